/*
 * Base geometry type whose only member is a long time stamp.
 */
package com.calnedor.meshvizxlm.mesh.geometry;

public interface MiGeometry {

    long getTimeStamp();
}
