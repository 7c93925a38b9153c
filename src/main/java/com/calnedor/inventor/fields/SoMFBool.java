package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The SoMFBool field is a multiple-value container for booleans.
 */
public class SoMFBool extends SoMField {
    /**
     * Get an array containing the boolean at the specified index and all
     * those following it.
     * 
     * @param start
     *            Starting index.
     * @return The values of the multiples field, or null if the field is empty.
     * @throws IndexOutOfBoundsException
     *             thrown if the start index is out of bounds.
     */
    public boolean[] getValues(int start) {
        // An empty field yields null rather than an empty array, so callers must check for null
        // before reading the length.
        if (getNum() == 0) {
            return null;
        }
        // The range is half-open: start may be 0 to getNum()-1. With 4 values, start 3 returns one
        // boolean and start 4 throws.
        if (start >= 0 && start < getNum()) {
            return getValuesImpl(getNativeResourceHandle(), start);
        }
        else {
            throw new IndexOutOfBoundsException("Index " + start
                    + " is out of range [0," + getNum() + "[");
        }
    }

    /**
     * Get the value of the field at the specified index.
     * 
     * @param index
     *            The index of the value.
     */
    public boolean getValueAt(int index) {
        return getValueAtImpl(getNativeResourceHandle(), index);
    }

    /**
     * Set the values of the field using a direct buffer. The buffer is
     * interpreted as a sequence of values in native CalneDor format, taking
     * the replacement range into account.
     * 
     * @param data
     *            A direct ByteBuffer containing the values encoded in native
     *            endian.
     * @throws IllegalArgumentException
     *             If the buffer is not direct or its endianess differs from
     *             the native endianess.
     */
    public void setValuesBuffer(ByteBuffer data) {
        // onSetValuesBuffer runs before the direct and byte-order checks, so it still runs when
        // the buffer is then rejected. The start index it returns is where the native copy begins.
        int start = onSetValuesBuffer(data);
        if (!data.isDirect()) {
            throw new IllegalArgumentException("Not a direct buffer.");
        }
        // The native side reads the buffer memory as is, so a buffer in the other byte order is
        // refused rather than converted.
        if (!data.order().equals(ByteOrder.nativeOrder())) {
            throw new IllegalArgumentException(
                    "Buffer endian different from native endian.");
        }
        setValuesBufferImpl(getNativeResourceHandle(), start, data);
    }

    /**
     * Set the value of the field at the specified index.
     */
    public void set1Value(int index, boolean val) {
        onSet1Value(index);
        set1ValueImpl(getNativeResourceHandle(), index, val);
    }

    /**
     * Set the values of the field starting from the specified index.
     */
    public void setValues(int start, boolean[] values) {
        // A null array counts as zero values, so onSetValues and the native call both get num 0
        // and the null array.
        int num = (values == null ? 0 : values.length);
        onSetValues(start, num);
        setValuesImpl(getNativeResourceHandle(), start, num, values);
    }

    public void setValue(boolean val) {
        onSetValue();
        setValueImpl(getNativeResourceHandle(), val);
    }

    /**
     * Disables the deletion of values when setting field values. This method
     * should be used with care, since improper use can cause crashes or memory
     * leaks.
     * 
     */
    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }

    /**
     * Find the index of the given value.
     * 
     * @return The index or -1 if not found.
     */
    public int find(boolean value) {
        return find(value, false);
    }

    /**
     * Find the index of the given value, starting from the end of the field if
     * searchBackwards is set to True.
     * 
     * @return The index or -1 if not found.
     */
    public int find(boolean value, boolean searchBackwards) {
        return findImpl(getNativeResourceHandle(), value, searchBackwards);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equality compares the native field contents, so two distinct Java wrappers over equal
        // values are equal. hashCode is not overridden here.
        if (other instanceof SoMFBool) {
            SoMFBool ofield = ((SoMFBool) other);
            return equalsImpl(getNativeResourceHandle(),
                    ofield.getNativeResourceHandle());
        }
        else {
            return false;
        }
    }

    /**
     * initializeFields runs after the handle is attached by super, so field setup can use the
     * native handle.
     */
    protected SoMFBool(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Create a new MFBool field and optionnally add it to a container with the
     * specified name and type. If container is null, the field is not added to
     * the container.
     */
    public SoMFBool(SoFieldContainer container, String name,
            FieldTypes fieldType) {
        // With a null container, handle 0 is passed and the field stays standalone.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(),
                (container == null ? 0 : container.getNativeResourceHandle()),
                name, fieldType.getValue());
    }

    private static native void addFieldToContainerNative(long me,
            long container, String name, int fieldKind);

    private static native long ctorImpl();

    private static native boolean getValueAtImpl(long me, int index);

    private static native boolean[] getValuesImpl(long me, int start);

    private static native void set1ValueImpl(long me, int index, boolean val);

    private static native void setValueImpl(long me, boolean val);

    private static native void setValuesImpl(long me, int start, int num,
            boolean[] values);

    private static native void setValuesBufferImpl(long me, int start, Object data);

    private static native boolean equalsImpl(long me, long other);

    private static native void disableDeleteValuesImpl(long me);

    private static native int findImpl(long me, boolean value,
            boolean searchBackwards);
}
