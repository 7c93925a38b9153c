/*
 * Java binding for a native 2D Cartesian grid mesh property. The protected constructor wraps the
 * node's native "mesh" field. Both setGeometry overloads end in one native call with the node's
 * handle.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFCartesianGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCartesianGrid2D extends PoMeshProperty
{
	
	public final PoSFCartesianGrid2D mesh;
	

	//nativ Methoden
	private static native long ctorImpl();

	private static native void setGeometryImpl(long instanceHandle, int xCount, int yCount, float[] x, float[] y, float[] value);

	static
	{
		JarInitializer.checkInit();
	}
	protected PoCartesianGrid2D( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
		// Looked up by the field name "mesh" on the native node, so the name must match the native
		// field.
		mesh = ObjectManager.getManagedObjectFor(PoSFCartesianGrid2D.class, getFieldHandle(getNativeResourceHandle(), "mesh"));
	}
	
	static native String getClassTypeId();

	public void setGeometry(int xCount, int yCount, float[] x, float[] y)
	{
		// Delegates to the five-argument overload with a null value array.
		setGeometry(xCount, yCount, x, y, null);
	}
	
	public PoCartesianGrid2D()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
	}

	public void setGeometry(int xCount, int yCount, float[] x, float[] y, float[] value)
	{
		// No counts or array lengths are checked here; xCount, yCount and the arrays reach native
		// code exactly as given.
		setGeometryImpl(getNativeResourceHandle(), xCount, yCount, x, y, value);
	}
	
}
