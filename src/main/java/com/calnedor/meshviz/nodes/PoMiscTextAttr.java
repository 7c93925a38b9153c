/*
 * Wraps a native node holding miscellaneous text attributes: font name, line length, end-of-line
 * character and three boolean switches. Its `LineLengths` enum, with a maximum and a minimum
 * constant, reads each constant's integer code from native code when the enum class initializes.
 * The constructor binds all six fields by native field name after the superclass has attached the
 * native handle.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFShort;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoMiscTextAttr extends PoNode {
    static {
        JarInitializer.checkInit();
    }
    /**
     * Constants carry native integer codes rather than fixed numbers, so compare them through
     * `getValue` and not by ordinal.
     */
    public enum LineLengths implements IntegerValuedEnum {
        LINE_LENGTH_MAX(getLINELENGTHMAX()), 
        LINE_LENGTH_MIN(getLINELENGTHMIN());

        /**
         * Runs during enum constant construction, so it calls `JniInitializer.checkInit` itself to
         * load the native library before the native call.
         */
        private static int getLINELENGTHMAX() {
            JniInitializer.checkInit();
            return getLINELENGTHMAXNative();
        }
        private static int getLINELENGTHMIN() {
            JniInitializer.checkInit();
            return getLINELENGTHMINNative();
        }
        private LineLengths(int val) {
            this.value = val;
        }
        private static native int getLINELENGTHMAXNative();

        private static native int getLINELENGTHMINNative();

        /**
         * Reverse lookup from a native integer code to its constant through
         * `IntegerValuedEnumHelper`.
         */
        public static LineLengths valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(LineLengths.class, val);
        }
        public int getValue() {
            return value;
        }
        private int value;
    }
    public final SoSFString fontName;
    /**
     * Both `lineLength` and `endLineChar` are short-valued fields.
     */
    public final SoSFShort lineLength;
    public final SoSFShort endLineChar;
    public final SoSFBool profileEnabled;
    public final SoSFBool predefinedProfileEnabled;
    public final SoSFBool outliningEnabled;

    /**
     * The superclass attaches the native handle and `initializeFields` runs before each field is
     * resolved by its exact native name; a Java name that differs from the native one would bind
     * nothing.
     */
    protected PoMiscTextAttr(Inventor.ConstructorCommand cc, long nativeResourceHandle) {
        super(cc, nativeResourceHandle);
        initializeFields();
        this.fontName = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "fontName"));
        this.lineLength = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "lineLength"));
        this.endLineChar = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "endLineChar"));
        this.profileEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "profileEnabled"));
        this.predefinedProfileEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "predefinedProfileEnabled"));
        this.outliningEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "outliningEnabled"));
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * Allocates a new native node through `ctorImpl` and wraps it with the create-instance
     * command.
     */
    public PoMiscTextAttr() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
