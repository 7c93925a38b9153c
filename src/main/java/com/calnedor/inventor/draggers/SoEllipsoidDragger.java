/*
 * Wraps a native ellipsoid dragger built on SoTabPlaneDragger. It adds an integer numSamples field
 * and a boolean constrained field, each bound to the native field of the same name. The public
 * constructor creates the native object, and the protected constructor accepts an existing handle.
 * The SoTabPlaneDragger chain binds the inherited fields before this class binds its own.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoEllipsoidDragger extends SoTabPlaneDragger {
	public SoEllipsoidDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoEllipsoidDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// Runs after the whole superclass chain has bound its fields, so by this point the
		// inherited fields are already set.
		numSamples = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(this.getNativeResourceHandle(), "numSamples"));
		constrained = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "constrained"));
	}
	//Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native long getClassNodekitCatalogImpl();
	//Static methods
	public static SoNodekitCatalog getClassNodekitCatalog(){
		// Returns this class's catalog rather than the SoTabPlaneDragger one, through its own
		// native call.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	//Fields
	public final SoSFInt32 numSamples;
	public final SoSFBool constrained;
}
