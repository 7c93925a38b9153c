package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFFloat;

/**
 * Blends two float input values based on the alpha input value.
 */
public class SoInterpolateFloat extends SoInterpolate {

	/**
	 * Both inputs are multi-valued fields found by the names "input0" and "input1".
	 */
	public final SoMFFloat input0; /*! (First) value to interpolate */
	public final SoMFFloat input1; /*! Second value to interpolate */

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * This constructor wraps an existing native handle, and the public constructor below creates a
	 * new one.
	 */
	protected SoInterpolateFloat(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * (First) value to interpolate
		 */
		input0 = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "input0"));

		/**
		 * Second value to interpolate
		 */
		input1 = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "input1"));

	}

	/**
	 * Creates a new native engine and takes ownership of it through CreateInstance.
	 */
	public SoInterpolateFloat() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
