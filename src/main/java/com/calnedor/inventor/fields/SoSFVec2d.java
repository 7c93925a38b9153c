package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2d;

/**
 * SoSFVec2d class is the single-value field class that contains SbVec2d values.
 */
public class SoSFVec2d extends SoSField {

    protected SoSFVec2d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    private static native long ctorImpl();
    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, double[] val);


    private static native void getValueImpl(long nativeHandle, double[] a);
    private static native void setValueImpl1(long nativeHandle, double a, double b);
    private static native void setValueImpl2(long nativeHandle, double[] a);
    private static native void setValueImpl(long nativeHandle, double[] a);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);

    /**
     * Creates the native field, then adds it to the container, which may be null. A null vector is
     * passed through to native code as a null array.
     */
    public SoSFVec2d(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, SbVec2d v) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container is passed to native code as handle 0.
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(),
                v == null ? null : v.array);
    }

    /**
     * Sets the field's value to a 2D-vector.
     * @param a x coordinate
     * @param b y coordinate
     */
    public void setValue(double a, double b) {
        setValueImpl1(getNativeResourceHandle(), a, b);
    }

    /**
     * Returns the field's 2-dimensional vector value.
     * @return field's 2-dimensional vector value.
     */
    public SbVec2d getValue() {
        // Native code fills the array of a new vector, so the caller gets a snapshot and changing
        // it does not change the field.
        SbVec2d v2 = new SbVec2d();
        getValueImpl(getNativeResourceHandle(), v2.array);
        return v2;
    }

    /**
     * Sets this field's value from an SbVec2d object.
     * @param v 2D vector to set as the field's value.
     */
    public void setValue(SbVec2d v) {
        // Null is not rejected here; it reaches native code as a null array.
        setValueImpl(getNativeResourceHandle(), v == null ? null : v.array);
    }

    /**
     * Sets this field's value from a double array.
     * @param a array storing the field's value. It must have size 2.
     */
    public void setValue(double[] a) {
        // The length is checked in Java before the native call. A null array fails here with
        // NullPointerException.
        if (a.length != 2) {
            throw new IllegalArgumentException("Expected size is 2");
        }
        setValueImpl2(getNativeResourceHandle(), a);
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
        if (o instanceof SoSFVec2d) {
            SoSFVec2d vd = (SoSFVec2d) o;
            // Equality is decided by native code on the two handles. hashCode is not overridden
            // alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        return false;
    }
}
