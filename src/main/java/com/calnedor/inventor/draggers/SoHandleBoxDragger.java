/*
 * Wraps a native handle-box dragger and exposes two vector fields, translation and scaleFactor,
 * bound by name to the native object. The public constructor creates the native instance through
 * ctorImpl and hands its handle to the protected constructor. The protected constructor lets
 * subclasses supply their own handle.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoHandleBoxDragger extends SoDragger {
	public SoHandleBoxDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoHandleBoxDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// Both vector fields are final and must be bound in the constructor. Each native field is
		// found by the exact string given to getFieldHandle.
		translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "translation"));
		scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "scaleFactor"));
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
	public final SoSFVec3f translation;
	public final SoSFVec3f scaleFactor;
}
