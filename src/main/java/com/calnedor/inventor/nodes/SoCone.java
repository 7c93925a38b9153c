/*
 * Wraps a native cone shape. The public constructor creates the node through ctorImpl, and the
 * protected one adopts a given handle. Both then bind the parts bit mask and the two float fields
 * by native field name. PartType mirrors native part constants whose numbers are read at enum
 * initialization. addPart, removePart and hasPart send a constant's number, together with the node
 * handle, straight to native code.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * @brief The SoCone node represents a simple cone.
 */
public class SoCone extends SoShape
{
    static native String getClassTypeId();

    /**
     * ALL has its own native number like the other constants, so it is passed to the part methods
     * unchanged.
     */
    public static enum PartType implements IntegerValuedEnum {
        /**
         * Conical side surface.
         */
        SIDES(getSIDES()),
        /**
         * Circular bottom surface.
         */
        BOTTOM(getBOTTOM()),
        /**
         * All available parts.
         */
        ALL(getALL());

        private static native int getSIDESNative();

        /**
         * checkInit precedes each native read because these getters run while the enum class is
         * still initializing.
         */
        private static int getSIDES() {
            JniInitializer.checkInit();
            return getSIDESNative();
        }

        private static native int getBOTTOMNative();

        private static int getBOTTOM() {
            JniInitializer.checkInit();
            return getBOTTOMNative();
        }

        private static native int getALLNative();

        private static int getALL() {
            JniInitializer.checkInit();
            return getALLNative();
        }

        private int value;

        @Override
        public int getValue() {
            return value;
        }

        private PartType(int valueIn) {
            value = valueIn;
        }

        /**
         * Maps a number from native code back to its constant; it sits beside the String-based
         * valueOf of every enum.
         */
        public static PartType valueOf(int nativeValue) {
            return IntegerValuedEnumHelper.fromIntValue(PartType.class, nativeValue);
        }
    }

    /**
     * Java views of the native node's fields, bound once in the constructor.
     */
    public final SoSFBitMask<PartType> parts;
    public final SoSFFloat bottomRadius;
    public final SoSFFloat height;

    private static native long ctorImpl();

    private static native void addPartImpl(long handle, int part);

    private static native void removePartImpl(long handle, int part);

    private static native boolean hasPartImpl(long handle, int part);

    /**
     * The part methods act through the node handle with the constant's native number, not through
     * the parts field object; a null partIn throws NullPointerException at getValue.
     */
    public void addPart(PartType partIn) {
        addPartImpl(getNativeResourceHandle(), partIn.getValue());
    }

    public void removePart(PartType partIn) {
        removePartImpl(getNativeResourceHandle(), partIn.getValue());
    }

    public boolean hasPart(PartType partIn) {
        return hasPartImpl(getNativeResourceHandle(), partIn.getValue());
    }

    public SoCone() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * super must run first so getNativeResourceHandle returns the handle passed in; each string
     * names a field of the native node.
     */
    protected SoCone(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        parts = ObjectManager.getManagedObjectFor(SoSFBitMask.class,
                SoCone.this.getFieldHandle(SoCone.this.getNativeResourceHandle(), "parts"), PartType.class);
        bottomRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoCone.this.getFieldHandle(SoCone.this.getNativeResourceHandle(), "bottomRadius"));
        height = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoCone.this.getFieldHandle(SoCone.this.getNativeResourceHandle(), "height"));
    }
}
