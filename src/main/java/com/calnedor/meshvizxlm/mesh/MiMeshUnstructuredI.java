package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.cell.MiCell;
import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;
import com.calnedor.meshvizxlm.mesh.topology.MiTopologyExplicitI;

/**
 * An unstructured mesh defined with an explicit topology (lines, surfaces or volumes).
 *
 * @param <C> Cell type
 * @param <T> Topology type
 * @param <G> Geometry type
 */
public interface MiMeshUnstructuredI <C extends MiCell, T extends MiTopologyExplicitI<C>, G extends MiGeometryI>
	extends MiMeshUnstructured<G>{

	/**
	 * Returns the explicit topology whose cells are of type C, as the bound on T requires.
	 */
	T getTopology();

}
