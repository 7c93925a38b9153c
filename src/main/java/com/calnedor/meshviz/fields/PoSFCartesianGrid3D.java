package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbCartesianGrid3D;
import com.calnedor.meshviz.internal.JarInitializer;

/** 
 * A field containing a reference to a PbCartesianGrid3D object
*/


public class PoSFCartesianGrid3D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Loads the native library before any native method of this class can run.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */
	
	protected PoSFCartesianGrid3D(Inventor.ConstructorCommand cmd, long h) {
		// The handle is set by the superclass before initializeFields runs.
		super(cmd,h);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/* methods */
	
	
	
	
	/* Constructors */
/**
 * construct a PoSFCartesianGrid3D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbCartesianGrid3D object @a value
 */
public PoSFCartesianGrid3D(SoFieldContainer container, String name, SoField.FieldTypes type, PbCartesianGrid3D value) {
// The native field is created first and then attached to the container; a null container becomes
// 0L and a null value becomes ZeroHandle.
this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
}
	
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// A field is always equal to itself, without a native call.
		if(rhs==this) return true;
		if(rhs instanceof PoSFCartesianGrid3D) { 
			PoSFCartesianGrid3D pbrhs = (PoSFCartesianGrid3D)rhs; 
			// Equality is decided natively by comparing both handles.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); 
		}
		// Null or an object of another type is never equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbCartesianGrid3D val) {
	// Passing null sends ZeroHandle and leaves the field with no mesh.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	
	/**
@param xCount the number of grid nodes along the x axis
@param yCount the number of grid nodes along the y axis
@param zCount the number of grid nodes along the z axis
@param x the array containing the locations along the X axis
@param y the array containing the locations along the Y axis
@param z the array containing the locations along the Z axis
*/
public void setGeometry(int xCount, int yCount, int zCount, float []x, float[]y, float []z) {
	// Each array length must match its count, for example a 2x3x4 grid needs x, y and z of lengths
	// 2, 3 and 4.
	setGeometryImpl(getNativeResourceHandle(), xCount,  yCount, zCount, x,  y,  z); 
	}	
	
	/**
	get the PbCartesianGrid3D object associated with the field
@return the value of the field
*/
public PbCartesianGrid3D getValue() {
	// The native handle is mapped to a managed Java object of the requested class.
	return ObjectManager.getManagedObjectFor(PbCartesianGrid3D.class,
				getValueImpl(getNativeResourceHandle())); 
				}
		
	
	/* native declarations */
	
	private static native boolean equalsImpl(long ptr, long other);

	private static native long ctorImpl();
	
	private static native void setValueImpl(long ptr, long data); 
	
	private static native long getValueImpl(long ptr);

	private static native void setGeometryImpl(long ptr, int xCount, int yCount, int zCount, float [ ]x, float[]y, float []z); 

	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 

}
