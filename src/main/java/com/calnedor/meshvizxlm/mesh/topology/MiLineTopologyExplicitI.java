/*
 * Explicit one-index topology whose cell type is bounded by MiLineCell.
 */
package com.calnedor.meshvizxlm.mesh.topology;

import com.calnedor.meshvizxlm.mesh.cell.MiLineCell;

public interface MiLineTopologyExplicitI<C extends MiLineCell> extends MiTopologyExplicitI<C> {

}
