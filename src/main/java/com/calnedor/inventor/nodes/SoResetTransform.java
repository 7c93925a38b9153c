/*
 * Java binding for a native transformation node with a single bit-mask field whose bits are typed
 * by the ResetTypes enum; the public constructor creates the native node and the protected one
 * binds the field by name.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.internal.JniInitializer;

public class SoResetTransform extends SoTransformation {
    /**
     * The two flag values come from native getters after JniInitializer.checkInit, so their
     * integers are whatever native code defines, and valueOf(int) maps one integer back to a
     * constant.
     */
    public enum ResetTypes implements IntegerValuedEnum {
        TRANSFORM(getTRANSFORM()),
        BBOX(getBBOX());

        private int value;

        ResetTypes(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        private static native int getTRANSFORMNative();
        private static int getTRANSFORM() {
            JniInitializer.checkInit();
            return getTRANSFORMNative();
        }

        private static native int getBBOXNative();
        private static int getBBOX() {
            JniInitializer.checkInit();
            return getBBOXNative();
        }

        public static ResetTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ResetTypes.class, value);
        }
    };

    public final SoSFBitMask<ResetTypes> whatToReset;

    static native String getClassTypeId();

    @SuppressWarnings("unused")
    protected SoResetTransform(Inventor.ConstructorCommand type, long nativeId) {
        super(type, nativeId);
        initializeFields();
        // The third argument ties the mask field to ResetTypes.
        whatToReset = ObjectManager.getManagedObjectFor(SoSFBitMask.class,getFieldHandle (getNativeResourceHandle(), "whatToReset"), ResetTypes.class);
    }

    public SoResetTransform() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
}
