/*
 * Wraps a native single short field, reading and writing its value as a Java short. The public
 * constructor allocates the field and registers it with an optional container. Get, set and equals
 * all forward the handle to native methods.
 */
package com.calnedor.inventor.fields;

public class SoSFShort extends SoSField{
	public SoSFShort(SoFieldContainer container, String name, FieldTypes fieldtype, short defaultValue) {
		// Because the default is a primitive, a value is always sent at registration; only the
		// container can be absent, and it is then passed as 0L.
		this(ConstructorCommand.CreateInstance, ctorImpl());

		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), 
									defaultValue);
	}
	
	protected SoSFShort(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
		
	}
	
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long handle, long containerHandle, String name,
			int type, short def);

	static native String getClassTypeId();
	
	private static native boolean equalsImpl(long handle, long otherHandle);
	private static native short getValueImpl(long handle);
	private static native void setValueImpl(long handle, short value);
	
	public short getValue() {
		return getValueImpl(getNativeResourceHandle());
	}
	
	public void setValue(short value) {
		setValueImpl(getNativeResourceHandle(), value);
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity first, then a native comparison for another SoSFShort; other types are unequal.
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFShort) {
			SoSFShort ssfs = (SoSFShort)v;
			return equalsImpl(getNativeResourceHandle(), ssfs.getNativeResourceHandle());
		}
		return false;
	}
	
}
