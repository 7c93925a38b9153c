/*
 * Wraps a native color-index node with one multi-valued integer field, index, bound by name after
 * initializeFields(); the no-argument constructor obtains a fresh native node from ctorImpl.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

public class SoColorIndex extends SoNode {

	public final SoMFInt32 index;

    /** for internal use only */
	private static native long ctorImpl();
    /** for internal use only */
	static native String getClassTypeId();
    /** for internal use only */
	protected SoColorIndex(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		index = ObjectManager.getManagedObjectFor(SoMFInt32.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "index")));
	}

	/**
	 * default constructor
	 */
	public SoColorIndex() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
