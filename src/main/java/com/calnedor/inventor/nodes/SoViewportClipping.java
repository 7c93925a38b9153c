/*
 * Wraps a native viewport clipping node with SoSFVec2f origin and size fields. These are the same
 * fields as SoViewport, but it is a separate native type with its own ctorImpl and getClassTypeId.
 * Both fields are bound by name in the protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoViewportClipping extends SoNode {

	private static native long ctorImpl();
	
	protected SoViewportClipping(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		origin = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "origin"));
		size = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "size"));
	}

	static native String getClassTypeId();

	public SoViewportClipping() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoSFVec2f origin;
	public final SoSFVec2f size;
	
}
