package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * Base class for engines that blend two input values based on the alpha input value.
 */
public abstract class SoInterpolate extends SoEngine {

	/**
	 * Declared final and assigned once in the constructor below, from the field named "alpha".
	 */
	public final SoSFFloat alpha;
	public final SoEngineOutput output;

	static native String getClassTypeId();

	/**
	 * Outputs are not found by field name, so a separate native getter supplies the output handle.
	 */
	private static native long getOutputFieldHandle(long selfHandle);

	/**
	 * Subclasses add their own typed input0 and input1 fields after this constructor has bound
	 * alpha and output.
	 */
	protected SoInterpolate(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * Alpha for interpolation
		 */
		alpha = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "alpha"));

		/**
		 * Interpolated result
		 */
		output = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getOutputFieldHandle(getNativeResourceHandle()));

	}

}
