/*
 * Wraps a native field of this type that has no default value and no value accessors in this
 * class. The public constructor allocates the field and registers it with an optional container.
 * Equality is delegated to the native side.
 */
package com.calnedor.inventor.fields;

public class SoSFMemObj extends SoSField {
    public SoSFMemObj(SoFieldContainer container, String name, FieldTypes fieldtype) {
        this(ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue());
    }

    protected SoSFMemObj(ConstructorCommand command, long handle) {
        super(command, handle);
		initializeFields();
    }
    
    static native String getClassTypeId();
    
    private static native long ctorImpl();
    
    private static native boolean equalsImpl(long handle, long otherHandle);

    private static native void addFieldToContainerNative(long handle, long containerHandle, String name, int type);

	@Override
	public boolean equals(Object v) {
		// Identity comes first, then a native handle comparison for the same type; other types
		// give false.
		if (v == this) {
			return true;
		}
		
		if (v instanceof SoSFMemObj) {
			SoSFMemObj sfn = (SoSFMemObj) v;
			return equalsImpl(getNativeResourceHandle(), sfn.getNativeResourceHandle());
		}
		
		return false;
	}
}
