/*
 * Wraps a native instance-parameter node: the Java object holds a native handle, and its divisor
 * field is a Java wrapper bound to the native field of that name. Predefined parameter constants
 * take their integers from native code when the enum class initializes, so Java never hard-codes
 * them. The static factories and the name lookup pass an enum's integer, plus a buffer handle
 * where needed, to native code, and the factories wrap the returned handle through ObjectManager.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.fields.SoSFUInt32;
import com.calnedor.inventor.internal.JniInitializer;

public class SoInstanceParameter extends SoVertexShaderParameterBufferObject {
    /**
     * Bound once in the protected constructor after initializeFields, so every construction path,
     * subclass ones included, has it set.
     */
    public final SoSFUInt32 divisor;

    /**
     * getValue() returns the native integer from each getter, not ordinal(), and that integer is
     * what native calls receive.
     */
    public enum PredefinedParameters implements IntegerValuedEnum {
        TRANSLATION(getTRANSLATION()),
        ROTATION(getROTATION()),
        SCALE(getSCALE()),
        VISIBILITY(getVISIBILITY()),
        COLOR(getCOLOR()),
        TRANSPARENCY(getTRANSPARENCY()),
        NUM_PREDEFINED_PARAMETERS(getNUMPREDEFINEDPARAMETERS());

        @Override
        public int getValue() {
            return value;
        }

        PredefinedParameters(int value) {
            this.value = value;
        }

        private int value;
        /**
         * Each getter runs JniInitializer.checkInit() before its native read because the getters
         * execute during enum class initialization, which may be the program's first native
         * access.
         */
        private static int getROTATION() {
            JniInitializer.checkInit();
            return getROTATIONNative();
        }

        private static native int getROTATIONNative();

        private static int getSCALE() {
            JniInitializer.checkInit();
            return getSCALENative();
        }

        private static native int getSCALENative();

        private static int getCOLOR() {
            JniInitializer.checkInit();
            return getCOLORNative();
        }

        private static native int getCOLORNative();

        private static int getTRANSPARENCY() {
            JniInitializer.checkInit();
            return getTRANSPARENCYNative();
        }

        private static native int getTRANSPARENCYNative();

        /**
         * Overloads the String valueOf with an int lookup delegated to IntegerValuedEnumHelper;
         * what an unmatched integer yields is decided there.
         */
        public static PredefinedParameters valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(PredefinedParameters.class, value);
        }
        private static int getTRANSLATION() {
            JniInitializer.checkInit();
            return getTRANSLATIONNative();
        }

        private static native int getTRANSLATIONNative();

        private static int getVISIBILITY() {
            JniInitializer.checkInit();
            return getVISIBILITYNative();
        }

        private static native int getVISIBILITYNative();

        private static int getNUMPREDEFINEDPARAMETERS() {
            JniInitializer.checkInit();
            return getNUMPREDEFINEDPARAMETERSNative();
        }

        private static native int getNUMPREDEFINEDPARAMETERSNative();
    }

    static native String getClassTypeId();

    private static native String getPredefinedParameterNameImpl(int name);
    /**
     * A null name throws NullPointerException in Java, since getValue() runs before the native
     * call.
     */
    public static String getPredefinedParameterName(PredefinedParameters name) {
        return getPredefinedParameterNameImpl(name.getValue());
    }

    private static native long createPredefinedParameterImpl(int name, long buffer, int numComponents);
    /**
     * Shorthand for numComponents 1, so createPredefinedParameter(COLOR, buf) equals
     * createPredefinedParameter(COLOR, buf, 1).
     */
    public static SoInstanceParameter createPredefinedParameter(PredefinedParameters name, SoBufferObject buffer) {
        return createPredefinedParameter(name, buffer, 1);
    }
    public static SoInstanceParameter createPredefinedParameter(PredefinedParameters name, SoBufferObject buffer, int numComponents) {
        // A null buffer is sent as Inventor.ZeroHandle rather than failing in Java; the native
        // result is then wrapped by ObjectManager.getManagedObjectFor.
        return ObjectManager.getManagedObjectFor(SoInstanceParameter.class, createPredefinedParameterImpl(name.getValue(), buffer != null ? buffer.getNativeResourceHandle() : Inventor.ZeroHandle, numComponents));
    }

    private static native void setPredefinedParameterNameImpl(long handle, int name);
    public void setPredefinedParameterName(PredefinedParameters name) {
        setPredefinedParameterNameImpl(getNativeResourceHandle(), name.getValue());
    }

    private static native long ctorImpl();
    public SoInstanceParameter() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoInstanceParameter(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        divisor = ObjectManager.getManagedObjectFor(SoSFUInt32.class, getFieldHandle(getNativeResourceHandle(), "divisor"));
    }
}
