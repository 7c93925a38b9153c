package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;
import com.calnedor.meshvizxlm.mesh.topology.MiHexahedronTopologyExplicitIjk;

/**
 * Curvilinear volume mesh (I-J-K layout) made of hexahedra.
 *
 * @param <T> Volume of hexahedron topology which is sometimes equivalent to a volume curvilinear topology
 * @param <G> Geometry type
 */
public interface MiVolumeMeshHexahedronIjk<T extends MiHexahedronTopologyExplicitIjk, G extends MiGeometryI>
	extends MiMeshUnstructured<G>, MiMeshIjk<T> {

}
