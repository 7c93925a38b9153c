package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * This class wraps an SoSFInt64 Inventor field.
 */
public class SoSFInt64 extends SoSField {
	
	/**
	 * Type ID of SoSFInt64.
	 * 
	 * @return name that represents ID type of SoSFInt64
	 */
	static native String getClassTypeId();
	
	/**
	 * Constructs an instance using a handle returned from the native library and calls initializeFields for this object.
	 * @param cmd internal parameter
	 * @param handle Handle to the underlying native object
	 */
	protected SoSFInt64(Inventor.ConstructorCommand cmd, long handle)
	{
		super(cmd,handle);		
		// initializeFields runs only after the base constructor has bound the native handle.
		initializeFields();	
	}

	/**
	 * Get the contained value.
	 */
	private static native long getValueImpl(long sfInt64Handle);
	
	/**
	 * The actual native constructor.
	 */
	@SuppressWarnings("unused")
	private static native long ctorImpl();
	
	/**
	 * Create a new field of this type.
	 */
	@SuppressWarnings("unused")
	private static native void addFieldToContainerNative(long sfint64Handle, long fieldContainerNativeHandle, 
			String name, int fieldTypeAsInt, long value);
	
	/**
	 * Set the value.
	 * 
	 * @param value Value to set
	 */
	private static native void setValueImpl(long sfInt64Handle, long value);

	/**
	 * Reference equality for the SoSFInt64.
	 */
	private static native boolean equalsImpl(long sfInt64Handle, long sfInt64Handle2);
	
	/**
	 * Create a new instance in a given position according to 
	 * a specified name.
	 * @param fieldContainer parent node
	 * @param name field name
	 * @param fieldType field type
	 * @param defaultValue long set as default value
	 */
	public SoSFInt64(SoFieldContainer fieldContainer, String name, FieldTypes fieldType, long defaultValue)
	{
		// The native field is created first so its handle exists when it is added to the
		// container.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// A null container is sent as handle 0; the 64-bit default is passed through unchanged.
		addFieldToContainerNative(
				this.getNativeResourceHandle(), 
						fieldContainer == null ? 0L : fieldContainer.getNativeResourceHandle(),
						name,
						fieldType.getValue(),
						defaultValue);
	}

	
	

	
	/**
	 * Get the contained value.
	 */
	public long getValue()
	{
		return SoSFInt64.getValueImpl(this.getNativeResourceHandle());
	}
	
	/**
	 * Set the value.
	 * 
	 * @param value Value to set
	 */
	public void setValue(long value)
	{
		setValueImpl(this.getNativeResourceHandle(), value);
	}

	/**
	 * Reference equality is used for comparing SoSFInt64s.
	 * Two SoSFInt64 are equal if they wrap the same underlying object in the native library
	 */
	@Override
	public boolean equals(Object obj)
	{
        // The same wrapper instance is equal without a native call.
        if (obj == this)
            return true;
        if (obj instanceof SoSFInt64)
        {
        		SoSFInt64 that = (SoSFInt64) obj;
                // Equality is by wrapped native object, so equal stored values do not make two
                // fields equal.
                return equalsImpl(this.getNativeResourceHandle(),
                                that.getNativeResourceHandle());
        }
        return false;
	}

}
