package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFVec2f;

/**
 * Blends two 2D vector input values based on the alpha input value.
 */
public class SoInterpolateVec2f extends SoInterpolate {

	/**
	 * Both inputs are multi-valued 2D vector fields found by the names "input0" and "input1".
	 */
	public final SoMFVec2f input0; /*! (First) value to interpolate */
	public final SoMFVec2f input1; /*! Second value to interpolate */

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * This constructor wraps an existing native handle, and the public constructor below creates a
	 * new one.
	 */
	protected SoInterpolateVec2f(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * (First) value to interpolate
		 */
		input0 = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "input0"));

		/**
		 * Second value to interpolate
		 */
		input1 = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "input1"));

	}

	/**
	 * Creates a new native engine and takes ownership of it through CreateInstance.
	 */
	public SoInterpolateVec2f() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
