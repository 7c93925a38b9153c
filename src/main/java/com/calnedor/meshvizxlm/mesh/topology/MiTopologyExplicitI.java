package com.calnedor.meshvizxlm.mesh.topology;

import com.calnedor.meshvizxlm.mesh.cell.MiCell;

public interface MiTopologyExplicitI<C extends MiCell> extends MiTopologyI {

    /**
     * The id range runs from getBeginNodeId up to, but not including, this value.
     */
    long getEndNodeId();  // Return one node after the last free Id of all nodes

    /**
     * The cellIndex runs from zero up to getNumCells minus one.
     */
    C getCell(long cellIndex);

    long getBeginNodeId();
}
