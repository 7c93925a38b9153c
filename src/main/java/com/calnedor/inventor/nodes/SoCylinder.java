/*
 * Wraps a native capped-cylinder shape. Either ctorImpl creates a new native node, or the
 * protected constructor adopts an existing handle. The parts bit mask and the radius and height
 * floats are then bound by native field name. PartType holds native part numbers fetched while the
 * enum initializes. addPart, removePart and hasPart pass one of those numbers with the node handle
 * directly to native code.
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
 * @brief The SoCylinder node represents a simple capped cylinder.
 */
public class SoCylinder extends SoShape
{
    static native String getClassTypeId();

    /**
     * The numbers come from native code, so ordinal() tells nothing about a constant's native
     * value; ALL is one more constant with its own number.
     */
    public static enum PartType implements IntegerValuedEnum {
        /**
         * Cylindrical surface
         */
        SIDES(getSIDES()),
        /**
         * Circular top surface.
         */
        TOP(getTOP()),
        /**
         * Circular bottom surface.
         */
        BOTTOM(getBOTTOM()),
        /**
         * All three available parts.
         */
        ALL(getALL());

        private static native int getSIDESNative();

        /**
         * Runs inside enum class initialization, possibly the first native call made, hence
         * checkInit before reading the constant.
         */
        private static int getSIDES() {
            JniInitializer.checkInit();
            return getSIDESNative();
        }
        private static native int getTOPNative();

        private static int getTOP() {
            JniInitializer.checkInit();
            return getTOPNative();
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
         * Reverse of getValue: turns a native number into its PartType through the shared helper.
         */
        public static PartType valueOf(int nativeValue) {
            return IntegerValuedEnumHelper.fromIntValue(PartType.class, nativeValue);
        }
    }

    /**
     * Final views of the native node's fields, assigned once in the constructor.
     */
    public final SoSFBitMask<PartType> parts;
    public final SoSFFloat radius;
    public final SoSFFloat height;

    private static native long ctorImpl();

    private static native void addPartImpl(long handle, int part);

    private static native void removePartImpl(long handle, int part);

    private static native boolean hasPartImpl(long handle, int part);

    /**
     * Modifies the native node through its handle rather than through the parts field object; a
     * null argument throws NullPointerException at getValue.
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

    public SoCylinder() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The field lookups need the handle that super stores, so they follow it and initializeFields;
     * the strings must match native field names.
     */
    protected SoCylinder(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        parts = ObjectManager.getManagedObjectFor(SoSFBitMask.class,
                SoCylinder.this.getFieldHandle(SoCylinder.this.getNativeResourceHandle(), "parts"), PartType.class);
        radius = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoCylinder.this.getFieldHandle(SoCylinder.this.getNativeResourceHandle(), "radius"));
        height = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoCylinder.this.getFieldHandle(SoCylinder.this.getNativeResourceHandle(), "height"));
    }
}
