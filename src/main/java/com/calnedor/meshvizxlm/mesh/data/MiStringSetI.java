/*
 * String data set read by one long index, joining MiStringSet and MiDataSetI.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiStringSetI extends MiStringSet, MiDataSetI {

    String get(long i);

}
