package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * A field storing a single double precision floating point value.
 */
public class SoSFDouble extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFDouble(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Gets stored value.
     *
     * @return A double numerical value
     */
    public double getValue() {
        return getValueImpl(getNativeResourceHandle());
    }

    private static native double getValueImpl(long nativeHandle);

    /**
     * Sets new value.
     *
     * @param value A double numerical value to set
     */
    public void setValue(double value) {
        setValueImpl(getNativeResourceHandle(), value);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares the native fields; any other type is never equal.
        if (obj instanceof SoSFDouble) {
            SoSFDouble second = (SoSFDouble)obj;
            return equalsImpl(getNativeResourceHandle(), second.getNativeResourceHandle());
        }

        return false;
    }

    /**
     * Creates a new instance of a field.
     *
     * @param fieldContainer
     *            Container for the field
     * @param fieldName
     *            Name of field
     * @param fieldFlags
     *            Field flags
     * @param value
     *            A value to store in field
     */
    public SoSFDouble(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, double value) {
        // The native field is created first, then attached to its container.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container becomes handle 0; fieldFlags must not be null.
        addFieldToContainerNative(getNativeResourceHandle(), fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L, fieldName,
                                  fieldFlags.getValue(), value);

    }

    private static native void addFieldToContainerNative(long nativeHandle, long targetNativeHandle, String fieldName,
                                                         int fieldFlags, double value);

    private static native long ctorImpl();

    private static native void setValueImpl(long nativeHandle, double value);

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);
}
