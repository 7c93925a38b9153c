package com.calnedor.inventor.engines;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMField;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * SoSelectOne chooses only the indexed value from its multi-valued inputs, and sends that one value to its single-valued output.
 */
public class SoSelectOne extends SoEngine {

	/**
	 * index is a single 32-bit integer field that chooses one element of input.
	 */
	public final SoSFInt32 index; /*! Index at which to select */
	public final SoMField input; /*! All values to select from */
	public final SoEngineOutput output; /*! Selected value */

	static native String getClassTypeId();

	private static native long ctorImpl(String typeId);
	/**
	 * Throws IllegalArgumentException when fieldClass has no registered native type name, so no
	 * native call is made with a null type id.
	 */
	private static long ctorImplIntermediate(Class<? extends Inventor> fieldClass) { String typeId = NativeTypeMap.getNativeTypeName(fieldClass); if (typeId == null) throw new IllegalArgumentException(); return ctorImpl(typeId); }
	private static native long getOutputFieldHandle(long selfHandle);

	protected SoSelectOne(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();

		/**
		 * Index at which to select
		 */
		index = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "index"));

		/**
		 * All values to select from
		 */
		input = ObjectManager.getManagedObjectFor(SoMField.class, getFieldHandle(getNativeResourceHandle(), "input"));

		/**
		 * Selected value
		 */
		output = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getOutputFieldHandle(getNativeResourceHandle()));

	}

	/**
	 * fieldClass picks the multi-valued field type of input, and output carries one value of that
	 * type.
	 */
	public SoSelectOne(Class<? extends Inventor> fieldClass) {
		this(ConstructorCommand.CreateInstance, ctorImplIntermediate(fieldClass));
	}

}
