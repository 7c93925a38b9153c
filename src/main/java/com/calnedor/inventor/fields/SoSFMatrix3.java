/*
 * Binds a native single 3x3 matrix field to Java and moves values as a float array or as nine
 * separate floats. The public constructor allocates a native field and registers it with an
 * optional container. Reads copy into fresh Java objects, and equality is decided on the native
 * side.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.SbMatrix3;

public class SoSFMatrix3 extends SoSField {
	protected SoSFMatrix3(ConstructorCommand command, long handle) {
		super(command, handle);
		
		initializeFields();
	}
	public SoSFMatrix3(SoFieldContainer container, String name, FieldTypes fieldtype, SbMatrix3 defaultValue) {
		// Allocation comes before registration so that the handle is valid; a null container is
		// passed as 0L and a null default as a null array.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), defaultValue!=null?defaultValue.array:null);
	}
	
	static native String getClassTypeId();
	
	private static native long ctorImpl();
	private static native boolean equalsImpl(long handle, long otherHandle);
	private static native void setValueImpl1(long handle, float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9);
	private static native void addFieldToContainerNative(long handle,
			long containerHandle, String name, int type, float[] def);
	private static native void getValueImpl(long handle, float[] matrix);
	private static native void setValueImpl(long handle, float[] matrix);
	
	public void setValue(SbMatrix3 v) {
		setValueImpl(getNativeResourceHandle(), v!=null?v.array:null);
	}
	
	public SbMatrix3 getValue() {
		// A new SbMatrix3 is built on each call and its array is filled in place by the native
		// read.
		SbMatrix3 result = new SbMatrix3();
		getValueImpl(getNativeResourceHandle(), result.array);
		return result;
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity short-circuits; another SoSFMatrix3 is compared natively by handle; anything
		// else, null included, is not equal.
		if (v == this) {
			return true;
		}
		
		if (v instanceof SoSFMatrix3) {
			SoSFMatrix3 sfm3 = (SoSFMatrix3)v;
			return equalsImpl(getNativeResourceHandle(), sfm3.getNativeResourceHandle());
		}
		
		return false;
	}

	public void setValue(float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9) {
		setValueImpl1(getNativeResourceHandle(), f1, f2, f3, f4, f5, f6, f7, f8, f9);
	}
}
