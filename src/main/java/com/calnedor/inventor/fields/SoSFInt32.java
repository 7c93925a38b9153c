package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * This class represents a 32 bit integer.
 */
public class SoSFInt32 extends SoSField {
	
	/**
	 * Type ID of SoSFInt32.
	 * 
	 * @return name that represents ID type of SoSFInt32
	 */
	static native String getClassTypeId();
	
	/**
	 * Constructs an instance using a handle returned from the native library and calls initializeFields for this object.
	 * @param cmd internal parameter
	 * @param handle Handle to the underlying native object
	 */
	protected SoSFInt32(Inventor.ConstructorCommand cmd, long handle)
	{
		super(cmd,handle);		
		// initializeFields runs only after the base constructor has bound the native handle.
		initializeFields();	
	}

	/**
	 * Get the contained value.
	 */
	private static native int getValueImpl(long sfInt32Handle);
	
	/**
	 * The actual native constructor.
	 */
	@SuppressWarnings("unused")
	private static native long ctorImpl();
	
	/**
	 * Create a new field of this type.
	 */
	@SuppressWarnings("unused")
	private static native void addFieldToContainerNative(long sfInt32Handle, long fieldContainerNativeHandle, 
			String name, int fieldTypeAsInt, int value);
	
	/**
	 * Set the value.
	 * 
	 * @param value Value to set
	 */
	private static native void setValueImpl(long sfInt32Handle, int value);

	/**
	 * Reference equality for the SoSFInt32.
	 */
	private static native boolean equalsImpl(long sfInt32Handle, long sfInt32Handle2);

	
	/**
	 * Create a new instance in a given position according to 
	 * a specified name.
	 * @param fieldContainer parent node
	 * @param name field name
	 * @param fieldType field type
	 * @param defaultValue int set as default value
	 */
	public SoSFInt32(SoFieldContainer fieldContainer, String name, FieldTypes fieldType, int defaultValue)
	{
		// The native field is created first so its handle exists when it is added to the
		// container.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// A null container is sent as handle 0; the default int is passed through unchanged.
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
	public int getValue()
	{
		return SoSFInt32.getValueImpl(this.getNativeResourceHandle());
	}
	
	/**
	 * Set the value.
	 * 
	 * @param value Value to set
	 */
	public void setValue(int value)
	{
		setValueImpl(this.getNativeResourceHandle(), value);
	}
	
	/**
	 * Reference equality is used for comparing SoSFInt32s.
	 * Two SoSFInt32 are equal if they wrap the same underlying object in the native library
	 */
	@Override
	public boolean equals(Object obj)
	{
        // The same wrapper instance is equal without a native call.
        if (obj == this)
            return true;
        if (obj instanceof SoSFInt32)
        {
        		SoSFInt32 that = (SoSFInt32) obj;
                // Equality is by wrapped native object, so two fields both holding 7 may compare
                // unequal.
                return equalsImpl(this.getNativeResourceHandle(),
                                that.getNativeResourceHandle());
        }
        return false;
	}

}
