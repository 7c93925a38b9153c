/*
 * Wraps a native vertex shader parameter node whose single value field is a SoMFMatrix. The native
 * node is created through ctorImpl, and the field is bound by name in the protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFMatrix;

public class SoVertexShaderParameterMatrix extends SoVertexShaderParameter {

	private static native long ctorImpl();
	
	protected SoVertexShaderParameterMatrix(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		value = ObjectManager.getManagedObjectFor(SoMFMatrix.class, getFieldHandle(getNativeResourceHandle(), "value"));
	}

	static native String getClassTypeId();

	public SoVertexShaderParameterMatrix() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoMFMatrix value;
	
}
