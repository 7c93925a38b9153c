/*
 * Wraps a native cylindrical rotation dragger with a rotation field and a replaceable cylinder
 * projector. setProjector records the Java projector and passes its native handle to the dragger.
 * getProjector asks the native dragger for its current projector handle and wraps it through
 * ObjectManager. The public constructor creates the native object, and the protected constructor
 * takes an existing handle.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.inventor.projectors.SbCylinderProjector;

public class SoRotateCylindricalDragger extends SoDragger {

	/**
	 * Written only by setProjector. Passing null also clears it.
	 */
	private SbCylinderProjector m_p_setProjector;

	public SoRotateCylindricalDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoRotateCylindricalDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(this.getNativeResourceHandle(), "rotation"));
	}
	//Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native long getProjectorImpl(long handle);
	private static native void setProjectorImpl(long handle, long projector);
	private static native long getClassNodekitCatalogImpl();
	//Methods
	public SbCylinderProjector getProjector() {
		// The result is built from the handle the native dragger reports, not from
		// m_p_setProjector.
		return ObjectManager.getManagedObjectFor(SbCylinderProjector.class, getProjectorImpl(getNativeResourceHandle()));
	}

	// Holds a Java reference to the projector handed to the native dragger
	public void setProjector(SbCylinderProjector p_set_cylinder_projector) {

		m_p_setProjector = p_set_cylinder_projector;
		// A null projector is sent as Inventor.ZeroHandle rather than being dereferenced. The
		// field is assigned before the native call, so the Java reference is already held while
		// native code uses the handle.
		setProjectorImpl(getNativeResourceHandle(), m_p_setProjector != null ? m_p_setProjector.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	//Static methods
	public static SoNodekitCatalog getClassNodekitCatalog(){
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	//Fields
	public final SoSFRotation rotation;
}
