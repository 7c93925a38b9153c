/*
 * Boolean single-value field backed by a native object: getValue and setValue read and write it
 * through the handle. The public constructor creates the native field and registers it by name in
 * a container with an initial value.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

public  class SoSFBool extends  SoSField {
	
	private static native boolean getValueImpl(long thisSoSFBoolResourceHandle);
	
        private static native long ctorImpl();

	private static native void addFieldToContainerNative(long thisSoSFBoolResourceHandle, long container, String name, int fieldType, boolean value);

	private static native void setValueImpl(long thisSoSFBoolResourceHandle, boolean value);
        private static native boolean equalsImpl(long thisSoSFBoolResourceHandle, long other);

	protected SoSFBool(Inventor.ConstructorCommand cmd, long ptr) {
		super(cmd, ptr);
		initializeFields();
	}
	
	static native String getClassTypeId();

	public SoSFBool(SoFieldContainer leftSide, String fieldName,  SoField.FieldTypes fieldType, boolean value) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		// A null container is sent as handle 0, and value becomes the field's starting value.
		addFieldToContainerNative(getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, fieldName, fieldType.getValue(), value);
	}

	public boolean getValue(){
		return getValueImpl(getNativeResourceHandle());
	}

	public void setValue(boolean value){
		setValueImpl(getNativeResourceHandle(), value);
	}

        @Override
	public boolean equals( Object obj)
	{

		// Identity short-cuts. Any other SoSFBool is compared natively by handle, and every other
		// object is unequal.
		if( obj == this)
		{
			return true;
		}

		if ( obj instanceof SoSFBool)
		{
			SoSFBool  other = (SoSFBool) obj;
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}

		return false;

	}
}
