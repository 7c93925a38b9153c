package com.calnedor.meshvizxlm.mesh;

import com.calnedor.meshvizxlm.mesh.cell.MiVolumeCell;
import com.calnedor.meshvizxlm.mesh.geometry.MiGeometryI;
import com.calnedor.meshvizxlm.mesh.topology.MiVolumeTopologyExplicitI;

/**
 * Volume mesh with an explicit topology.
 *
 * @param <C> Volume cells type, not necessarily a MiHexahedron
 * @param <T> Volume topology type
 * @param <G> Geometry type
 */
public interface MiVolumeMeshUnstructured<C extends MiVolumeCell ,T extends MiVolumeTopologyExplicitI<C>, G extends MiGeometryI>
extends MiMeshUnstructuredI<C, T , G>{

}
