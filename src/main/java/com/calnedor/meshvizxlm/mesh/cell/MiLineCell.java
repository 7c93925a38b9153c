/*
 * Subtype of MiCell that adds no members of its own.
 */
package com.calnedor.meshvizxlm.mesh.cell;

public interface MiLineCell extends MiCell {

}
