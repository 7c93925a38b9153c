/*
 * Wraps a native single-valued field holding four 32-bit integers. The Java object keeps only the
 * native handle and forwards every read, write and comparison to static native methods keyed by
 * that handle. The public constructor creates the native field and then registers it with a
 * container. The setValue overloads differ only in the argument shape they pass to native code.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4d;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.SbVec4i32;

public class SoSFVec4i32 extends SoSField {

    protected SoSFVec4i32(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }

    static native String getClassTypeId();

    private static native boolean equalsImpl(long nativeResourceHandle, long otherHandle);

    private static native void setValueImpl(long nativeResourceHandle, int[] value);

    private static native void getValueImpl(long nativeResourceHandle, int[] retVal);

    private static native void addFieldToContainerNative(long sFVec4i32Handle, long containerHandle, String name, int fieldTypeValue, int[] defaultValue);

    /**
     * Each call builds a new SbVec4i32 and has native code fill its backing array, so no vector
     * object is shared between calls.
     */
    public SbVec4i32 getValue() {
        var valueVec_tmp = new SbVec4i32();
        getValueImpl(getNativeResourceHandle(), valueVec_tmp.array);
        return valueVec_tmp;
    }

    private static native void setValueImpl4(long nativeResourceHandle, double[] value);

    public void setValue(int[] value) {
        // Only this overload checks the length, so a three- or five-element array throws here. A
        // null array fails with NullPointerException when its length is read, before native code
        // is reached.
        if (value.length != 4) {
            throw new IllegalArgumentException("Expected size is 4");
        }
        setValueImpl2(getNativeResourceHandle(), value);
    }

    private static native void setValueImpl3(long nativeResourceHandle, float[] value);

    private static native void setValueImpl2(long nativeResourceHandle, int[] value);

    private static native void setValueImpl1(long nativeResourceHandle, int value1, int value2, int value3, int value4);

    private static native long ctorImpl();

    public void setValue(int value1, int value2, int value3, int value4) {
        setValueImpl1(getNativeResourceHandle(), value1, value2, value3, value4);
    }

    /**
     * Two distinct wrappers are equal when the native side reports their fields equal. Any other
     * type, including null, is unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof SoSFVec4i32) {
            SoSFVec4i32 other = (SoSFVec4i32) obj;
            return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
        }

        return false;
    }

    public void setValue(SbVec4i32 value) {
        // A null vector is passed on as a null array, and no length check happens on this path.
        setValueImpl(getNativeResourceHandle(), (value != null) ? value.array : null);
    }

    public SoSFVec4i32(SoFieldContainer Container, String Name, SoField.FieldTypes fieldType, SbVec4i32 _default) {
        // The native field is created first so a handle exists before it is added to the
        // container. A null container is sent as handle 0.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), (Container == null) ? 0L : Container.getNativeResourceHandle().longValue(), Name, fieldType.getValue(), (_default != null) ? _default.array : null);
    }

    public void setValue(SbVec4d value) {
        // The double components are passed as they are, and this class does no conversion to int.
        setValueImpl4(getNativeResourceHandle(), (value != null) ? value.array : null);
    }

    public void setValue(SbVec4f value) {
        setValueImpl3(getNativeResourceHandle(), (value != null) ? value.array : null);
    }
}
