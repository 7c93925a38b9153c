/*
 * Explicit one-index topology whose cell type is bounded by MiVolumeCell.
 */
package com.calnedor.meshvizxlm.mesh.topology;

import com.calnedor.meshvizxlm.mesh.cell.MiVolumeCell;

public interface MiVolumeTopologyExplicitI<C extends MiVolumeCell> extends MiTopologyExplicitI<C> {

}
