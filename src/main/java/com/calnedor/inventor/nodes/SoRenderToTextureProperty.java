/*
 * Java binding for a native node whose fields hold nodes or paths, an update policy, background
 * color, size, component choice and a trigger, plus two enums whose integer values come from
 * native getters guarded by JniInitializer.checkInit. The protected constructor binds each public
 * field by name, and the two enum-typed fields also receive their enum class. setGLRenderAction
 * and setContextForSharing store the given object in a private Java field and pass its handle, or
 * Inventor.ZeroHandle for null, to native code, while getGLRenderAction reads the action back from
 * native code.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.devices.SoGLContext;
import com.calnedor.inventor.fields.SoMFNode;
import com.calnedor.inventor.fields.SoMFPath;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFTrigger;
import com.calnedor.inventor.fields.SoSFVec2s;
import com.calnedor.inventor.internal.JniInitializer;

public class SoRenderToTextureProperty extends SoNode {
    /**
     * Constants are declared EACH_FRAME, WHEN_NEEDED, ON_TRIGGER while their getters appear in
     * another order; this has no effect because getValue returns the native integer, not the
     * ordinal or declaration position.
     */
    public enum UpdatePolicies implements IntegerValuedEnum {
        EACH_FRAME(getEACHFRAME()),
        WHEN_NEEDED(getWHENNEEDED()),
        ON_TRIGGER(getONTRIGGER());

        private int value;

        UpdatePolicies(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }


        private static native int getWHENNEEDEDNative();
        private static int getWHENNEEDED() {
            JniInitializer.checkInit();
            return getWHENNEEDEDNative();
        }

        private static native int getEACHFRAMENative();
        private static int getEACHFRAME() {
            JniInitializer.checkInit();
            return getEACHFRAMENative();
        }

        private static native int getONTRIGGERNative();
        private static int getONTRIGGER() {
            JniInitializer.checkInit();
            return getONTRIGGERNative();
        }

        public static UpdatePolicies valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(UpdatePolicies.class, value);
        }
    };
    /**
     * Component choices resolved from native constants the same way; DEPTH here is its own
     * constant, distinct from SoRenderToTarget.Attachments.DEPTH, and its value comes from its own
     * native getter.
     */
    public enum Components implements IntegerValuedEnum{
        RGB(getRGB()),
        RGB_TRANSPARENCY(getRGBTRANSPARENCY()),
        RGB_ALPHA(getRGBALPHA()),
        DEPTH(getDEPTH());

        private int value;

        Components(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        private static native int getRGBNative();
        private static int getRGB() {
            JniInitializer.checkInit();
            return getRGBNative();
        }

        private static native int getRGBTRANSPARENCYNative();
        private static int getRGBTRANSPARENCY() {
            JniInitializer.checkInit();
            return getRGBTRANSPARENCYNative();
        }

        private static native int getRGBALPHANative();
        private static int getRGBALPHA() {
            JniInitializer.checkInit();
            return getRGBALPHANative();
        }

        private static native int getDEPTHNative();
        private static int getDEPTH() {
            JniInitializer.checkInit();
            return getDEPTHNative();
        }

        public static Components valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Components.class, value);
        }
    };

    public final SoMFNode node;
    public final SoMFPath path;
    public final SoSFEnum<UpdatePolicies> updatePolicy;
    public final SoSFColor backgroundColor;
    public final SoSFVec2s size;
    public final SoSFEnum<Components> component;
    public final SoSFTrigger trigger;
    /**
     * Java references to the objects last passed to the two setters, keeping them reachable from
     * this node; neither is read back in Java.
     */
    private SoGLRenderAction glRenderAction;
    private SoGLContext contextForSharing;

    static native String getClassTypeId();

    @SuppressWarnings("unused")
    protected SoRenderToTextureProperty(Inventor.ConstructorCommand type, long nativeId) {
        super(type, nativeId);
        initializeFields();
        node = ObjectManager.getManagedObjectFor(SoMFNode.class,getFieldHandle (getNativeResourceHandle(), "node"));
        path = ObjectManager.getManagedObjectFor(SoMFPath.class,getFieldHandle (getNativeResourceHandle(), "path"));
        // The enum fields get their enum class as a third argument so their values map to
        // UpdatePolicies or Components constants.
        updatePolicy = ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle (getNativeResourceHandle(), "updatePolicy"), UpdatePolicies.class);
        backgroundColor = ObjectManager.getManagedObjectFor(SoSFColor.class,getFieldHandle (getNativeResourceHandle(), "backgroundColor"));
        size = ObjectManager.getManagedObjectFor(SoSFVec2s.class,getFieldHandle (getNativeResourceHandle(), "size"));
        component = ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle (getNativeResourceHandle(), "component"), Components.class);
        trigger = ObjectManager.getManagedObjectFor(SoSFTrigger.class,getFieldHandle (getNativeResourceHandle(), "trigger"));
    }

    private static native void setContextForSharingImpl(long nativeHandle, long context);
    /**
     * Deprecated setter; it still records the context and forwards its handle, with null sent as
     * Inventor.ZeroHandle.
     */
    @Deprecated
    public void setContextForSharing(SoGLContext context) {
        contextForSharing = context;
        setContextForSharingImpl(getNativeResourceHandle(), context != null ? context.getNativeResourceHandle(): Inventor.ZeroHandle);
    }

    private static native long getGLRenderActionImpl(long nativeHandle);

    /**
     * Asks native code for the current action rather than returning the glRenderAction field, so
     * the result reflects what the native node holds.
     */
    public SoGLRenderAction getGLRenderAction() {
        return ObjectManager.getManagedObjectFor(SoGLRenderAction.class, getGLRenderActionImpl(getNativeResourceHandle()));
    }

    private static native void setGLRenderActionImpl(long nativeHandle, long action);
    public void setGLRenderAction(SoGLRenderAction action) {
        glRenderAction = action;
        setGLRenderActionImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle(): Inventor.ZeroHandle);
    }

    public SoRenderToTextureProperty() {
        // ctorImpl creates the native node first; its handle then flows into the protected
        // constructor together with CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
}
