package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2d;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2i32;

/**
 * The SoSFVec2i32 class is the single-value field class that contains SbVec2i32 values.
 */
public class SoSFVec2i32 extends SoSField {


    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFVec2i32(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    private static native long ctorImpl();
    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, int[] val);


    private static native void getValueImpl(long nativeHandle, int[] a);
    private static native void setValueImpl1(long nativeHandle, int a, int b);
    private static native void setValueImpl2(long nativeHandle, int[] a);
    private static native void setValueImpl(long nativeHandle, int[] o);
    /**
     * The float and double overloads below pass non-integer arrays, so native code does the
     * conversion to int.
     */
    private static native void setValueImpl3(long nativeHandle, float[] a);
    private static native void setValueImpl4(long nativeHandle, double[] a);

    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Sets the field's value to an integer pair.
     * @param a first integer
     * @param b second integer
     */
    public void setValue(int a, int b) {
        setValueImpl1(getNativeResourceHandle(), a, b);
    }

    /**
     * Returns the field's 2-dimensional vector value.
     * @return field's 2-dimensional vector value.
     */
    public SbVec2i32 getValue() {
        SbVec2i32 v2 = new SbVec2i32();
        // Native code fills the array of a new vector, so the caller gets a snapshot and changing
        // it does not change the field.
        getValueImpl(getNativeResourceHandle(), v2.array);
        return v2;
    }

    /**
     * Sets this field's value from an SbVec2i32 object.
     * @param v 2D vector to set as the field's value.
     */
    public void setValue(SbVec2i32 v) {
        // Null is not rejected here; it reaches native code as a null array.
        setValueImpl(getNativeResourceHandle(), v == null ? null : v.array);
    }

    /**
     * Sets this field's value from an integer array.
     * @param a array of integer values. It must have size 2.
     */
    public void setValue(int[] a) {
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
        if (o instanceof SoSFVec2i32) {
            SoSFVec2i32 vd = (SoSFVec2i32) o;
            // Equality is decided by native code on the two handles. hashCode is not overridden
            // alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        return false;
    }

    /**
     * Create a SoSFVec2i32 instance.
     * @param container field container into which this field is added, or null.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param vec2i initial value.
     */
    public SoSFVec2i32(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, SbVec2i32 vec2i) {
        // Creates the native field, then adds it to the container. A null container becomes handle
        // 0 and a null vector becomes a null array.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(),
                vec2i == null ? null : vec2i.array);
    }

    /**
     * Sets this field's value from an SbVec2d object.
     * @param vec2d 2D vector to set as the field's value.
     */
    public void setValue(SbVec2d vec2d) {
        // A double vector goes to the integer field, so native code decides how fractions are
        // turned into integers.
        setValueImpl4(getNativeResourceHandle(), vec2d == null ? null : vec2d.array);
    }

    /**
     * Sets this field's value from an SbVec2f object.
     * @param vec2f 2D vector to set as the field's value.
     */
    public void setValue(SbVec2f vec2f) {
        // A float vector goes to the integer field, so native code decides how fractions are
        // turned into integers.
        setValueImpl3(getNativeResourceHandle(), vec2f == null ? null : vec2f.array);
    }
}
