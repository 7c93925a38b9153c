package com.calnedor.remoteviz.rendering;

import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;

/**
 * KeepFramesPerSecondPolicy tries to adjust the I-frame quality factor such that
 *  the number of frames per second approaches a target value.
 *
 */
public class KeepFramesPerSecondPolicy extends IFrameEncodingPolicy {

	static {
		JarInitializer.checkInit();
	}

	protected KeepFramesPerSecondPolicy(ConstructorCommand ctorCommand,
			long nativeHandle) {
		super(ctorCommand, nativeHandle);
		initializeFields();
	} 
	
	/**
	 * The fps target is an int while contraction and expansion are floats, unlike the quality
	 * policy's constructor.
	 */
	private static native long ctorImpl1(int fps, float contraction, float expansion);
	private static native long ctorImpl();
	
	/**
	 * @param fps The desired frame rate
	 */
	public KeepFramesPerSecondPolicy(int fps, float contraction, float expansion) {
		// The native object is created before the Java constructor chain runs, so the handle
		// exists when initializeFields is called.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(fps, contraction, expansion));
	}
	
	public KeepFramesPerSecondPolicy() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
