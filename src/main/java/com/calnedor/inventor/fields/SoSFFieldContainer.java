package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * An SoSFFieldContainer represents a FieldContainer based (engine, node) value
 * for a field.
 */
public class SoSFFieldContainer extends SoSField {
	/**
	 * Clears the value and disposes the referenced container if it is
	 * disposable.
	 */
	@Override
	protected void internalDispose() {
		// The referenced container is read before the field is cleared, since afterwards
		// getValue() would no longer return it.
		SoFieldContainer engine = getValue();
		// Clearing the field first means the field no longer points at the container when it is
		// disposed below.
		setValue((SoFieldContainer)null);
		
		// Only a non-null container that reports itself disposable is disposed here; otherwise it
		// is left alone.
		if((null != engine) && engine.isDisposable())
			engine.dispose();
		
		// The base disposal runs last, after this field's native handle has been used by setValue.
		super.internalDispose();
	}
	
	/**
	 * Type ID of SoSFFieldContainer.
	 * 
	 * @return name that represents ID type of SoSFFieldContainer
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
	protected SoSFFieldContainer(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		// initializeFields runs only after the base constructor has bound the native handle.
		initializeFields();
	}

	/**
	 * Get the contained value.
	 */
	private static native long getValueImpl(long sfFieldContainerHandle);

	/**
	 * The actual native constructor.
	 */
	@SuppressWarnings("unused")
	private static native long ctorImpl();

	/**
	 * Create a new field of this type which referenced an FieldContainer based
	 * class.
	 */
	@SuppressWarnings("unused")
	private static native void addFieldToContainerNative(
			long sfFieldContainerHandle, long fieldContainerNativeHandle,
			String name, int fieldTypeAsInt, long valueEngineNativeValue);

	/**
	 * Set a new value in the field.
	 * 
	 * @param valueEngineNativeHandle
	 *            Value to set.
	 */
	private static native void setValueImpl(long sfFieldContainerHandle,
			long valueEngineNativeHandle);

	/**
	 * Reference equality for the SoSFFieldContainer.
	 */
	private static native boolean equalsImpl(long sfFieldContainerHandle, long sfFieldContainer2Handle);
	
	/**
	 * Reference equality for the SoSFFieldContainer.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// The same wrapper instance is equal without a native call.
		if (obj == this)
			return true;
		if (obj instanceof SoSFFieldContainer) {
			SoSFFieldContainer that = (SoSFFieldContainer) obj;
			// Equality is decided natively on the two wrapped handles, so two distinct wrappers of
			// one native field compare equal.
			return equalsImpl(
					this.getNativeResourceHandle(),
					that.getNativeResourceHandle());
		}
		return false;
	}
	
	/**
	 * Create a new instance in a given position according to 
	 * a specified name. Sets the given field container as the
	 * default value.
	 * 
	 * @param fieldContainer
	 *            parent node
	 * @param name
	 *            field name
	 * @param fieldType
	 *            field type
	 * @param defaultValue
	 *            field container to set
	 */
	public SoSFFieldContainer(SoFieldContainer fieldContainer, String name, SoField.FieldTypes fieldType, com.calnedor.inventor.fields.SoFieldContainer defaultValue)
	{
		// The native field object is created before it is attached, so getNativeResourceHandle is
		// valid for the next call.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		// A null container is passed as handle 0 and a null default as the zero handle.
		addFieldToContainerNative(
				this.getNativeResourceHandle(), 
				fieldContainer == null ? 0L : fieldContainer.getNativeResourceHandle(),
				name, fieldType.getValue(), 
				defaultValue != null ? defaultValue.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	/**
	 * Set the value.
	 * 
	 * @param value
	 *            Value to set
	 */
	public void setValue(SoFieldContainer value) {
		// Passing null stores the zero handle, which clears the field's reference.
		setValueImpl(this.getNativeResourceHandle(), 
				value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	/**
	 * Get the contained value.
	 */
	public SoFieldContainer getValue() {
		// The wrapper comes from ObjectManager for the returned native handle.
		return ObjectManager.getManagedObjectFor(SoFieldContainer.class,
				getValueImpl(this.getNativeResourceHandle()));
	}
}
