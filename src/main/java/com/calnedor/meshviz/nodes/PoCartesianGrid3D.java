/*
 * Java binding for a native 3D Cartesian grid mesh property. The constructor wraps the native
 * "mesh" field. setGeometry forwards the three counts and three coordinate arrays in one native
 * call.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFCartesianGrid3D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCartesianGrid3D extends PoMeshProperty
{
	
	public final PoSFCartesianGrid3D mesh;
	

	//nativ Methoden
	private static native long ctorImpl();

	private static native void setGeometryImpl(long instanceHandle, int xCount, int yCount, int zCount, float[] x, float[] y, float[] z);

	static
	{
		JarInitializer.checkInit();
	}
	protected PoCartesianGrid3D( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
		// Wraps the native field named "mesh"; the string must match the native field name.
		mesh = ObjectManager.getManagedObjectFor(PoSFCartesianGrid3D.class, getFieldHandle(getNativeResourceHandle(), "mesh"));
	}
	
	static native String getClassTypeId();

	public PoCartesianGrid3D()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
	}

	public void setGeometry(int xCount, int yCount, int zCount, float[] x, float[] y, float[] z)
	{
		// Counts and arrays go to native code unchecked; matching them, for example xCount with
		// x.length, is up to the caller.
		setGeometryImpl(getNativeResourceHandle(), xCount, yCount, zCount, x, y, z);
	}
	
}
