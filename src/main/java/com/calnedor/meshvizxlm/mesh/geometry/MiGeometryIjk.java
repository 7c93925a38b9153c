/*
 * Geometry giving coordinates for three int indices, plus its StorageLayoutIJK.
 */
package com.calnedor.meshvizxlm.mesh.geometry;

import com.calnedor.meshvizxlm.mesh.StorageLayoutIJK;

public interface MiGeometryIjk extends MiGeometry {

    double[] getCoord(int i, int j, int k);

    StorageLayoutIJK getStorageLayout();
}
