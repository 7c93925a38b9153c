/*
 * Wraps a native single-node field whose value is exchanged as native handles and mapped back to
 * managed SoNode objects through ObjectManager. The public constructor allocates the field and
 * registers it with its container. Disposal clears the reference before releasing the field.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

public class SoSFNode extends SoSField{
	public SoSFNode(SoFieldContainer container, String name, FieldTypes fieldtype, SoNode defaultValue) {
		// Allocation must come before registration; a null container becomes 0L and a null default
		// node Inventor.ZeroHandle.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
									name, fieldtype.getValue(), 
									defaultValue!=null?defaultValue.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	
	static native String getClassTypeId();
	@Override
	protected void internalDispose() {
		// The node is fetched before setValue(null) detaches it, then disposed only when it is
		// disposable, and only after that is the field itself released through super.
		SoNode value = getValue();
		
		setValue(null);
		
		if (null != value && value.isDisposable()) {
			value.dispose();
		}
		
		super.internalDispose();
	}
	
	protected SoSFNode(ConstructorCommand command, long handle){
		super(command, handle);
		initializeFields();
	}
	
	private static native long ctorImpl();
	
	private static native void setValueImpl(long handle, long nativeObjectHandle);
	private static native long getValueImpl(long handle);
	private static native void addFieldToContainerNative(long handle, long containerHandle, String name, int type, long def);
	private static native boolean equalsImpl(long handle, long otherHandle);
	
	public void setValue(SoNode val) {
		setValueImpl(getNativeResourceHandle(), val!=null?val.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	
	/**
	 * The native call returns a handle, and ObjectManager turns it into the matching managed
	 * SoNode.
	 */
	public SoNode getValue() {
		return ObjectManager.getManagedObjectFor(SoNode.class, getValueImpl(getNativeResourceHandle()));
	}
	
	@Override
	public boolean equals(Object v) {
		// Identity first, then a native comparison of both handles for another SoSFNode; other
		// types give false.
		if (v == this) {
			return true;
		}
		if (v instanceof SoSFNode) {
			SoSFNode sfn = (SoSFNode)v;
			return equalsImpl(getNativeResourceHandle(), sfn.getNativeResourceHandle());
		}
		
		return false;
	}

}
