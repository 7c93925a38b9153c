/*
 * Mesh property node for an indexed 2D mesh, exposing the native mesh field and two setGeometry
 * overloads. Both forward point coordinates, a polygon index count, the index array and the
 * polygon start array to native code. The overload with z goes to setGeometryImpl1, and the one
 * without goes to setGeometryImpl.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFIndexedMesh2D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoIndexedMesh2D extends PoMeshProperty
{

	private static native void setGeometryImpl1(long _this, int nbPoints, float[] x, float[] y, float[] z, int nbPolygonsIndices, int[] polygonsIndices, int[] polygonsStarts);
	private static native void setGeometryImpl(long _this, int nbPoints, float[] x, float[] y, int nbPolygonsIndices, int[] polygonsIndices, int[] polygonsStarts);


	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	private static native long ctorImpl();
	protected PoIndexedMesh2D(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		mesh = ObjectManager.getManagedObjectFor(PoSFIndexedMesh2D.class,getFieldHandle(getNativeResourceHandle(), "mesh"));
	}

	public final PoSFIndexedMesh2D mesh;

	public void setGeometry(int nbPoints, float[] x, float[] y, float[] z, int nbPolygonsIndices, int[] polygonsIndices, int[] polygonsStarts) 
	{
		
		
		// Same arguments as the x-and-y form plus a z array, routed to the separate native entry
		// point.
		setGeometryImpl1(getNativeResourceHandle(), nbPoints, x, y, z, nbPolygonsIndices, polygonsIndices, polygonsStarts);
	}
	public void setGeometry(int nbPoints, float[] x, float[] y, int nbPolygonsIndices, int[] polygonsIndices, int[] polygonsStarts) 
	{
		
		// Only x and y coordinates are passed, and the counts are not checked against array
		// lengths in Java.
		setGeometryImpl(getNativeResourceHandle(), nbPoints, x, y, nbPolygonsIndices, polygonsIndices, polygonsStarts);
	}

	public PoIndexedMesh2D()
	{
		
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
