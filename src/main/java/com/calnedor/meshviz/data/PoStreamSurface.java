/*
 * Wraps a native stream-surface node kit. The public constructor gets a handle from ctorImpl. The
 * protected constructor runs the superclass setup and initializeFields, then binds three fields by
 * name on that handle. rakeOrientation is a multi-valued vector field, while numLinesPerRake and
 * rakeLength hold single values.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Stream surface.
 */
public class PoStreamSurface extends PoBaseStreamLine{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long ctorImpl();
	private static native long getClassNodekitCatalogImpl();
	protected PoStreamSurface(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// This uses SoMFVec3f, so the rake orientation can hold several vectors, unlike the
		// single-valued fields bound after it.
		rakeOrientation = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "rakeOrientation") );
		numLinesPerRake = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numLinesPerRake") );
		// rakeLength is a float and numLinesPerRake an integer, matching the native field types
		// named here.
		rakeLength = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "rakeLength") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	/** Orientation of the rake. */
	public final SoMFVec3f rakeOrientation;
	/** Number of line per rake. */
	public final SoSFInt32 numLinesPerRake;
	/** Rake length. */
	public final SoSFFloat rakeLength;

	/** Public constructor. */
	public PoStreamSurface() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
