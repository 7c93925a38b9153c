package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFTime;
import com.calnedor.inventor.fields.SoSFTrigger;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * SoOneShot is an engine which produces a pulse of fixed duration when it is triggered.
 */
public class SoOneShot extends SoEngine {

	/**
	 * Values of the flags field.
	 */
	public enum FlagsType implements IntegerValuedEnum {
		/**
		 * If a pulse is in progress, restarts the
		pulse.
		 */
		RETRIGGERABLE(getRETRIGGERABLE()),
		/**
		 * On completion of a pulse, keeps the
		final output value.
		 */
		HOLD_FINAL(getHOLDFINAL());

		/**
		 * Enum constants are built during class initialization, so the JNI library must be loaded
		 * before the native value is read.
		 */
		private static int getRETRIGGERABLE() { JniInitializer.checkInit(); return getRETRIGGERABLENative(); };
		private static native int getRETRIGGERABLENative();
		/**
		 * Same order as above, because HOLD_FINAL also reads its value from native code.
		 */
		private static int getHOLDFINAL() { JniInitializer.checkInit(); return getHOLDFINALNative(); };
		private static native int getHOLDFINALNative();
		/**
		 * Each constant keeps the native integer it was built with, which may differ from its
		 * ordinal.
		 */
		private FlagsType(int value) { this.value = value; }
		/**
		 * Looks up a constant by its native integer value rather than by its ordinal.
		 */
		public static FlagsType valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(FlagsType.class, value); }
		public int getValue() { return value; }
		private int value;
	} // SoOneShot.FlagsType

	public final SoSFTime duration; /*! Duration of trigger */
	public final SoSFTrigger trigger; /*! Start new pulse */
	/**
	 * The bit mask is typed with FlagsType.class, so both flags can be set together.
	 */
	public final SoSFBitMask<FlagsType> flags; /*! Flags */
	public final SoSFBool disable; /*! Disable another pulse */
	public final SoSFTime timeIn; /*! Current time */
	public final SoEngineOutput timeOut; /*! Pulse time */
	public final SoEngineOutput isActive; /*! Active state */
	public final SoEngineOutput ramp; /*! Pulse ramp */

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * Each output has its own native getter, because outputs are not looked up by field name.
	 */
	private static native long getTimeOutFieldHandle(long selfHandle);
	private static native long getIsActiveFieldHandle(long selfHandle);
	private static native long getRampFieldHandle(long selfHandle);

	protected SoOneShot(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * Duration of trigger
		 */
		duration = ObjectManager.getManagedObjectFor(SoSFTime.class, getFieldHandle(getNativeResourceHandle(), "duration"));

		/**
		 * Start new pulse
		 */
		trigger = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "trigger"));

		/**
		 * Flags
		 */
		flags = ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(), "flags"), FlagsType.class);

		/**
		 * Disable another pulse
		 */
		disable = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "disable"));

		/**
		 * Current time
		 */
		timeIn = ObjectManager.getManagedObjectFor(SoSFTime.class, getFieldHandle(getNativeResourceHandle(), "timeIn"));

		/**
		 * Pulse time
		 */
		timeOut = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getTimeOutFieldHandle(getNativeResourceHandle()));

		/**
		 * Active state
		 */
		isActive = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getIsActiveFieldHandle(getNativeResourceHandle()));

		/**
		 * Pulse ramp
		 */
		ramp = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getRampFieldHandle(getNativeResourceHandle()));

	}

	/**
	 * Creates a new native engine and takes ownership of it through CreateInstance.
	 */
	public SoOneShot() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
