/*
 * Mesh property node for an indexed 3D mesh. The protected constructor binds the native mesh field
 * by name, the public one creates the native node first, and setGeometry hands point coordinates
 * and cell index data to native code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFIndexedMesh3D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoIndexedMesh3D extends PoMeshProperty
{

	private static native long ctorImpl();
	private static native void setGeometryImpl(long _this, int nbPoints, float[] x, float[] y, float[] z, int nbCellsIndices, int[] cellsIndices, int[] cellsStarts);

	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	protected PoIndexedMesh3D(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		mesh = ObjectManager.getManagedObjectFor(PoSFIndexedMesh3D.class,getFieldHandle(getNativeResourceHandle(), "mesh"));
	}

	public final PoSFIndexedMesh3D mesh;

	public PoIndexedMesh3D()
	{
		
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public void setGeometry(int nbPoints, float[] x, float[] y, float[] z, int nbCellsIndices, int[] cellsIndices, int[] cellsStarts) 
	{
		
		
		// nbCellsIndices, cellsIndices and cellsStarts go to native code unchanged; no Java-side
		// check relates the counts to the array lengths.
		setGeometryImpl(getNativeResourceHandle(), nbPoints, x, y, z, nbCellsIndices, cellsIndices, cellsStarts);

	}
}
