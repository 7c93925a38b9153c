package com.calnedor.meshvizxlm.mesh.topology;

public interface MiTopologyIj extends MiTopology {

    long getNumCellsI();

    long getNumCellsJ();

    boolean isDead(long i, long j);
}
