/*
 * Cell filter that accepts or rejects a cell by one long index.
 */
package com.calnedor.meshvizxlm.mesh.cell;

public interface MiCellFilterI extends MiCellFilter {

    boolean acceptCell(long iCell);
}
