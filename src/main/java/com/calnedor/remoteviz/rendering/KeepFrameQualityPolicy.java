/*
 * Concrete I-frame policy whose public constructors create its native object, either from an
 * initial quality plus contraction and expansion values or with native defaults, and hand the
 * resulting handle up with CreateInstance.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.remoteviz.rendering.internal.JarInitializer;

/**
 * KeepFrameQualityPolicy relies on a constant I-frame quality while adjusting
 *  the P-frames quality factor.
 *
 */
public class KeepFrameQualityPolicy extends IFrameEncodingPolicy {

	static {
		JarInitializer.checkInit();
	}

	protected KeepFrameQualityPolicy(ConstructorCommand ctorCommand,
			long nativeHandle) {
		super(ctorCommand, nativeHandle);
		// Runs after the superclass constructor has already called initializeFields once.
		initializeFields();
	} 
	
	private static native long ctorImpl1(float initialQuality, int contraction, int expansion);
	private static native long ctorImpl();
	
	public KeepFrameQualityPolicy(float initialQuality, int contraction, int expansion) {
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(initialQuality, contraction, expansion));
	}
	
	public KeepFrameQualityPolicy() {
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
