/*
 * Three-index topology with int cell counts along I, J and K and a dead check for each cell.
 */
package com.calnedor.meshvizxlm.mesh.topology;

public interface MiTopologyIjk extends MiTopology {
    
    int getNumCellsI();
    
    int getNumCellsJ();
    
    int getNumCellsK();
    
    boolean isDead( int i, int j, int k);  
    
}
