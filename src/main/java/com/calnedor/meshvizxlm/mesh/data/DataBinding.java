/*
 * Says whether a data set holds its values per cell or per node.
 */
package com.calnedor.meshvizxlm.mesh.data;

public enum DataBinding {
    PER_CELL, PER_NODE
};
