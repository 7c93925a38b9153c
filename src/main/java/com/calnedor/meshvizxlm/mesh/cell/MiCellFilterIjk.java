/*
 * Cell filter that decides acceptance from three int indices, unlike the long-indexed filter
 * variants.
 */
package com.calnedor.meshvizxlm.mesh.cell;

public interface MiCellFilterIjk extends MiCellFilter {

    boolean acceptCell(int iCell, int jCell, int kCell);
}
