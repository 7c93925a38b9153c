/*
 * Wraps a native dragger exposing rotation, translation and angle as field wrappers; the public
 * constructor gets a new native handle from ctorImpl, and the protected constructor binds the
 * three fields by name, in that order, after initializeFields.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoSpotLightDragger extends SoDragger {
	public final SoSFRotation rotation;
	public final SoSFVec3f translation;
	public final SoSFFloat angle;

	static native String getClassTypeId();

	private static native long ctorImpl();

	public SoSpotLightDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	/**
	 * Subclasses pass CreateInstance with their own handle; every getFieldHandle lookup reads the
	 * handle that was passed to super, so the lookups can only follow that call.
	 */
	protected SoSpotLightDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class,
			getFieldHandle(getNativeResourceHandle(), "rotation"));
		this.translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "translation"));
		this.angle = ObjectManager.getManagedObjectFor(SoSFFloat.class,
			getFieldHandle(getNativeResourceHandle(), "angle"));
	}
}
