/*
 * Wraps a native single name field whose value crosses the boundary as a Java String. Construction
 * allocates the field and then registers it with a container. Get, set and equals each forward the
 * handle to a native method.
 */
package com.calnedor.inventor.fields;

public class SoSFName extends SoSField{
	public SoSFName(SoFieldContainer container, String name, FieldTypes fieldtype, String defaultValue) {
		// The handle must exist before registration; a null container becomes 0L, and the default
		// string is passed as it stands, even when it is null.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(this.getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), defaultValue);
	}
	
	protected SoSFName(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long handle, long containerHandle, String name, int type, String def);
	private static native boolean equalsImpl(long handle, long otherHandle);
	private static native String getValueImpl(long handle);
	private static native void setValueImpl(long handle, String n);
	
	static native String getClassTypeId();
	
	public String getValue() {
		return getValueImpl(getNativeResourceHandle());
	}
	
	public void setValue(String value) {
		setValueImpl(getNativeResourceHandle(), value);
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity short-circuits; another SoSFName is compared natively through both handles; any
		// other type is unequal.
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFName) {
			SoSFName sfn = (SoSFName)v;
			return equalsImpl(getNativeResourceHandle(), sfn.getNativeResourceHandle());
		}
		return false;
	}
}
