/*
 * Wraps a native node that sets how shapes are drawn. The public constructor creates the node
 * through ctorImpl, and the protected one adopts a given handle. Both bind five Java field objects
 * to the native fields of the same names. The nested Styles enum mirrors native style constants:
 * the numbers are read from native code as the enum initializes, getValue returns them, and
 * valueOf(int) maps them back.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * @brief Node that defines the drawing style of shapes with respect to lines and
 * points.
 */
public class SoDrawStyle extends SoNode
{
    /**
     * Package-private native lookup of the underlying node's type identifier.
     */
    static native String getClassTypeId();

    /**
     * Possible drawing styles.
     */
    public static enum Styles implements IntegerValuedEnum {
        /**
         * Fill face areas.
         */
        FILLED(getFILLED()),
        /**
         * Draw outlines only.
         */
        LINES(getLINES()),
        /**
         * Draw vertices only.
         */
        POINTS(getPOINTS()),
        /**
         * Draw nothing at all.
         */
        INVISIBLE(getINVISIBLE()),
        /**
         * Draw markers instead of points.
         */
        MARKERS(getMARKERS());

        private static native int getFILLEDNative();

        /**
         * Invoked while Styles initializes, so checkInit runs before the native read; each of the
         * five getters follows this pattern.
         */
        private static int getFILLED() {
            JniInitializer.checkInit();
            return getFILLEDNative();
        }

        private static native int getLINESNative();

        private static int getLINES() {
            JniInitializer.checkInit();
            return getLINESNative();
        }

        private static native int getPOINTSNative();

        private static int getPOINTS() {
            JniInitializer.checkInit();
            return getPOINTSNative();
        }

        private static native int getINVISIBLENative();

        private static int getINVISIBLE() {
            JniInitializer.checkInit();
            return getINVISIBLENative();
        }

        private static native int getMARKERSNative();

        private static int getMARKERS() {
            JniInitializer.checkInit();
            return getMARKERSNative();
        }

        /**
         * Holds the native number, which is independent of the constant's ordinal.
         */
        private int value;

        @Override
        public int getValue() {
            return value;
        }

        private Styles(int valueIn) {
            value = valueIn;
        }

        /**
         * Overload beside the String-based valueOf of every enum; it converts a native number into
         * a Styles constant.
         */
        public static Styles valueOf(int nativeValue) {
            return IntegerValuedEnumHelper.fromIntValue(Styles.class, nativeValue);
        }
    }

    /**
     * Final Java views of the native node's fields, bound once in the constructor.
     */
    public final SoSFEnum<Styles> style;
    public final SoSFFloat pointSize;
    public final SoSFFloat lineWidth;
    public final SoSFUShort linePattern;
    public final SoSFInt32 linePatternScaleFactor;

    private static native long ctorImpl();

    /**
     * Creates a new native node through ctorImpl and wraps its handle.
     */
    public SoDrawStyle() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * super stores the handle before the lookups read it, and initializeFields runs in between.
     * The lookup order does not matter, but each string must name a field of the native node.
     */
    protected SoDrawStyle(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        // Styles.class ties the enum field wrapper to this enum.
        style = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                SoDrawStyle.this.getFieldHandle(SoDrawStyle.this.getNativeResourceHandle(), "style"), Styles.class);
        pointSize = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoDrawStyle.this.getFieldHandle(SoDrawStyle.this.getNativeResourceHandle(), "pointSize"));
        lineWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoDrawStyle.this.getFieldHandle(SoDrawStyle.this.getNativeResourceHandle(), "lineWidth"));
        linePattern = ObjectManager.getManagedObjectFor(SoSFUShort.class,
                SoDrawStyle.this.getFieldHandle(SoDrawStyle.this.getNativeResourceHandle(), "linePattern"));
        linePatternScaleFactor = ObjectManager.getManagedObjectFor(SoSFInt32.class,
                SoDrawStyle.this.getFieldHandle(SoDrawStyle.this.getNativeResourceHandle(), "linePatternScaleFactor"));
    }
}
