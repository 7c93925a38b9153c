package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFTrigger;

/**
 * SoOnOff is an engine which maintains a boolean state, switched by the on, off and toggle trigger events.
 */
public class SoOnOff extends SoEngine {

	public final SoSFTrigger on; /*! Trigger events */
	public final SoSFTrigger off; /*! Trigger events */
	public final SoSFTrigger toggle; /*! Trigger events */
	public final SoEngineOutput isOn; /*! On state */
	public final SoEngineOutput isOff; /*! Off state */

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * Each output has its own native getter, because outputs are not looked up by field name.
	 */
	private static native long getIsOnFieldHandle(long selfHandle);
	private static native long getIsOffFieldHandle(long selfHandle);

	/**
	 * The on, off and toggle triggers are fetched by these exact field names, so renaming one on
	 * the native side breaks the lookup.
	 */
	protected SoOnOff(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * Trigger events
		 */
		on = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "on"));

		/**
		 * Trigger events
		 */
		off = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "off"));

		/**
		 * Trigger events
		 */
		toggle = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "toggle"));

		/**
		 * On state
		 */
		isOn = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getIsOnFieldHandle(getNativeResourceHandle()));

		/**
		 * Off state
		 */
		isOff = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getIsOffFieldHandle(getNativeResourceHandle()));

	}

	/**
	 * Creates a new native engine and takes ownership of it through CreateInstance.
	 */
	public SoOnOff() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
