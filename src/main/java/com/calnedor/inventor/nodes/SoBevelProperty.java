package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Node that specifies behavior of SoBevel node.
 */
public class SoBevelProperty extends SoNode {

    /**
     * Type identifier string supplied by native code.
     */
    static native String getClassTypeId();

    /**
     * A Java-side constant. Nothing shown here ties it to the native radius field.
     */
    public static final float DEFAULT_RADIUS = 0.05f;

    /**
     * Angle between adjacent faces for which a bevel will occur between them (if it is detected).
     */
    public final SoSFFloat angle;

    /**
     * "Radius" of the bevel, accurate for 90 degree angles between faces.
     */
    public final SoSFFloat radius;

    /**
     * Whether to interpret the radius field as an absolute value (rather than a multiplier).
     */
    public final SoSFBool absoluteRadius;

    /**
     * Flag values for testsBeforeBevel, read from native code after JniInitializer.checkInit.
     * ALL_TESTS is a separate native value.
     */
    public enum Tests implements IntegerValuedEnum {
        COPLANAR_TEST(getCOPLANARTEST()),
        DUPLICATE_TEST(getDUPLICATETEST()),
        ORDERING_TEST(getORDERINGTEST()),
        ALL_TESTS(getALLTESTS());
        private int value;

        private static native int getCOPLANARTESTNative();

        private static int getCOPLANARTEST() {
            JniInitializer.checkInit();
            return getCOPLANARTESTNative();
        }

        private static native int getDUPLICATETESTNative();

        private static int getDUPLICATETEST() {
            JniInitializer.checkInit();
            return getDUPLICATETESTNative();
        }

        private static native int getORDERINGTESTNative();

        private static int getORDERINGTEST() {
            JniInitializer.checkInit();
            return getORDERINGTESTNative();
        }

        private static native int getALLTESTSNative();

        private static int getALLTESTS() {
            JniInitializer.checkInit();
            return getALLTESTSNative();
        }


        Tests(int value) {
            this.value = value;
        }

        /**
         * Maps an exact integer to a single constant, so this does not take apart a combined
         * bitmask.
         */
        public static Tests valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Tests.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Control composed from one or more flag values to specify which checks should be performed on meshes to be beveled, before the bevel process itself.
     * The "ALL_TESTS" flag is a convenient definition that tells the algorithms to make a pass with all the available checks explicitly activated
     */
    public final SoSFBitMask<Tests> testsBeforeBevel;

    private static native long ctorImpl();

    public SoBevelProperty() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

    /**
     * initializeFields runs before all four field handles are looked up by name on the native
     * node.
     */
    protected SoBevelProperty(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        angle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "angle"));
        radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
        absoluteRadius = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "absoluteRadius"));
        // The bitmask field takes Tests.class so it can translate flag integers into Tests
        // constants.
        testsBeforeBevel = ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(), "testsBeforeBevel"), Tests.class);
    }

}
