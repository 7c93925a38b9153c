package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.topology.MiTopologyIjk;

/**
 * A mesh which postprocessing can be accelerated using an I-J-K indexing.
 *
 */
public interface MiMeshIjk<T extends MiTopologyIjk>
extends MiMesh {

	/**
	 * Returns the I-J-K topology that indexing relies on.
	 */
	T getTopology();

}
