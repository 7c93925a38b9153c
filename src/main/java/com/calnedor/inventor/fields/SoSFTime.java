/*
 * Wraps a native single time field whose SbTime values are exchanged as native handles instead of
 * arrays. The public constructor allocates the field and registers it with a container. Reads
 * write into a freshly created SbTime, and equality is decided natively.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;

public class SoSFTime extends SoSField {
	public SoSFTime(SoFieldContainer container, String name, FieldTypes fieldtype, SbTime defaultValue) {
		// A null container becomes 0L and a null default time Inventor.ZeroHandle.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), 
									defaultValue!=null?defaultValue.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	
	protected SoSFTime(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	private static native void addFieldToContainerNative(long handle, long containerHandle, String name, 
														int type, long def);
	private static native long ctorImpl();
	
	static native String getClassTypeId();
	
	private static native void setValueImpl(long handle, long value);
	private static native void getValueImpl(long handle, long timeHandle);
	private static native boolean equalsImpl(long handle, long otherHandle);
	
	public SbTime getValue() {
		// The native read writes into the new SbTime through its handle, so every call returns a
		// separate object.
		SbTime result = new SbTime();
		getValueImpl(getNativeResourceHandle(), result.getNativeResourceHandle());
		return result;
	}
	
	public void setValue(SbTime value) {
		// A null time is sent as Inventor.ZeroHandle.
		setValueImpl(getNativeResourceHandle(), value!=null?value.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	
	@Override
	public boolean equals(Object v) {
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFTime) {
			SoSFTime sft = (SoSFTime)v;
			return equalsImpl(getNativeResourceHandle(), sft.getNativeResourceHandle());
		}
		
		return false;
	}

}
