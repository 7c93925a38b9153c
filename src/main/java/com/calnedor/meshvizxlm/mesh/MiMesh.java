package com.calnedor.meshvizxlm.mesh;

/**
 * A grid composed of cells (lines, surfaces and/or volumes) linking some vertices.
 */
public interface MiMesh {

}
