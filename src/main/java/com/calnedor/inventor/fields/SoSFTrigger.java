/*
 * Wraps a native trigger field that holds no value. Both setValue and getValue pass only the
 * handle to native calls and return nothing. The public constructor allocates the field and
 * registers it with an optional container.
 */
package com.calnedor.inventor.fields;

public class SoSFTrigger extends SoSField {
	public SoSFTrigger(SoFieldContainer container, String name, FieldTypes fieldtype) {
		this(ConstructorCommand.CreateInstance, ctorImpl());

		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue());
	}
	
	protected SoSFTrigger(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long handle, long containerHandle, String name, int type);
	private static native boolean equalsImpl(long handle, long otherHandle);
	private static native void getValueImpl(long handle);
	private static native void setValueImpl(long handle);
	
	static native String getClassTypeId();
	
	/**
	 * No argument is passed; the call's only input is the field handle.
	 */
	public void setValue() {
		setValueImpl(getNativeResourceHandle());
	}
	
	public void getValue() {
		getValueImpl(getNativeResourceHandle());
	}
	
	
	@Override
	public boolean equals(Object v) {
		// Identity first, then a native handle comparison for another SoSFTrigger; other types
		// give false.
		if (v == this) {
			return true;
		}
		
		if (v instanceof SoSFTrigger) {
			SoSFTrigger sft = (SoSFTrigger)v;
			return equalsImpl(getNativeResourceHandle(), sft.getNativeResourceHandle());
		}
		
		return false;
	}
}
