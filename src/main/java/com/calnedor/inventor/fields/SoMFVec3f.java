package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3d;
import com.calnedor.inventor.SbVec3f;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Java side of a multiple-valued field of 3-float vectors; every member works through the native
 * handle, so values live in native memory, not in this object.
 */
public class SoMFVec3f extends SoMField {

    /** <p>Returns the values starting at the given index into a read-only direct <code>FloatBuffer</code>.</p>@param index of the first element to be returned.<br><p>@return null if the field doesn't contain any value.</p>*/
    public FloatBuffer getDirectValues(int index) {

        FloatBuffer ret = null;
        // The native method returns a ByteBuffer; it is viewed as a
        // FloatBuffer in native byte order.
        ByteBuffer tmpBuffer;

        // Return null if the field doesn't contain any value
        if (getNum() == 0) {
            // An empty field gives null rather than an empty buffer, so callers must test for null
            // before reading.
            ret = null;
            return ret;
        }
        // Check that the index is valid.
        if ((index < 0) || (index >= getNum())) {
            // Checked here because the native side is handed the raw index; an out-of-range offset
            // would otherwise read outside the native array.
            throw new IndexOutOfBoundsException("Index " + index + " is out of range [0," + getNum() + "[");
        }

        // The returned buffer starts at element index, so its float count covers getNum() - index
        // vectors times 3; e.g. 10 values from index 4 give 18 floats.
        tmpBuffer = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), index);

        // If the ByteBuffer is not set to the native byteoder...
        if (tmpBuffer.order() != ByteOrder.nativeOrder()) {
            // Set it to native byteOrder.
            tmpBuffer = tmpBuffer.order(ByteOrder.nativeOrder());
        }
        // Convert to a FloatBuffer view and set it as read only.
        ret = tmpBuffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();

        return ret;
    }

    /**
     * Count comes from the outer array length only; inner arrays are passed through without
     * checking that each holds 3 floats.
     */
    public void setValues(int index, float[][] values) {

        onSetValues(index, values.length);


        setValuesNativ2(getNativeResourceHandle(), index, values);

    }

    // Each value is made of 3 consecutive floats.
    public void setValues(int index, float[] values) {

        int num = 0;

        if (values != null) {
            // Integer division: with 7 floats num is 2, but the multiple-of-3 check below then
            // rejects the call.
            num = values.length / 3;
        }

        // onSetValues runs before the size check, so it sees the rounded-down count even when the
        // call is rejected afterwards.
        onSetValues(index, num);


        // A null array passes with num 0 and reaches native code as null.
        if ((values != null) && (values.length % 3 != 0)) {
            throw new IllegalArgumentException("Size must be a multiple of 3");
        }

        setValuesImpl1(getNativeResourceHandle(), index, num, values);

    }

    public void setValues(int index, int count, float[] values) {

        onSetValues(index, count);


        // The whole array must be a multiple of 3 even when count uses only a prefix of it.
        if ((values.length % 3) != 0) {
            throw new IllegalArgumentException("Size must be a multiple of 3");
        }

        // Ensures count vectors fit: count 4 needs 12 floats. Nothing rejects a negative count
        // here.
        if (((3) * count) > values.length) {
            throw new IllegalArgumentException("num is greater than num of elements provided by array");
        }

        setValuesImpl1(getNativeResourceHandle(), index, count, values);

    }

    public void setValues(int index, int count, SbVec3d[] values) {

        onSetValues(index, count);


        setValuesImpl2(getNativeResourceHandle(), index, count, values);

    }

    /**
     * A null array is treated as zero values.
     */
    public void setValues(int index, SbVec3f[] values) {

        int num = 0;

        if (values != null) {
            num = values.length;
        }

        onSetValues(index, num);


        setValuesImpl(getNativeResourceHandle(), index, num, values);

    }

    public void setValues(int index, SbVec3d[] values) {

        int num = 0;

        if (values != null) {
            num = values.length;
        }

        onSetValues(index, num);


        setValuesImpl2(getNativeResourceHandle(), index, num, values);

    }

    // Constructor minimal for use with the JNI: Do not use.
    protected SoMFVec3f(Inventor.ConstructorCommand command, long handle) {

        super(command, handle);

        initializeFields();

    }

    public SoMFVec3f(SoFieldContainer container, String name, SoField.FieldTypes type) {

        // The native object is created first; the field is then registered in the container, with
        // handle 0 when no container is given.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

        addFieldToContainerNative(getNativeResourceHandle(),
                ((container == null) ? 0L : container.getNativeResourceHandle().longValue()), name, type.getValue());

    }

    // Gets the class 'type id' to uniquely identify that class in the Open Inventor world.
    static native String getClassTypeId();

    public void setValue(float[] value) {
        onSetValue();

        // Checked after onSetValue, so the hook runs even for a rejected array.
        if (value.length != 3) {
            throw new IllegalArgumentException("Expected size is 3");
        }

        setValueImpl2(getNativeResourceHandle(), value);
    }

    public void setValue(float x, float y, float z) {
        onSetValue();
        setValueImpl1(getNativeResourceHandle(), x, y, z);
    }

    public void setValue(SbVec3f value) {
        onSetValue();
        // A null vector is passed as a null array to native code.
        setValueImpl(getNativeResourceHandle(), ((value != null) ? value.array : null));
    }

    public void setValue(SbVec3d value) {
        onSetValue();
        setValueImpl3(getNativeResourceHandle(), ((value != null) ? value.array : null));
    }

    public void set1Value(int index, float[] value) {
        onSet1Value(index);

        if (value.length != 3) {
            throw new IllegalArgumentException("Expected size is 3");
        }

        set1ValueImpl2(getNativeResourceHandle(), index, value);
    }

    public void set1Value(int index, float x, float y, float z) {
        onSet1Value(index);
        set1ValueImpl1(getNativeResourceHandle(), index, x, y, z);
    }

    public void set1Value(int index, SbVec3f value) {
        onSet1Value(index);
        set1ValueImpl(getNativeResourceHandle(), index, ((value != null) ? value.array : null));
    }

    public void set1Value(int index, SbVec3d value) {
        onSet1Value(index);
        set1ValueImpl3(getNativeResourceHandle(), index, ((value != null) ? value.array : null));
    }

    // Stop editing the values.
    public void finishEditing() {
        finishEditingImpl(getNativeResourceHandle());
    }

    /** <p>Returns a direct <code>FloatBuffer</code> to store the data as a read-write buffer, for subsequently editing the field values. Must call finishEditing() when done to make adjustments visible.</p><p>@return A direct read-write <code>FloatBuffer</code> object.</p>*/
    public FloatBuffer startEditing() {

        // The buffer stays writable and aliases the field storage; finishEditing must follow, or
        // changes are not made visible.
        ByteBuffer tmpBuf = null;
        FloatBuffer ret = null;

        // Ask to Open Inventor field to set a direct ByteBuffer with the values.
        tmpBuf = (ByteBuffer) startEditingImpl(getNativeResourceHandle());

        // If the ByteBuffer is not set to the native byteoder...
        if (tmpBuf.order() != ByteOrder.nativeOrder()) {
            // Set it to native byteOrder.
            tmpBuf = tmpBuf.order(ByteOrder.nativeOrder());
        }

        // Convert to a FloatBuffer view.
        ret = tmpBuf.asFloatBuffer();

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
            throw new IllegalArgumentException("Not a direct buffer.");
        }
        if (dataBuffer.order().equals(ByteOrder.nativeOrder()) == false) {
            throw new IllegalArgumentException("Buffer endian different from native endian.");
        }

        // Send the buffer to be loaded.
        setValuesBufferImpl(getNativeResourceHandle(), num, dataBuffer);

    }

    public int find(SbVec3f value) {
        return find(value, false);
    }

    /** <p>Finds index where the given value is stored. Returns -1 if value is not found.</p>*/
    public int find(SbVec3f value, boolean addIfNotFound) {

        // With addIfNotFound true, a missing value is appended, so the field size can change.
        return findImpl(getNativeResourceHandle(), ((value != null) ? value.array : null), addIfNotFound);
    }

    /** <p>Returns the values starting at the given index.   @param index Index of the first element to be returned.<br><p>@return null if the field doesn't contain any value.</p></p>*/
    public SbVec3f[] getValues(int index) {

        SbVec3f[] ret = null;

        if (getNum() == 0) {
            ret = null;
            return ret;
        }

        // Check that there is a valid offset for Index.
        if ((index < 0) || (index >= getNum())) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of range [0," + getNum() + "[");
        }

        // Get the values from Open Inventor.
        long adr = Inventor.ZeroHandle;
        adr = getValuesImpl(getNativeResourceHandle(), index);
        // Convert them in a SbVec3f array.
        ret = SbVec3f.toArray(adr, getNum() - index);

        return ret;
    }

    /** <p>Returns a single field element (starting at index 0).   @param index Index of the element to be returned<br><p>@return A SbVec3f representing the element requested.</p></p>*/
    public SbVec3f getValueAt(int index) {

        SbVec3f ret = new SbVec3f();

        // Fills the array of a fresh vector; no Java-side index check is made here.
        getValueAtImpl(getNativeResourceHandle(), index, ret.array);

        return ret;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SoMFVec3f) {
            SoMFVec3f other = (SoMFVec3f) o;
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

    private static native void setValuesNativ2(long field, int index, float[][] values);

    private static native int findImpl(long field, float[] value, boolean addIfNotFound);

    private static native void setValuesImpl(long field, int index, int num, Object[] values);

    private static native long getValuesImpl(long handle, int index);

    private static native void setValuesBufferImpl(long field, int num, Object buffer);

    private static native void disableDeleteValuesImpl(long field);

    private static native boolean equalsImpl(long field, long otherField);

    private static native void set1ValueImpl(long field, int index, float[] value);

    private static native void setValuesImpl2(long field, int index, int num, Object[] values);

    private static native void setValueImpl(long field, float[] value);

    private static native Object getDirectValuesImpl(long field, int index);

    private static native void setValueImpl1(long field, float x, float y, float z);

    private static native long ctorImpl();

    private static native void setValueImpl2(long field, float[] value);

    private static native void set1ValueImpl2(long field, int index, float[] value);

    private static native void set1ValueImpl1(long field, int index, float x, float y, float z);

    private static native void addFieldToContainerNative(long thisHandle, long containerHandle, String name, int value);

    private static native void setValuesImpl1(long field, int index, int num, float[] values);

    private static native void setValueImpl3(long field, double[] value);

    private static native void getValueAtImpl(long field, int index, float[] oldLikeDouble);

    private static native Object startEditingImpl(long field);

    private static native void set1ValueImpl3(long field, int index, double[] value);

    private static native void finishEditingImpl(long field);

}
