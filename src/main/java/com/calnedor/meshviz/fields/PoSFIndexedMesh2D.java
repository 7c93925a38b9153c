package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbIndexedMesh2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field containing a reference to a PbIndexedMesh2D object
*/

public class PoSFIndexedMesh2D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Native initialization must happen before any JNI call in this class.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */

	static native String getClassTypeId();
	
	/* methods */

	/**
	
@param n the size of the arrays
@param x the array containing the x coordinates
@param y the array containing the y coordinates 
@param numberOfCells
@param cells
@param cellsType
*/
	public void setGeometry(int n, float[] x, float[] y, int numberOfCells, int[] cells,int[] cellsType) {
		// This 2D form goes to setGeometryImpl, while the form with z uses setGeometryImpl1.
		setGeometryImpl(getNativeResourceHandle(), n,  x,  y,  numberOfCells,  cells,  cellsType);
	}
	
	/* Constructors */
/**
 * construct a PoSFIndexedMesh2D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbIndexedMesh2D object @a value
 */
public PoSFIndexedMesh2D(SoFieldContainer container, String name, SoField.FieldTypes type, PbIndexedMesh2D value) {
// The field is created natively and then attached; a null container or value is sent as a zero
// handle.
this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
}
	protected PoSFIndexedMesh2D(Inventor.ConstructorCommand cmd, long h) {
		// The handle is stored by the superclass before initializeFields runs.
		super(cmd,h);
		initializeFields();
	}
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// The same instance is equal without a native call.
		if(rhs==this) return true;
		if(rhs instanceof PoSFIndexedMesh2D) { 
			PoSFIndexedMesh2D pbrhs = (PoSFIndexedMesh2D)rhs; 
			// Equality is compared on the native side.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); 
		}
		// Null and objects of other types are never equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbIndexedMesh2D val) {
	// Null clears the field through ZeroHandle.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	/**
	get the PbIndexedMesh2D object associated with the field
@return the value of the field
*/
public PbIndexedMesh2D getValue() {
	// Maps the native handle to its managed Java object.
	return ObjectManager.getManagedObjectFor(PbIndexedMesh2D.class,
				getValueImpl(getNativeResourceHandle())); 
				}
		
	/**
	
@param n the size of the arrays
@param x the array containing the x coordinates
@param y the array containing the y coordinates 
@param z the array containing the z coordinates 
@param numberOfCells
@param cells
@param cellsType
*/
public void setGeometry(int n, float[] x, float[] y, float[] z,
						    int numberOfCells, int[] cells,
						    int[] cellsType) 
	{setGeometryImpl1(getNativeResourceHandle(), n,  x,  y,  z,  numberOfCells,  cells,  cellsType); }	 
	

	/* native declarations */

	private static native void setGeometryImpl(long ptr, int n, float[] x, float[] y, 
		int numberOfCells, int[] cells, int[] cellsType);

	/**
	 * A separate native entry point for the overload that takes z coordinates.
	 */
	private static native void setGeometryImpl1(long ptr, int n, float[] x, float[] y, float[] z, int numberOfCells, int[] cells, int[] cellsType);
		
	private static native long ctorImpl();
	
	private static native void setValueImpl(long ptr, long data); 

	private static native long getValueImpl(long ptr);
	
	private static native boolean equalsImpl(long ptr, long other);

	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 

}
