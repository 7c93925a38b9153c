package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFRotation;

/**
 * Blends two rotation input values based on the alpha input value.
 */
public class SoInterpolateRotation extends SoInterpolate {

	/**
	 * Both inputs are multi-valued rotation fields found by the names "input0" and "input1".
	 */
	public final SoMFRotation input0; /*! (First) value to interpolate */
	public final SoMFRotation input1; /*! Second value to interpolate */

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * This constructor wraps an existing native handle, and the public constructor below creates a
	 * new one.
	 */
	protected SoInterpolateRotation(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * (First) value to interpolate
		 */
		input0 = ObjectManager.getManagedObjectFor(SoMFRotation.class, getFieldHandle(getNativeResourceHandle(), "input0"));

		/**
		 * Second value to interpolate
		 */
		input1 = ObjectManager.getManagedObjectFor(SoMFRotation.class, getFieldHandle(getNativeResourceHandle(), "input1"));

	}

	/**
	 * Creates a new native engine and takes ownership of it through CreateInstance.
	 */
	public SoInterpolateRotation() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
