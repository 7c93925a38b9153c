/*
 * Common base for cell filters, exposing only a long time stamp.
 */
package com.calnedor.meshvizxlm.mesh.cell;

public interface MiCellFilter {
    long getTimeStamp();
}
