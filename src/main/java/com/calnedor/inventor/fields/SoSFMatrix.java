/*
 * Binds a native single matrix field to Java and moves values across as a float array, a double
 * array or sixteen separate floats. Instances come either from the public constructor, which
 * allocates a field and registers it, or from the protected one, which is given an existing
 * handle. Reads and comparisons always go through the native handle.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbMatrixd;

public class SoSFMatrix extends SoSField{
	protected SoSFMatrix(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	public SoSFMatrix(SoFieldContainer container, String name, FieldTypes fieldtype, SbMatrix defaultValue) {
		// The native object is created before registration so that addFieldToContainerNative gets
		// a valid handle; a null container becomes 0L and a null default is sent as a null array.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), 
									defaultValue!=null?defaultValue.array:null);
	}
	
	static native String getClassTypeId();
	private static native boolean equalsImpl(long handle, long otherHandle);
	private static native long ctorImpl();
	private static native void setValueImpl2(long handle, double[] d);
	private static native void setValueImpl1(long handle, float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15, float f16);
	private static native void addFieldToContainerNative(long handle,
			long containerHandle, String name, int type, float[] def);
	
	private static native void setValueImpl(long handle, float[] matrix);
	public void setValue(SbMatrix val) {
		setValueImpl(getNativeResourceHandle(), val!=null?val.array:null);
	}
	
	private static native void getValueImpl(long handle, float[] matrix);
	public SbMatrix getValue() {
		// Each call makes a new SbMatrix and lets the native side fill its array, so every caller
		// receives a separate object.
		SbMatrix result = new SbMatrix();
		getValueImpl(getNativeResourceHandle(), result.array);
		return result;
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity is checked first; another SoSFMatrix is compared on the native side through
		// both handles, and any other type, including null, gives false.
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFMatrix) {
			SoSFMatrix sfmat = (SoSFMatrix)v;
			return equalsImpl(getNativeResourceHandle(), sfmat.getNativeResourceHandle());
		}
		
		return false;
	}

	public void setValue(SbMatrixd v) {
		setValueImpl2(getNativeResourceHandle(), v!=null?v.array:null);
	}
	
	public void setValue(float f1, float f2, float f3, float f4, float f5,
			float f6, float f7, float f8, float f9, float f10, float f11,
			float f12, float f13, float f14, float f15, float f16) {
		setValueImpl1(getNativeResourceHandle(), f1, f2, f3, f4, f5, f6, f7,
				f8, f9, f10, f11, f12, f13, f14, f15, f16);
	}
}
