/*
 * Wraps a native scene-graph override element so Java code can set and query a boolean override
 * flag for each of many rendering attributes, per traversal state. Each public static set/get pair
 * turns its SoState and SoNode wrappers into native handles, sending Inventor.ZeroHandle for null,
 * and forwards them to the private native method with the same name plus Impl. The instance hooks
 * push, init, matches and copyMatchInfo do the same, using this object's own handle. The static
 * initializer calls nativeDerivedClassInit when the class loads, before any constructor can reach
 * ctorImpl. The no-arg constructor then builds the native object and records, in ElementManager
 * and keyed by the runtime class, the stack index and element key that initCustomClass returns, so
 * that later instances of that class pass them back in.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * All attribute accessors are static and need no instance; only push, init, matches and
 * copyMatchInfo act on a particular element, through getNativeResourceHandle().
 */
public class SoOverrideElement extends SoElement {
    static {
        // The JVM runs this once, when the class is initialized, which always happens before any
        // constructor of this class executes, so ctorImpl and initCustomClass always come after
        // it.
        nativeDerivedClassInit();
    }

    /**
     * Sends this element's handle first, then the state's; a null state is sent as
     * Inventor.ZeroHandle instead of throwing here, so any handling of a missing state is left to
     * pushImpl.
     */
    @Override
    public void push(SoState state){ pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle); }
    /**
     * Returns the raw native handle that the no-arg constructor passes, with
     * ConstructorCommand.CreateFromInstance, to the (ConstructorCommand, long) constructor below.
     */
    static private native long ctorImpl();
    // Creates the native element and registers the Java class with the native type system
    protected SoOverrideElement() { this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl()); Class ______managedClass = getClass(); int[] classProps = initCustomClass(getNativeResourceHandle(),this,NativeTypeMap.processCustomClass(______managedClass),NativeTypeMap.getNativeTypeName(______managedClass),ElementManager.getSavedClassStackIndex(______managedClass),ElementManager.getSavedClassElementKey(______managedClass)); ElementManager.saveClassStackIndex(______managedClass,classProps[0]); ElementManager.saveClassElementKey(______managedClass,classProps[1]);}
    /**
     * Private and parameterless; its only caller in this class is the static initializer.
     */
    static private native void nativeDerivedClassInit();
    /**
     * The other element may be any SoElement; null becomes Inventor.ZeroHandle, and the boolean
     * result comes back unchanged from matchesImpl.
     */
    @Override
    protected boolean matches(SoElement element){ return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle() : Inventor.ZeroHandle); }
    /**
     * Reads the index straight from native code; it does not consult the value that the no-arg
     * constructor stores through ElementManager.saveClassStackIndex.
     */
    @Deprecated
    public static int getClassStackIndex(){ return getClassStackIndexImpl(); }
    /**
     * copyMatchInfoImpl yields a native handle and ObjectManager.getManagedObjectFor wraps it as a
     * Java object typed only as SoElement, so callers get no guarantee that the copy is a
     * SoOverrideElement.
     */
    @Override
    protected SoElement copyMatchInfo(){ return ObjectManager.getManagedObjectFor(SoElement.class,copyMatchInfoImpl(getNativeResourceHandle())); }
    /**
     * Package-private, unlike the other native declarations here, so other classes in this package
     * can call it directly.
     */
    static native String getClassTypeId();
    /**
     * The constructor reads the returned array at index 0 as the class stack index and at index 1
     * as the element key, so it must hold at least two entries; parentIndex and keyFlag are the
     * values saved earlier for the same class.
     */
    static private native int[] initCustomClass(long self, Inventor callbackObject, boolean isCustomClass, String typeName, int parentIndex, int keyFlag);
    /**
     * Same handle conversion as push: a null state reaches initImpl as Inventor.ZeroHandle, after
     * this element's own handle.
     */
    @Override
    protected void init(SoState state){ initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle); }
    /**
     * Every set...Impl takes a state handle, a node handle and the flag, and every get...Impl
     * takes only a state handle; the declarations follow no order, so match a wrapper to its
     * native method by name.
     */
    private static native void     setSpecularColorOverrideImpl(long state, long node, boolean value);
    private static native boolean  getSpecularColorOverrideImpl(long s);
    private static native void     setTransparencyOverrideImpl(long state, long node, boolean value);
    private static native void     setShapeHintsOverrideImpl(long state, long node, boolean value);
    private static native boolean  getPointSizeOverrideImpl(long s);
    private static native boolean  getFontSizeOverrideImpl(long s);
    private static native boolean  getDepthBufferFunctionOverrideImpl(long s);
    private static native void     setPatternOverrideImpl(long state, long node, boolean value);
    private static native void     setDrawStyleOverrideImpl(long state, long node, boolean value);
    private static native void     setFontNameOverrideImpl(long state, long node, boolean value);
    private static native void     setFontSizeOverrideImpl(long state, long node, boolean value);
    private static native boolean  getNeighborToleranceOverrideImpl(long s);
    private static native void     setLinePatternOverrideImpl(long state, long node, boolean value);
    private static native boolean  getFontNameOverrideImpl(long s);
    private static native boolean  getPickStyleOverrideImpl(long s);
    private static native boolean  getFontRenderStyleOverrideImpl(long s);
    private static native void     setLineWidthOverrideImpl(long state, long node, boolean value);
    private static native boolean  getTransparencyOverrideImpl(long s);
    private static native boolean  getBBoxTypeOverrideImpl(long s);
    private static native void     setBBoxTypeOverrideImpl(long state, long node, boolean value);
    private static native boolean  getMaterialBindingOverrideImpl(long s);
    private static native void     setFontRenderStyleOverrideImpl(long state, long node, boolean value);
    private static native void     setDepthBufferFunctionOverrideImpl(long state, long node, boolean value);
    private static native void     setColorIndexOverrideImpl(long state, long node, boolean value);
    private static native void     setLightModelOverrideImpl(long state, long node, boolean value);
    private static native void     setTransparencyTypeOverrideImpl(long state, long node, boolean value);
    /**
     * Returns a native handle rather than a Java object; copyMatchInfo does the wrapping through
     * ObjectManager.
     */
    private static native long     copyMatchInfoImpl(long s);
    private static native boolean  getDiffuseColorOverrideImpl(long s);
    private static native void     setDiffuseColorOverrideImpl(long state, long node, boolean value);
    private static native void     setEnvironmentOverrideImpl(long state, long node, boolean value);
    private static native boolean  getFullSceneAntialiasingOverrideImpl(long s);
    private static native void     setFullSceneAntialiasingOverrideImpl(long state, long node, boolean value);
    /**
     * self is this element's handle and element is the other element's handle, or ZeroHandle,
     * exactly as matches supplies them.
     */
    private static native boolean  matchesImpl(long self, long element);
    private static native boolean  getShapeHintsOverrideImpl(long s);
    private static native void     setDepthBufferRangeOverrideImpl(long state, long node, boolean value);
    private static native boolean  getLightModelOverrideImpl(long s);
    private static native boolean  getPolygonOffsetOverrideImpl(long s);
    /**
     * Takes the element handle first and the state handle second, the same order pushImpl uses.
     */
    private static native void     initImpl(long self, long state);
    private static native void     setComplexityOverrideImpl(long state, long node, boolean value);
    private static native void     setCreaseAngleOverrideImpl(long state, long node, boolean value);
    private static native void     setNeighborToleranceOverrideImpl(long state, long node, boolean value);
    private static native boolean  getComplexityOverrideImpl(long s);
    private static native boolean  getEnvironmentOverrideImpl(long s);
    private static native boolean  getDepthBufferRangeOverrideImpl(long s);
    private static native boolean  getEmissiveColorOverrideImpl(long s);
    private static native boolean  getCreaseAngleOverrideImpl(long s);
    private static native void     setMaterialBindingOverrideImpl(long state, long node, boolean value);
    private static native boolean  getDrawStyleOverrideImpl(long s);
    private static native boolean  getAmbientColorOverrideImpl(long s);
    private static native void     setComplexityTypeOverrideImpl(long state, long node, boolean value);
    private static native boolean  getComplexityTypeOverrideImpl(long s);
    private static native boolean  getColorIndexOverrideImpl(long s);
    private static native void     setPolygonOffsetOverrideImpl(long state, long node, boolean value);
    private static native void     setAmbientColorOverrideImpl(long state, long node, boolean value);
    private static native boolean  getLinePatternOverrideImpl(long s);
    private static native void     setShininessOverrideImpl(long state, long node, boolean value);
    private static native boolean  getLineWidthOverrideImpl(long s);
    private static native void     setPointSizeOverrideImpl(long state, long node, boolean value);
    private static native boolean  getTransparencyTypeOverrideImpl(long s);
    private static native boolean  getShininessOverrideImpl(long s);
    private static native boolean  getPatternOverrideImpl(long s);
    private static native void     setEmissiveColorOverrideImpl(long state, long node, boolean value);
    private static native void     setPickStyleOverrideImpl(long state, long node, boolean value);
    /**
     * Backs the deprecated static getClassStackIndex; it takes no handle at all, so its answer
     * cannot depend on any instance.
     */
    private static native int      getClassStackIndexImpl();
    private static native void     pushImpl(long self, long state);

    /**
     * Hands the type id and the varargs flags to SoElement unchanged; unlike the no-arg
     * constructor, it never calls initCustomClass or updates the ElementManager entries.
     */
    protected SoOverrideElement(Inventor.ConstructorCommand callIdentifier , String classTypeId , Object...inUseFlag) {
        super(callIdentifier, classTypeId ,inUseFlag);
        // Runs only after the superclass constructor has returned, so field setup sees a fully
        // built SoElement.
        initializeFields();
    }

    /**
     * Wraps a handle that already exists, such as the one ctorImpl returns; class registration
     * through initCustomClass happens afterwards, and only in the no-arg constructor.
     */
    protected SoOverrideElement(Inventor.ConstructorCommand callIdentifier , long nativeHandle) {
        super(callIdentifier, nativeHandle);
        initializeFields();
    }


    /** Sets overrides indicator. */
    public static void setColorIndexOverride(SoState state, SoNode node, boolean value){
         // Each argument is converted separately, so setColorIndexOverride(null, node, true) still
         // forwards the node's handle alongside a zero state handle.
         setColorIndexOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getColorIndexOverride(SoState state){
        // Reading needs no node; only the state is converted, with null sent as
        // Inventor.ZeroHandle.
        return getColorIndexOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setMaterialBindingOverride(SoState state, SoNode node, boolean value){
         // The flag is forwarded exactly as given, so false travels with the same node handle that
         // true would.
         setMaterialBindingOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getMaterialBindingOverride(SoState state){
        // The result comes straight from native code with no Java-side caching, so each call
        // crosses into native code again.
        return getMaterialBindingOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setNeighborToleranceOverride(SoState state, SoNode node, boolean value){
         // With a real state and a null node, the state's handle goes out together with
         // Inventor.ZeroHandle as the node.
         setNeighborToleranceOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getNeighborToleranceOverride(SoState state){
        // The lookup uses a single handle, like the other getters, and does not depend on any
        // SoOverrideElement instance.
        return getNeighborToleranceOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setShininessOverride(SoState state, SoNode node, boolean value){
         // Being static, it can be called while holding only the state and the node, with no
         // element object at hand.
         setShininessOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getShininessOverride(SoState state){
        // Gives back whatever boolean getShininessOverrideImpl returns for the converted state
        // handle, without changing it.
        return getShininessOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setCreaseAngleOverride(SoState state, SoNode node, boolean value){
         // Arguments go in the order state, node, value, matching the declared parameters of
         // setCreaseAngleOverrideImpl.
         setCreaseAngleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getCreaseAngleOverride(SoState state){
        // Paired with setCreaseAngleOverride above; both convert the state the same way, so
        // passing one SoState to each reaches the same native handle.
        return getCreaseAngleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setFullSceneAntialiasingOverride(SoState state, SoNode node, boolean value){
         // Same pattern as the colour and binding setters; only the native target method differs.
         setFullSceneAntialiasingOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getFullSceneAntialiasingOverride(SoState state){
        // A null state is not rejected here; it is passed on as Inventor.ZeroHandle for the native
        // getter to handle.
        return getFullSceneAntialiasingOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setLinePatternOverride(SoState state, SoNode node, boolean value){
         // The node's handle is computed and sent even when value is false.
         setLinePatternOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getLinePatternOverride(SoState state){
        // No node parameter exists for reads, so whichever node set the flag plays no part in this
        // call.
        return getLinePatternOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setFontRenderStyleOverride(SoState state, SoNode node, boolean value){
         // Continuation line below: the node conversion is the second argument, placed after the
         // state handle.
         setFontRenderStyleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getFontRenderStyleOverride(SoState state){
        // Returns the native boolean directly, without converting or checking it.
        return getFontRenderStyleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setDrawStyleOverride(SoState state, SoNode node, boolean value){
         // Like every setter here, it returns nothing, so the Java side cannot tell whether the
         // native call changed anything.
         setDrawStyleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getDrawStyleOverride(SoState state){
        // Only the state handle crosses into native code; the wrapper keeps no state of its own.
        return getDrawStyleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setEmissiveColorOverride(SoState state, SoNode node, boolean value){
         // State and node are both wrappers exposing getNativeResourceHandle(), which supplies the
         // long passed down.
         setEmissiveColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getEmissiveColorOverride(SoState state){
        // Same single-argument conversion as the other getters; a null state is sent as
        // Inventor.ZeroHandle.
        return getEmissiveColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setPatternOverride(SoState state, SoNode node, boolean value){
         // A call with a null state and a null node sends two Inventor.ZeroHandle values plus the
         // flag.
         setPatternOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getPatternOverride(SoState state){
        // Reads back the flag through getPatternOverrideImpl, the counterpart of
        // setPatternOverrideImpl.
        return getPatternOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setLineWidthOverride(SoState state, SoNode node, boolean value){
         // The flag is forwarded unchanged; this wrapper does no validation.
         setLineWidthOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getLineWidthOverride(SoState state){
        return getLineWidthOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setComplexityOverride(SoState state, SoNode node, boolean value){
         // The node handle travels with the flag, unlike in the matching getter, which takes the
         // state alone.
         setComplexityOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getComplexityOverride(SoState state){
        // The boolean is read again on every call, so two calls with the same state each reach
        // native code.
        return getComplexityOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setTransparencyTypeOverride(SoState state, SoNode node, boolean value){
         // Separate from setTransparencyOverride further down; each targets its own native method.
         setTransparencyTypeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getTransparencyTypeOverride(SoState state){
        // Counterpart of setTransparencyTypeOverride; it takes only the state, converted the same
        // way.
        return getTransparencyTypeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setLightModelOverride(SoState state, SoNode node, boolean value){
         // State and node are converted independently, so either may be null without affecting the
         // other.
         setLightModelOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getLightModelOverride(SoState state){
        return getLightModelOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setShapeHintsOverride(SoState state, SoNode node, boolean value){
         // Argument order matches setShapeHintsOverrideImpl: state handle, node handle, then the
         // flag.
         setShapeHintsOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getShapeHintsOverride(SoState state){
        return getShapeHintsOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setSpecularColorOverride(SoState state, SoNode node, boolean value){
         // Same three-argument forwarding as the diffuse, ambient and emissive colour setters.
         setSpecularColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getSpecularColorOverride(SoState state){
        return getSpecularColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setComplexityTypeOverride(SoState state, SoNode node, boolean value){
         // Separate from setComplexityOverride above; each forwards to its own native method.
         setComplexityTypeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getComplexityTypeOverride(SoState state){
        return getComplexityTypeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setDiffuseColorOverride(SoState state, SoNode node, boolean value){
         // A non-null node with a null state sends a zero state handle and the node's real handle.
         setDiffuseColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getDiffuseColorOverride(SoState state){
        return getDiffuseColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setBBoxTypeOverride(SoState state, SoNode node, boolean value){
         // The value passes through as given, so repeated calls each reach native code.
         setBBoxTypeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getBBoxTypeOverride(SoState state){
        return getBBoxTypeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setAmbientColorOverride(SoState state, SoNode node, boolean value){
         // The continuation line converts the node; the state is converted first, on this line.
         setAmbientColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getAmbientColorOverride(SoState state){
        return getAmbientColorOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setDepthBufferFunctionOverride(SoState state, SoNode node, boolean value){
         // Follows the same state, node, value order as every other setter in this class.
         setDepthBufferFunctionOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getDepthBufferFunctionOverride(SoState state){
        return getDepthBufferFunctionOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setPointSizeOverride(SoState state, SoNode node, boolean value){
         // Neither SoState nor SoNode is retained after the call; only their handles are passed.
         setPointSizeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getPointSizeOverride(SoState state){
        return getPointSizeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setTransparencyOverride(SoState state, SoNode node, boolean value){
         // Separate from setTransparencyTypeOverride above; each has its own native method.
         setTransparencyOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getTransparencyOverride(SoState state){
        return getTransparencyOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setDepthBufferRangeOverride(SoState state, SoNode node, boolean value){
         // Argument order matches setDepthBufferRangeOverrideImpl's declaration: state handle,
         // node handle, flag.
         setDepthBufferRangeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, 
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getDepthBufferRangeOverride(SoState state){
        return getDepthBufferRangeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setPolygonOffsetOverride(SoState state, SoNode node, boolean value){
         // A null node is sent as Inventor.ZeroHandle while the state handle and flag are
         // forwarded as given.
         setPolygonOffsetOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getPolygonOffsetOverride(SoState state){
        return getPolygonOffsetOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setFontSizeOverride(SoState state, SoNode node, boolean value){
         // Separate from setFontNameOverride below; each forwards to its own native method.
         setFontSizeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getFontSizeOverride(SoState state){
        return getFontSizeOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setFontNameOverride(SoState state, SoNode node, boolean value){
         // Same conversion of state and node as setFontSizeOverride directly above.
         setFontNameOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getFontNameOverride(SoState state){
        return getFontNameOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setEnvironmentOverride(SoState state, SoNode node, boolean value){
         // Like the other setters, any failure can surface only from inside the native call.
         setEnvironmentOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getEnvironmentOverride(SoState state){
        return getEnvironmentOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    /** Sets overrides indicator. */
    public static void setPickStyleOverride(SoState state, SoNode node, boolean value){
         // The last set/get pair follows the same null-to-ZeroHandle conversion, forwarding to
         // setPickStyleOverrideImpl.
         setPickStyleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
        	node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
    /** Gets overrides indicator. */
    public static boolean getPickStyleOverride(SoState state){
        // Returns getPickStyleOverrideImpl's boolean for the converted state handle, unchanged.
        return getPickStyleOverrideImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
}
