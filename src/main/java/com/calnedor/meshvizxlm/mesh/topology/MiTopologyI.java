/*
 * One-index topology with a long cell count and a dead check for each cell.
 */
package com.calnedor.meshvizxlm.mesh.topology;

public interface MiTopologyI extends MiTopology {

    long getNumCells();

    boolean isDead(long i);
}
