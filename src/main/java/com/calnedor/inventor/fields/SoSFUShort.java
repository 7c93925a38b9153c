package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * Field holding a single unsigned short.
 */
public class SoSFUShort extends SoSField {


    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFUShort(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();
    private static native long ctorImpl();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle,
                                                         String fieldName, int fieldTypeValue, short value);

    /**
     * Java short is signed, so stored values 32768 to 65535 come back negative, for example 40000
     * reads as -25536. Use getValue() & 0xFFFF for the unsigned value.
     */
    private static native short getValueImpl(long thisNative);
    private static native void setValueImpl(long thisNative, short value);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Create a SoSFUShort field containing a single short, and add it to the field container.
     * @param container the field container into which this field will be added. If null, the field is
     *                  created with no container.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param value short value to store into the field.
     */
    public SoSFUShort(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, short value) {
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
    public short getValue() {
        return getValueImpl(getNativeResourceHandle());
    }

    public void setValue(short value) {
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
        if (o instanceof SoSFUShort) {
            SoSFUShort vd = (SoSFUShort) o;
            // Equality is decided by native code on the two handles, not on the Java objects.
            // hashCode is not overridden alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        // Null and objects of any other class are never equal.
        return false;
    }
}
