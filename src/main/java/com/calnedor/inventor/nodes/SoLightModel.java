/*
 * Wraps a native node whose model field holds one of the Models constants, each constant's integer
 * fetched from native code at enum initialization. The field wrapper is created with Models.class,
 * which ties it to that enum type.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoLightModel extends SoNode {
    public final SoSFEnum<Models> model;

    static native String getClassTypeId();

    /**
     * Declaration order fixes ordinal() and values(), but native calls use getValue(), which holds
     * the native integer, so the two need not agree.
     */
    public enum Models implements IntegerValuedEnum {
        BASE_COLOR(getBASECOLOR()),
        PHONG(getPHONG()),
        PER_VERTEX_PHONG(getPERVERTEXPHONG()),
        PER_PIXEL_PHONG(getPERPIXELPHONG());

        @Override
        public int getValue() {
            return value;
        }

        Models(int value) {
            this.value = value;
        }

        private int value;
        /**
         * These helpers are declared after the constants, yet as static methods they can still be
         * called by the constant initializers during class initialization.
         */
        private static int getPHONG() {
            JniInitializer.checkInit();
            return getPHONGNative();
        }

        private static native int getPHONGNative();

        private static int getBASECOLOR() {
            JniInitializer.checkInit();
            return getBASECOLORNative();
        }

        private static native int getBASECOLORNative();

        private static int getPERVERTEXPHONG() {
            JniInitializer.checkInit();
            return getPERVERTEXPHONGNative();
        }

        private static native int getPERVERTEXPHONGNative();

        private static int getPERPIXELPHONG() {
            JniInitializer.checkInit();
            return getPERPIXELPHONGNative();
        }

        private static native int getPERPIXELPHONGNative();

        /**
         * Takes a native integer, such as the value stored in model, and returns the matching
         * constant through IntegerValuedEnumHelper.
         */
        public static Models valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Models.class, value);
        }
    }

    private static native long ctorImpl();
    public SoLightModel() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoLightModel(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        model = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "model"), SoLightModel.Models.class);
    }
}
