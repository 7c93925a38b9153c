/*
 * Three-index data set that also reports its StorageLayoutIJK.
 */
package com.calnedor.meshvizxlm.mesh.data;

import com.calnedor.meshvizxlm.mesh.StorageLayoutIJK;

public interface MiDataSetIjk extends MiDataSet {
    StorageLayoutIJK getStorageLayout();
}
