package com.calnedor.meshvizxlm;

/**
 * MeshViz XLM root class
 *
 */
public final class MxMeshViz
{
	/**
	 * ID value to indicate that the section has no identifier
	 */
	public static final int UNDEFINED_ID = -1;
	
	/**
	 * Value indicating the end of a list of indices
	 */
	public static final int END_LIST = -1;
	
	///////////////////////////////////////////////////////////
	// CONSTRUCTORS
	///////////////////////////////////////////////////////////

	private MxMeshViz()
	{
		//  To prevent instantiation of this object
	}

}
