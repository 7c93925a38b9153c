package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;
import com.calnedor.meshvizxlm.mesh.topology.MiTopologyI;

/**
 * Curvilinear mesh defined with an explicit topology containing only line cells.
 *
 * @param <T> Line topology curvilinear type
 * @param <G> type geometry
 */
public interface MiLineMeshCurvilinear <T extends MiTopologyI, G extends MiGeometryI>
extends MiMeshUnstructured<G> {
	
	/**
	 * Narrows the topology to T, which here only needs to be MiTopologyI, not an explicit line
	 * topology.
	 */
	T getTopology();
	
}
