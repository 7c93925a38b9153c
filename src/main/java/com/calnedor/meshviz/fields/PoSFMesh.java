/*
 * Abstract base for the single-value mesh fields, letting callers attach numbered data sets to the
 * native mesh behind a field. The short overloads fill in an empty set name and forward to the
 * four-argument forms, which pass this field's native handle and the data to a static native
 * method. Subclasses chain to the protected constructor through super.
 */
package com.calnedor.meshviz.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSField;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.nodes.PoMeshProperty;

/**
  A field containing a reference to a PbMesh object
*/

public abstract class PoSFMesh extends SoSField {
	
	/* library initializer */
	static {
		JarInitializer.checkInit();
	}
	
	/* constructor methods */
	
	protected PoSFMesh(Inventor.ConstructorCommand cmd, long h) {
		super(cmd,h);
		initializeFields();
	}
	
	static native String getClassTypeId();
	
	/* methods */

	public void addValuesSet(int valuesSet, float[] value) {
		// An empty string stands for no set name; each short overload passes this same default.
		addValuesSet(valuesSet,value,"");
	}
	public void addStringsSet(int valuesSet, String[] stringArray) {
		addStringsSet(valuesSet,stringArray,"");
	}
	public void addValuesSet(int valuesSet, float[] value, PoMeshProperty.DataBindings bindings) {
		addValuesSet(valuesSet,value,bindings,"");
	}
	public void addVecsSet(int valuesSet, SbVec3f[] valueArray) {
		addVecsSet(valuesSet,valueArray,"");
	}
	
	
	public void addValuesSet(int valuesSet, float[] value, String setName) {
		addValuesSetImpl(getNativeResourceHandle(),valuesSet,value,setName);
	}
	public void addVecsSet(int valuesSet, SbVec3f[] valueArray, String setName) {
		addVecsSetImpl(getNativeResourceHandle(),valuesSet,valueArray,setName);
	}
	public void addValuesSet(int valuesSet, float[] value, PoMeshProperty.DataBindings bindings, String setName) {
		// bindings must not be null, because getValue is called on it before the native call; only
		// its integer value crosses to the native side.
		addValuesSetImpl1(getNativeResourceHandle(),valuesSet,value,bindings.getValue(),setName);
	}
	public void addStringsSet(int valuesSet, String[] stringArray, String setName) {
		addStringsSetImpl(getNativeResourceHandle(),valuesSet,stringArray,setName);
	}
	
	
	/* native declarations */
	private static native void addValuesSetImpl(long ptr, int valuesSet, float[] values, String setName);
	/**
	 * Declared with Object[] so that the SbVec3f array from addVecsSet can be passed without
	 * conversion.
	 */
	private static native void addVecsSetImpl(long ptr, int valuesSet, Object[] values, String setName);
	private static native void addValuesSetImpl1(long ptr, int valuesSet, float[] values, int mode, String setName);
	private static native void addStringsSetImpl(long ptr, int valuesSet, String[] strings, String setName);
	
	
}
