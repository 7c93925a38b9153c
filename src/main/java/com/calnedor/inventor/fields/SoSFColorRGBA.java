package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColorRGBA;
import com.calnedor.inventor.SbVec4f;

/**
 * A field storing color (RGBA color)
 */
public class SoSFColorRGBA extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFColorRGBA(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Sets new color.
     *
     * @param r A new red component to set
     * @param g A new green component to set
     * @param b A new blue component to set
     * @param a A new alpha component to set
     */
    public void setValue(float r, float g, float b, float a) {
        setValueImpl2(getNativeResourceHandle(), r, g, b, a);
    }

    private static native void setValueImpl2(long nativeHandle, float r, float g, float b, float a);

    private static native void getValueImpl(long nativeHandle, float[] result);

    /**
     * Sets color.
     *
     * @param rgba A new rgba value to set
     */
    public void setValue(float[] rgba) {
        // Exactly four components are required; a null array throws NullPointerException.
        if (rgba.length != 4)
            throw new IllegalArgumentException("Expected size is 4");
        setValueImpl3(getNativeResourceHandle(), rgba);
    }

    private static native void setValueImpl3(long nativeHandle, float[] rgba);

    /**
     * Sets color.
     *
     * @param value A new rgba value to set
     */
    public void setValue(SbColorRGBA value) {
        // A null color is forwarded as a null array.
        setValueImpl(getNativeResourceHandle(), value != null ? value.array : null);
    }

    private static native void setValueImpl(long nativeHandle, float[] value);

    /**
     * Sets color.
     *
     * @param value A new rgba value to set
     */
    public void setValue(SbVec4f value) {
        // The vector's four components are taken as red, green, blue and alpha.
        setValueImpl1(getNativeResourceHandle(), value != null ? value.array : null);
    }

    private static native void setValueImpl1(long nativeHandle, float[] value);

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares the native fields; any other type is never equal.
        if (obj instanceof SoSFColorRGBA) {
            SoSFColorRGBA second = (SoSFColorRGBA)obj;
            return equalsImpl(getNativeResourceHandle(), second.getNativeResourceHandle());
        }

        return false;
    }

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);

    /**
     * Sets color.
     *
     * @param hsva
     *            Hsva representation of color
     * @throws IllegalArgumentException
     *             if given array is not of size 4
     */
    public void setHSVAValue(float[] hsva) {
        // Exactly four components are required; a null array throws NullPointerException.
        if (hsva.length != 4)
            throw new IllegalArgumentException("Expected size is 4");
        setHSVAValueImpl1(getNativeResourceHandle(), hsva);
    }

    private static native void setHSVAValueImpl1(long nativeHandle, float[] hsva);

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
    public SoSFColorRGBA(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, SbColorRGBA value) {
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
     * Gets rgba color value.
     *
     * @return Current rgba color
     */
    public SbColorRGBA getValue() {
        SbColorRGBA result = new SbColorRGBA();
        // The native side fills a fresh color's array in place, so every call returns a new
        // object.
        getValueImpl(getNativeResourceHandle(), result.array);
        return result;
    }

    /**
     * Sets HSVA value.
     *
     * @param h Hue component
     * @param s Saturation component
     * @param v Value component
     * @param a Alpha component
     */
    public void setHSVAValue(float h, float s, float v, float a) {
        setHSVAValueImpl(getNativeResourceHandle(), h, s, v, a);
    }

    private static native void setHSVAValueImpl(long nativeHandle, float h, float s, float v, float a);
}
