/*
 * Extends MiCell with facet queries and isosurface support. Facets have node indices and centers.
 * A marching case id is computed from boolean node values and a long mask. An int topology is
 * looked up by case. The facet and topology methods take caller-supplied arrays as well as
 * returning arrays.
 */
package com.calnedor.meshvizxlm.mesh.cell;

import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;

public interface MiVolumeCell extends MiCell {

    int getNumFacets();

    long[] getNodesIndexOfFacet(int facet, long[] pointIndexes);
    
    int[] getIsosurfTopology(int mCase, int[] edgesBuffer);
    int getMarchingCaseId(boolean[] nodeValues, long markedNodesMask);
    
    double[] getFacetCenter(int facet, MiGeometryI vertices);

}
