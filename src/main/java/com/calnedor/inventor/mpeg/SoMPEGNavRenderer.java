/*
 * Wraps a native MPEG renderer built around a scene root and adds camera and frames-per-second
 * adjustment settings to the base renderer. Each method passes this object's native handle to a
 * static native call. A null node or camera is sent as ZeroHandle.
 */
package com.calnedor.inventor.mpeg;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoCamera;
import com.calnedor.inventor.nodes.SoNode;

public class SoMPEGNavRenderer extends SoMPEGRenderer{
	private static native boolean isAdjustedNumFramesPerSecondImpl(long thisCppHandle);
	
	private static native long getCameraImpl(long thisCppHandle);
	
	private static native void setCameraImpl(long thisCppHandle, long valueOfCamera);

	private static native void adjustNumFramesPerSecondImpl(long thisCppHandle, boolean adjust);

	private static native long ctorImpl(long valueOfRoot);
	
	protected SoMPEGNavRenderer(ConstructorCommand commandForCallWithNativResourceHandle, long nativResourceHandle)
	{
		super(commandForCallWithNativResourceHandle, nativResourceHandle);
		this.initializeFields();
	}
		
	public SoMPEGNavRenderer(SoNode sceneRoot)
	{
		// The root is turned into its native handle, or ZeroHandle when null, before ctorImpl
		// runs. The native object therefore exists before the superclass constructor receives its
		// handle.
		this(ConstructorCommand.CreateInstance, SoMPEGNavRenderer.ctorImpl((sceneRoot != null)?sceneRoot.getNativeResourceHandle():ZeroHandle));
	}
	
	public void adjustNumFramesPerSecond(boolean adjust)
	{
		adjustNumFramesPerSecondImpl(this.getNativeResourceHandle(), adjust);
	}
	
	public boolean isAdjustedNumFramesPerSecond()
	{
		return isAdjustedNumFramesPerSecondImpl(this.getNativeResourceHandle());
	}
	
	public SoCamera getCamera()
	{
		// Returns the Java object that ObjectManager associates with the native camera handle from
		// getCameraImpl.
		return ObjectManager.getManagedObjectFor(SoCamera.class, getCameraImpl(this.getNativeResourceHandle()));
	}
	
	public void setCamera(SoCamera valueOfCamera)
	{
		setCameraImpl(this.getNativeResourceHandle(), (valueOfCamera != null)?valueOfCamera.getNativeResourceHandle():ZeroHandle);
	}
}
