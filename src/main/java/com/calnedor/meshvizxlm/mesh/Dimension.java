package com.calnedor.meshvizxlm.mesh;

import com.calnedor.inventor.IntegerValuedEnum;

/**
 * Defines the i, j and k dimensions of meshes
 *
 */
public enum Dimension implements IntegerValuedEnum{

	/**
	 * Mesh dimension in i
	 */
	I(0),
	
	/**
	 * Mesh dimension in j
	 */
	J(1),
	
	/**
	 * Mesh dimension in k
	 */
	K(2);
	
	private int value;
	
	private Dimension(int val)
	{
		value = val;
	}
	
	public int getValue()
	{
		return value;
	}
	
}
