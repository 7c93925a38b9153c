package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFVec4f;

/**
 * Blends two 4D vector input values based on the alpha input value.
 */
public class SoInterpolateVec4f extends SoInterpolate {

	/**
	 * Both inputs are multi-valued 4D vector fields found by the names "input0" and "input1".
	 */
	public final SoMFVec4f input0; /*! (First) value to interpolate */
	public final SoMFVec4f input1; /*! Second value to interpolate */

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * This constructor wraps an existing native handle, and the public constructor below creates a
	 * new one.
	 */
	protected SoInterpolateVec4f(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * (First) value to interpolate
		 */
		input0 = ObjectManager.getManagedObjectFor(SoMFVec4f.class, getFieldHandle(getNativeResourceHandle(), "input0"));

		/**
		 * Second value to interpolate
		 */
		input1 = ObjectManager.getManagedObjectFor(SoMFVec4f.class, getFieldHandle(getNativeResourceHandle(), "input1"));

	}

	/**
	 * Creates a new native engine and takes ownership of it through CreateInstance.
	 */
	public SoInterpolateVec4f() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
