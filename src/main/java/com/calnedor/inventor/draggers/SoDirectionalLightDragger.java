/*
 * Wraps a native directional-light dragger and exposes its rotation and translation fields as
 * final Java field wrappers. The public constructor asks ctorImpl for a new native object and
 * passes the handle to the protected constructor. That constructor runs the SoDragger chain first
 * and then binds the two fields by name.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoDirectionalLightDragger extends SoDragger {
	protected SoDirectionalLightDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// Binding is done only after super(...) has returned, because getNativeResourceHandle is
		// read here to look up each native field by its string name.
		rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(this.getNativeResourceHandle(), "rotation"));
		translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "translation"));
	}
	//Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native long getClassNodekitCatalogImpl();
	//Constructors
	public SoDirectionalLightDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	//Static methods
	public static SoNodekitCatalog getClassNodekitCatalog(){
		// Needs no instance: the native call returns the class's catalog handle, which
		// ObjectManager turns into a managed SoNodekitCatalog.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	//Fields
	public final SoSFRotation rotation;
	public final SoSFVec3f translation;
}
