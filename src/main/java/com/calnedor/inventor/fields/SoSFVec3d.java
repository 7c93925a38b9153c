package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3d;

/**
 * SoSFVec3d class is the single-value field class that contains SbVec3d values.
 */
public class SoSFVec3d extends SoSField {


    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFVec3d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    private static native long ctorImpl();
    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, double[] val);


    private static native void getValueImpl(long nativeHandle, double[] a);
    private static native void setValueImpl1(long nativeHandle, double a, double b, double c);
    private static native void setValueImpl2(long nativeHandle, double[] a);
    private static native void setValueImpl(long nativeHandle, double[] a);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Creates the native field, then adds it to the container, which may be null. A null vector is
     * passed through to native code as a null array.
     */
    public SoSFVec3d(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, SbVec3d vec3d) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container is passed to native code as handle 0.
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(),
                vec3d == null ? null : vec3d.array);
    }

    /**
     * Sets the field's value to a 3D-vector.
     * @param a x coordinate
     * @param b y coordinate
     * @param c z coordinate
     */
    public void setValue(double a, double b, double c) {
        setValueImpl1(getNativeResourceHandle(), a, b, c);
    }

    /**
     * Returns the field's 3-dimensional vector value.
     * @return field's 3-dimensional vector value.
     */
    public SbVec3d getValue() {
        SbVec3d v2 = new SbVec3d();
        // Native code fills the array of a new vector, so the caller gets a snapshot and changing
        // it does not change the field.
        getValueImpl(getNativeResourceHandle(), v2.array);
        return v2;
    }

    /**
     * Sets this field's value from an SbVec3d object.
     * @param v 3D vector to set as the field's value.
     */
    public void setValue(SbVec3d v) {
        // Null is not rejected here; it reaches native code as a null array.
        setValueImpl(getNativeResourceHandle(), v == null ? null : v.array);
    }

    /**
     * Sets this field's value from a double array.
     * @param a array storing the field's value. It must have size 3.
     */
    public void setValue(double[] a) {
        // The length is checked in Java before the native call. A null array fails here with
        // NullPointerException.
        if (a.length != 3) {
            throw new IllegalArgumentException("Expected size is 3");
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
        if (o instanceof SoSFVec3d) {
            SoSFVec3d vd = (SoSFVec3d) o;
            // Equality is decided by native code on the two handles. hashCode is not overridden
            // alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        return false;
    }
}
