/*
 * Wraps a native dragger with rotation and scaleFactor field wrappers and an animation switch. The
 * switch is kept entirely in native code: setAnimationEnabled writes it and isAnimationEnabled
 * reads it back, and both calls are keyed by this object's handle.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoTrackballDragger extends SoDragger {
	public final SoSFRotation rotation;
	public final SoSFVec3f scaleFactor;

	static native String getClassTypeId();

	private static native long ctorImpl();

	public SoTrackballDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native void setAnimationEnabledImpl(long self,
		boolean onOff);

	private static native boolean isAnimationEnabledImpl(long self);

	private static native long getClassNodekitCatalogImpl();

	public boolean isAnimationEnabled() {
		return isAnimationEnabledImpl(getNativeResourceHandle());
	}

	/**
	 * No Java field caches the setting, so isAnimationEnabled reports whatever native code holds
	 * at the time of the call.
	 */
	public void setAnimationEnabled(boolean onOff) {
		setAnimationEnabledImpl(getNativeResourceHandle(), onOff);
	}

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	/**
	 * Binds rotation before scaleFactor, after initializeFields; both lookups use the handle
	 * already passed to super.
	 */
	protected SoTrackballDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class,
			getFieldHandle(getNativeResourceHandle(), "rotation"));
		this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
	}
}
