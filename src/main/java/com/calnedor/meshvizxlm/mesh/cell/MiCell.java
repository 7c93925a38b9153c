/*
 * Declares a cell by its node count and long index per node, with geometric queries that each take
 * a MiGeometryI of vertices.
 */
package com.calnedor.meshvizxlm.mesh.cell;

import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;

public interface MiCell {
    
    int getNumNodes();
    long getNodeIndex(int n);
    
    boolean isPointInsideCell(MiGeometryI vertices, double[] point, double[] min);

    double[] getCenter(MiGeometryI vertices);

    double getRelativeSize(MiGeometryI vertices);
}
