package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4d;
import com.calnedor.inventor.SbVec4f;

/**
 * Single-value field that holds an SbVec4f, stored in the native object behind this wrapper.
 */
public class SoSFVec4f extends SoSField {

    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFVec4f(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    private static native long ctorImpl();
    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, float[] val);


    private static native void getValueImpl(long nativeHandle, float[] a);
    private static native void setValueImpl1(long nativeHandle, float a, float b, float c, float d);
    private static native void setValueImpl2(long nativeHandle, float[] a);
    private static native void setValueImpl(long nativeHandle, float[] o);
    private static native void setValueImpl3(long nativeHandle, double[] a);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Sets the field's value to a 4D-vector.
     * @param a x coordinate
     * @param b y coordinate
     * @param c z coordinate
     * @param d w coordinate
     */
    public void setValue(float a, float b, float c, float d) {
        setValueImpl1(getNativeResourceHandle(), a, b, c, d);
    }

    /**
     * Returns the field's 4-dimensional vector value.
     * @return field's 4-dimensional vector value.
     */
    public SbVec4f getValue() {
        SbVec4f v2 = new SbVec4f();
        // Native code fills the array of a new vector, so the caller gets a snapshot and changing
        // it does not change the field.
        getValueImpl(getNativeResourceHandle(), v2.array);
        return v2;
    }

    /**
     * Sets this field's value from an SbVec4f object.
     * @param v 4D vector to set as the field's value.
     */
    public void setValue(SbVec4f v) {
        // Null is not rejected here; it reaches native code as a null array.
        setValueImpl(getNativeResourceHandle(), v == null ? null : v.array);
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
        if (o instanceof SoSFVec4f) {
            SoSFVec4f vd = (SoSFVec4f) o;
            // Equality is decided by native code on the two handles. hashCode is not overridden
            // alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        return false;
    }

    /**
     * Create a SoSFVec4f instance.
     * @param container field container into which this field is added, or null.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param vec4f initial value.
     */
    public SoSFVec4f(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, SbVec4f vec4f) {
        // Creates the native field, then adds it to the container. A null container becomes handle
        // 0 and a null vector becomes a null array.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(),
                vec4f == null ? null : vec4f.array);
    }

    /**
     * Sets this field's value from an SbVec4d object.
     * @param vec4d 4D vector to set as the field's value.
     */
    public void setValue(SbVec4d vec4d) {
        // A double vector is narrowed to the float field, so it may lose precision.
        setValueImpl3(getNativeResourceHandle(), vec4d == null ? null : vec4d.array);
    }

    /**
     * Sets this field's value from a float array.
     * @param a array of floats (size must be 4) to set as this field's value.
     */
    public void setValue(float[] a) {
        // The length is checked in Java before the native call. A null array fails here with
        // NullPointerException.
        if (a.length != 4) {
            throw new IllegalArgumentException("Expected size is 4");
        }
        setValueImpl2(getNativeResourceHandle(), a);
    }

}
