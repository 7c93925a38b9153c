package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec3f;

/**
 * A field storing color (RGB color).
 */
public class SoSFColor extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFColor(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Sets new color.
     *
     * @param red A new red component to set
     * @param green A new green component to set
     * @param blue A new blue component to set
     */
    public void setValue(float red, float green, float blue) {
        setValueImpl2(getNativeResourceHandle(), red, green, blue);

    }

    private static native void setValueImpl2(long nativeHandle, float R, float G, float B);

    /**
     * Sets color.
     *
     * @param value A new color value
     */
    public void setValue(SbColor value) {
        // A null color is forwarded as a null array.
        setValueImpl(getNativeResourceHandle(), value != null ? value.array : null);
    }

    private static native void setValueImpl(long nativeHandle, float[] value);

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares the native fields; any other type is never equal.
        if (obj instanceof SoSFColor) {
            SoSFColor second = (SoSFColor)obj;
            return equalsImpl(getNativeResourceHandle(), second.getNativeResourceHandle());
        }

        return false;
    }

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);

    /**
     * Sets color.
     *
     * @param hue Value for hue component
     * @param saturation Value for saturation component
     * @param value Value for value component
     */
    public void setHSVValue(float hue, float saturation, float value) {
        setHSVValueImpl(getNativeResourceHandle(), hue, saturation, value);
    }

    private static native void setHSVValueImpl(long nativeHandle, float hue, float saturation, float value);

    /**
     * Creates a new instance of a field.
     *
     * @param fieldContainer
     *            Container for the field
     * @param fieldName
     *            Name of field
     * @param fieldFlags
     *            Field flags
     * @param value
     *            A value to store in field
     */
    public SoSFColor(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, SbColor value) {
        // The native field is created first, then attached to its container.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container becomes handle 0; fieldFlags must not be null.
        addFieldToContainerNative(getNativeResourceHandle(), fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L, fieldName,
                                  fieldFlags.getValue(), value != null ? value.array : null);

    }

    private static native void addFieldToContainerNative(long nativeHandle, long targetNativeHandle, String fieldName,
                                                         int fieldFlags, float[] value);

    private static native long ctorImpl();

    /**
     * Sets color.
     *
     * @param value Color value
     */
    public void setValue(SbVec3f value) {
        // The vector's three components are taken as red, green and blue.
        setValueImpl1(getNativeResourceHandle(), value != null ? value.array : null);
    }

    private static native void setValueImpl1(long nativeHandle, float[] value);

    private static native void getValueImpl(long nativeHandle, float[] result);

    /**
     * Sets color.
     *
     * @param hsv
     *            Hsv representation of color
     * @throws IllegalArgumentException
     *             if given array is not of size 3
     */
    public void setHSVValue(float[] hsv) {
        // A null array throws NullPointerException here before the length check.
        if (hsv.length != 3)
            throw new IllegalArgumentException("Expected size is 3");
        setHSVValueImpl1(getNativeResourceHandle(), hsv);
    }

    private static native void setHSVValueImpl1(long nativeHandle, float[] hsv);

    /**
     * Gets color as red, green and blue components in RGB color model.
     *
     * @return A RGB representation of current value
     */
    public SbColor getValue() {
        SbColor rgbColor = new SbColor();
        // The native side fills a fresh color's array in place, so callers may change it freely.
        getValueImpl(getNativeResourceHandle(), rgbColor.array);
        return rgbColor;
    }

    /**
     * Sets color.
     *
     * @param rgb
     *            An array containing RGB representation of color
     * @throws IllegalArgumentException
     *             if given array is not of size 3
     */
    public void setValue(float[] rgb) {
        // Exactly three components are required; a null array throws NullPointerException.
        if (rgb.length != 3)
            throw new IllegalArgumentException("Expected size is 3");
        setValueImpl3(getNativeResourceHandle(), rgb);
    }

    private static native void setValueImpl3(long nativeHandle, float[] rgb);
}
