package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

/**
 * Java wrapper over a native separator node; every field object is bound to the native field of
 * the same name, so field names here must match the native node exactly.
 */
public class SoVertexAttribFeedback extends SoSeparator {
    /**
     * Declared without a Java comment; its effect lives entirely in the native node.
     */
    public final SoSFBool disableFragmentProcessing;
    /**
     * If set to true, output buffers will be resized automatically to match the 
     * number of vertex processed by each primitive (for instance if they are too small)
     */
    public final SoSFBool autoResizeBuffers;
    /**
     * If set to true, generated primitive count will be evaluated
     */
    public final SoSFBool queryGeneratedPrimitivesCount;
    /**
     * Input buffers mode. If INTERLEAVE is selected variable will be stored in 
     * right order in only one output buffer. If SEPARATE is selected each variable
     * will use a separate output buffer
     */
    public final SoSFEnum<BufferModes> buffersMode;
    /**
     * type of primitive to be used in transform feedback, corresponding to
     * rendering mode
     */
    public final SoSFEnum<PrimitiveTypes> primitiveType;

    public enum BufferModes implements IntegerValuedEnum {
        /**
         * Each constant's integer comes from native code when the enum class initializes, so JNI
         * must be ready before either constant is first touched.
         */
        INTERLEAVED(getINTERLEAVED()), SEPARATE(getSEPARATE());
        private int value;

        BufferModes(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Maps a native integer back to a constant; the lookup is delegated to the helper, so
         * behaviour for an unmatched value is whatever the helper does.
         */
        public static BufferModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(BufferModes.class, value);
        }
        private static int getINTERLEAVED() {
            // Called from the enum constant initializers, so this check runs before any native
            // method of this class can be reached.
            JniInitializer.checkInit();
            return getINTERLEAVEDNative();
        }

        private static native int getINTERLEAVEDNative();

        private static int getSEPARATE() {
            JniInitializer.checkInit();
            return getSEPARATENative();
        }

        private static native int getSEPARATENative();
    };

    public enum PrimitiveTypes implements IntegerValuedEnum {
        /**
         * Values are fetched from native code at class initialization rather than hard-coded,
         * which keeps them in step with the native side.
         */
        LINES(getLINES()), POINTS(getPOINTS()), TRIANGLES(getTRIANGLES());
        private int value;

        PrimitiveTypes(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static PrimitiveTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(PrimitiveTypes.class, value);
        }
        private static int getLINES() {
            JniInitializer.checkInit();
            return getLINESNative();
        }

        private static native int getLINESNative();

        private static int getPOINTS() {
            JniInitializer.checkInit();
            return getPOINTSNative();
        }

        private static native int getPOINTSNative();

        private static int getTRIANGLES() {
            JniInitializer.checkInit();
            return getTRIANGLESNative();
        }

        private static native int getTRIANGLESNative();
    };


    private static native void unregisterFeedbackImpl(long nativeHandle, java.lang.String varName);

    private static native int getGeneratedPrimitivesCountImpl(long nativeHandle);

    private static native long ctorImpl();

    private static native void registerFeedbackImpl(long nativeHandle, java.lang.String varName, long out, int glBufferIdx);

    private static native boolean isSupportedImpl(long state);

    static  native String getClassTypeId();

    /**
     * Shared by the public constructor and by wrapping of an existing native handle; the fields
     * can only be bound after the superclass has attached the handle.
     */
    protected SoVertexAttribFeedback(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        // Must run before the field lookups below, which all read from the native handle.
        initializeFields();
        this.disableFragmentProcessing = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "disableFragmentProcessing"));
        this.autoResizeBuffers = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "autoResizeBuffers"));
        this.queryGeneratedPrimitivesCount = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "queryGeneratedPrimitivesCount"));
        this.buffersMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "buffersMode"), BufferModes.class);
        this.primitiveType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "primitiveType"), PrimitiveTypes.class);
    }

    /**
     * registers a buffer object as a feedback buffer of this primitive processor
     * instance
     */
    public void registerFeedback(java.lang.String varName,  SoBufferObject out) {
        // A buffer index of -1 is passed when the caller gives none; its meaning is decided
        // natively.
        registerFeedback(varName, out, -1);
    }

    /**
     * registers a buffer object as a feedback buffer of this primitive processor
     * instance
     */
    public void registerFeedback(java.lang.String varName, SoBufferObject out, int glBufferIdx) {
        // A null buffer is forwarded as the zero handle instead of throwing, leaving the native
        // side to decide what registering nothing means.
        registerFeedbackImpl(getNativeResourceHandle(), varName, out!=null?out.getNativeResourceHandle():Inventor.ZeroHandle, glBufferIdx);
    }

    public SoVertexAttribFeedback() {
        // The native object is created first and its handle is handed to the wrapping constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * unregisters a buffer object as a feedback buffer of this primitive processor
     * instance
     */
    public void unregisterFeedback(java.lang.String varName) {
        unregisterFeedbackImpl(getNativeResourceHandle(), varName);
    }

    public static boolean isSupported( SoState state) {
        // A null state is passed as the zero handle, so support can be asked without a render
        // state.
        return isSupportedImpl(state!=null?state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    /**
     * return generated primitive count. only usable if SoVertexAttribFeedback#queryGeneratedPrimitivesCount
     * field is set to true.
     */
    public int getGeneratedPrimitivesCount(){
        // Reads the count from the native node; see the queryGeneratedPrimitivesCount field for
        // when it is meaningful.
        return getGeneratedPrimitivesCountImpl(getNativeResourceHandle());
    }
};
