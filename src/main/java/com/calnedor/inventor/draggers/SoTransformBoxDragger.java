/*
 * Wraps a native dragger that exposes rotation, translation and scaleFactor as field wrappers and
 * nothing else. Construction either creates a new native instance or, from a subclass, wraps a
 * handle passed in.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoTransformBoxDragger extends SoDragger {
	public final SoSFRotation rotation;
	public final SoSFVec3f translation;
	public final SoSFVec3f scaleFactor;

	static native String getClassTypeId();

	private static native long ctorImpl();

	public SoTransformBoxDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	/**
	 * initializeFields runs before the three by-name lookups, whose names must match the native
	 * fields; ObjectManager supplies each wrapper from its field handle.
	 */
	protected SoTransformBoxDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class,
			getFieldHandle(getNativeResourceHandle(), "rotation"));
		this.translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "translation"));
		this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
	}
}
