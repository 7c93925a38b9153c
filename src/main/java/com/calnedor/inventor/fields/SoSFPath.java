/*
 * Wraps a native single-path field whose SoPath value travels as a native handle and comes back as
 * a managed object found through ObjectManager. The public constructor allocates the field and
 * registers it with a container. Disposal detaches the path before the field is released.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;

public class SoSFPath extends SoSField {
	public SoSFPath(SoFieldContainer container, String name, FieldTypes fieldtype,
			SoPath defaultValue) {
		this(ConstructorCommand.CreateInstance, ctorImpl());
		// The handle from ctorImpl is registered at once; a null container becomes 0L and a null
		// default path Inventor.ZeroHandle.
		addFieldToContainerNative(this.getNativeResourceHandle(),container==null?0L:container.getNativeResourceHandle(),
									 name, fieldtype.getValue(), defaultValue!=null?defaultValue.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	
	static native String getClassTypeId();
	@Override
	protected void internalDispose() {
		// The path is read first so that it can still be disposed after setValue(null) clears the
		// field; only disposable paths are disposed, and the superclass release runs last.
		SoPath value = getValue();
		
		setValue(null);
		
		if (null != value && value.isDisposable()) {
			value.dispose();
		}
		
		super.internalDispose();
	}
	
	protected SoSFPath(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	private static native long ctorImpl();
	private static native long getValueImpl(long handle);
	private static native void setValueImpl(long handle, long obj);
	private static native boolean equalsImpl(long handle, long otherHandle);
	private static native void addFieldToContainerNative(long handle, long containerHandle, String name, int type, long def);
	
	public SoPath getValue() {
		return ObjectManager.getManagedObjectFor(SoPath.class, getValueImpl(getNativeResourceHandle()));
	}
	
	public void setValue(SoPath val) {
		// A null path is sent as Inventor.ZeroHandle rather than as a Java null.
		setValueImpl(getNativeResourceHandle(), val!=null?val.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity short-circuits; another SoSFPlane-free SoSFPath is compared natively by handle;
		// other types are unequal.
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFPath) {
			SoSFPath sfp = (SoSFPath)v;
			return equalsImpl(getNativeResourceHandle(), sfp.getNativeResourceHandle());
		}
		return false;
	}
}
