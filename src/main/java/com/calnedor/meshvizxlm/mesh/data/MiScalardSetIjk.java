/*
 * Data set of double values read by three int indices.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiScalardSetIjk extends MiDataSetIjk {

    double get(int i, int j, int k);
}
