/*
 * Wraps a native single string field whose value crosses as a Java String. The public constructor
 * allocates the field and registers it with an optional container. Reads, writes and equality are
 * each one native call on the handle.
 */
package com.calnedor.inventor.fields;

public class SoSFString extends SoSField {
	public SoSFString(SoFieldContainer container, String name, FieldTypes fieldtype, String defaultValue) {
		// A handle exists before registration; a null container becomes 0L, and the default string
		// is passed as it is, even when null.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), defaultValue);
	}
	
	protected SoSFString(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	static native String getClassTypeId();
	private static native long ctorImpl();
	private static native String getValueImpl(long handle);
	private static native void setValueImpl(long handle, String value);
	private static native boolean equalsImpl(long handle, long otherHandle);
	private static native void addFieldToContainerNative(long handle,
			long containerHandle, String name, int type, String def);
	
	public void setValue(String value) {
		setValueImpl(getNativeResourceHandle(), value);
	}
	
	public String getValue() {
		return getValueImpl(getNativeResourceHandle());
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity short-circuits; another SoSFString is compared natively through both handles;
		// any other type is unequal.
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFString) {
			SoSFString sfs = (SoSFString)v;
			return equalsImpl(getNativeResourceHandle(), sfs.getNativeResourceHandle());
		}
		return false;
	}
}
