/*
 * Java wrapper for a native scaling transformation whose one scaleFactor field is bound by name to
 * its native field handle in the protected constructor; the public constructor creates the native
 * node through ctorImpl.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;

public class SoScale extends SoTransformation {
	public final SoSFVec3f scaleFactor;
	private native static long ctorImpl();
	protected SoScale(final Inventor.ConstructorCommand cc, final long existingHandle) {
		super(cc, existingHandle);
		initializeFields();
		scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
	}
	public SoScale(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	static native String getClassTypeId();
}
