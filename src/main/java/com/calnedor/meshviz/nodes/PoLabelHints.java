/*
 * Wraps a native node holding hints for placing labels: text path, justification, an extra string,
 * and whether a label line is visible. The integer code of every constant in its two enums is read
 * from native code when that enum class initializes, so the Java constants always match the native
 * ones. The constructor binds four fields by native field name. The two enum fields receive their
 * enum class, so the field can convert between stored integers and constants.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoLabelHints extends PoNode {
    static {
        JarInitializer.checkInit();
    }
    /**
     * Constant values are not hard-coded: each comes from a native getter during enum
     * initialization, so the native library must be loadable the first time this enum is touched.
     */
    public enum LabelPaths implements IntegerValuedEnum {
        PATH_RIGHT(getPATHRIGHT()), 
        PATH_LEFT(getPATHLEFT()), 
        PATH_UP(getPATHUP()), 
        PATH_DOWN(getPATHDOWN()), 
        PATH_DEPEND(getPATHDEPEND());

        /**
         * Enum constants are built before any other static code in the enum, so each getter calls
         * `JniInitializer.checkInit` itself to make sure the library is loaded before calling
         * native code.
         */
        private static int getPATHRIGHT() {
            JniInitializer.checkInit();
            return getPATHRIGHTNative();
        }
        private static int getPATHLEFT() {
            JniInitializer.checkInit();
            return getPATHLEFTNative();
        }
        private static int getPATHUP() {
            JniInitializer.checkInit();
            return getPATHUPNative();
        }
        private static int getPATHDOWN() {
            JniInitializer.checkInit();
            return getPATHDOWNNative();
        }
        private static int getPATHDEPEND() {
            JniInitializer.checkInit();
            return getPATHDEPENDNative();
        }
        private LabelPaths(int val) {
            this.value = val;
        }
        private static native int getPATHRIGHTNative();

        private static native int getPATHLEFTNative();

        private static native int getPATHUPNative();

        private static native int getPATHDOWNNative();

        private static native int getPATHDEPENDNative();

        /**
         * Reverse lookup from a native integer code to its constant, through the shared helper;
         * this overloads the standard `valueOf(String)` by parameter type.
         */
        public static LabelPaths valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(LabelPaths.class, val);
        }
        public int getValue() {
            return value;
        }
        /**
         * Set only in the constructor, from the native code fetched for that constant.
         */
        private int value;
    }
    /**
     * Same pattern as `LabelPaths`: each constant's integer code is fetched from native code,
     * after a library check, while the enum class initializes.
     */
    public enum Justifications implements IntegerValuedEnum {
        LEFT(getLEFT()), 
        CENTER(getCENTER()), 
        RIGHT(getRIGHT()), 
        DEPEND(getDEPEND());

        private static int getLEFT() {
            JniInitializer.checkInit();
            return getLEFTNative();
        }
        private static int getCENTER() {
            JniInitializer.checkInit();
            return getCENTERNative();
        }
        private static int getRIGHT() {
            JniInitializer.checkInit();
            return getRIGHTNative();
        }
        private static int getDEPEND() {
            JniInitializer.checkInit();
            return getDEPENDNative();
        }
        private Justifications(int val) {
            this.value = val;
        }
        private static native int getLEFTNative();

        private static native int getCENTERNative();

        private static native int getRIGHTNative();

        private static native int getDEPENDNative();

        /**
         * Maps a native justification code back to its constant through `IntegerValuedEnumHelper`.
         */
        public static Justifications valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(Justifications.class, val);
        }
        public int getValue() {
            return value;
        }
        private int value;
    }
    public final SoSFEnum<LabelPaths> labelPath;
    public final SoSFEnum<Justifications> justification;
    public final SoSFString addString;
    public final SoSFBool isLabelLineVisible;

    /**
     * The superclass attaches the native handle and `initializeFields` runs before the named field
     * handles are looked up.
     */
    protected PoLabelHints(Inventor.ConstructorCommand cc, long nativeResourceHandle) {
        super(cc, nativeResourceHandle);
        initializeFields();
        // Passing `LabelPaths.class` ties the enum field to this enum, so reads and writes go
        // through its integer codes.
        this.labelPath = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "labelPath"), LabelPaths.class);
        this.justification = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "justification"), Justifications.class);
        this.addString = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "addString"));
        this.isLabelLineVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isLabelLineVisible"));
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * Creates a fresh native node through `ctorImpl` and wraps it.
     */
    public PoLabelHints() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
