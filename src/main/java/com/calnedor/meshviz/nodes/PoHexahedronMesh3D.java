/*
 * Mesh property node holding a native hexahedron mesh field. The public constructor creates the
 * native node, and setGeometry passes point coordinates and cell data straight to native code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFHexahedronMesh3D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoHexahedronMesh3D extends PoMeshProperty
{

	private static native void setGeometryImpl(long _this, int nbPoints, float[] x, float[] y, float[] z, int countCells, int[] valuesArray);

	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	private static native long ctorImpl();
	protected PoHexahedronMesh3D(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		mesh = ObjectManager.getManagedObjectFor(PoSFHexahedronMesh3D.class,getFieldHandle(getNativeResourceHandle(), "mesh"));
	}

	public final PoSFHexahedronMesh3D mesh;

	public PoHexahedronMesh3D()
	{
		
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public void setGeometry(int nbPoints, float[] x, float[] y, float[] z, int countCells, int[] valuesArray) 
	{
		
		
		// The arrays are handed over as given, with their counts passed separately; no Java-side
		// check ties nbPoints or countCells to the array lengths.
		setGeometryImpl(getNativeResourceHandle(), nbPoints, x, y, z, countCells, valuesArray);
	}
}
