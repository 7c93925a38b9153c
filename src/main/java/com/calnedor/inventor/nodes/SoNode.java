/*
 * Java wrapper for a native scene-graph node. Each instance holds a native resource handle, and
 * every public operation forwards that handle to a native method, together with the handle of any
 * action argument. Node results from copy, getAlternateRep and getByName come back as native
 * handles, which ObjectManager.getManagedObjectFor turns into Java SoNode objects. Class loading
 * runs nativeDerivedClassInit. The RenderModes constants take their integers from native code, and
 * each read first calls JniInitializer.checkInit.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoCallbackAction;
import com.calnedor.inventor.actions.SoDistributeAction;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.actions.SoGetBoundingBoxAction;
import com.calnedor.inventor.actions.SoGetMatrixAction;
import com.calnedor.inventor.actions.SoGetPrimitiveCountAction;
import com.calnedor.inventor.actions.SoHandleEventAction;
import com.calnedor.inventor.actions.SoPickAction;
import com.calnedor.inventor.actions.SoRayPickAction;
import com.calnedor.inventor.actions.SoSearchAction;
import com.calnedor.inventor.actions.SoWriteAction;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.internal.JniInitializer;

public class SoNode extends SoFieldContainer {
    
    static {
        // Runs once when the class is initialized, so this native setup happens before any SoNode
        // constructor or instance method runs.
        nativeDerivedClassInit();
    }

    /**
     * The integer behind each render mode is not fixed in Java. Each constant gets its value
     * during enum initialization from a private getter, which calls JniInitializer.checkInit
     * before the matching native method so the native side is ready first.
     */
    public static enum RenderModes implements IntegerValuedEnum {
        OIV_UNKNOWN_RENDERING_MODE(getOIVUNKNOWNRENDERINGMODE()),
        OIV_CALNEDOR_RENDERING(getOIVOPENINVENTORRENDERING()),
        OIV_OPENGL_COMPATIBILITY_RENDERING(getOIVOPENGLCOMPATIBILITYRENDERING()),
        OIV_OPENGL_CORE_RENDERING(getOIVOPENGLCORERENDERING());

        private int value;

        private static native int getOIVUNKNOWNRENDERINGMODENative();

        private static int getOIVUNKNOWNRENDERINGMODE() {
            JniInitializer.checkInit();
            return getOIVUNKNOWNRENDERINGMODENative();
        }

        private static native int getOIVOPENINVENTORRENDERINGNative();

        private static int getOIVOPENINVENTORRENDERING() {
            JniInitializer.checkInit();
            return getOIVOPENINVENTORRENDERINGNative();
        }

        private static native int getOIVOPENGLCOMPATIBILITYRENDERINGNative();

        private static int getOIVOPENGLCOMPATIBILITYRENDERING() {
            JniInitializer.checkInit();
            return getOIVOPENGLCOMPATIBILITYRENDERINGNative();
        }

        private static native int getOIVOPENGLCORERENDERINGNative();

        private static int getOIVOPENGLCORERENDERING() {
            JniInitializer.checkInit();
            return getOIVOPENGLCORERENDERINGNative();
        }

        RenderModes(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Reverses getValue by mapping an integer from native code back to a constant through
         * IntegerValuedEnumHelper.fromIntValue. What happens for an integer that matches no
         * constant is decided there.
         */
        public static RenderModes valueOf(int intValue) {
            return IntegerValuedEnumHelper.<RenderModes>fromIntValue(RenderModes.class, intValue);
        }
    }

    private native int getRenderEngineModeImpl(long handle);
    
    /**
     * Gets the native node's mode as an int, then converts it with RenderModes.valueOf, so the
     * result depends on the integers the enum read from native code.
     */
    public RenderModes getRenderEngineMode() {
        return RenderModes.valueOf(getRenderEngineModeImpl(getNativeResourceHandle()));
    }

    /**
     * Unlike the public action methods, this reads action.getNativeResourceHandle() directly with
     * no null check, so a null action throws NullPointerException here instead of being sent as
     * Inventor.ZeroHandle.
     */
    protected void internalTraverse(SoAction action) {
        internalTraverseImpl(getNativeResourceHandle(), action.getNativeResourceHandle());
    }

    static private native void internalTraverseImpl(long handle, long actionHandle);

    static private native long ctorImpl();

    static private native void callbackImpl(long handle, long actionHandle);

    static private native void getBoundingBoxImpl(long handle, long actionHandle);

    static private native void internalAddChildImpl(long handle, long childHandle);

    static private native void GLRenderImpl(long handle, long actionHandle);

    static private native void rayPickImpl(long handle, long actionHandle);

    static private native void searchImpl(long handle, long actionHandle);

    static private native int getRenderUnitIDImpl(long handle);

    static private native void getMatrixImpl(long handle, long actionHandle);

    static private native void handleEventImpl(long handle, long actionHandle);

    static private native void pickImpl(long handle, long actionHandle);

    /**
     * The next-action-method index lives in native static state that is shared across nodes, not
     * held per instance. The protected static wrappers getNextActionMethodIndex,
     * setNextActionMethodIndex and incNextActionMethodIndex are the only Java access to it.
     */
    static private native int getNextActionMethodIndexImpl();

    static private native void incNextActionMethodIndexImpl();

    static private native void setNextActionMethodIndexImpl(int index);

    static private native boolean isBoundingBoxIgnoringImpl(long handle);

    static private native void doActionImpl(long handle, long actionHandle);

    static private native long getAlternateRepImpl(long handle, long actionHandle);

    static private native void distributeImpl(long handle, long actionHandle);

    static private native void setOverrideImpl(long handle, boolean override);

    static private native void GLRenderOffPathImpl(long handle, long actionHandle);

    static private native void GLRenderBelowPathImpl(long handle, long actionHandle);

    static private native void GLRenderInPathImpl(long handle, long actionHandle);

    static private native long getByNameImpl(String name);

    /**
     * Links the native node to this Java object and passes it a custom-class flag and a native
     * type name, both computed from the Java class by NativeTypeMap.
     */
    static private native void initCustomClass(long handle, Inventor inventor, boolean isCustom, String nativeTypeName);

    static private native void nativeDerivedClassInit();

    static private native void grabEventsSetupImpl(long handle);

    static private native void touchImpl(long handle);

    static private native void writeImpl(long handle, long actionHandle);

    static private native void grabEventsCleanupImpl(long handle);

    static private native void getPrimitiveCountImpl(long handle, long actionHandle);

    static private native boolean isOverrideImpl(long handle);

    static private native long copyImpl(long handle, boolean arg0);

    static private native boolean affectsStateImpl(long handle);
    
    /**
     * The subclass constructors shown also call initializeFields once super returns, so it runs
     * again at each constructor level of the chain, before that level binds its own field
     * wrappers.
     */
    protected SoNode(ConstructorCommand cmd, String name, Object... args) {
        super(cmd, name, args);
        initializeFields();
    }
    
    /**
     * Wraps an existing native handle. The public subclass constructors reach this with
     * CreateInstance and a handle that their own ctorImpl has just created.
     */
    protected SoNode(ConstructorCommand cmd, long resourceHandle) {
        super(cmd, resourceHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    
    
    
    
    
 
    /**
     * Delegates with copyConnections set to false, so the result still comes from copyImpl through
     * ObjectManager.
     */
    public SoNode copy() {
        return copy(false);
    }
    
    /**
     * Do not instantiate this node.
     */
    protected SoNode() {
        // The native node must exist, and this wrapper must hold its handle, before
        // initCustomClass below can be given that handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
        
        // getClass() returns the runtime class, so a Java subclass that reaches this constructor
        // is processed by NativeTypeMap under its own class rather than as SoNode.
        Class<? extends Inventor> creatingClass = getClass();
        initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(creatingClass), NativeTypeMap.getNativeTypeName(creatingClass));
    }

    protected static int getNextActionMethodIndex() {
        return getNextActionMethodIndexImpl();
    }

    protected static void setNextActionMethodIndex(int index) {
        setNextActionMethodIndexImpl(index);
    }

    protected static void incNextActionMethodIndex() {
        incNextActionMethodIndexImpl();
    }

    /**
     * A null child goes to native code as Inventor.ZeroHandle instead of causing a
     * NullPointerException on the Java side.
     */
    protected void internalAddChild(SoNode child) {
        internalAddChildImpl(getNativeResourceHandle(),(child != null) ? child.getNativeResourceHandle() :
                                                         Inventor.ZeroHandle);
    }

    public boolean isBoundingBoxIgnoring() {
        return isBoundingBoxIgnoringImpl(getNativeResourceHandle());
    }

    /**
     * The native call picks the alternate representation for the given action, or for
     * Inventor.ZeroHandle when the action is null, and returns its handle. ObjectManager maps that
     * handle to a Java SoNode.
     */
    public SoNode getAlternateRep(SoAction action) {
        return ObjectManager.getManagedObjectFor(SoNode.class, getAlternateRepImpl(getNativeResourceHandle(),(action != null) ? action
                .getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    public void setOverride(boolean override) {
        setOverrideImpl(getNativeResourceHandle(),override);
    }

    /**
     * The name lookup happens entirely on the native side. Only the resulting handle is wrapped,
     * through ObjectManager typed as SoNode.
     */
    public static SoNode getByName(String name) {
        return ObjectManager.getManagedObjectFor(SoNode.class, getByNameImpl(name));
    }

    public boolean isOverride() {
        return isOverrideImpl(getNativeResourceHandle());
    }

    /**
     * Replaces the inherited touch so the call goes to the native node through touchImpl.
     */
    @Override
    public void touch() {
        touchImpl(getNativeResourceHandle());
    }

    public boolean affectsState() {
        return affectsStateImpl(getNativeResourceHandle());
    }

    /**
     * The copy is made natively, and its Java object is obtained from ObjectManager with
     * SoNode.class as the requested type.
     */
    public SoNode copy(boolean copyConnections) {
        return ObjectManager.getManagedObjectFor(SoNode.class, copyImpl(getNativeResourceHandle(),copyConnections));
    }

    /**
     * This and every action method below use one pattern: this node's handle is passed along with
     * the action's handle, or with Inventor.ZeroHandle when the action is null, so null never
     * reaches a dereference in Java.
     */
    public void getPrimitiveCount(SoGetPrimitiveCountAction action) {
        getPrimitiveCountImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                           Inventor.ZeroHandle);
    }

    public void grabEventsCleanup() {
        grabEventsCleanupImpl(getNativeResourceHandle());
    }

    public void write(SoWriteAction action) {
        writeImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                               Inventor.ZeroHandle);
    }

    public int getRenderUnitID() {
        return getRenderUnitIDImpl(getNativeResourceHandle());
    }

    public void distribute(SoDistributeAction action) {
        distributeImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                    Inventor.ZeroHandle);
    }

    /**
     * The three GLRender path variants have the same signature and differ only in which native
     * entry point receives the handles.
     */
    public void GLRenderOffPath(SoGLRenderAction action) {
        GLRenderOffPathImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                         Inventor.ZeroHandle);
    }

    public void GLRenderInPath(SoGLRenderAction action) {
        GLRenderInPathImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                        Inventor.ZeroHandle);
    }

    public void grabEventsSetup() {
        grabEventsSetupImpl(getNativeResourceHandle());
    }

    public void GLRenderBelowPath(SoGLRenderAction action) {
        GLRenderBelowPathImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                           Inventor.ZeroHandle);
    }

    public void callback(SoCallbackAction action) {
        callbackImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                  Inventor.ZeroHandle);
    }

    public void getBoundingBox(SoGetBoundingBoxAction action) {
        getBoundingBoxImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                        Inventor.ZeroHandle);
    }

    /**
     * Accepts the base SoAction type, so any action can be dispatched, whereas the other public
     * action methods each require one specific action class.
     */
    public void doAction(SoAction action) {
        doActionImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                  Inventor.ZeroHandle);
    }

    public void GLRender(SoGLRenderAction action) {
        GLRenderImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                  Inventor.ZeroHandle);
    }

    public void getMatrix(SoGetMatrixAction action) {
        getMatrixImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                   Inventor.ZeroHandle);
    }

    public void rayPick(SoRayPickAction action) {
        rayPickImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                 Inventor.ZeroHandle);
    }

    public void search(SoSearchAction action) {
        searchImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                Inventor.ZeroHandle);
    }

    public void handleEvent(SoHandleEventAction action) {
        handleEventImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                     Inventor.ZeroHandle);
    }

    public void pick(SoPickAction action) {
        pickImpl(getNativeResourceHandle(),(action != null) ? action.getNativeResourceHandle() :
                                                  Inventor.ZeroHandle);
    }

    

}
