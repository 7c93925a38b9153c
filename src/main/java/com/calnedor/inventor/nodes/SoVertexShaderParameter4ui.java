/*
 * Wraps a native vertex shader parameter node with a SoMFVec4ui32 value field and a SoSFBool
 * rangeScaling flag. The public constructor creates the native node through ctorImpl and passes
 * its handle to the protected constructor. That constructor binds each final field by looking up
 * the native field under its string name.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec4ui32;
import com.calnedor.inventor.fields.SoSFBool;

public class SoVertexShaderParameter4ui extends SoVertexShaderParameter {

	private static native long ctorImpl();
	
	protected SoVertexShaderParameter4ui(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		value = ObjectManager.getManagedObjectFor(SoMFVec4ui32.class, getFieldHandle(getNativeResourceHandle(), "value"));
		rangeScaling = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "rangeScaling"));
	}

	static native String getClassTypeId();

	public SoVertexShaderParameter4ui() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoMFVec4ui32 value;
	public final SoSFBool rangeScaling;
	
}
