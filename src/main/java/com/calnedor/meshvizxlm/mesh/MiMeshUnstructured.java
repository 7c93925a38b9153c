package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;

/**
 * An unstructured mesh, not necessarily defined with a topology
 * or from an explicit topology.
 *
 */
public interface MiMeshUnstructured <G extends MiGeometryI>
extends MiMesh{

	/**
	 * Geometry of the mesh; a topology is not required by this interface.
	 */
	G getGeometry();

}
