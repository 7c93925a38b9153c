/*
 * Wraps a native cross-contour node that has one plane field. The public constructor gets a native
 * handle from ctorImpl(), and the protected constructor binds plane by name after
 * initializeFields().
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFPlane;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMeshCrossContour extends PoMesh3D {

	public final SoSFPlane plane;

	private static native long ctorImpl();

	private static native long getClassNodekitCatalogImpl();

	protected PoMeshCrossContour(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		initializeFields();
		plane = 
			ObjectManager.getManagedObjectFor(SoSFPlane.class, getFieldHandle(getNativeResourceHandle(), "plane"));
	}

	static native String getClassTypeId();

	/**
	 * Static: wraps the native catalog handle for the class as a whole, not for an instance.
	 */
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	public PoMeshCrossContour() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		// Runs once at class load, before any member here is used.
		JarInitializer.checkInit();
	}
}
