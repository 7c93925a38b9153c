package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * This class wraps an SoSFFloat Inventor field.
 */
public class SoSFFloat extends SoSField {
	
	/**
	 * Type ID of SoSFFloat.
	 * 
	 * @return name that represents ID type of SoSFFloat
	 */
	static native String getClassTypeId();
	
	/**
	 * Constructs an instance using a handle returned from the native library
	 * and calls initializeFields for this object.
	 * 
	 * @param cmd
	 *            internal parameter
	 * @param handle
	 *            Handle to the underlying native object
	 */
	protected SoSFFloat(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		initializeFields();
	}

	/**
	 * Get the contained value.
	 */
	private static native float getValueImpl(long sfFloatHandle);

	/**
	 * The actual native constructor.
	 */
	@SuppressWarnings("unused")
	private static native long ctorImpl();

	/**
	 * Create a new field of this type.
	 */
	@SuppressWarnings("unused")
	private static native void addFieldToContainerNative(
			long sfFloatNativeHandle, long fieldContainerNativeHandle,
			String name, int fieldTypeAsInt, float value);

	/**
	 * Set the value.
	 * 
	 * @param value
	 *            Value to set
	 */
	private static native void setValueImpl(long sfFloatHandle, float value);

	/**
	 * Reference equality for the SoSFFloat.
	 */
	private static native boolean equalsImpl(long sfFloat1Handle,
			long sfFloat2Handle);

	/**
	 * Create a new instance in a given position according to a specified name.
	 * 
	 * @param fieldContainer
	 *            parent node
	 * @param name
	 *            field name
	 * @param fieldType
	 *            field type
	 * @param defaultValue
	 *            float set as default value
	 */
	public SoSFFloat(SoFieldContainer fieldContainer, String name,
			FieldTypes fieldType, float defaultValue) {
		// The native field is created first so its handle exists when it is added to the
		// container.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// A null container is sent as handle 0; the default float is passed through unchanged.
		addFieldToContainerNative(this.getNativeResourceHandle(),
				fieldContainer == null ? 0L
				: fieldContainer.getNativeResourceHandle(),
				name, fieldType.getValue(),
				defaultValue);
	}

	/**
	 * Get the contained value.
	 */
	public float getValue() {
		return SoSFFloat.getValueImpl(this.getNativeResourceHandle());
	}

	/**
	 * Set the value.
	 * 
	 * @param value
	 *            Value to set
	 */
	public void setValue(float value) {
		setValueImpl(this.getNativeResourceHandle(), value);
	}

	/**
	 * Reference equality is used for comparing SoSFFloats. Two SFFloats
	 * are equal if they wrap the same underlying object in the native library
	 */
	@Override
	public boolean equals(Object obj) {
		// The same wrapper instance is equal without a native call.
		if (obj == this)
			return true;
		if (obj instanceof SoSFFloat) {
			SoSFFloat that = (SoSFFloat) obj;
			// Equality is by wrapped native object, not by the stored float, so two fields holding
			// 1.5f may still compare unequal.
			return equalsImpl(this.getNativeResourceHandle(),
					that.getNativeResourceHandle());
		}
		return false;
	}
}
