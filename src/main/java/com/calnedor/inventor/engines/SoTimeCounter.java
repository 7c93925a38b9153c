package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFShort;
import com.calnedor.inventor.fields.SoSFTime;
import com.calnedor.inventor.fields.SoSFTrigger;

/**
 * SoTimeCounter is an engine that counts from min to max in steps, driven by time at the given frequency.
 */
public class SoTimeCounter extends SoEngine {

	/**
	 * min, max, step and reset are short fields, so their values fit in 16 bits.
	 */
	public final SoSFShort min; /*! Minimum value */
	public final SoSFShort max; /*! Maximum value */
	public final SoSFShort step; /*! Step value */
	public final SoSFBool on; /*! On flag */
	public final SoSFFloat frequency; /*! Frequency */
	/**
	 * duty is multi-valued, holding one value per duty-cycle entry.
	 */
	public final SoMFFloat duty; /*! Duty cycle values */
	public final SoSFTime timeIn; /*! Input time */
	public final SoSFTrigger syncIn; /*! Sync input */
	public final SoSFShort reset; /*! Value to reset the counter to */
	public final SoEngineOutput output; /*! Counter value */
	public final SoEngineOutput syncOut; /*! Sync output */

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * Each output has its own native getter, because outputs are not looked up by field name.
	 */
	private static native long getOutputFieldHandle(long selfHandle);
	private static native long getSyncOutFieldHandle(long selfHandle);

	/**
	 * Every field name below must match its native name exactly, because the handles are looked up
	 * by string.
	 */
	protected SoTimeCounter(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * Minimum value
		 */
		min = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "min"));

		/**
		 * Maximum value
		 */
		max = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "max"));

		/**
		 * Step value
		 */
		step = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "step"));

		/**
		 * On flag
		 */
		on = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "on"));

		/**
		 * Frequency
		 */
		frequency = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "frequency"));

		/**
		 * Duty cycle values
		 */
		duty = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "duty"));

		/**
		 * Input time
		 */
		timeIn = ObjectManager.getManagedObjectFor(SoSFTime.class, getFieldHandle(getNativeResourceHandle(), "timeIn"));

		/**
		 * Sync input
		 */
		syncIn = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "syncIn"));

		/**
		 * Value to reset the counter to
		 */
		reset = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "reset"));

		/**
		 * Counter value
		 */
		output = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getOutputFieldHandle(getNativeResourceHandle()));

		/**
		 * Sync output
		 */
		syncOut = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getSyncOutFieldHandle(getNativeResourceHandle()));

	}

	/**
	 * Creates a new native engine and takes ownership of it through CreateInstance.
	 */
	public SoTimeCounter() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
