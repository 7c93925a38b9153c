package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.cell.MiSurfaceCell;
import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;
import com.calnedor.meshvizxlm.mesh.topology.MiSurfaceTopologyExplicitI;

/**
 * Surface mesh with an explicit topology
 *
 * @param <C> Surface cells type
 * @param <T> Surface topology type
 * @param <G> Geometry type
 */
public interface MiSurfaceMeshUnstructured <C extends MiSurfaceCell, T extends MiSurfaceTopologyExplicitI<C>, G extends MiGeometryI>
extends MiMeshUnstructuredI<C, T, G>{

}
