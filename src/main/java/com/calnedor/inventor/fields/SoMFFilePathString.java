/*
 * Multiple-value file path string field that creates its native field, attaches it by name and
 * flags to an optional container, and otherwise inherits the string field's behavior.
 */
package com.calnedor.inventor.fields;

/**
 * Multiple-value field of file path strings
 *
 */
public class SoMFFilePathString extends SoMFString
{
    /**
     * Constructor
     */
    public SoMFFilePathString(SoFieldContainer fContainer, String name, FieldTypes fFlags)
    {
        // The native field must exist before its handle is passed to the attach call below.
        this(ConstructorCommand.CreateInstance, ctorImpl());

        // A null container leaves the handle at 0.
        long containerHandle = 0;
        if(fContainer != null)
        {
            containerHandle = fContainer.getNativeResourceHandle();
        }
        addFieldToContainerNative(this.getNativeResourceHandle(), containerHandle, name, fFlags.getValue());    
    }
    private static native long ctorImpl();
    private static native void addFieldToContainerNative(long nativeHandle, long hFieldContainerToAttachNewFieldTo, String str, int templateOfTheNewField);
   
	static native String getClassTypeId();	

	protected SoMFFilePathString(ConstructorCommand cc, long ptr)
	{
		super(cc, ptr);

		initializeFields();
	}
}
