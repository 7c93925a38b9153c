/*
 * Drives a native MPEG renderer that records one frame per call. The public constructor creates
 * the native object and passes its handle to the base class, and recordFrame forwards to native
 * code with that handle.
 */
package com.calnedor.inventor.mpeg;

public class SoMPEGFrameRenderer extends com.calnedor.inventor.mpeg.SoMPEGRenderer{
	private static native long ctorImpl();
	private static native void recordFrameImpl(long thisCppHandle, float compressionRate);
		
	protected SoMPEGFrameRenderer(ConstructorCommand commandForCallWithNativResourceHandle, long nativResourceHandle)
	{
		super(commandForCallWithNativResourceHandle, nativResourceHandle);
		this.initializeFields();
	}
	
	public SoMPEGFrameRenderer()
	{
		this(ConstructorCommand.CreateInstance,SoMPEGFrameRenderer.ctorImpl());
	}
	
	public void recordFrame(float compressionRate)
	{
		recordFrameImpl(this.getNativeResourceHandle(), compressionRate);
	}
		
	/**
	 * Passes a compression rate of 0.0 to recordFrame(float).
	 */
	public void recordFrame()
	{
		this.recordFrame(0.0f);
	}
}
