/*
 * Wraps a native jack dragger with three final fields: rotation, translation and scaleFactor. The
 * public constructor creates the native object through ctorImpl. The protected constructor runs
 * the SoDragger chain, calls initializeFields, and then binds each field by its native name. A
 * static accessor returns the class's nodekit catalog as a managed object.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoJackDragger extends SoDragger {
	public SoJackDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoJackDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// Each wrapper is looked up by name on this object's native handle. scaleFactor uses the
		// same SoSFVec3f type as translation.
		rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(this.getNativeResourceHandle(), "rotation"));
		translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "translation"));
		scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "scaleFactor"));
	}
	//Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native long getClassNodekitCatalogImpl();
	//Static methods
	public static SoNodekitCatalog getClassNodekitCatalog(){
		// Needs no instance; the catalog handle comes from a static native call.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	//Fields
	public final SoSFRotation rotation;
	public final SoSFVec3f translation;
	public final SoSFVec3f scaleFactor;
}
