package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2s;

/**
 * SoSFVec2s class is the single-value field class that contains
 * SbVec2s values.
 */
public class SoSFVec2s extends SoSField {


    /**
     * Wraps a native handle that already exists and loads the Java-side fields from it. The public
     * constructor creates its native object through this path.
     */
    protected SoSFVec2s(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    private static native long ctorImpl();
    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long thisNative, long containerHandle, String fieldName,
                                                         int fieldTypeValue, short[] val);


    private static native void getValueImpl(long nativeHandle, short[] a);
    private static native void setValueImpl1(long nativeHandle, short a, short b);
    private static native void setValueImpl2(long nativeHandle, short[] a);
    private static native void setValueImpl(long nativeHandle, short[] o);
    /**
     * Used by the SbVec2f overload. There is no SbVec2d overload in this class.
     */
    private static native void setValueImpl3(long nativeHandle, float[] a);
    private static native boolean equalsImpl(long fieldHandle, long otherFieldHandle);


    /**
     * Sets the field's value to a short pair.
     * @param a first short
     * @param b second short
     */
    public void setValue(short a, short b) {
        setValueImpl1(getNativeResourceHandle(), a, b);
    }

    /**
     * Returns the field's 2-dimensional vector value.
     * @return field's 2-dimensional vector value.
     */
    public SbVec2s getValue() {
        SbVec2s v2 = new SbVec2s();
        // Native code fills the array of a new vector, so the caller gets a snapshot and changing
        // it does not change the field.
        getValueImpl(getNativeResourceHandle(), v2.array);
        return v2;
    }

    /**
     * Sets this field's value from an SbVec2s object.
     * @param v 2D vector to set as the field's value.
     */
    public void setValue(SbVec2s v) {
        // Null is not rejected here; it reaches native code as a null array.
        setValueImpl(getNativeResourceHandle(), v == null ? null : v.array);
    }

    /**
     * Sets this field's value from a short array.
     * @param a array of short values. It must have size 2.
     */
    public void setValue(short[] a) {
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
        if (o instanceof SoSFVec2s) {
            SoSFVec2s vd = (SoSFVec2s) o;
            // Equality is decided by native code on the two handles. hashCode is not overridden
            // alongside it.
            return equalsImpl(getNativeResourceHandle(), vd.getNativeResourceHandle());
        }
        return false;
    }

    /**
     * Create a SoSFVec2s instance.
     * @param container field container into which this field is added, or null.
     * @param fieldName field name.
     * @param fieldType field type.
     * @param vec2s initial value.
     */
    public SoSFVec2s(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, SbVec2s vec2s) {
        // Creates the native field, then adds it to the container. A null container becomes handle
        // 0 and a null vector becomes a null array.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(),
                container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(),
                vec2s == null ? null : vec2s.array);
    }

    /**
     * Sets this field's value from an SbVec2f object.
     * @param vec2f 2D vector to set as the field's value.
     */
    public void setValue(SbVec2f vec2f) {
        // A float vector goes to the short field, so native code decides the rounding and what
        // happens to values outside the short range.
        setValueImpl3(getNativeResourceHandle(), vec2f == null ? null : vec2f.array);
    }

}
