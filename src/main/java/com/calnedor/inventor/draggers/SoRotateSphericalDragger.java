/*
 * Wraps a native dragger object for Java code: the public constructor asks native code for a fresh
 * instance handle and passes it to the protected constructor, which binds the rotation field
 * wrapper by name. The sphere projector is set and read through native calls keyed by this
 * object's handle.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.inventor.projectors.SbSphereProjector;

public class SoRotateSphericalDragger extends SoDragger {
	public final SoSFRotation rotation;

	static native String getClassTypeId();

	private static native long ctorImpl();

	public SoRotateSphericalDragger() {

		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native void setProjectorImpl(long self, long projector);

	private static native long getProjectorImpl(long self);

	private static native long getClassNodekitCatalogImpl();

	private SbSphereProjector projector;

	/**
	 * Holds a Java reference to the projector so its wrapper stays reachable as long as the
	 * dragger is, then passes its handle to native code; null is sent as Inventor.ZeroHandle.
	 */
	public void setProjector(SbSphereProjector projector) {
		this.projector = projector;
		setProjectorImpl(getNativeResourceHandle(), projector != null ? projector.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
			getClassNodekitCatalogImpl());
	}

	/**
	 * Asks native code for the current projector handle rather than returning the stored field,
	 * and maps that handle to a managed wrapper.
	 */
	public SbSphereProjector getProjector() {
		return ObjectManager.getManagedObjectFor(SbSphereProjector.class,
			getProjectorImpl(getNativeResourceHandle()));
	}

	protected SoRotateSphericalDragger(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		this.rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class,
			getFieldHandle(getNativeResourceHandle(), "rotation"));
	}
}
