/*
 * Data set of double values read by one long index.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiScalardSetI extends MiDataSetI {

    double get(long i);
    
}
