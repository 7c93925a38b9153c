/*
 * Wraps a native dragger with rotation, translation, scaleFactor and minDiscRotDot field wrappers
 * plus a few native operations. Locate highlighting and unsquishKnobs act on this instance through
 * its handle. The colinear threshold is static and its calls take no handle, so it is not tied to
 * any one dragger.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoTransformerDragger extends SoDragger {
	public final SoSFRotation rotation;
	public final SoSFVec3f translation;
	public final SoSFVec3f scaleFactor;
	public final SoSFFloat minDiscRotDot;

	static native String getClassTypeId();

	private static native long ctorImpl();

	public SoTransformerDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native boolean isLocateHighlightingImpl(long self);

	private static native void setLocateHighlightingImpl(long self,
		boolean onoff);

	private static native void setColinearThresholdImpl(final int minValue);

	private static native int getColinearThresholdImpl();

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	public boolean isLocateHighlighting() {
		return isLocateHighlightingImpl(getNativeResourceHandle());
	}

	/**
	 * The flag lives in native code; isLocateHighlighting reads it back from there rather than
	 * from any Java field.
	 */
	public void setLocateHighlighting(boolean onoff) {
		setLocateHighlightingImpl(getNativeResourceHandle(), onoff);
	}

	/**
	 * No dragger handle is passed, so the value belongs to no single instance; it is read back
	 * with getColinearThreshold.
	 */
	public static void setColinearThreshold(final int minValue) {
		setColinearThresholdImpl(minValue);
	}

	public static int getColinearThreshold() {
		return getColinearThresholdImpl();
	}

	private static native void unsquishKnobsImpl(long self);

	/**
	 * Forwards this dragger's handle; nothing is returned or stored on the Java side.
	 */
	public void unsquishKnobs() {
		unsquishKnobsImpl(getNativeResourceHandle());
	}

	/**
	 * minDiscRotDot is bound last, after the three transform fields; all four names must match the
	 * native field names.
	 */
	protected SoTransformerDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class,
			getFieldHandle(getNativeResourceHandle(), "rotation"));
		this.translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "translation"));
		this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
		this.minDiscRotDot = ObjectManager.getManagedObjectFor(SoSFFloat.class,
			getFieldHandle(getNativeResourceHandle(), "minDiscRotDot"));
	}
}
