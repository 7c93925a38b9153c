/*
 * Geometry giving a double array of coordinates for two long indices.
 */
package com.calnedor.meshvizxlm.mesh.geometry;

public interface MiGeometryIj extends MiGeometry {

    double[] getCoord(long i, long j);
}
