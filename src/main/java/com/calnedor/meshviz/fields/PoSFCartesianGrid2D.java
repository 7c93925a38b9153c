package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbCartesianGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
  A field containing a reference to a PbCartesianGrid2D object
*/

public class PoSFCartesianGrid2D extends PoSFMesh {
	
	/* library initializer */
	static {
		// Makes sure the native library is loaded before any native method of this class is
		// called.
		JarInitializer.checkInit();
	}
	
	/* constructor methods */

/**
 * Construct a PoSFCartesianGrid2D field contained under @a container (may be null), with @a name, @a type, and pointing to the PbCartesianGrid2D object @a value
 */
public PoSFCartesianGrid2D(SoFieldContainer container, String name, SoField.FieldTypes type, PbCartesianGrid2D value) {
		// Creates the native field first, so the handle passed on the next line refers to an
		// object that already exists.
		this(Inventor.ConstructorCommand.CreateInstance,ctorImpl()); 
		// A null container is sent as 0L and a null value as ZeroHandle, so both are legal and
		// give a field with no parent or no mesh.
		addFieldToContainerNative(getNativeResourceHandle(),container == null ? 0L : container.getNativeResourceHandle(),name,type.getValue(),value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	/**
	 * @param cmd A Inventor.ConstructorCommand specifying the intention of the user's call.  CreateInstance is the typical value, with ShallowCopy and DeepCopy available for infrequent cases.
	 * @param h A long specifying the underlying resource handle.  May be ZeroHandle to construct a null object.
	 */
	protected PoSFCartesianGrid2D(Inventor.ConstructorCommand cmd, long h) {
		// The fields are initialized only after the superclass has stored the handle, because
		// initialization may read it.
		super(cmd,h);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/* methods */
	
	
	
	/**
	Same as the five-argument form, with no additional array.
	@param xCount the number of grid nodes along the x axis
@param yCount the number of grid nodes along the y axis
@param x the array containing the locations along the X axis
@param y the array containing the locations along the Y axis
*/
public void	setGeometry(int xCount, int yCount, float []x, float []y) {
		// The extra array is passed as null, which the five-argument form accepts as "no
		// additional array".
		setGeometry( xCount,  yCount,  x,  y, null);
	}
	/**
	@param xCount the number of grid nodes along the x axis
@param yCount the number of grid nodes along the y axis
@param x the array containing the locations along the X axis
@param y the array containing the locations along the Y axis
@param off an optional additional array, may be null
*/
public void	setGeometry(int xCount, int yCount, float []x, float []y, float []off) {
		// The arrays go straight to native code, so their lengths must match the counts given, for
		// example 4 and 3 nodes need x of length 4 and y of length 3.
		setGeometryImpl(getNativeResourceHandle(), xCount,  yCount,  x,  y,  off); 
	}	
	
	
	/* equal operator */
	@Override
	public boolean equals(Object rhs) {
		// A field is always equal to itself, without calling into native code.
		if(rhs==this) return true;
		if(rhs instanceof PoSFCartesianGrid2D) { 
			PoSFCartesianGrid2D pbrhs = (PoSFCartesianGrid2D)rhs; 
			// Equality is decided natively by comparing the two underlying fields, not by Java
			// identity.
			return equalsImpl(getNativeResourceHandle(),  pbrhs.getNativeResourceHandle()); 
		}
		// Any object that is not this exact field type, including null, is never equal.
		return false;
	}
		
	/* methods */
	/**
	set the value of the field with @a val
*/
public void setValue(PbCartesianGrid2D val) {
	// Passing null clears the field, because it is sent as ZeroHandle.
	setValueImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : Inventor.ZeroHandle); 
	}
	
	/**
	get the PbCartesianGrid2D object associated with the field
@return the value of the field
*/
public PbCartesianGrid2D getValue() {
	// The raw handle is wrapped through ObjectManager, so repeated calls can map the same native
	// mesh to a managed Java object.
	return ObjectManager.getManagedObjectFor(PbCartesianGrid2D.class,
				getValueImpl(getNativeResourceHandle())); 
				}
		
	
	/* native declarations */
	
	private static native void setGeometryImpl(long ptr, int xCount, int yCount, float []x, float []y, float []off);
	
	/**
	 * Returns the handle of a newly created native field, which the public constructor passes on
	 * as h.
	 */
	private static native long ctorImpl();
	
	private static native boolean equalsImpl(long ptr, long other);
	
	private static native void setValueImpl(long ptr, long data); 

	/**
	 * The type argument is the int value of SoField.FieldTypes, not the enum itself.
	 */
	private static native void addFieldToContainerNative(long /*this*/ ptr, long /*parent*/ parent, String name, int /*type*/ type, long /*value*/ value); 

	private static native long getValueImpl(long ptr);
}
