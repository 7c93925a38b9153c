package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbParalCartesianGrid3D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
  A field containing a reference to a PbParalCartesianGrid3D object
*/

public class PoSFParalCartesianGrid3D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Native initialization comes first.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */

	protected PoSFParalCartesianGrid3D(Inventor.ConstructorCommand cmd, long h) {
		// The fields are initialized after the superclass has stored the handle.
		super(cmd,h);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/* methods */
	
	/* Constructors */
/**
 * construct a PoSFParalCartesianGrid3D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbParalCartesianGrid3D object @a value
 */
public PoSFParalCartesianGrid3D(SoFieldContainer container, String name, SoField.FieldTypes type, PbParalCartesianGrid3D value) {
// The native field is created and then attached; a null container or value is sent as a zero
// handle.
this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
}
	
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// The same instance is equal without a native call.
		if(rhs==this) return true;
		if(rhs instanceof PoSFParalCartesianGrid3D) { 
			PoSFParalCartesianGrid3D pbrhs = (PoSFParalCartesianGrid3D)rhs; 
			// Equality is decided by comparing the native fields.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); }
		// Null and objects of other types are never equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbParalCartesianGrid3D val) {
	// Passing null sends ZeroHandle and clears the field.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	/**
	get the PbParalCartesianGrid3D object associated with the field
@return the value of the field
*/
public PbParalCartesianGrid3D getValue() {
	// Returns the managed Java wrapper for the native handle.
	return ObjectManager.getManagedObjectFor(PbParalCartesianGrid3D.class,
				getValueImpl(getNativeResourceHandle())); 
				}
	
	/**
	Set the geometry of the 3D paral grid mesh.
@param n the number of grid nodes along the x axis
@param i the number of grid nodes along the y axis
@param j the number of grid nodes along the z axis
@param x the array of values along the X axis
@param y the array of values along the Y axis
@param z the array of values along the Z axis
*/
public void setGeometry(int n, int i, int j,
										 float[] x, float[] y, float[] z) 
	{ setGeometryImpl(getNativeResourceHandle(), n,  i,  j,  x,  y,  z); }	
	
	/* native declarations */
	
	private static native boolean equalsImpl(long ptr, long other);

	private static native long ctorImpl();
	
	private static native void setValueImpl(long ptr, long data); 
	
	private static native long getValueImpl(long ptr); 
	
	private static native void setGeometryImpl(long ptr, int n, int i, int j,
										 float[] x, float[] y, float[] z);
	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 
}
