/*
 * Wraps a native clip-plane node whose plane and on fields are bound by name in the protected
 * constructor; the public constructor creates the native node through ctorImpl and tags it
 * CreateInstance.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFPlane;

public class SoClipPlane extends SoNode {

	public final SoSFPlane plane;
	public final SoSFBool on;

    /** for internal use only */
	private static native long ctorImpl();
    /** for internal use only */
	static native String getClassTypeId();
    /** for internal use only */
	protected SoClipPlane(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		// Name strings must match the native field names, and lookups run only after
		// initializeFields().
		plane = ObjectManager.getManagedObjectFor(SoSFPlane.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "plane")));
		on = ObjectManager.getManagedObjectFor(SoSFBool.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "on")));
	}

	/**
	 * default constructor
	 */
	public SoClipPlane() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
