/*
 * Data set of double values read by two long indices.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiScalardSetIj extends MiDataSetIj {

    double get(long i, long j);
    
}
