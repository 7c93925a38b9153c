package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * Field holding a single unsigned byte.
 */
public class SoSFUByte extends SoSField {


    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFUByte(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();
    private static native long ctorImpl();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle,
                                                        String fieldName, int fieldTypeValue, byte value);

    /**
     * Java byte is signed, so stored values 128 to 255 come back negative, for example 200 reads
     * as -56. Use getValue() & 0xFF for the unsigned value.
     */
    private static native byte getValueImpl(long thisNative);
    private static native void setValueImpl(long thisNative, byte value);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Create a SoSFUByte field containing a single byte, and add it to the field container.
     * @param container the field container into which this field will be added. If null, the field is
     *                  created with no container.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param value byte value to store into the field.
     */
    public SoSFUByte(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, byte value) {
        // The native field object has to exist before it can be added to a container, so ctorImpl
        // runs first.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container is passed to native code as handle 0.
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName,  fieldType.getValue(), value);
    }

    /**
     * Returns the field value.
     * @return field value.
     */
    public byte getValue() {
        return getValueImpl(getNativeResourceHandle());
    }

    public void setValue(byte value) {
        setValueImpl(getNativeResourceHandle(), value);
    }

    /**
     * Compares two fields.
     * @param o object to compare with.
     * @return true is the fields have the same value, and false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        // Equal by identity before asking native code.
        if ( o == this) {
            return true;
        }
        if (o instanceof SoSFUByte) {
            SoSFUByte vd = (SoSFUByte) o;
            // Equality is decided by native code on the two handles, not on the Java objects.
            // hashCode is not overridden alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        // Null and other field classes, including other single-value fields, are never equal.
        return false;
    }
}
