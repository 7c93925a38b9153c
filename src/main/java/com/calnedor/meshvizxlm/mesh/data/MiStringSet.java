/*
 * Common type for string-valued data sets; it declares no members.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiStringSet extends MiDataSet {
    
    
}
