/*
 * Java wrapper around a native ROI manipulator node that extends SoROI. Each instance owns a
 * native handle, created by ctorImpl in the public constructor or supplied to the protected one.
 * Every public method passes that handle, plus the handles of its arguments, to a static native
 * method. The boxOn and constrained fields are Java views bound by name to the native fields of
 * the same instance.
 */
package com.calnedor.ldm.manips;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.nodes.SoROI;

public class SoROIManip extends SoROI {
	
	static native String getClassTypeId();

	public SoROIManip() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Binds boxOn and constrained only after initializeFields has run. Each native field is looked
	 * up by its exact name on this instance's handle.
	 */
	protected SoROIManip(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		boxOn = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "boxOn"));
		constrained = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "constrained"));
	}
	
	static {
		JarInitializer.checkInit();
	}

	public boolean replaceNode(SoPath inputPath) {
		// A null path is sent as Inventor.ZeroHandle instead of throwing, and the boolean comes
		// straight from the native call.
		return replaceNodeImpl(getNativeResourceHandle(), (inputPath==null ? Inventor.ZeroHandle : inputPath.getNativeResourceHandle().longValue()));
	}

	public boolean replaceManip(SoPath insertPath, SoROI manip) {
		// Each null argument becomes Inventor.ZeroHandle independently, so a null path can be
		// combined with a non-null manip and the reverse.
		return replaceManipImpl(getNativeResourceHandle(), (insertPath==null ? Inventor.ZeroHandle : insertPath.getNativeResourceHandle().longValue()), (manip==null ? Inventor.ZeroHandle : manip.getNativeResourceHandle().longValue()));
	}
	
	public com.calnedor.inventor.draggers.SoDragger getDragger() {
		// The native dragger handle is turned back into a Java object through ObjectManager, typed
		// as SoDragger.
		return ObjectManager.getManagedObjectFor(com.calnedor.inventor.draggers.SoDragger.class, getDraggerImpl(getNativeResourceHandle()));
	}

	public final com.calnedor.inventor.fields.SoSFBool boxOn; 
	public final com.calnedor.inventor.fields.SoSFBool constrained; 
	
	private static native long ctorImpl();
	private static native boolean replaceNodeImpl(long nativeResourceHandle, long inputPath);
	private static native boolean replaceManipImpl(long nativeResourceHandle, long insertPath, long manip);
	private static native long getDraggerImpl(long nativeResourceHandle);
}
