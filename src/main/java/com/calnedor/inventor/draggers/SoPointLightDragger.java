/*
 * Wraps a native point-light dragger and binds a single translation field to the native field of
 * that name. The public constructor creates the native object, and the protected constructor
 * accepts a handle, which lets subclasses pass their own.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoPointLightDragger extends SoDragger {
	public SoPointLightDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoPointLightDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// The only field this class adds. It is bound after the SoDragger constructor has bound
		// isActive and enableCallbacks.
		translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "translation"));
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
}
