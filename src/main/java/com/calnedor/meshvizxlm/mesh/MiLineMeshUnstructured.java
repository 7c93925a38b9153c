package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.cell.MiLineCell;
import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;
import com.calnedor.meshvizxlm.mesh.topology.MiLineTopologyExplicitI;

/**
 * Line mesh with an explicit topology.
 *
 * @param <C> Line cells type
 * @param <T> Line topology type
 * @param <G> Geometry type
 */
public interface MiLineMeshUnstructured <C extends MiLineCell, T extends MiLineTopologyExplicitI<C>, G extends MiGeometryI>
extends MiMeshUnstructuredI<C, T, G>{

}
