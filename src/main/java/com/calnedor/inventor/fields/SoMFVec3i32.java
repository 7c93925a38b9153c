package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3d;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Java side of a multiple-valued field of 3-int vectors; every member works through the native
 * handle, so values live in native memory.
 */
public class SoMFVec3i32 extends SoMField {

    // Finds index where the given value is stored. Returns -1 if value is not found.
    private static native int findImpl(long handle, int[] value, boolean addIfNotFound);

    // Constructor minimal for use with the JNI: Do not use.
    protected SoMFVec3i32(Inventor.ConstructorCommand command, long handle) {

        super(command, handle);

        initializeFields();
    }

    public SoMFVec3i32(SoFieldContainer container, String name, SoField.FieldTypes type) {

        // The native object is created first; the field is then registered in the container, with
        // handle 0 when no container is given.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

        addFieldToContainerNative(getNativeResourceHandle(),
                ((container == null) ? 0L : container.getNativeResourceHandle().longValue()), name, type.getValue());
    }

    // Gets the class 'type id' to uniquely identify that class in the Open Inventor world.
    static native String getClassTypeId();

    private static native long ctorImpl();

    public void setValue(SbVec3i32 value) {
        onSetValue();
        setValueImpl(getNativeResourceHandle(), ((value != null) ? value.array : null));
    }

    public void setValue(SbVec3f value) {
        onSetValue();
        // A float or double vector is handed to native code for conversion to ints; a null vector
        // goes through as a null array.
        setValueImpl3(getNativeResourceHandle(), ((value != null) ? value.array : null));
    }

    public void setValue(SbVec3d value) {
        onSetValue();
        setValueImpl4(getNativeResourceHandle(), ((value != null) ? value.array : null));
    }

    public void setValue(int[] value) {
        onSetValue();

        // Checked after onSetValue, so the hook runs even for a rejected array.
        if (value.length != 3) {
            throw new IllegalArgumentException("Expected size is 3");
        }

        setValueImpl2(getNativeResourceHandle(), value);
    }

    public void setValue(int x, int y, int z) {
        onSetValue();
        setValueImpl1(getNativeResourceHandle(), x, y, z);
    }

    private static native void setValueImpl(long field, int[] values);

    public void set1Value(int index, SbVec3i32 value) {
        onSet1Value(index);
        set1ValueImpl(getNativeResourceHandle(), index, ((value != null) ? value.array : null));
    }

    public void set1Value(int index, SbVec3f value) {
        onSet1Value(index);
        set1ValueImpl3(getNativeResourceHandle(), index, ((value != null) ? value.array : null));
    }

    public void set1Value(int index, SbVec3d value) {
        onSet1Value(index);
        set1ValueImpl4(getNativeResourceHandle(), index, ((value != null) ? value.array : null));
    }

    public void set1Value(int index, int[] value) {
        onSet1Value(index);

        if (value.length != 3) {
            throw new IllegalArgumentException("Expected size is 3");
        }

        set1ValueImpl2(getNativeResourceHandle(), index, value);
    }

    public void set1Value(int index, int x, int y, int z) {
        onSet1Value(index);
        set1ValueImpl1(getNativeResourceHandle(), index, x, y, z);
    }

    // Stop editing the values.
    public void finishEditing() {
        finishEditingImpl(getNativeResourceHandle());
    }

    public void setValues(int index, int num, int[] values) {

        onSetValues(index, num);


        // The whole array must be a multiple of 3 even when num uses only a prefix of it.
        if ((values.length % 3) != 0) {
            throw new IllegalArgumentException("Size must be a multiple of 3");
        }

        // Ensures num vectors fit: num 4 needs 12 ints. Nothing rejects a negative num here.
        if (((3) * num) > values.length) {
            throw new IllegalArgumentException("num is greater than num of elements provided by array");
        }

        setValuesImpl1(getNativeResourceHandle(), index, num, values);

    }

    public int find(SbVec3i32 value) {
        return find(value, false);
    }

