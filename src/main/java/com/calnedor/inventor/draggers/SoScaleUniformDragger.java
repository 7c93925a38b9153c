/*
 * Wraps a native dragger whose one public field, scaleFactor, is bound by name after construction;
 * the no-argument constructor creates the native instance and the protected one wraps a handle it
 * is given.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoScaleUniformDragger extends SoDragger {
	public final SoSFVec3f scaleFactor;

	static native String getClassTypeId();

	private static native long ctorImpl();

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	public SoScaleUniformDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * initializeFields runs before the lookup, and the name passed to getFieldHandle must match
	 * the native field exactly.
	 */
	protected SoScaleUniformDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
	}
}
