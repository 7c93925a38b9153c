package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Base class for particles moving along stream lines.
 */
public class PoStreamParticleMotion extends PoBaseStreamLine{
	// Internal.
	static {
		// Runs the library's jar-level initialization before any native method of this class can
		// be called.
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	/**
	 * There is no public constructor or ctorImpl here, so instances come only from subclasses or
	 * from an existing native handle.
	 */
	protected PoStreamParticleMotion(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// Each field is bound by its native name, so renaming a Java field must not change the
		// string passed here.
		pulseFrequency = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "pulseFrequency") );
		shiftStart = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "shiftStart") );
		timeStep = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "timeStep") );
		isStartRandomized = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isStartRandomized") );
		isBlinking = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isBlinking") );
		viewFrame = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "viewFrame") );
		blinkSpeed = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "blinkSpeed") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	/** Pulse frequency. */
	public final SoSFInt32 pulseFrequency;
	/** Distance between particules at the start. */
	public final SoSFFloat shiftStart;
	/** Time step between two positions of particle. */
	public final SoSFFloat timeStep;
	/** Flag to randomize particle position at start. */
	public final SoSFBool isStartRandomized;
	/** Flag to blink particles. */
	public final SoSFBool isBlinking;
	/** View period for a line. */
	public final SoSFInt32 viewFrame;
	/** Blinking speed. */
	public final SoSFFloat blinkSpeed;
}
