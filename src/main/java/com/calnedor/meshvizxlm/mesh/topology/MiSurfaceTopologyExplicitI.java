/*
 * Explicit one-index topology whose cell type is bounded by MiSurfaceCell.
 */
package com.calnedor.meshvizxlm.mesh.topology;

import com.calnedor.meshvizxlm.mesh.cell.MiSurfaceCell;

public interface MiSurfaceTopologyExplicitI<C extends MiSurfaceCell> extends MiTopologyExplicitI<C> {

}
