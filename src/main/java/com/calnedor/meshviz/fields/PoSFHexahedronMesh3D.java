package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbHexahedronMesh3D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * 
  A field containing a reference to a PbHexahedronMesh3D object
*/


public class PoSFHexahedronMesh3D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Ensures the native library is initialized before this class uses JNI.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */

	static native String getClassTypeId();
	
	/* methods */
	
	
	/* Constructors */
/**
 * construct a PoSFHexahedronMesh3D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbHexahedronMesh3D object @a value
 */
public PoSFHexahedronMesh3D(SoFieldContainer container, String name, SoField.FieldTypes type, PbHexahedronMesh3D value) {
// The native field is built before it is attached to the container; a null container or value is
// sent as a zero handle.
this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
}
	
	
	protected PoSFHexahedronMesh3D(Inventor.ConstructorCommand cmd, long h) {
		// The superclass stores the handle, and the fields are initialized only after that.
		super(cmd,h);
		initializeFields();
	}
	
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// Returns at once for the same instance.
		if(rhs==this) return true;
		if(rhs instanceof PoSFHexahedronMesh3D) { 
			PoSFHexahedronMesh3D pbrhs = (PoSFHexahedronMesh3D)rhs; 
			// Compares the native fields behind both handles.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); 
		}
		// Null and objects of other types are never equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbHexahedronMesh3D val) {
	// Null clears the field by sending ZeroHandle.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	/** 
	
@param n the number of vertices
@param x the array containing the x coordinates
@param y the array containing the y coordinates
@param z the array containing the z coordinates
@param size the number of cells
@param cell the cell vertex indices
*/
public void setGeometry(int n, float []x, float []y, float []z, int size, int[] cell) {
	// Each of x, y and z holds n entries, and cell holds the vertex indices of size cells.
	setGeometryImpl(getNativeResourceHandle(), n,  x,  y, z,  size, cell); 
	}

	
	/**
	get the PbHexahedronMesh3D object associated with the field
@return the value of the field
*/
public PbHexahedronMesh3D getValue() {
	// Wraps the native handle in a managed Java object.
	return ObjectManager.getManagedObjectFor(PbHexahedronMesh3D.class,
				getValueImpl(getNativeResourceHandle())); 
				}
		


	/* native declarations */
	
	private static native boolean equalsImpl(long ptr, long other);

	private static native long ctorImpl();
	
	private static native void setValueImpl(long ptr, long data); 
	
	private static native long getValueImpl(long ptr); 

	private static native void setGeometryImpl(long ptr, int n, float []x, float []y, float []z, int size, int[] cell);
	
	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 

}
