/*
 * Wraps a native centerball dragger as a Java SoDragger and binds its rotation and center fields
 * to the native object's fields of the same names. The public constructor creates the native
 * instance through ctorImpl and passes that handle to the protected constructor. Subclasses can
 * call the protected constructor with a handle they already hold.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoCenterballDragger extends SoDragger {
	public SoCenterballDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoCenterballDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// Both fields are final, so they must be bound here, after super(...) and
		// initializeFields() have run. The string given to getFieldHandle picks the native field
		// to wrap.
		rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(this.getNativeResourceHandle(), "rotation"));
		center = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "center"));
	}
	//Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native long getClassNodekitCatalogImpl();
	//Static methods
	public static SoNodekitCatalog getClassNodekitCatalog(){
		// Static, so the class-wide catalog can be read without creating a dragger.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	//Fields
	public final SoSFRotation rotation;
	public final SoSFVec3f center;
}
