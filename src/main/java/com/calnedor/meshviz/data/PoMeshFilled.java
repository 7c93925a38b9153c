/*
 * Wraps a native filled-mesh node that has a single boolean field, useOverallNormal. The public
 * constructor gets a new native handle from ctorImpl(), and the protected constructor binds the
 * field by its name.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMeshFilled extends PoMesh2D {

	public final SoSFBool useOverallNormal;

	private static native long getClassNodekitCatalogImpl();

	private static native long ctorImpl();

	/**
	 * initializeFields() runs first, and then useOverallNormal is bound to the native field named
	 * in the string.
	 */
	protected PoMeshFilled(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		initializeFields();
		useOverallNormal =
			ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useOverallNormal"));
	}

	static native String getClassTypeId();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	public PoMeshFilled() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		JarInitializer.checkInit();
	}
}
