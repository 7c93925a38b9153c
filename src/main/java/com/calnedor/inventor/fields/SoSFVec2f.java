package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2d;
import com.calnedor.inventor.SbVec2f;

/**
 * SoSFVec2f class is the single-value field class that contains
 * SbVec2f values.
 */
public class SoSFVec2f extends SoSField {


    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFVec2f(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    private static native long ctorImpl();
    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, float[] val);


    private static native void getValueImpl(long nativeHandle, float[] a);
    private static native void setValueImpl1(long nativeHandle, float a, float b);
    private static native void setValueImpl2(long nativeHandle, float[] a);
    private static native void setValueImpl(long nativeHandle, float[] o);
    /**
     * Takes a double array, so native code converts the SbVec2d value to float.
     */
    private static native void setValueImpl3(long nativeHandle, double[] a);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);

    /**
     * Sets the field's value to a 2D-vector.
     * @param a x coordinate
     * @param b y coordinate
     */
    public void setValue(float a, float b) {
        setValueImpl1(getNativeResourceHandle(), a, b);
    }

    /**
     * Returns the field's 2-dimensional vector value.
     * @return fields' value.
     */
    public SbVec2f getValue() {
        SbVec2f v2 = new SbVec2f();
        // Native code fills the array of a new vector, so the caller gets a snapshot and changing
        // it does not change the field.
        getValueImpl(getNativeResourceHandle(), v2.array);
        return v2;
    }

    /**
     * Sets this field's value from an SbVec2f value.
     * @param vec2f 2D vector to set as the field's value.
     */
    public void setValue(SbVec2f vec2f) {
        // Null is not rejected here; it reaches native code as a null array.
        setValueImpl(getNativeResourceHandle(), vec2f == null ? null : vec2f.array);
    }

    /**
     * Sets this field's value from an array of floats.
     * @param d array of floats (size must be 2) to set as this field's value.
     */
    public void setValue(float[] d) {
        // The length is checked in Java before the native call. A null array fails here with
        // NullPointerException.
        if (d.length != 2) {
            throw new IllegalArgumentException("Expected size is 2");
        }

        setValueImpl2(getNativeResourceHandle(), d);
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
        if (o instanceof SoSFVec2f) {
            SoSFVec2f vd = (SoSFVec2f) o;
            // Equality is decided by native code on the two handles. hashCode is not overridden
            // alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        return false;
    }

    /**
     * Create a SoSFVec2f instance.
     * @param container field container into which this field is added, or null.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param vec2f initial value.
     */
    public SoSFVec2f(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, SbVec2f vec2f) {
        // Creates the native field, then adds it to the container. A null container becomes handle
        // 0 and a null vector becomes a null array.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(),
                vec2f == null ? null : vec2f.array);
    }

    /**
     * Sets this field's value from an SbVec2d object.
     * @param vec2d 2D vector to set as the field's value.
     */
    public void setValue(SbVec2d vec2d) {
        // A double vector is narrowed to the float field, so it may lose precision.
        setValueImpl3(getNativeResourceHandle(), vec2d == null ? null : vec2d.array);
    }
}
