package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbIrregularMesh1D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
  A field containing a reference to a PbIrregularMesh1D object
*/

public class PoSFIrregularMesh1D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Ensures native initialization before JNI calls.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */
	
	protected PoSFIrregularMesh1D(Inventor.ConstructorCommand cmd, long h) {
		// The handle is stored by the superclass before initializeFields runs.
		super(cmd,h);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/* methods */
	
	/* Constructors */
/**
 * construct a PoSFIrregularMesh1D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbIrregularMesh1D object @a value
 */
public PoSFIrregularMesh1D(SoFieldContainer container, String name, SoField.FieldTypes type, PbIrregularMesh1D value) {
// The native field is created and then attached; a null container or value is sent as a zero
// handle.
this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
}
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// The same instance is equal without calling native code.
		if(rhs==this) return true;
		if(rhs instanceof PoSFIrregularMesh1D) { 
			PoSFIrregularMesh1D pbrhs = (PoSFIrregularMesh1D)rhs; 
			// Equality is decided natively.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); 
		}
		// Null and objects of other types are not equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbIrregularMesh1D val) {
	// Null clears the field through ZeroHandle.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	/**
	get the PbIrregularMesh1D object associated with the field
@return the value of the field
*/
public PbIrregularMesh1D getValue() {
	// Wraps the native handle in its managed Java object.
	return ObjectManager.getManagedObjectFor(PbIrregularMesh1D.class,
				getValueImpl(getNativeResourceHandle())); 
				}

	/** 
	
@param n the size of the array
@param x the array containing the x coordinates
*/
public void setGeometry(int n, float[] x)
	{ setGeometryImpl(getNativeResourceHandle(), n,  x); }		 

	
	/* native declarations */
	
	private static native boolean equalsImpl(long ptr, long other);

	private static native long ctorImpl();
	
	private static native void setValueImpl(long ptr, long data); 
	
	private static native long getValueImpl(long ptr); 
	
	/**
	 * Only x coordinates are passed, so a 1D mesh of n nodes needs an x array of length n.
	 */
	private static native void setGeometryImpl(long ptr, int n, float[] x);

	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 

}
