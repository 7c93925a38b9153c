/*
 * Geometry giving a double array of coordinates for each long index.
 */
package com.calnedor.meshvizxlm.mesh.geometry;

public interface MiGeometryI extends MiGeometry {

    double[] getCoord(long i);
}
