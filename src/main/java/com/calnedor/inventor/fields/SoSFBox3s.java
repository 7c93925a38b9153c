package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3s;
import com.calnedor.inventor.SbVec3s;

/**
 * 
 * A generic 3D bounding box defining field.
 *
 * A single GL 3d bounding box
 */
public class SoSFBox3s extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFBox3s(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Sets minimum and maximum corners of currently stored box.
     *
     * @param minX
     *            A minimal X coordinate
     * @param minY
     *            A minimal Y coordinate
     * @param minZ
     *            A minimal Z coordinate
     * @param maxX
     *            A maximal X coordinate
     * @param maxY
     *            A maximal Y coordinate
     * @param maxZ
     *            A maximal Z coordinate
     */
    public void setValue(short minX, short minY, short minZ, short maxX, short maxY, short maxZ) {
        // All six coordinates are shorts, so each must lie in the range -32768 to 32767.
        setValueImpl1(getNativeResourceHandle(), minX, minY, minZ, maxX, maxY, maxZ);

    }

    private static native void setValueImpl1(long nativeHandle, short minX, short minY, short minZ, short maxX,
                                             short maxY, short maxZ);

    /**
     * Gets box.
     *
     * @return The stored box
     */
    public SbBox3s getValue() {
        SbBox3s box = new SbBox3s();
        // The native side fills the new box's array in place, so every call returns a distinct
        // box.
        getValueImpl(getNativeResourceHandle(), box.array);
        return box;
    }

    /**
     * Sets box value.
     *
     * @param value A new box value
     */
    public void setValue(SbBox3s value) {
        // A null box is forwarded as a null array.
        setValueImpl(getNativeResourceHandle(), value != null ? value.array : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares the native fields; any other type is never equal.
        if (obj instanceof SoSFBox3s) {
            SoSFBox3s second = (SoSFBox3s)obj;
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
    public SoSFBox3s(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, SbBox3s value) {
        // The native field is created first, then attached to its container.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container becomes handle 0; fieldFlags must not be null.
        addFieldToContainerNative(getNativeResourceHandle(), fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L, fieldName,
                                  fieldFlags.getValue(), value != null ? value.array : null);

    }

    private static native void addFieldToContainerNative(long nativeHandle, long targetNativeHandle, String fieldName,
                                                         int fieldFlags, short[] value);

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);

    private static native void setValueImpl(long nativeHandle, short[] value);

    private static native void getValueImpl(long nativeHandle, short[] result);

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
        // Either corner may be null and is forwarded as a null array.
        setValueImpl2(getNativeResourceHandle(), min != null ? min.array : null, max != null ? max.array : null);
    }

    private static native void setValueImpl2(long nativeHandle, short[] min, short[] max);
}
