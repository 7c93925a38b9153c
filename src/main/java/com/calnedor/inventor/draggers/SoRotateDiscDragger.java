/*
 * Wraps a native disc rotation dragger and exposes one rotation field bound to the native field of
 * that name. The public constructor creates the native object through ctorImpl. The protected
 * constructor accepts an existing handle.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoRotateDiscDragger extends SoDragger {
	public SoRotateDiscDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoRotateDiscDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// Final, so it must be bound here, after super(...) has set up the native handle read by
		// getNativeResourceHandle.
		rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(this.getNativeResourceHandle(), "rotation"));
	}
	//Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native long getClassNodekitCatalogImpl();
	//Static methods
	public static SoNodekitCatalog getClassNodekitCatalog(){
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	//Fields
	public final SoSFRotation rotation;
}
