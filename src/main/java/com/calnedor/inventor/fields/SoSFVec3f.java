package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3d;
import com.calnedor.inventor.SbVec3f;

/**
 * Single-value field that holds an SbVec3f, stored in the native object behind this wrapper.
 */
public class SoSFVec3f extends SoSField {

    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFVec3f(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    private static native long ctorImpl();
    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, float[] val);

    private static native void getValueImpl(long nativeHandle, float[] a);
    private static native void setValueImpl1(long nativeHandle, float a, float b, float c);
    private static native void setValueImpl2(long nativeHandle, float[] a);
    private static native void setValueImpl(long nativeHandle, float[] o);
    private static native void setValueImpl3(long nativeHandle, double[] a);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Sets the field's value to a 3D-vector.
     * @param a x coordinate
     * @param b y coordinate
     * @param c z coordinate
     */
    public void setValue(float a, float b, float c) {
        setValueImpl1(getNativeResourceHandle(), a, b, c);
    }

    /**
     * Returns the field's 3-dimensional vector value.
     * @return field's 3-dimensional vector value.
     */
    public SbVec3f getValue() {
        SbVec3f v2 = new SbVec3f();
        // Native code fills the array of a new vector, so the caller gets a snapshot and changing
        // it does not change the field.
        getValueImpl(getNativeResourceHandle(), v2.array);
        return v2;
    }

    /**
     * Sets this field's value from an SbVec3f object.
     * @param v 3D vector to set as the field's value.
     */
    public void setValue(SbVec3f v) {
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
        if (o instanceof SoSFVec3f) {
            SoSFVec3f vd = (SoSFVec3f) o;
            // Equality is decided by native code on the two handles. hashCode is not overridden
            // alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        return false;
    }

    /**
     * Create a SoSFVec3f instance.
     * @param container field container into which this field is added, or null.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param vec3f initial value.
     */
    public SoSFVec3f(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, SbVec3f vec3f) {
        // Creates the native field, then adds it to the container. A null container becomes handle
        // 0 and a null vector becomes a null array.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(),
                vec3f == null ? null : vec3f.array);
    }

    /**
     * Sets this field's value from an SbVec3d object.
     * @param vec3d 3D vector to set as the field's value.
     */
    public void setValue(SbVec3d vec3d) {
        // A double vector is narrowed to the float field, so it may lose precision.
        setValueImpl3(getNativeResourceHandle(), vec3d == null ? null : vec3d.array);
    }

    /**
     * Sets this field's value from a float array.
     * @param a array of floats (size must be 3) to set as this field's value.
     */
    public void setValue(float[] a) {
        // The length is checked in Java before the native call. A null array fails here with
        // NullPointerException.
        if (a.length != 3) {
            throw new IllegalArgumentException("Expected size is 3");
        }
        setValueImpl2(getNativeResourceHandle(), a);
    }

}
