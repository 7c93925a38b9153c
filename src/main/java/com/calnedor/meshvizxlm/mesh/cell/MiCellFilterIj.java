/*
 * Cell filter that decides acceptance from a pair of long cell indices.
 */
package com.calnedor.meshvizxlm.mesh.cell;

public interface MiCellFilterIj extends MiCellFilter {

    boolean acceptCell(long iCell, long jCell);
}
