/*
 * Mesh property node for an irregular 1D mesh. The public constructor creates the native node, the
 * protected one binds its mesh field by name, and setGeometry passes a point count and a value
 * array to native code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFIrregularMesh1D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoIrregularMesh1D extends PoMeshProperty
{

	private static native void setGeometryImpl(long _this, int nbPoints, float[] values);

	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	private static native long ctorImpl();
	protected PoIrregularMesh1D(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		mesh = ObjectManager.getManagedObjectFor(PoSFIrregularMesh1D.class,getFieldHandle(getNativeResourceHandle(), "mesh"));
	}

	public final PoSFIrregularMesh1D mesh;

	public PoIrregularMesh1D()
	{
		
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public void setGeometry(int nbPoints, float[] values) 
	{
		
		
		
		// values is forwarded as given; nbPoints is not compared to values.length on the Java
		// side.
		setGeometryImpl(getNativeResourceHandle(), nbPoints, values);
	}
}
