package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryHexahedronIjk;
import com.calnedor.meshvizxlm.mesh.topology.MiTopologyIjk;

/**
 * Curvilinear volume mesh (I-J-K layout) made of a more complex geometry.
 * Cells are not exclusively made of hexahedron, but with nodal approach.
 *
 * @param <T> Volume of hexahedron topology which is sometimes equivalent to a volume curvilinear topology
 * @param <G> Geometry hexahedron
 */
public interface MiVolumeMeshVertexHexahedronIjk <T extends MiTopologyIjk, G extends MiGeometryHexahedronIjk>
extends MiMeshIjk<T> {

	/**
	 * Hexahedron I-J-K geometry, paired with the I-J-K topology that MiMeshIjk requires.
	 */
	G getGeometry();
}
