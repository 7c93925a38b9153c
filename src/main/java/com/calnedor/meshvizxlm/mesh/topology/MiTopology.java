/*
 * Base topology contract: a long time stamp and a flag reporting dead cells.
 */
package com.calnedor.meshvizxlm.mesh.topology;

public interface MiTopology {
    
    long getTimeStamp();
    
    boolean hasDeadCells();
}
