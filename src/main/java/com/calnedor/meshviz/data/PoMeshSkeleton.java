/*
 * Wraps a native 3D mesh-skeleton node kit. The public constructor obtains a new native instance
 * handle from ctorImpl. The protected constructor runs the superclass setup and initializeFields,
 * then binds numXContour, numYContour and numZContour to the native fields of the same names.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Representation of the skeleton of a 3D mesh.
 */
public class PoMeshSkeleton extends PoMesh3D{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	private static native long ctorImpl();
	protected PoMeshSkeleton(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// Each field is bound by its name string on the native handle. Renaming the Java field
		// without changing the string keeps the binding on the old native name.
		numXContour = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numXContour") );
		numYContour = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numYContour") );
		numZContour = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numZContour") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	public final SoSFInt32 numXContour;
	public final SoSFInt32 numYContour;
	public final SoSFInt32 numZContour;

	/** Public constructor. */
	public PoMeshSkeleton() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
