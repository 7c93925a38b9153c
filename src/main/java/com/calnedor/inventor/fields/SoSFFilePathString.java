package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * A string field created and attached through its own native constructor rather than the one of
 * SoSFString.
 */
public class SoSFFilePathString extends SoSFString {
	
	/**
	 * Type ID of SoSFFilePathString.
	 * 
	 * @return name that represents ID type of SoSFFilePathString
	 */
	static native String getClassTypeId();
	
	/**
	 * Constructs an instance using a handle returned from the native library and calls initializeFields for this object.
	 * @param cmd internal parameter
	 * @param handle Handle to the underlying native object
	 */
	protected SoSFFilePathString(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		initializeFields();
	}
	
	/**
	 * The actual native constructor.
	 */
	@SuppressWarnings("unused")
	private static native long ctorImpl();
	
	@SuppressWarnings("unused")
	private native static void addFieldToContainerNative(long handle, long containerHandle, 
			String name, int fieldTypeAsInt, String defaultValue);
	
	/**
	 * Creates the native field and attaches it under the given name to the container, or to handle
	 * 0 when the container is null.
	 */
	public SoSFFilePathString(SoFieldContainer fieldContainer, String name,
			FieldTypes fieldType, String defaultValue) {
		// The native object must exist before its handle is used to attach it.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(
				this.getNativeResourceHandle(), 
				fieldContainer == null ? 0L : fieldContainer.getNativeResourceHandle(), 
				name, 
				fieldType.getValue(),
				defaultValue);
	}
}
