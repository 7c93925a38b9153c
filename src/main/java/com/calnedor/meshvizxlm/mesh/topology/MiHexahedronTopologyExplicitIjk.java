package com.calnedor.meshvizxlm.mesh.topology;

import com.calnedor.meshvizxlm.mesh.StorageLayoutIJK;

public interface MiHexahedronTopologyExplicitIjk extends MiTopologyIjk {

    /**
     * Node ids are returned as a long array, and the caller passes the nodeIds array in.
     */
    long[] getCellNodeIndices(int i, int j, int k, long[] nodeIds);

    /**
     * The id range is half open, so the node count is getEndNodeId minus getBeginNodeId.
     */
    long getEndNodeId();  // Return one node after the last free Id of all nodes

    long getBeginNodeId(); // Return first free id of all nodes
    
    StorageLayoutIJK getStorageLayout();
}
