package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.SbVec3s;

/**
 * A generic 3D bounding box defining field.
 * 
 * A single GL 3d bounding box 
 */
public class SoSFBox3i32 extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFBox3i32(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Sets currently stored values.
     * @param minX minimal X coordinate
     * @param minY minimal Y coordinate
     * @param minZ minimal Z coordinate
     * @param maxX maximal X coordinate
     * @param maxY maximal Y coordinate
     * @param maxZ maximal Z coordinate
     */
    public void setValue(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        setValueImpl1(getNativeResourceHandle(), minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Gets box.
     *
     * @return The stored box
     */
    public SbBox3i32 getValue() {
        // The native side fills the new box's backing array in place, so the returned box is a
        // fresh object each call.
        SbBox3i32 box = new SbBox3i32();
        getValueImpl(getNativeResourceHandle(), box.array);
        return box;
    }

    /**
     * Sets box value.
     *
     * @param value
     *            A new box value
     */
    public void setValue(SbBox3i32 value) {
        // A null box is passed down as a null array rather than rejected here.
        setValueImpl(getNativeResourceHandle(), value != null ? value.array : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is decided by the native fields, not by the Java wrappers; any other type is
        // never equal.
        if (obj instanceof SoSFBox3i32) {
            SoSFBox3i32 second = (SoSFBox3i32)obj;
            return equalsImpl(getNativeResourceHandle(), second.getNativeResourceHandle());
        }

        return false;
    }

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
    public SoSFBox3i32(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, SbBox3i32 value) {
        // The native field must exist before it can be attached to its container.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container is passed as handle 0; fieldFlags must not be null or this throws.
        addFieldToContainerNative(getNativeResourceHandle(), fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L, fieldName,
                                  fieldFlags.getValue(), value != null ? value.array : null);

    }

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);

    private static native void setValueImpl(long nativeHandle, int[] value);

    private static native void getValueImpl(long nativeHandle, int[] result);

    private static native void setValueImpl1(long nativeHandle, int minX, int minY, int minZ, int maxX, int maxY,
                                             int maxZ);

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
    public void setValue(SbVec3s min, SbVec3s max) {
        // Short corner vectors are accepted for an int box; a null corner is passed as a null
        // array.
        setValueImpl3(getNativeResourceHandle(), min != null ? min.array : null, max != null ? max.array : null);

    }

    private static native void setValueImpl3(long nativeHandle, short[] min, short[] max);

    /**
     * Sets minimum and maximum corners of currently stored box.
     *
     * @param min
     *            Minimal value
     * @param max
     *            Maximal value
     */
    public void setValue(SbVec3i32 min, SbVec3i32 max) {
        // Either corner may be null; that is passed down as a null array.
        setValueImpl2(getNativeResourceHandle(), min != null ? min.array : null, max != null ? max.array : null);

    }

    private static native void setValueImpl2(long nativeHandle, int[] min, int[] max);
}
