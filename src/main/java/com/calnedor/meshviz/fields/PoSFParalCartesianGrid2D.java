package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbParalCartesianGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field containing a reference to a PbParalCartesianGrid2D object
*/
public class PoSFParalCartesianGrid2D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Ensures native initialization before any JNI call.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */

/**
 * Construct a PoSFParalCartesianGrid2D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbParalCartesianGrid2D object @a value
 */
public PoSFParalCartesianGrid2D(SoFieldContainer container, String name, SoField.FieldTypes type, PbParalCartesianGrid2D value) {
		// Creates the native field before it is attached on the next line.
		this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); 
		// A null container becomes 0L and a null value becomes ZeroHandle.
		addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

/**
	 * @param cmd A Inventor.ConstructorCommand specifying the intention of the user's call.  CreateInstance is the typical value, with ShallowCopy and DeepCopy available for infrequent cases.
	 * @param h A long specifying the underlying resource handle.  May be ZeroHandle to construct a null object.
*/
	protected PoSFParalCartesianGrid2D(Inventor.ConstructorCommand cmd, long h) {
		// The handle is stored by the superclass before the fields are initialized.
		super(cmd,h);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/* methods */

	/**
	Same as the five-argument form, with no additional array.
	*/
	public void setGeometry(int n, int i, float[] x, float[] y) { 
		// Calls the five-argument form with a null additional array.
		setGeometry( n,  i,  x,  y, null);
	}
	/**
	@param n the number of grid nodes along the x axis
@param i the number of grid nodes along the y axis
@param x the array of values along the X axis
@param y the array of values along the Y axis
@param off an optional additional array, may be null
*/
public void setGeometry(int n, int i, float[] x, float[] y, float []off) 
	{ setGeometryImpl(getNativeResourceHandle(), n,  i,  x,  y,  off); }
	
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// The same instance is always equal.
		if(rhs==this) return true;
		if(rhs instanceof PoSFParalCartesianGrid2D) { 
			PoSFParalCartesianGrid2D pbrhs = (PoSFParalCartesianGrid2D)rhs; 
			// Equality compares the two native fields.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); 
		}
		// Null and objects of other types are not equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbParalCartesianGrid2D val) {
	// Null clears the field through ZeroHandle.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	/**
	get the PbParalCartesianGrid2D object associated with the field
@return the value of the field
*/
public PbParalCartesianGrid2D getValue() {
	// Maps the native handle to its managed Java object.
	return ObjectManager.getManagedObjectFor(PbParalCartesianGrid2D.class,
				getValueImpl(getNativeResourceHandle())); 
				}
		
	
	/* native declarations */

	private static native void setGeometryImpl(long ptr, int n, int i, float[] x, float[] y, float []off);
	
	private static native long ctorImpl();
	
	private static native boolean equalsImpl(long ptr, long other);

	private static native void setValueImpl(long ptr, long data); 
	
	private static native long getValueImpl(long ptr);
		
	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 

}
