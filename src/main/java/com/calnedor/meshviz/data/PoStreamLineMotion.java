/*
 * Wraps a native node kit for lines moving along stream lines. Its protected constructor first
 * runs the PoStreamParticleMotion constructor, which binds the seven shared motion fields such as
 * timeStep and isBlinking. It then calls initializeFields and binds lineWidth, lineColor and
 * particleColor by name on the same native handle. The public constructor supplies that handle
 * from ctorImpl.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Stream lines blinking in position.
 */
public class PoStreamLineMotion extends PoStreamParticleMotion{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	private static native long ctorImpl();
	protected PoStreamLineMotion(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		lineWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "lineWidth") );
		// lineColor and particleColor are separate color fields, so the line and its particle are
		// colored independently.
		lineColor = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "lineColor") );
		particleColor = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "particleColor") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	/** Line width. */
	public final SoSFFloat lineWidth;
	/** Line color. */
	public final SoSFColor lineColor;
	/** Particle color. */
	public final SoSFColor particleColor;

	/** Public constructor. */
	public PoStreamLineMotion() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
