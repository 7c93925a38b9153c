package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * @brief Node that defines whether shapes should be tested against or write into
 * the depth buffer.
 *
 * This node lets you manipulate several depth buffer rendering options.
 */
public class SoDepthBuffer extends SoNode
{
    /**
     * Returns the native type name; it needs the native library to be loaded.
     */
    static native String getClassTypeId();

    /**
     * Predefined depth buffering functions.
     */
    public static enum DepthWriteFunctions implements IntegerValuedEnum {
        /**
         * Never pass (pixels are not written).
         */
        NEVER(getNEVER()),
        /**
         * Pass if depth value source is less than destination.
         */
        LESS(getLESS()),
        /**
         * Pass if depth values are equal.
         */
        EQUAL(getEQUAL()),
        /**
         * Pass if depth value source is less than or equal to destination.
         */
        LEQUAL(getLEQUAL()),
        /**
         * Pass if depth value source is greater than destination.
         */
        GREATER(getGREATER()),
        /**
         * Pass if depth value source is not equal to destination.
         */
        NOTEQUAL(getNOTEQUAL()),
        /**
         * Pass if depth value source is greater than or equal to destination.
         */
        GEQUAL(getGEQUAL()),
        /**
         * Always pass.
         */
        ALWAYS(getALWAYS());

        /**
         * Each comparison constant is read from native code, not hard-coded, so the Java values
         * always match what the native side expects.
         */
        private static native int getNEVERNative();

        /**
         * checkInit must come first, because this runs while the enum class is being initialized.
         */
        private static int getNEVER() {
            JniInitializer.checkInit();
            return getNEVERNative();
        }

        private static native int getLESSNative();

        private static int getLESS() {
            JniInitializer.checkInit();
            return getLESSNative();
        }

        private static native int getEQUALNative();

        private static int getEQUAL() {
            JniInitializer.checkInit();
            return getEQUALNative();
        }

        private static native int getLEQUALNative();

        private static int getLEQUAL() {
            JniInitializer.checkInit();
            return getLEQUALNative();
        }

        private static native int getGREATERNative();

        private static int getGREATER() {
            JniInitializer.checkInit();
            return getGREATERNative();
        }

        private static native int getNOTEQUALNative();

        private static int getNOTEQUAL() {
            JniInitializer.checkInit();
            return getNOTEQUALNative();
        }

        private static native int getGEQUALNative();

        private static int getGEQUAL() {
            JniInitializer.checkInit();
            return getGEQUALNative();
        }

        private static native int getALWAYSNative();

        private static int getALWAYS() {
            JniInitializer.checkInit();
            return getALWAYSNative();
        }

        /**
         * The native comparison value, stored once at initialization; it is not the ordinal.
         */
        private int value;

        @Override
        public int getValue() {
            return value;
        }

        private DepthWriteFunctions(int valueIn) {
            value = valueIn;
        }

        /**
         * Maps a native integer back to a function constant; it matches only the eight values
         * fetched at initialization.
         */
        public static DepthWriteFunctions valueOf(int nativeValue) {
            return IntegerValuedEnumHelper.fromIntValue(DepthWriteFunctions.class, nativeValue);
        }
    }

    /**
     * test and write are separate fields, so depth testing can be on while writing is off, for
     * example.
     */
    public final SoSFBool test;
    public final SoSFBool write;
    /**
     * Chooses the comparison used when test is on; for instance LESS passes a fragment whose depth
     * is smaller than the stored one.
     */
    public final SoSFEnum<DepthWriteFunctions> function;
    /**
     * A two-component value holding the depth range.
     */
    public final SoSFVec2f range;
    public final SoSFBool clearBuffer;

    private static native long ctorImpl();

    /**
     * Allocates the native node, then wraps its handle.
     */
    public SoDepthBuffer() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * initializeFields runs first; the five field names must match the native names exactly,
     * "function" included.
     */
    protected SoDepthBuffer(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        test = ObjectManager.getManagedObjectFor(SoSFBool.class,
                SoDepthBuffer.this.getFieldHandle(SoDepthBuffer.this.getNativeResourceHandle(), "test"));
        write = ObjectManager.getManagedObjectFor(SoSFBool.class,
                SoDepthBuffer.this.getFieldHandle(SoDepthBuffer.this.getNativeResourceHandle(), "write"));
        function = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                SoDepthBuffer.this.getFieldHandle(SoDepthBuffer.this.getNativeResourceHandle(), "function") ,
                DepthWriteFunctions.class);
        range = ObjectManager.getManagedObjectFor(SoSFVec2f.class,
                SoDepthBuffer.this.getFieldHandle(SoDepthBuffer.this.getNativeResourceHandle(), "range"));
        clearBuffer = ObjectManager.getManagedObjectFor(SoSFBool.class,
                SoDepthBuffer.this.getFieldHandle(SoDepthBuffer.this.getNativeResourceHandle(), "clearBuffer"));
    }
}
