/*
 * Wraps a native vertex shader parameter node whose value is a SoMFVec4us field, alongside a
 * SoSFBool rangeScaling flag. Creation goes through ctorImpl, then the protected constructor binds
 * both final fields by their native field names.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec4us;
import com.calnedor.inventor.fields.SoSFBool;

public class SoVertexShaderParameter4us extends SoVertexShaderParameter {

	private static native long ctorImpl();
	
	protected SoVertexShaderParameter4us(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		value = ObjectManager.getManagedObjectFor(SoMFVec4us.class, getFieldHandle(getNativeResourceHandle(), "value"));
		rangeScaling = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "rangeScaling"));
	}

	static native String getClassTypeId();

	public SoVertexShaderParameter4us() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoMFVec4us value;
	public final SoSFBool rangeScaling;
	
}
