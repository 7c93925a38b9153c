/*
 * Wraps a native decimator whose handle handling comes from SoSimplifier: the public constructor
 * gets its object from ctorImpl, and setSimplifiedShapeClass maps a Java Inventor subclass to its
 * native type name before the native call.
 */
package com.calnedor.inventor.simplifier;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoDecimator extends SoSimplifier
{
	private static native void setSimplifiedShapeTypeImpl(long nativeHandle, java.lang.String simplifiedShapeName) ;

	private static native long ctorImpl();


	//Protected Constructor
	protected SoDecimator(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	//Public Constructor
	public SoDecimator() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	public void setSimplifiedShapeClass(java.lang.Class<? extends com.calnedor.inventor.Inventor> simplifiedShapeClass)
	{
		String simplifiedShapeNativeName = NativeTypeMap.getNativeTypeName(simplifiedShapeClass);
		// A class without a native name mapping is rejected with an IllegalArgumentException that
		// has no message, and the native setter is not called.
		if(simplifiedShapeNativeName != null)
			setSimplifiedShapeTypeImpl(getNativeResourceHandle(), simplifiedShapeNativeName);
		else
			throw new IllegalArgumentException();
	}

}