    /** <p>Finds index where the given value is stored. Returns -1 if value is not found.</p>*/
    public int find(SbVec3i32 value, boolean addIfNotFound) {

        // With addIfNotFound true, a missing value is appended, so the field size can change.
        return findImpl(getNativeResourceHandle(), ((value != null) ? value.array : null), addIfNotFound);
    }

    /** <p>Returns a single field element (starting at index 0).   @param index Index of the element to be returned<br><p>@return A SbVec3i32 representing the element requested.</p></p>*/
    public SbVec3i32 getValueAt(int index) {

        SbVec3i32 ret = new SbVec3i32();

        // No Java-side index check is made before the native read.
        getValueAtImpl(getNativeResourceHandle(), index, ret.array);// Get the value.

        return ret;
    }

    /** <p>Returns the values starting at the given index.   @param index Index of the first element to be returned.<br><p>@return null if the field doesn't contain any value.</p></p>*/
    public SbVec3i32[] getValues(int index) {

        SbVec3i32[] ret = null;
        long adr = Inventor.ZeroHandle;

        // An empty field gives null rather than an empty array.
        if (getNum() == 0) {
            ret = null;
            return ret;
        }

        // Check that there is a valid offset for Index.
        if ((index < 0) || (index >= getNum())) {
            // Guarded here because the native side is handed the raw offset.
            throw new IndexOutOfBoundsException("Index " + index + " is out of range [0," + getNum() + "[");
        }

        // Get the values from Open Inventor.
        adr = getValuesImpl(getNativeResourceHandle(), index);
        // Convert them in a SbVec3i32 array.
        ret = SbVec3i32.toArray(adr, getNum() - index);

        return ret;

    }

    /** <p>Returns the values starting at the given index into a read-only direct <code>IntBuffer</code>.</p>@param index of the first element to be returned.<br><p>@return null if the field doesn't contain any value.</p>*/
    public IntBuffer getDirectValues(int index) {

        IntBuffer ret = null;
        ByteBuffer tmpBuffer;

        // Return null if the field doesn't contain any value
        if (getNum() == 0) {
            // An empty field gives null rather than an empty buffer, so callers must test for
            // null.
            ret = null;
            return ret;
        }
        // Check that the index is valid.
        if ((index < 0) || (index >= getNum())) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of range [0," + getNum() + "[");
        }

        // The buffer starts at element index and covers the rest, 3 ints per vector.
        tmpBuffer = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), index);

        // If the ByteBuffer is not set to the native byteoder...
        if (tmpBuffer.order() != ByteOrder.nativeOrder()) {
            // Set it to native byteOrder.
            tmpBuffer = tmpBuffer.order(ByteOrder.nativeOrder());
        }
        // Convert to an IntBuffer view and set it as read only.
        ret = tmpBuffer.asIntBuffer().asReadOnlyBuffer();

