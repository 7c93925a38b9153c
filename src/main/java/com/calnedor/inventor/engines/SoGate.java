package com.calnedor.inventor.engines;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMField;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFTrigger;

/**
 * Engine that passes its input values to its output, controlled by the enable and trigger fields.
 */
public class SoGate extends SoEngine {

	public final SoSFBool enable; /*! Enables or disables engine */
	public final SoSFTrigger trigger; /*! Triggers multi-valued gates */
	public final SoMField input; /*! Values to gate */
	public final SoEngineOutput output; /*! Result */

	static native String getClassTypeId();

	private static native long ctorImpl(String typeId);
	/**
	 * Throws IllegalArgumentException when fieldClass has no registered native type name, so no
	 * native call is made with a null type id.
	 */
	private static long ctorImplIntermediate(Class<? extends Inventor> fieldClass) { String typeId = NativeTypeMap.getNativeTypeName(fieldClass); if (typeId == null) throw new IllegalArgumentException(); return ctorImpl(typeId); }
	private static native long getOutputFieldHandle(long selfHandle);

	protected SoGate(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		// Output and field handles are looked up only after the superclass constructors have bound
		// the native handle.
		initializeFields();

		/**
		 * Enables or disables engine
		 */
		enable = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "enable"));

		/**
		 * Triggers multi-valued gates
		 */
		trigger = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "trigger"));

		/**
		 * Values to gate
		 */
		input = ObjectManager.getManagedObjectFor(SoMField.class, getFieldHandle(getNativeResourceHandle(), "input"));

		/**
		 * Result
		 */
		output = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getOutputFieldHandle(getNativeResourceHandle()));

	}

	/**
	 * fieldClass picks the native field type that input holds and output produces.
	 */
	public SoGate(Class<? extends Inventor> fieldClass) {
		this(ConstructorCommand.CreateInstance, ctorImplIntermediate(fieldClass));
	}

}
