/*
 * Wraps a native node kit for points moving along stream lines. Construction runs the
 * PoStreamParticleMotion constructor, which binds the shared motion fields, and then binds
 * pointSize by name on the same native handle. The public constructor obtains that handle from
 * ctorImpl.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Stream points blinking in position.
 */
public class PoStreamPointMotion extends PoStreamParticleMotion{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	private static native long ctorImpl();
	protected PoStreamPointMotion(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// pointSize is the only field this class adds. Its name string must match the native
		// field.
		pointSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "pointSize") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	/** Size of the point. */
	public final SoSFFloat pointSize;

	/** Public constructor. */
	public PoStreamPointMotion() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
