/*
 * Binds a native single rotation field to Java, accepting values as an SbRotation, four floats, a
 * raw four-element array, an axis with an angle in radians, or a double-precision SbRotationd.
 * Each setter forwards the handle to its own native entry point. Reads fill a fresh SbRotation,
 * and equality is decided natively.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbRotationd;
import com.calnedor.inventor.SbVec3f;

public class SoSFRotation extends SoSField {
	protected SoSFRotation(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	public SoSFRotation(SoFieldContainer container, String name, FieldTypes fieldtype, SbRotation defaultValue) {
		// Allocation precedes registration; a null container becomes 0L and a null default a null
		// array.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), 
									defaultValue!=null?defaultValue.array:null);
	}
	
	static native String getClassTypeId();
	
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long handle,
			long containerHandle, String name, int type, float[] def);
	private static native void setValueImpl(long handle, float[] array);
	private static native void setValueImpl1(long handle, float x, float y, float z, float angle);
	private static native boolean equalsImpl(long handle, long otherHandle);
	
	public void setValue(float x, float y, float z, float angle) {
		setValueImpl1(getNativeResourceHandle(), x, y, z, angle);
	}
	
	private static native void setValueImpl2(long handle, float[] array2);
	
	public void setValue(float[] array2) {
		// Only this overload checks the length; for example a three-element array throws before
		// any native call, and a null array fails on .length with a NullPointerException.
		if (array2.length != 4) {
			throw new IllegalArgumentException("Expected size is 4");
		}
		
		setValueImpl2(getNativeResourceHandle(), array2);
	}
	
	public void setValue(SbRotation src) {
		setValueImpl(getNativeResourceHandle(), src != null?src.array:null);
	}
	
	private static native void setValueImpl3(long handle, float[] array, float angle);
	public void setValue(SbVec3f axis, float radians) {
		// A null axis is sent as a null array, and the radians value is passed unchanged.
		setValueImpl3(getNativeResourceHandle(), axis!=null?axis.array:null, radians);
	}
	
	private static native void setValueImpl4(long handle, double[] array);
	public void setValue(SbRotationd d) {
		setValueImpl4(getNativeResourceHandle(), d!=null?d.array:null);
	}
	
	private static native void getValueImpl(long handle, float[] array);
	public SbRotation getValue() {
		// A new SbRotation is built on each call and its array is filled by the native read.
		SbRotation result = new SbRotation();
		getValueImpl(getNativeResourceHandle(), result.array);
		return result;
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity short-circuits; another SoSFRotation is compared natively through both handles;
		// other types give false.
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFRotation) {
			SoSFRotation sfr = (SoSFRotation)v;
			return equalsImpl(getNativeResourceHandle(), sfr.getNativeResourceHandle());
		}
		
		return false;
	}

}
