/*
 * Two-index data set that also reports its StorageLayoutIJ.
 */
package com.calnedor.meshvizxlm.mesh.data;

import com.calnedor.meshvizxlm.mesh.StorageLayoutIJ;

public interface MiDataSetIj extends MiDataSet {
    StorageLayoutIJ getStorageLayout();
}
