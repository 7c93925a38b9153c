/*
 * Wraps a native mesh-limit node that has no fields of its own. The class only creates the native
 * node, wraps its class catalog, and runs the load-time check.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMeshLimit extends PoMesh2D {

	private static native long ctorImpl();

	private static native long getClassNodekitCatalogImpl();

	/**
	 * With no public fields to bind, this constructor stops after initializeFields().
	 */
	protected PoMeshLimit(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		initializeFields();
	}

	static native String getClassTypeId();

	public PoMeshLimit() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	static {
		JarInitializer.checkInit();
	}
}
