/*
 * Wraps a native node with three public fields, each a Java wrapper bound by name to a native
 * field during construction. The interactiveMode wrapper is typed with the nested InteractiveModes
 * enum, whose constant values are read from native code at enum initialization.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

public class SoInteractiveComplexity extends SoNode {
    public final SoMFString fieldSettings;
    public final SoSFFloat refinementDelay;
    public final SoSFEnum<InteractiveModes> interactiveMode;

    static native String getClassTypeId();

    /**
     * Constant values come from native getters, each guarded by JniInitializer.checkInit(), so
     * getValue() gives the native integer rather than the ordinal.
     */
    public enum InteractiveModes implements IntegerValuedEnum {
        AUTO(getAUTO()),
        FORCE_INTERACTION(getFORCEINTERACTION()),
        FORCE_STILL(getFORCESTILL()),
        DISABLED(getDISABLED());

        @Override
        public int getValue() {
            return value;
        }

        InteractiveModes(int value) {
            this.value = value;
        }

        private int value;
        private static int getFORCEINTERACTION() {
            JniInitializer.checkInit();
            return getFORCEINTERACTIONNative();
        }

        private static native int getFORCEINTERACTIONNative();

        private static int getAUTO() {
            JniInitializer.checkInit();
            return getAUTONative();
        }

        private static native int getAUTONative();

        private static int getDISABLED() {
            JniInitializer.checkInit();
            return getDISABLEDNative();
        }

        private static native int getDISABLEDNative();

        private static int getFORCESTILL() {
            JniInitializer.checkInit();
            return getFORCESTILLNative();
        }

        private static native int getFORCESTILLNative();

        /**
         * Reverse lookup from a native integer, delegated to IntegerValuedEnumHelper.
         */
        public static InteractiveModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(InteractiveModes.class, value);
        }
    }

    private static native long ctorImpl();
    public SoInteractiveComplexity() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Order matters: super binds the base node to the handle, initializeFields runs, then each
     * field is fetched by its native name string, which is the only link between a Java field and
     * its native one.
     */
    protected SoInteractiveComplexity(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        fieldSettings = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "fieldSettings"));
        refinementDelay = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "refinementDelay"));
        // Passing InteractiveModes.class here is what ties the generic SoSFEnum wrapper to this
        // node's enum type.
        interactiveMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "interactiveMode"), SoInteractiveComplexity.InteractiveModes.class);
    }
}
