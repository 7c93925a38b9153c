/*
 * Wraps a native dragger with seven public field wrappers bound by name at construction. It also
 * has three instance operations, each forwarding this object's native handle: adjustScaleTabSize,
 * plus showEdgeScales and showCornerScales, which pass an on/off flag. Apart from the field
 * wrappers the Java side stores nothing, so the flags set here are held only in native code.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoTabPlaneDragger extends SoDragger {
	public final SoSFVec3f translation;
	public final SoSFVec3f scaleFactor;
	public final SoSFBool resizeHandles;
	public final SoSFBool scaleUniform;
	public final SoSFBool twoSidedLighting;
	public final SoSFFloat lineWidth;
	public final SoSFInt32 tabPixelSize;

	static native String getClassTypeId();

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	private static native long ctorImpl();

	public SoTabPlaneDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native void adjustScaleTabSizeImpl(long self);

	public void adjustScaleTabSize() {
		adjustScaleTabSizeImpl(getNativeResourceHandle());
	}

	private static native void showEdgeScalesImpl(long self,
		boolean onoff);

	/**
	 * Passes the flag straight through; this class has no getter for it, so the current setting
	 * cannot be read back from Java.
	 */
	public void showEdgeScales(boolean onoff) {
		showEdgeScalesImpl(getNativeResourceHandle(), onoff);
	}

	private static native void showCornerScalesImpl(long self,
		boolean onoff);

	/**
	 * Same pass-through as showEdgeScales but with its own native call; on the Java side neither
	 * call touches the other.
	 */
	public void showCornerScales(boolean onoff) {
		showCornerScalesImpl(getNativeResourceHandle(), onoff);
	}

	/**
	 * Each final field is assigned exactly once from a by-name lookup after initializeFields; all
	 * seven names must match the native field names.
	 */
	protected SoTabPlaneDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "translation"));
		this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
		this.resizeHandles = ObjectManager.getManagedObjectFor(SoSFBool.class,
			getFieldHandle(getNativeResourceHandle(), "resizeHandles"));
		this.scaleUniform = ObjectManager.getManagedObjectFor(SoSFBool.class,
			getFieldHandle(getNativeResourceHandle(), "scaleUniform"));
		this.twoSidedLighting = ObjectManager.getManagedObjectFor(SoSFBool.class,
			getFieldHandle(getNativeResourceHandle(), "twoSidedLighting"));
		this.lineWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class,
			getFieldHandle(getNativeResourceHandle(), "lineWidth"));
		this.tabPixelSize = ObjectManager.getManagedObjectFor(SoSFInt32.class,
			getFieldHandle(getNativeResourceHandle(), "tabPixelSize"));
	}
}
