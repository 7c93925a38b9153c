/*
 * Wraps a native dragger with translation, scale, handle-resize, tab-size and style fields, each
 * bound by name in the protected constructor after initializeFields. The no-argument constructor
 * creates the native instance. adjustScaleTabSize is the only operation beyond field access; it
 * forwards this object's handle to native code, and the Java side keeps no state that would need
 * to stay in step with it.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoTabBoxDragger extends SoDragger {
	public final SoSFVec3f translation;
	public final SoSFVec3f scaleFactor;
	public final SoSFBool resizeHandles;
	public final SoSFInt32 tabPixelSize;
	public final SoSFBool privateStyle;

	static native String getClassTypeId();

	private static native long ctorImpl();

	public SoTabBoxDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native void adjustScaleTabSizeImpl(long self);

	private static native long getClassNodekitCatalogImpl();

	/**
	 * Takes no arguments and returns nothing; the adjustment happens in native code against this
	 * dragger's handle.
	 */
	public void adjustScaleTabSize() {
		adjustScaleTabSizeImpl(getNativeResourceHandle());
	}

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	/**
	 * Five lookups, one per public final field; a field added to the class needs a matching
	 * assignment here or the class will not compile.
	 */
	protected SoTabBoxDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "translation"));
		this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
			getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
		this.resizeHandles = ObjectManager.getManagedObjectFor(SoSFBool.class,
			getFieldHandle(getNativeResourceHandle(), "resizeHandles"));
		this.tabPixelSize = ObjectManager.getManagedObjectFor(SoSFInt32.class,
			getFieldHandle(getNativeResourceHandle(), "tabPixelSize"));
		this.privateStyle = ObjectManager.getManagedObjectFor(SoSFBool.class,
			getFieldHandle(getNativeResourceHandle(), "privateStyle"));
	}
}
