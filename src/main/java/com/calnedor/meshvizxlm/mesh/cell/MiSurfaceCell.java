/*
 * Subtype of MiCell that declares nothing beyond the members of MiCell.
 */
package com.calnedor.meshvizxlm.mesh.cell;

public interface MiSurfaceCell extends MiCell {

}
