/*
 * Wraps a native mesh-lines node that has no fields of its own. The class only creates the native
 * node, wraps its class catalog, and runs the load-time check.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMeshLines extends PoMesh2D {

	private static native long getClassNodekitCatalogImpl();

	private static native long ctorImpl();

	/**
	 * With no public fields to bind, this constructor stops after initializeFields().
	 */
	protected PoMeshLines(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		initializeFields();
	}

	static native String getClassTypeId();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	public PoMeshLines() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		JarInitializer.checkInit();
	}
}
