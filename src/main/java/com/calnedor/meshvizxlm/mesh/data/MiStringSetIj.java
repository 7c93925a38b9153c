/*
 * String data set read by two long indices, joining MiStringSet and MiDataSetIj.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiStringSetIj extends MiStringSet, MiDataSetIj {

    String get(long iIndex, long jIndex);
}
