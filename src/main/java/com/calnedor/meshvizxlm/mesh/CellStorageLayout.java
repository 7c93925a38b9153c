package com.calnedor.meshvizxlm.mesh;

/**
 * Storage layout of cells.
 */
public enum CellStorageLayout {
	
	/**
	 * Six layouts: one for each of the i, j and k directions, starting from either its minimum or
	 * its maximum.
	 */
	I_MIN_FIRST,

	I_MAX_FIRST,
	
	J_MIN_FIRST,
	
	J_MAX_FIRST,

	K_MIN_FIRST,

	K_MAX_FIRST
};
