/*
 * Wraps a native probe-point node that has a position and a tolerance field. It also registers
 * Java callbacks for four probe events: motion, cell change, entering the mesh and leaving it.
 * Each register method sends the node handle, the callback and the user data straight to its own
 * native method, so native code decides when each callback runs.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.misc.callbacks.PoProbeCB;

public class PoMeshProbePoint extends PoMesh {

	public final SoSFVec3f position;
	public final SoSFFloat tolerance;

	private static native long ctorImpl();

	private static native long getClassNodekitCatalogImpl();

	protected PoMeshProbePoint(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		initializeFields();
		// initializeFields() runs first. Then position and tolerance are bound to the native
		// fields named in the strings.
		position =
			ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "position"));
		tolerance = 
			ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "tolerance"));
	}

	static native String getClassTypeId();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	public PoMeshProbePoint() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		JarInitializer.checkInit();
	}

	/**
	 * Forwards the callback and user data to native code unchanged. No Java reference to either is
	 * kept in this class.
	 */
	public void setMotionCallback(PoProbeCB cbFct, Object userData) {
		setMotionCallbackImpl(getNativeResourceHandle(), cbFct, userData);
	}

	private static native void setMotionCallbackImpl(long nativeResourceHandle, PoProbeCB cbFct, Object userData);

	/**
	 * Same forwarding as setMotionCallback, for the cell-change event.
	 */
	public void setChangeCellCallback(PoProbeCB cbFct, Object userData) {
		setChangeCellCallbackImpl(getNativeResourceHandle(), cbFct, userData);
	}

	private static native void setChangeCellCallbackImpl(long nativeResourceHandle, PoProbeCB cbFct, Object userData);

	/**
	 * Same forwarding, for the enter-mesh event.
	 */
	public void setEnterMeshCallback(PoProbeCB cbFct, Object userData) {
		setEnterMeshCallbackImpl(getNativeResourceHandle(), cbFct, userData);
	}

	private static native void setEnterMeshCallbackImpl(long nativeResourceHandle, PoProbeCB cbFct, Object userData);

	/**
	 * Same forwarding, for the leave-mesh event.
	 */
	public void setLeaveMeshCallback(PoProbeCB cbFct, Object userData) {
		setLeaveMeshCallbackImpl(getNativeResourceHandle(), cbFct, userData);
	}

	private static native void setLeaveMeshCallbackImpl(long nativeResourceHandle, PoProbeCB cbFct, Object userData);
}
