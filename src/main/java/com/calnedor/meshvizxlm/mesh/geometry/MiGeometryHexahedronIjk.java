/*
 * Hexahedron geometry addressed by int i, j, k. It writes each cell's coordinates into a
 * caller-provided double array and reports both a cell storage layout and an IJK storage layout.
 */
package com.calnedor.meshvizxlm.mesh.geometry;

import com.calnedor.meshvizxlm.mesh.CellStorageLayout;
import com.calnedor.meshvizxlm.mesh.StorageLayoutIJK;

public interface MiGeometryHexahedronIjk extends MiGeometry {
    
    CellStorageLayout getCellStorageLayout();
    
    void getCellCoords(int i, int j, int k, double[] pointsCoords);
    
    StorageLayoutIJK getStorageLayout();
}
