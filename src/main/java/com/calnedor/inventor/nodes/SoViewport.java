/*
 * Wraps a native viewport node with two SoSFVec2f fields, origin and size. The public constructor
 * creates the native node via ctorImpl, and the protected constructor binds both fields by their
 * native names.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoViewport extends SoNode {

	private static native long ctorImpl();
	
	protected SoViewport(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		origin = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "origin"));
		size = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "size"));
	}

	static native String getClassTypeId();

	public SoViewport() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoSFVec2f origin;
	public final SoSFVec2f size;
	
}