        return ret;
    }

    /** <p>Returns a direct <code>IntBuffer</code> to store the data as a read-write buffer, for subsequently editing the field values. Must call finishEditing() when done to make adjustments visible.</p><p>@return A direct read-write <code>IntBuffer</code> object.</p>*/
    public IntBuffer startEditing() {

        // The buffer stays writable and aliases the field storage; finishEditing must follow, or
        // changes are not made visible.
        ByteBuffer tmpBuf = null;
        IntBuffer ret = null;

        // Ask to Open Inventor field to set a direct ByteBuffer with the values.
        tmpBuf = (ByteBuffer) startEditingImpl(getNativeResourceHandle());

        // If the ByteBuffer is not set to the native byteoder...
        if (tmpBuf.order() != ByteOrder.nativeOrder()) {
            // Set it to native byteOrder.
            tmpBuf = tmpBuf.order(ByteOrder.nativeOrder());
        }

        // Convert to an IntBuffer view.
        ret = tmpBuf.asIntBuffer();


        return ret;
    }

    /** <p>Sets the field values from a direct <code>ByteBuffer</code>, which must be in native byte order.</p>*/
    public void setValuesBuffer(ByteBuffer dataBuffer) {

        int num = 0;

        // The value count is taken from the buffer before it is checked as direct and
        // native-ordered.
        num = onSetValuesBuffer(dataBuffer);


        // Check the given buffer.
        if (dataBuffer.isDirect() == false) {
            // Native code reads the memory in place, so a heap buffer cannot be used.
            throw new IllegalArgumentException("Not a direct buffer.");
        }
        if (dataBuffer.order().equals(ByteOrder.nativeOrder()) == false) {
            throw new IllegalArgumentException("Buffer endian different from native endian.");
        }

        // Send the buffer to be loaded.
        setValuesBufferImpl(getNativeResourceHandle(), num, dataBuffer);

    }

    private static native long getValuesImpl(long field, int index);

    /**
     * num is trusted here; no check compares it with the array length.
     */
    public void setValues(int index, int num, SbVec3f[] values) {

        onSetValues(index, num);


        setValuesImpl2(getNativeResourceHandle(), index, num, values);

    }

    public void setValues(int index, int num, SbVec3d[] values) {

        onSetValues(index, num);


        setValuesImpl3(getNativeResourceHandle(), index, num, values);

    }

    // Each value is made of 3 consecutive ints.
    public void setValues(int index, int[] values) {

        int num = 0;

        if (values != null) {
            // Integer division: with 7 ints num is 2, but the multiple-of-3 check below then
            // rejects the call.
            num = values.length / 3;
        }

        // onSetValues runs before the size check, so it sees the rounded-down count even when the
        // call is rejected.
        onSetValues(index, num);


        // A null array passes with num 0 and reaches native code as null.
        if ((values != null) && (values.length % 3 != 0)) {
            throw new IllegalArgumentException("Size must be a multiple of 3");
        }

        setValuesImpl1(getNativeResourceHandle(), index, num, values);

    }

    public void setValues(int index, SbVec3i32[] values) {

        int num = 0;

        if (values != null) {
            num = values.length;
        }

        onSetValues(index, num);


        setValuesImpl(getNativeResourceHandle(), index, num, values);

    }

    public void setValues(int index, SbVec3f[] values) {

        int num = 0;

        if (values != null) {
            num = values.length;
        }

        onSetValues(index, num);


        setValuesImpl2(getNativeResourceHandle(), index, num, values);

    }

    public void setValues(int index, SbVec3d[] values) {

        int num = 0;

        if (values != null) {
            num = values.length;
        }

        onSetValues(index, num);


        setValuesImpl3(getNativeResourceHandle(), index, num, values);

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SoMFVec3i32) {
            SoMFVec3i32 other = (SoMFVec3i32) o;
            // Equality is decided by the native fields' contents, not the Java wrappers; hashCode
            // is not overridden alongside it.
            return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
        }
        return false;
    }

    // Disables automatic deletion of values by the field
    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }

    private static native void setValuesImpl1(long field, int index, int num, int[] values);

    private static native void setValuesImpl2(long field, int index, int num, Object[] values);

    private static native void setValueImpl2(long field, int[] values);

    private static native void setValueImpl1(long field, int x, int y, int z);

    private static native void setValueImpl3(long field, float[] values);

    private static native void setValueImpl4(long field, double[] values);

    private static native void getValueAtImpl(long field, int index, int[] oldLikeDouble);

    private static native void addFieldToContainerNative(long thisHandle, long containerHandle, String name, int value);

    private static native void setValuesImpl3(long field, int index, int num, Object[] values);

    private static native void set1ValueImpl1(long field, int index, int x, int y, int z);

    private static native void setValuesBufferImpl(long field, int num, Object buffer);

    private static native void disableDeleteValuesImpl(long field);

    private static native boolean equalsImpl(long field, long otherField);

    private static native void setValuesImpl(long field, int index, int num, Object[] values);

    private static native void set1ValueImpl(long field, int index, int[] value);

    private static native void set1ValueImpl3(long field, int index, float[] value);

    private static native void set1ValueImpl2(long field, int index, int[] value);

    private static native void set1ValueImpl4(long field, int index, double[] value);

    private static native Object getDirectValuesImpl(long field, int index);

    private static native void finishEditingImpl(long field);

    private static native Object startEditingImpl(long field);

}
