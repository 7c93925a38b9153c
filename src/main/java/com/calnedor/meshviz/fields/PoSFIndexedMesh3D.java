package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbIndexedMesh3D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
  A field containing a reference to a PbIndexedMesh3D object
*/

public class PoSFIndexedMesh3D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Initializes the native library before any JNI use.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */
	
	protected PoSFIndexedMesh3D(Inventor.ConstructorCommand cmd, long h) {
		// The fields are initialized after the superclass has stored the handle.
		super(cmd,h);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/* methods */
		
	/* Constructors */
/**
 * construct a PoSFIndexedMesh3D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbIndexedMesh3D object @a value
 */
public PoSFIndexedMesh3D(SoFieldContainer container, String name, SoField.FieldTypes type, PbIndexedMesh3D value) {
// The field is constructed natively before it is attached; null arguments become zero handles.
this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
}
	
	
	
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// The same instance is always equal.
		if(rhs==this) return true;
		if(rhs instanceof PoSFIndexedMesh3D) { 
			PoSFIndexedMesh3D pbrhs = (PoSFIndexedMesh3D)rhs; 
			// Equality compares the two native fields.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); }
		// Null and objects of other types are not equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbIndexedMesh3D val) {
	// Passing null sends ZeroHandle and empties the field.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	/**
	get the PbIndexedMesh3D object associated with the field
@return the value of the field
*/
public PbIndexedMesh3D getValue() {
	// Returns the managed Java wrapper for the native mesh handle.
	return ObjectManager.getManagedObjectFor(PbIndexedMesh3D.class,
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
	{setGeometryImpl(getNativeResourceHandle(), n,  x,  y,  z,  numberOfCells,  cells,  cellsType); }	 
	
	/* native declarations */
	
	private static native boolean equalsImpl(long ptr, long other);

	private static native long ctorImpl();
	
	private static native void setValueImpl(long ptr, long data); 
	
	private static native long getValueImpl(long ptr); 

	private static native void setGeometryImpl(long ptr, int n, float[] x, float[] y, float[] z, int numberOfCells, int[] cells, int[] cellsType);
	
	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 

}
