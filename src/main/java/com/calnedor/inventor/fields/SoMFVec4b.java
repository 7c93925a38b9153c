/*
 * Wraps a native multiple-value field of four-byte vectors, routing every public read and write
 * through static native methods that take the handle from getNativeResourceHandle(). Each setter
 * overload first calls a superclass hook (onSetValue, onSet1Value, onSetValues or
 * onSetValuesBuffer), then validates, then calls native code. Values come back either as SbVec4b
 * copies or as a ByteBuffer over native storage. That buffer is read-only through getDirectValues
 * and writable through startEditing, which finishEditing pairs with. Instances are either created
 * natively and added to a container, or built around an existing handle.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4b;
import com.calnedor.inventor.SbVec4f;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SoMFVec4b extends SoMField {

    static native String getClassTypeId();

    /**
     * Defaults to a forward search; a null vec is forwarded as a null byte array.
     */
    public int find(SbVec4b vec) { return find(vec, false); }
    private static native int findImpl(long nativeResourceHandle, byte[] vec, boolean findBackwards);
    public int find(SbVec4b vec, boolean findBackwards) { return findImpl(getNativeResourceHandle(), (null != vec ? vec.array : null), findBackwards); }

    /**
     * An empty field gives null, and a start outside [0, num) throws, so num 3 accepts starts 0 to
     * 2 only.
     */
    public ByteBuffer getDirectValues(int start) {
        int num = getNum();
        if (0 == num) return null;
        if ((start < 0) || (start >= num)) throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
        ByteBuffer directValues = (ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), start);
        if (directValues.order() != ByteOrder.nativeOrder()) {
            directValues = directValues.order(ByteOrder.nativeOrder());
        }
        // asReadOnlyBuffer returns a big-endian view, which affects only multi-byte getters and
        // not the single-byte components read from it.
        return directValues.asReadOnlyBuffer();
    }
    private static native Object getDirectValuesImpl(long nativeResourceHandle, int start);

    /**
     * Fills the backing array of a new SbVec4b from native code; i is not range-checked on this
     * side.
     */
    public SbVec4b getValueAt(int i) {
        SbVec4b vector = new SbVec4b();
        getValueAtImpl(getNativeResourceHandle(), i, vector.array);
        return vector;
    }
    private static native void getValueAtImpl(long nativeResourceHandle, int i, byte[] vector);

    /**
     * Builds num - start vectors from the native result, so num 6 and start 4 give 2; an empty
     * field returns null.
     */
    public SbVec4b[] getValues(int start) {
        int num = getNum();
        if (0 == num) return null;
        if ((start < 0) || (start >= num)) throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
        SbVec4b[] array = SbVec4b.toArray(getValuesImpl(getNativeResourceHandle(), start), (num - start));
        return array;
    }
    private static native long getValuesImpl(long nativeResourceHandle, int start);

    /**
     * A null array becomes a count of 0, which is still reported to onSetValues and sent to native
     * code.
     */
    public void setValues(int start, SbVec4b[] values) {
        int num = (null != values ? values.length : 0);
        onSetValues(start, num);
        setValuesImpl(getNativeResourceHandle(), start, num, values);
    }
    private static native void setValuesImpl(long nativeResourceHandle, int start, int num, Object[] values);

    /**
     * The count is length / 4, so 8 bytes give 2 vectors; 9 bytes also compute 2 but are then
     * rejected, after onSetValues has been called.
     */
    public void setValues(int start, byte[] values) {
        int num = (null != values ? (values.length / 4) : 0);
        onSetValues(start, num);
        if ((null != values) && (0 != (values.length % 4))) throw new IllegalArgumentException("Size must be a multiple of 4");
        setValuesImpl1(getNativeResourceHandle(), start, num, values);
    }

    /**
     * values must be non-null; num may be less than the array holds, so with 8 bytes num 1 passes
     * while num 3 needs 12 and throws.
     */
    public void setValues(int start, int num, byte[] values) {
        onSetValues(start, num);
        if (0 != (values.length % 4)) throw new IllegalArgumentException("Size must be a multiple of 4");
        if ((4 * num) > values.length) throw new IllegalArgumentException("num is greater than num of elements provided by array");
        setValuesImpl1(getNativeResourceHandle(), start, num, values);
    }
    private static native void setValuesImpl1(long nativeResourceHandle, int start, int num, byte[] values);

    /**
     * SbVec4f elements go through a separate native entry point from the SbVec4b overload; a null
     * array counts as 0.
     */
    public void setValues(int start, SbVec4f[] values) {
        int num = (null != values ? values.length : 0);
        onSetValues(start, num);
        setValuesImpl2(getNativeResourceHandle(), start, num, values);
    }

    /**
     * num is trusted as given and not compared to values.length.
     */
    public void setValues(int start, int num, SbVec4f[] values) {
        onSetValues(start, num);
        setValuesImpl2(getNativeResourceHandle(), start, num, values);
    }
    private static native void setValuesImpl2(long nativeResourceHandle, int start, int num, Object[] values);

    /**
     * The count comes from onSetValuesBuffer before any check; only a direct buffer in native byte
     * order is accepted, so a heap buffer or one with the other byte order throws.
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
     * Identity short-circuits to true; another SoMFVec4b is compared natively through both
     * handles, and anything else is unequal.
     */
    @Override
    public boolean equals(Object A) {
        if(A == this) return true;
        if (!(A instanceof SoMFVec4b)) return false;
        SoMFVec4b vector = (SoMFVec4b)A;
        return equalsImpl(getNativeResourceHandle(), vector.getNativeResourceHandle());
    }
    private static native boolean equalsImpl(long nativeResourceHandle, long vector);

    /**
     * A null value is sent as a null float array after onSet1Value, with i unchecked.
     */
    public void set1Value(int i, SbVec4f value) {
        onSet1Value(i);
        set1ValueImpl3(getNativeResourceHandle(), i, (null != value ? value.array : null));
    }
    private static native void set1ValueImpl3(long nativeResourceHandle, int i, float[] value);

    public void set1Value(int i, byte x, byte y, byte z, byte w) {
        onSet1Value(i);
        set1ValueImpl1(getNativeResourceHandle(), i, x, y, z, w);
    }
    private static native void set1ValueImpl1(long nativeResourceHandle, int i, byte x, byte y, byte z, byte w);

    public void set1Value(int i, SbVec4b value) {
        onSet1Value(i);
        set1ValueImpl(getNativeResourceHandle(), i, (null != value ? value.array : null));
    }
    private static native void set1ValueImpl(long nativeResourceHandle, int i, byte[] value);

    /**
     * The array must hold exactly 4 bytes; a null array fails on value.length, and both checks
     * come after onSet1Value.
     */
    public void set1Value(int i, byte[] value) {
        onSet1Value(i);
        if (4 != value.length) throw new IllegalArgumentException("Expected size is 4");
        set1ValueImpl2(getNativeResourceHandle(), i, value);
    }
    private static native void set1ValueImpl2(long nativeResourceHandle, int i, byte[] value);

    public void setValue(SbVec4f value) {
        onSetValue();
        setValueImpl3(getNativeResourceHandle(), (null != value ? value.array : null));
    }
    private static native void setValueImpl3(long nativeResourceHandle, float[] value);

    public void setValue(byte x, byte y, byte z, byte w) {
        onSetValue();
        setValueImpl1(getNativeResourceHandle(), x, y, z, w);
    }
    private static native void setValueImpl1(long nativeResourceHandle, byte x, byte y, byte z, byte w);

    public void setValue(SbVec4b value) {
        onSetValue();
        setValueImpl(getNativeResourceHandle(), (null != value ? value.array : null));
    }
    private static native void setValueImpl(long nativeResourceHandle, byte[] value);

    /**
     * Requires exactly 4 bytes, checked only after onSetValue has run.
     */
    public void setValue(byte[] vector) {
        onSetValue();
        if (4 != vector.length) throw new IllegalArgumentException("Expected size is 4");
        setValueImpl2(getNativeResourceHandle(), vector);
    }
    private static native void setValueImpl2(long nativeResourceHandle, byte[] value);



    /**
     * Creates the native field first, then attaches it to the container under naming; a null
     * container becomes handle 0, but fieldTypes is dereferenced and must not be null.
     */
    public SoMFVec4b(SoFieldContainer container, String naming, FieldTypes fieldTypes) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), (null != container ? container.getNativeResourceHandle().longValue() : 0L), naming, fieldTypes.getValue());
    }
    private static native long ctorImpl();
    private static native void addFieldToContainerNative(long nativeResourceHandle, long container, String naming, int fieldType);

    /**
     * Adopts an existing native handle, then calls initializeFields; the public constructor also
     * ends up here.
     */
    protected SoMFVec4b(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    public void finishEditing() { finishEditingImpl(getNativeResourceHandle()); }
    private static native void finishEditingImpl(long nativeResourceHandle);

    /**
     * Gives a writable view of native storage with no range or empty check; native order is set so
     * multi-byte reads decode in platform order, and finishEditing is the matching call.
     */
    public ByteBuffer startEditing() {
        ByteBuffer values = (ByteBuffer)startEditingImpl(getNativeResourceHandle());
        if (values.order() != ByteOrder.nativeOrder()) {
            values = values.order(ByteOrder.nativeOrder());
        }
        return values;
    }
    private static native Object startEditingImpl(long nativeResourceHandle);

}
