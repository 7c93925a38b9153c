/*
 * Java binding for a native separator node whose fields configure targets, per-target modes,
 * layers, clear values, size and antialiasing, plus two enums whose integer values come from
 * native code. Each enum constant is built during class initialization by a getter that first runs
 * JniInitializer.checkInit and then reads the native constant, so the first use of Attachments or
 * ModeType triggers these native calls. The protected constructor wraps the native node and binds
 * each public field by name, while isSupported and getRasterizedSamplesCount query native code
 * directly.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFEnum;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoMFNode;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec2i32;
import com.calnedor.inventor.fields.SoSFVec4f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

public class SoRenderToTarget extends SoSeparator {
    /**
     * Attachment slots as integers supplied by native code; getValue returns that native integer,
     * not the ordinal, so declaration order carries no meaning for native calls.
     */
    public enum Attachments implements IntegerValuedEnum {
        COLOR0(getCOLOR0()),
        COLOR1(getCOLOR1()),
        COLOR2(getCOLOR2()),
        COLOR3(getCOLOR3()),
        COLOR4(getCOLOR4()),
        COLOR5(getCOLOR5()),
        COLOR6(getCOLOR6()),
        COLOR7(getCOLOR7()),
        COLOR8(getCOLOR8()),
        COLOR9(getCOLOR9()),
        COLOR10(getCOLOR10()),
        COLOR11(getCOLOR11()),
        COLOR12(getCOLOR12()),
        COLOR13(getCOLOR13()),
        COLOR14(getCOLOR14()),
        COLOR15(getCOLOR15()),
        /**
         * DEPTH, STENCIL and DEPTH_STENCIL read their values from native getters just like the
         * color slots; no value in this enum is computed in Java.
         */
        DEPTH(getDEPTH()),
        STENCIL(getSTENCIL()),
        DEPTH_STENCIL(getDEPTHSTENCIL()),
        LAST_ENTRY(getLASTENTRY());

        private int value;

        /**
         * Stores the native integer fetched by the constant's getter; the field is only assigned
         * here, once per constant during class initialization.
         */
        Attachments(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        private static native int getCOLOR0Native();
        /**
         * Runs during Attachments class initialization, so checkInit is called before the native
         * read; each getter in both enums follows this same two-step pattern.
         */
        private static int getCOLOR0() {
            JniInitializer.checkInit();
            return getCOLOR0Native();
        }

        private static native int getCOLOR1Native();
        private static int getCOLOR1() {
            JniInitializer.checkInit();
            return getCOLOR1Native();
        }

        private static native int getCOLOR2Native();
        private static int getCOLOR2() {
            JniInitializer.checkInit();
            return getCOLOR2Native();
        }

        private static native int getCOLOR3Native();
        private static int getCOLOR3() {
            JniInitializer.checkInit();
            return getCOLOR3Native();
        }

        private static native int getCOLOR4Native();
        private static int getCOLOR4() {
            JniInitializer.checkInit();
            return getCOLOR4Native();
        }

        private static native int getCOLOR5Native();
        private static int getCOLOR5() {
            JniInitializer.checkInit();
            return getCOLOR5Native();
        }

        private static native int getCOLOR6Native();
        private static int getCOLOR6() {
            JniInitializer.checkInit();
            return getCOLOR6Native();
        }

        private static native int getCOLOR7Native();
        private static int getCOLOR7() {
            JniInitializer.checkInit();
            return getCOLOR7Native();
        }

        private static native int getCOLOR8Native();
        private static int getCOLOR8() {
            JniInitializer.checkInit();
            return getCOLOR8Native();
        }

        private static native int getCOLOR9Native();
        private static int getCOLOR9() {
            JniInitializer.checkInit();
            return getCOLOR9Native();
        }

        private static native int getCOLOR10Native();
        private static int getCOLOR10() {
            JniInitializer.checkInit();
            return getCOLOR10Native();
        }

        private static native int getCOLOR11Native();
        private static int getCOLOR11() {
            JniInitializer.checkInit();
            return getCOLOR11Native();
        }

        private static native int getCOLOR12Native();
        private static int getCOLOR12() {
            JniInitializer.checkInit();
            return getCOLOR12Native();
        }

        private static native int getCOLOR13Native();
        private static int getCOLOR13() {
            JniInitializer.checkInit();
            return getCOLOR13Native();
        }

        private static native int getCOLOR14Native();
        private static int getCOLOR14() {
            JniInitializer.checkInit();
            return getCOLOR14Native();
        }

        private static native int getCOLOR15Native();
        private static int getCOLOR15() {
            JniInitializer.checkInit();
            return getCOLOR15Native();
        }

        private static native int getDEPTHNative();
        private static int getDEPTH() {
            JniInitializer.checkInit();
            return getDEPTHNative();
        }

        private static native int getSTENCILNative();
        private static int getSTENCIL() {
            JniInitializer.checkInit();
            return getSTENCILNative();
        }

        private static native int getDEPTHSTENCILNative();
        private static int getDEPTHSTENCIL() {
            JniInitializer.checkInit();
            return getDEPTHSTENCILNative();
        }

        private static native int getLASTENTRYNative();
        private static int getLASTENTRY() {
            JniInitializer.checkInit();
            return getLASTENTRYNative();
        }

        /**
         * Integer lookup for values coming back from native code, separate from the built-in
         * valueOf(String); the match is delegated to IntegerValuedEnumHelper.fromIntValue.
         */
        public static Attachments valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Attachments.class, value);
        }
    };

    /**
     * Per-target mode values, resolved from native constants in the same way as Attachments.
     */
    public enum ModeType implements IntegerValuedEnum  {
        AUTO(getAUTO()),
        INTERNAL(getINTERNAL()),
        TARGET_COPY(getTARGETCOPY()),
        NONE(getNONE());
        private int value;

        ModeType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        private static native int getAUTONative();
        private static int getAUTO() {
            JniInitializer.checkInit();
            return getAUTONative();
        }

        private static native int getINTERNALNative();
        private static int getINTERNAL() {
            JniInitializer.checkInit();
            return getINTERNALNative();
        }

        private static native int getTARGETCOPYNative();
        private static int getTARGETCOPY() {
            JniInitializer.checkInit();
            return getTARGETCOPYNative();
        }

        private static native int getNONENative();
        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }

        public static ModeType valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ModeType.class, value);
        }
    };

    /**
     * Multi-valued enum field; ModeType.class is passed at binding time so its entries are handled
     * as ModeType constants.
     */
    public final SoMFEnum<ModeType> modes;
    public final SoMFNode targets;
    public final SoMFInt32 layers;
    public final SoSFBool clearTargets;
    public final SoSFVec4f clearColorValue;
    public final SoSFFloat clearDepthValue;
    public final SoSFInt32 clearStencilValue;
    public final SoSFFloat antialiasingQuality;
    public final SoSFVec2i32 size;
    public final SoSFBool enableFragmentsQuery;

    static native String getClassTypeId();

    /**
     * Overload that asks about support without a state; the null state reaches native code as
     * Inventor.ZeroHandle.
     */
    public static boolean isSupported() {
        return isSupported((SoState)null);
    }
    private static native boolean isSupportedImpl(long nativeHandle);
    /**
     * Forwards the state's native handle, or Inventor.ZeroHandle for null, and returns the native
     * answer unchanged.
     */
    public static boolean isSupported(SoState state) {
        return isSupportedImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native int getRasterizedSamplesCountImpl(long nativeHandle);
    /**
     * Reads a count held by the native node for this instance; nothing is cached on the Java side.
     */
    public int getRasterizedSamplesCount() {
        return getRasterizedSamplesCountImpl(getNativeResourceHandle());
    }

    @SuppressWarnings("unused")
    protected SoRenderToTarget(Inventor.ConstructorCommand type, long nativeId) {
        // Java runs super first, so the handle from getNativeResourceHandle is available to every
        // field lookup below; each lookup pairs that handle with the field's name string.
        super(type, nativeId);
        initializeFields();
        modes = ObjectManager.getManagedObjectFor(SoMFEnum.class, getFieldHandle(getNativeResourceHandle(), "modes"), ModeType.class);
        targets = ObjectManager.getManagedObjectFor(SoMFNode.class, getFieldHandle(getNativeResourceHandle(), "targets"));
        layers = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "layers"));
        clearTargets = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "clearTargets"));
        clearColorValue = ObjectManager.getManagedObjectFor(SoSFVec4f.class, getFieldHandle(getNativeResourceHandle(), "clearColorValue"));
        clearDepthValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "clearDepthValue"));
        clearStencilValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "clearStencilValue"));
        antialiasingQuality = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "antialiasingQuality"));
        size = ObjectManager.getManagedObjectFor(SoSFVec2i32.class, getFieldHandle(getNativeResourceHandle(), "size"));
        enableFragmentsQuery = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "enableFragmentsQuery"));
    }

    public SoRenderToTarget() {
        // Public entry point: ctorImpl creates the native node and its handle is passed with
        // CreateInstance to the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Native factory returning the handle of a freshly created node; only the public constructor
     * calls it.
     */
    private static native long ctorImpl();
}
