/*
 * Java side of a native accumulated element, with no state of its own in Java. Each instance
 * method passes this object's native handle to a private static native method, along with the
 * handle of any SoState, SoElement or SoNode argument, and turns a null argument into
 * Inventor.ZeroHandle. The node-id methods act only on the native element. The static getElement
 * fetches an element from a state and adds a node's id to it in one step. Java subclasses go
 * through the no-argument constructor, which creates the native object and registers the subclass
 * with native code.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoAccumulatedElement extends SoElement {


    protected SoAccumulatedElement(ConstructorCommand constructorCommand, long nativeHandle){
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    /**
     * Constructor
     *
     * Called By Other Constructors
     *
     * @param constructorCommand how the native object is obtained
     * @param classType native type name
     * @param args arguments passed on to the native constructor
     */
    protected SoAccumulatedElement(ConstructorCommand constructorCommand, String classType, Object... args){
        super(constructorCommand, classType, args);
        initializeFields();
    }

    static native String  getClassTypeId();

    private static native int getClassStackIndexImpl();
    @Deprecated
    public static int getClassStackIndex(){
        return getClassStackIndexImpl();
    }

    private static native void pushImpl(long nativeHandle, long handleState);
    @Override
    public void push(SoState state){
        // A null state is not dereferenced; it reaches native code as Inventor.ZeroHandle.
        pushImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native long copyMatchInfoImpl(long nativeHandle);
    @Override
    protected SoElement copyMatchInfo() {
        // The native call returns a handle, and ObjectManager gives back the Java SoElement for
        // that handle.
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }

    private static native boolean matchesImpl(long nativeHandle, long handleElt);
    @Override
    protected boolean matches(SoElement element){
        // Comparison happens in native code; a null element is sent as Inventor.ZeroHandle rather
        // than raising a NullPointerException.
        return matchesImpl(getNativeResourceHandle(), element!=null ? element.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void captureThisImpl(long nativeHandle, long handleState);
    @Override
    protected void captureThis(SoState state) {
        captureThisImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void setNodeIdImpl(long nativeHandle, long handleNode);
    protected void setNodeId(SoNode node) {
        // setNodeId, addNodeId, replaceNodeId and clearNodeIds keep no Java-side copy of the ids,
        // so the native element is the only place they live.
        setNodeIdImpl(getNativeResourceHandle(), node!=null ? node.getNativeResourceHandle():Inventor.ZeroHandle);
    }


    private static native void addNodeIdImpl(long nativeHandle, long handleNode);
    protected void addNodeId(SoNode node){
        addNodeIdImpl(getNativeResourceHandle(), node!=null ? node.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void replaceNodeIdImpl(long nativeHandle, long handleInOld, long handleInNew);
    protected void replaceNodeId(SoNode inOldNode, SoNode inNodeReplacement) {
        // Each node is mapped separately, so either one may be null and is then sent as
        // Inventor.ZeroHandle.
        replaceNodeIdImpl(getNativeResourceHandle(), inOldNode!=null ? inOldNode.getNativeResourceHandle():Inventor.ZeroHandle, inNodeReplacement!=null ? inNodeReplacement.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void clearNodeIdsImpl(long nativeHandle);
    protected void clearNodeIds() {
        clearNodeIdsImpl(getNativeResourceHandle());
    }


    private static native long ctorImpl();
    /**
     * Construction path for Java subclasses: ctorImpl creates the native object and this() wraps
     * it, so a handle exists before initCustomClass needs it.
     */
    protected SoAccumulatedElement(){
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        // getClass() yields the runtime subclass rather than SoAccumulatedElement, so the stack
        // index and element key below are read and stored per subclass.
        Class<? extends SoElement> derivedClass = getClass();
        int[] indexInfoAndKey = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(derivedClass), NativeTypeMap.getNativeTypeName(derivedClass), ElementManager.getSavedClassStackIndex(derivedClass), ElementManager.getSavedClassElementKey(derivedClass));
        // Index 0 of the returned array is saved as the class stack index and index 1 as the class
        // element key, under the same class they were looked up with.
        ElementManager.saveClassStackIndex(derivedClass, indexInfoAndKey[0]);
        ElementManager.saveClassElementKey(derivedClass, indexInfoAndKey[1]);
    }

    private static native void nativeDerivedClassInit();
    static{
        // Runs once, when this class is initialized, ahead of any instance being built.
        nativeDerivedClassInit();
    }

    private static native int[] initCustomClass(long nativeHandle, final Inventor self, final boolean isNested, final String trueNameOfType, final int superStackIndex, final int extendedLengthOrZero);

    /** Returns the element of the given class from the state and adds the node's id to it. **/
    protected static <E extends SoAccumulatedElement> E getElement(SoState state, Class<E> argType, SoNode basePath){
        // The two-argument getElement overload does the lookup; this method only adds the node id.
        final SoAccumulatedElement element =  getElement(state, argType);
        // If no element is found, no node id is added and null is returned; a null basePath still
        // reaches addNodeId as Inventor.ZeroHandle.
        if(null!=element){
            element.addNodeId(basePath);
        }
        return (E) element;
    }
}
