package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBox3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Node that draws a bounding box around its descendants.
 */
public class SoBBox extends SoNode {

    /**
     * Type identifier string supplied by native code.
     */
    static native String getClassTypeId();

    /**
     * Mode determines whether SoBBox computes the bounding box, and whether the bounding box is drawn.
     */
    public enum Modes implements IntegerValuedEnum {
        /** The bounding box is not computed and not drawn. **/
        DISABLE(getDISABLE()),
        /** 	The bounding box is computed, but not drawn. */
        NO_BOUNDING_BOX(getNOBOUNDINGBOX()),
        /**  	The bounding box defined by the boundingBox field is drawn. */
        USER_DEFINED(getUSERDEFINED());

        /**
         * Native integer for this constant; it is set only once, in the constructor.
         */
        private int value;

        private static native int getDISABLENative();

        /**
         * checkInit runs before the first native call because these getters execute while the enum
         * class is being loaded.
         */
        private static int getDISABLE() {
            JniInitializer.checkInit();
            return getDISABLENative();
        }

        private static native int getNOBOUNDINGBOXNative();

        private static int getNOBOUNDINGBOX() {
            JniInitializer.checkInit();
            return getNOBOUNDINGBOXNative();
        }

        private static native int getUSERDEFINEDNative();

        private static int getUSERDEFINED() {
            JniInitializer.checkInit();
            return getUSERDEFINEDNative();
        }


        Modes(int value) {
            this.value = value;
        }

        /**
         * Reverse lookup from a native integer; only values matching DISABLE, NO_BOUNDING_BOX or
         * USER_DEFINED can match.
         */
        public static Modes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Modes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /** Mode determines whether SoBBox computes the bounding box, and whether the bounding box is drawn.**/
    public final SoSFEnum<Modes> mode;

    /** Defines the bounding box that is drawn for USER_DEFINED mode.*/
    public final SoSFBox3f boundingBox;

    private static native long ctorImpl();

    public SoBBox() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

    /**
     * Subclasses pass their own native handle here. initializeFields runs before the mode and
     * boundingBox handles are looked up by name.
     */
    protected SoBBox(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        // Modes.class lets the enum field convert stored integers into Modes constants.
        mode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "mode"), Modes.class);
        boundingBox = ObjectManager.getManagedObjectFor(SoSFBox3f.class, getFieldHandle(getNativeResourceHandle(), "boundingBox"));
    }

}
