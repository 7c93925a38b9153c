package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox4i32;
import com.calnedor.inventor.SbVec4i32;

/**
 * A generic 4D bounding box defining field.
 *
 * A single 4d bounding box
 */
public class SoSFBox4i32 extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFBox4i32(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Gets box represented by min and max corners.
     *
     * @return The stored box
     */
    public SbBox4i32 getValue() {
        SbBox4i32 box = new SbBox4i32();
        // The native side fills the new box's array in place, so every call returns a distinct
        // box.
        getValueImpl(getNativeResourceHandle(), box.array);
        return box;
    }

    /**
     * Sets value of this field.
     *
     * @param value A new box value
     */
    public void setValue(SbBox4i32 value) {
        // A null box is forwarded as a null array.
        setValueImpl(getNativeResourceHandle(), value != null ? value.array : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares the native fields; any other type is never equal.
        if (obj instanceof SoSFBox4i32) {
            SoSFBox4i32 second = (SoSFBox4i32)obj;
            return equalsImpl(getNativeResourceHandle(), second.getNativeResourceHandle());
        }

        return false;
    }

    /**
     * Constructor.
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
    public SoSFBox4i32(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, SbBox4i32 value) {
        // The native field is created first, then attached to its container.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container becomes handle 0; fieldFlags must not be null.
        addFieldToContainerNative(getNativeResourceHandle(), fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L, fieldName,
                                  fieldFlags.getValue(), value != null ? value.array : null);

    }

    private static native void addFieldToContainerNative(long nativeHandle, long targetNativeHandle, String fieldName,
                                                         int fieldFlags, int[] value);

    private static native long ctorImpl();

    /**
     * Sets minimum and maximum corners of currently stored box.
     *
     * @param min
     *            Minimal value
     * @param max
     *            Maximal value
     */
    public void setValue(SbVec4i32 min, SbVec4i32 max) {
        // Either corner may be null and is forwarded as a null array.
        setValueImpl2(getNativeResourceHandle(), min != null ? min.array : null, max != null ? max.array : null);
    }

    private static native void setValueImpl2(long nativeHandle, int[] min, int[] max);

    private static native void setValueImpl(long nativeHandle, int[] value);

    private static native void getValueImpl(long nativeHandle, int[] result);

    /**
     * Sets minimum and maximum corners of currently stored box.
     *
     * @param minX
     *            A minimal X coordinate
     * @param minY
     *            A minimal Y coordinate
     * @param minZ
     *            A minimal Z coordinate
     * @param minW
     *            A minimal W component
     * @param maxX
     *            A maximal X coordinate
     * @param maxY
     *            A maximal Y coordinate
     * @param maxZ
     *            A maximal Z coordinate
     * @param maxW
     *            A maximal W component
     */
    public void setValue(int minX, int minY, int minZ, int minW, int maxX, int maxY, int maxZ, int maxW) {
        // Arguments go in min-then-max order, each corner as X, Y, Z, W.
        setValueImpl1(getNativeResourceHandle(), minX, minY, minZ, minW, maxX, maxY, maxZ, maxW);
    }

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);

    private static native void setValueImpl1(long nativeHandle, int minX, int minY, int minZ, int minW, int maxX,
                                             int maxY, int maxZ, int maxW);
}
