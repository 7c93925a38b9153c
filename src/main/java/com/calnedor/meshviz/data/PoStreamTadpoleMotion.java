/*
 * Wraps a native node kit for tadpole-shaped particles moving along stream lines. Construction
 * first runs the PoStreamParticleMotion constructor, which binds the shared motion fields. It then
 * calls initializeFields and binds width, lengthFactor, backColor and particleColor by name on the
 * same native handle. The public constructor supplies that handle from ctorImpl.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Tadpole lines blinking in position.
 */
public class PoStreamTadpoleMotion extends PoStreamParticleMotion{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	private static native long ctorImpl();
	protected PoStreamTadpoleMotion(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// width and lengthFactor are separate float fields, each bound by its own native name.
		width = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "width") );
		lengthFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "lengthFactor") );
		// There are two color fields: backColor for the tail and particleColor for the particle,
		// each bound to its own native field.
		backColor = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "backColor") );
		particleColor = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "particleColor") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	/** Width of the tadpole. */
	public final SoSFFloat width;
	/** Length factor of the tadpole. */
	public final SoSFFloat lengthFactor;
	/** Color of the tail. */
	public final SoSFColor backColor;
	/** Color of the particule. */
	public final SoSFColor particleColor;

	/** Public constructor. */
	public PoStreamTadpoleMotion() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
