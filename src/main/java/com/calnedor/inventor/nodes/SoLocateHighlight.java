/*
 * Wraps a native separator node with three fields: color, plus style and mode typed by the nested
 * Styles and Modes enums. Both enums take their integers from native getters at class
 * initialization, and each offers an int-based valueOf for mapping native values back. A static
 * helper forwards a render action's handle to native code, substituting Inventor.ZeroHandle for
 * null.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoLocateHighlight extends SoSeparator {
    public final SoSFColor color;
    public final SoSFEnum<Styles> style;
    public final SoSFEnum<Modes> mode;

    static native String getClassTypeId();

    /**
     * Two constants; getValue() returns the native integer from each getter, not the ordinal.
     */
    public enum Styles implements IntegerValuedEnum {
        EMISSIVE(getEMISSIVE()),
        EMISSIVE_DIFFUSE(getEMISSIVEDIFFUSE());

        @Override
        public int getValue() {
            return value;
        }

        Styles(int value) {
            this.value = value;
        }

        private int value;
        private static int getEMISSIVE() {
            JniInitializer.checkInit();
            return getEMISSIVENative();
        }

        private static native int getEMISSIVENative();

        private static int getEMISSIVEDIFFUSE() {
            JniInitializer.checkInit();
            return getEMISSIVEDIFFUSENative();
        }

        private static native int getEMISSIVEDIFFUSENative();

        public static Styles valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Styles.class, value);
        }
    }

    /**
     * AUTO here is a separate constant from InteractiveModes.AUTO in another class; its value is
     * read by this enum's own native getter.
     */
    public enum Modes implements IntegerValuedEnum {
        AUTO(getAUTO()),
        ON(getON()),
        OFF(getOFF());

        @Override
        public int getValue() {
            return value;
        }

        Modes(int value) {
            this.value = value;
        }

        private int value;
        private static int getAUTO() {
            JniInitializer.checkInit();
            return getAUTONative();
        }

        private static native int getAUTONative();

        private static int getON() {
            JniInitializer.checkInit();
            return getONNative();
        }

        private static native int getONNative();

        private static int getOFF() {
            JniInitializer.checkInit();
            return getOFFNative();
        }

        private static native int getOFFNative();

        /**
         * Integer lookup through IntegerValuedEnumHelper, so a value read from the mode field maps
         * back to a Modes constant.
         */
        public static Modes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Modes.class, value);
        }
    }

    private static native void turnOffCurrentHighlightImpl(long glAction);
    /**
     * Static, so it acts on no particular node; a null glAction is passed as Inventor.ZeroHandle
     * instead of throwing in Java.
     */
    public static void turnOffCurrentHighlight(SoGLRenderAction glAction) {
        SoLocateHighlight.turnOffCurrentHighlightImpl(glAction != null ? glAction.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native long ctorImpl();
    public SoLocateHighlight() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * After super and initializeFields, color is bound plainly, while style and mode also receive
     * their enum class, linking each SoSFEnum wrapper to its own enum.
     */
    protected SoLocateHighlight(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        color = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "color"));
        style = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "style"), SoLocateHighlight.Styles.class);
        mode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "mode"), SoLocateHighlight.Modes.class);
    }
}
