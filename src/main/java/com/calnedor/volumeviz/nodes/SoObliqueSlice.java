/*
 * Java-side node that owns a native oblique slice, created by ctorImpl, and exposes its
 * cutting-plane field as a managed wrapper bound by name.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.volumeviz.internal.JarInitializer;

/**
 * 
 * Displays a cross-section of the volume data, along a plane.
 * 
 */
public class SoObliqueSlice extends com.calnedor.volumeviz.nodes.SoSlice {
	public final com.calnedor.inventor.fields.SoSFPlane plane;
	
	static {
		JarInitializer.checkInit();
	}


	
	static native String getClassTypeId();
	private static native long ctorImpl();
	protected SoObliqueSlice (ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// Bound after the superclass constructor, which supplies the handle this name lookup uses.
		this.plane = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFPlane.class, getFieldHandle(getNativeResourceHandle(), "plane"));
	}
		public SoObliqueSlice () {
			this(ConstructorCommand.CreateInstance, ctorImpl());
		}
}
