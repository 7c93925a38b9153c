/*
 * Wraps a native node kit for spheres moving along stream lines. Construction runs the
 * PoStreamParticleMotion constructor, which binds the shared motion fields, and then binds
 * sphereRadius by name on the same native handle. The public constructor obtains that handle from
 * ctorImpl.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Stream sphere blinking in position.
 */
public class PoStreamSphereMotion extends PoStreamParticleMotion{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	private static native long ctorImpl();
	protected PoStreamSphereMotion(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// sphereRadius is final, so it is assigned only here. The public constructor reaches this
		// line by delegation.
		sphereRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "sphereRadius") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	/** Radius of particule sphere. */
	public final SoSFFloat sphereRadius;

	/** Public constructor. */
	public PoStreamSphereMotion() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
