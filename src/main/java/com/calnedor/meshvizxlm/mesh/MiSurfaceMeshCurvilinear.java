package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryIj;
import com.calnedor.meshvizxlm.mesh.topology.MiTopologyIj;

/**
 * Curvilinear surface mesh (2D layout) for using curved surfaces.
 * This mesh is composed of four-sided surface cells.
 *
 * @param <T> Surface topology curvilinear type
 */
public interface MiSurfaceMeshCurvilinear<T extends MiTopologyIj, G extends MiGeometryIj>
	extends MiMeshIj<T> {

	/**
	 * The geometry is an I-J geometry, matching the I-J topology of this surface mesh.
	 */
	G getGeometry();
}
