/*
 * Wraps a native multiple-value field of three-short vectors, and every public read or write goes
 * to a static native method keyed by getNativeResourceHandle(). Each setValue, set1Value and
 * setValues overload first calls its superclass hook (onSetValue, onSet1Value, onSetValues or
 * onSetValuesBuffer), then checks its arguments, then makes the native call. Reads either copy
 * values into SbVec3s objects or expose native storage as a ShortBuffer in native byte order. That
 * buffer is read-only from getDirectValues and writable from startEditing, which is paired with
 * finishEditing. Construction either creates a native field and attaches it to a container, or
 * wraps an existing handle.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3s;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class SoMFVec3s extends SoMField {

    static native String getClassTypeId();

    /**
     * Searches forward by default; a null vec is not rejected but reaches native code as a null
     * array.
     */
    public int find(SbVec3s vec) { return find(vec, false); }
    private static native int findImpl(long nativeResourceHandle, short[] vec, boolean findBackwards);
    public int find(SbVec3s vec, boolean findBackwards) { return findImpl(getNativeResourceHandle(), (null != vec ? vec.array : null), findBackwards); }

    /**
     * Returns null for an empty field and rejects a start outside [0, num), so with num 4 a start
     * of 4 throws; otherwise the buffer views native storage beginning at start.
     */
    public ShortBuffer getDirectValues(int start) {
        int num = getNum();
        if (0 == num) return null;
        if ((start < 0) || (start >= num)) throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
        ByteBuffer directValues = (ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), start);
        if (directValues.order() != ByteOrder.nativeOrder()) {
            directValues = directValues.order(ByteOrder.nativeOrder());
        }
        // asReadOnlyBuffer resets a ByteBuffer to big-endian, so native order is set again before
        // asShortBuffer; without it each short would be read with its bytes swapped on a
        // little-endian machine.
        return directValues.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asShortBuffer();
    }
    private static native Object getDirectValuesImpl(long nativeResourceHandle, int start);

    /**
     * Copies one vector into the backing array of a fresh SbVec3s; the index is not range-checked
     * here and goes straight to native code.
     */
    public SbVec3s getValueAt(int i) {
        SbVec3s vector = new SbVec3s();
        getValueAtImpl(getNativeResourceHandle(), i, vector.array);
        return vector;
    }
    private static native void getValueAtImpl(long nativeResourceHandle, int i, short[] vector);

    /**
     * toArray turns the native result into num - start vectors, so num 5 and start 2 yield 3; an
     * empty field gives null instead of an empty array.
     */
    public SbVec3s[] getValues(int start) {
        int num = getNum();
        if (0 == num) return null;
        if ((start < 0) || (start >= num)) throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
        SbVec3s[] array = SbVec3s.toArray(getValuesImpl(getNativeResourceHandle(), start), (num - start));
        return array;
    }
    private static native long getValuesImpl(long nativeResourceHandle, int start);

    /**
     * A null array is not an error: it gives a count of 0, which still goes to onSetValues and the
     * native call.
     */
    public void setValues(int start, SbVec3s[] values) {
        int num = (null != values ? values.length : 0);
        onSetValues(start, num);
        setValuesImpl(getNativeResourceHandle(), start, num, values);
    }
    private static native void setValuesImpl(long nativeResourceHandle, int start, int num, Object[] values);

    /**
     * The count is the number of whole triples, so 9 shorts give 3 vectors; a length of 10 also
     * computes 3 but is then rejected, after onSetValues has run.
     */
    public void setValues(int start, short[] values) {
        int num = (null != values ? (values.length / 3) : 0);
        onSetValues(start, num);
        if ((null != values) && (0 != (values.length % 3))) throw new IllegalArgumentException("Size must be a multiple of 3");
        setValuesImpl1(getNativeResourceHandle(), start, num, values);
    }

    /**
     * Here values must be non-null, and num may be less than the array holds: with 9 shorts, num 2
     * passes while num 4 needs 12 shorts and throws.
     */
    public void setValues(int start, int num, short[] values) {
        onSetValues(start, num);
        if (0 != (values.length % 3)) throw new IllegalArgumentException("Size must be a multiple of 3");
        if ((3 * num) > values.length) throw new IllegalArgumentException("num is greater than num of elements provided by array");
        setValuesImpl1(getNativeResourceHandle(), start, num, values);
    }
    private static native void setValuesImpl1(long nativeResourceHandle, int start, int num, short[] values);

    /**
     * SbVec3f elements use a separate native entry point from the SbVec3s overload; a null array
     * counts as 0.
     */
    public void setValues(int start, SbVec3f[] values) {
        int num = (null != values ? values.length : 0);
        onSetValues(start, num);
        setValuesImpl2(getNativeResourceHandle(), start, num, values);
    }

    /**
     * The caller's num is passed on without being compared to values.length.
     */
    public void setValues(int start, int num, SbVec3f[] values) {
        onSetValues(start, num);
        setValuesImpl2(getNativeResourceHandle(), start, num, values);
    }
    private static native void setValuesImpl2(long nativeResourceHandle, int start, int num, Object[] values);

    /**
     * onSetValuesBuffer supplies the element count before the checks; the buffer must be direct
     * and in native byte order, so a heap buffer or a wrongly ordered one throws.
     */
    public void setValuesBuffer(ByteBuffer buffer) {
        int num = onSetValuesBuffer(buffer);
        if (!buffer.isDirect()) {
            throw new IllegalArgumentException("Not a direct buffer.");
        }
        if (!buffer.order().equals(ByteOrder.nativeOrder())) {
            throw new IllegalArgumentException("Buffer endian different from native endian.");
        }
        setValuesBufferImpl(getNativeResourceHandle(), num, buffer);
    }
    private static native void setValuesBufferImpl(long nativeResourceHandle, int num, Object buffer);

    public void disableDeleteValues() { disableDeleteValuesImpl(getNativeResourceHandle()); }
    private static native void disableDeleteValuesImpl(long nativeResourceHandle);

    /**
     * The same object is equal at once; any other SoMFVec3s is compared by native code from the
     * two handles, and other types are never equal.
     */
    @Override
    public boolean equals(Object A) {
        if(A == this) return true;
        if (!(A instanceof SoMFVec3s)) return false;
        SoMFVec3s vector = (SoMFVec3s)A;
        return equalsImpl(getNativeResourceHandle(), vector.getNativeResourceHandle());
    }
    private static native boolean equalsImpl(long nativeResourceHandle, long vector);

    /**
     * A null value reaches native code as a null float array; the index goes through unchecked
     * after onSet1Value.
     */
    public void set1Value(int i, SbVec3f value) {
        onSet1Value(i);
        set1ValueImpl3(getNativeResourceHandle(), i, (null != value ? value.array : null));
    }
    private static native void set1ValueImpl3(long nativeResourceHandle, int i, float[] value);

    public void set1Value(int i, short x, short y, short z) {
        onSet1Value(i);
        set1ValueImpl1(getNativeResourceHandle(), i, x, y, z);
    }
    private static native void set1ValueImpl1(long nativeResourceHandle, int i, short x, short y, short z);

    public void set1Value(int i, SbVec3s value) {
        onSet1Value(i);
        set1ValueImpl(getNativeResourceHandle(), i, (null != value ? value.array : null));
    }
    private static native void set1ValueImpl(long nativeResourceHandle, int i, short[] value);

    /**
     * A null array fails on value.length, and any length other than 3 throws; both happen after
     * onSet1Value.
     */
    public void set1Value(int i, short[] value) {
        onSet1Value(i);
        if (3 != value.length) throw new IllegalArgumentException("Expected size is 3");
        set1ValueImpl2(getNativeResourceHandle(), i, value);
    }
    private static native void set1ValueImpl2(long nativeResourceHandle, int i, short[] value);

    public void setValue(SbVec3f value) {
        onSetValue();
        setValueImpl3(getNativeResourceHandle(), (null != value ? value.array : null));
    }
    private static native void setValueImpl3(long nativeResourceHandle, float[] value);

    public void setValue(short x, short y, short z) {
        onSetValue();
        setValueImpl1(getNativeResourceHandle(), x, y, z);
    }
    private static native void setValueImpl1(long nativeResourceHandle, short x, short y, short z);

    public void setValue(SbVec3s value) {
        onSetValue();
        setValueImpl(getNativeResourceHandle(), (null != value ? value.array : null));
    }
    private static native void setValueImpl(long nativeResourceHandle, short[] value);

    /**
     * Same rule as the raw-array set1Value: exactly 3 shorts, checked only after onSetValue.
     */
    public void setValue(short[] vector) {
        onSetValue();
        if (3 != vector.length) throw new IllegalArgumentException("Expected size is 3");
        setValueImpl2(getNativeResourceHandle(), vector);
    }
    private static native void setValueImpl2(long nativeResourceHandle, short[] value);



    /**
     * Creates a new native field, then registers it under naming in the container; a null
     * container is sent as handle 0, while fieldTypes must be non-null because its value is read.
     */
    public SoMFVec3s(SoFieldContainer container, String naming, FieldTypes fieldTypes) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), (null != container ? container.getNativeResourceHandle().longValue() : 0L), naming, fieldTypes.getValue());
    }
    private static native long ctorImpl();
    private static native void addFieldToContainerNative(long nativeResourceHandle, long container, String naming, int fieldType);

    /**
     * Wraps an existing native handle and runs initializeFields; the public constructor also
     * reaches this through this(...).
     */
    protected SoMFVec3s(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    public void finishEditing() { finishEditingImpl(getNativeResourceHandle()); }
    private static native void finishEditingImpl(long nativeResourceHandle);

    /**
     * Unlike getDirectValues, this view is writable and has no start index or empty check; native
     * order is set before asShortBuffer so that shorts decode in platform order.
     */
    public ShortBuffer startEditing() {
        ByteBuffer values = (ByteBuffer)startEditingImpl(getNativeResourceHandle());
        if (values.order() != ByteOrder.nativeOrder()) {
            values = values.order(ByteOrder.nativeOrder());
        }
        return values.asShortBuffer();
    }
    private static native Object startEditingImpl(long nativeResourceHandle);

}
