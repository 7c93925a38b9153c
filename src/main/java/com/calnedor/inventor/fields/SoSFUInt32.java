package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * Field holding a 32-bit unsigned integer.
 */
public class SoSFUInt32 extends SoSField {

    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFUInt32(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();
    private static native long ctorImpl();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, int value);

    /**
     * Java int is signed, so stored values of 2^31 and above come back negative. Use
     * Integer.toUnsignedLong to read the unsigned value.
     */
    private static native int getValueImpl(long thisNative);
    private static native void setValueImpl(long thisNative, int value);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Create a SoSFUInt32 field containing a single 32-bit unsigned integer, and add it to the field container.
     * @param container the field container into which this field will be added. If null, the field is
     *                  created with no container.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param value integer value to store into the field.
     */
    public SoSFUInt32(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, int value) {
        // The native field object has to exist before it can be added to a container, so ctorImpl
        // runs first.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container is passed to native code as handle 0.
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(), value);
    }

    /**
     * Returns the field value.
     * @return field value.
     */
    public int getValue() {
        return getValueImpl(getNativeResourceHandle());
    }

    public void setValue(int value) {
        setValueImpl(getNativeResourceHandle(), value);
    }

    /**
     * Compares two fields.
     * @param o object to compare with.
     * @return true is the fields have the same value, and false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if ( o == this) {
            return true;
        }
        if (o instanceof SoSFUInt32) {
            SoSFUInt32 vd = (SoSFUInt32) o;
            // Equality is decided by native code on the two handles, not on the Java objects.
            // hashCode is not overridden alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        // Null and objects of any other class are never equal.
        return false;
    }
}
