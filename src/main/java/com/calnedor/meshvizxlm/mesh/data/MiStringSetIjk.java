/*
 * String data set read by three int indices, joining MiStringSet and MiDataSetIjk.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiStringSetIjk extends MiStringSet, MiDataSetIjk {

    String get(int iIndex, int jIndex, int kIndex);
}
