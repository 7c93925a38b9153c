/*
 * One-index data set type that adds no members to MiDataSet.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiDataSetI extends MiDataSet {
}
