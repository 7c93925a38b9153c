package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.topology.MiTopologyIj;

/**
 * Mesh with an I-J topological indexes system (not necessarily structured).
 *
 * @param <T> Topology type
 */
public interface MiMeshIj<T extends MiTopologyIj>
extends MiMesh{

	/**
	 * Returns the I-J topology that accelerated postprocessing relies on.
	 */
	T getTopology();

}
