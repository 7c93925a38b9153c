package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * Short three-component vector; like the int and float versions its array is shared with
 * callers and native code.
 */
public class SbVec3s extends SbBasic {
    public final short[] array;

    private static native void checkSize();

    protected SbVec3s(int size) {
        array = new short[size];
    }

    /**
     * All three components start at zero from Java's array fill. Unlike the geometry classes, no
     * native constructor runs.
     */
    public SbVec3s() {
        this(3);
    }

    private static native void toArrayImpl(long handle, SbVec3s[] out);

    /**
     * Each element is created up front for the native fill; the count is truncated to int.
     */
    public static SbVec3s[] toArray(long handle, long vecCount) {
        SbVec3s[] out = new SbVec3s[(int) vecCount];
        for (int i = 0; i < vecCount; i++)
            out[i] = new SbVec3s();
        toArrayImpl(handle, out);
        return out;
    }

    static {
        // Must run before checkSize, which is native and needs the loaded library.
        JniInitializer.checkInit();
        checkSize();
    }
}
