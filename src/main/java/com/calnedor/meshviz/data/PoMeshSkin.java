/*
 * Wraps a native 3D mesh-skin node kit that adds no fields of its own. The public constructor gets
 * a native handle from ctorImpl and hands it, with CreateInstance, to the protected constructor,
 * which only runs the superclass setup and initializeFields.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Representation of the skin of a 3D mesh.
 */
public class PoMeshSkin extends PoMesh3D{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	private static native long ctorImpl();
	protected PoMeshSkin(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	/** Public constructor. */
	public PoMeshSkin() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
