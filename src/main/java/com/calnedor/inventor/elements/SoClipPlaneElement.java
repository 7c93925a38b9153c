/*
 * Exposes an accumulated clip-plane element. Static add and getInstance work through an SoState
 * handle, while get, getNum, push and pop act on one element's native handle. Planes cross to
 * native code as float arrays: add and addToElt send the array fields of their SbPlane and
 * SbMatrix arguments, and get fills the array of a new SbPlane. A null object becomes
 * Inventor.ZeroHandle, and a null plane or matrix becomes a null array.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbPlane;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoClipPlaneElement extends SoAccumulatedElement
{
    
    /**
     * Runs nativeDerivedClassInit once, when the class is initialized, before any native method of
     * this class is used.
     */
    static 
    {
        nativeDerivedClassInit();
    }

    private static native void pushImpl(long nativeHandle, long state);
    private static native long getInstanceImpl(long state);
    private static native void popImpl(long nativeHandle, long state, long prevTopElement);
    private static native int getMaxPlanesImpl();
    private static native void initImpl(long nativeHandle, long state);
    private static native void addToEltImpl(long nativeHandle, float[] plane1, float[] mat1, float[] mat2);
    private static native void getImpl(long nativeHandle, int planeIndex, boolean inWorldSpace, float[] plane);
    private static native int getNumImpl(long nativeHandle);
    private static native long ctorImpl();
    private static native int getClassStackIndexImpl();
    private static native void addImpl(long state, long node, float[] plane);
    private static native int[] initCustomClass(long nativeHandle, Inventor javaInstance, boolean needsCleanup, String nativeClassName, int classStackIndex, int classElementKey);
    private static native void nativeDerivedClassInit();


    protected SoClipPlaneElement(Inventor.ConstructorCommand command, String dllPath, Object... args) 
    {
        super(command,dllPath,args);
        initializeFields();
    }
    
    protected SoClipPlaneElement(Inventor.ConstructorCommand command, long handle) 
    {
        super(command,handle);
        initializeFields();
    }

    static native String getClassTypeId();


    /**
     * Shorthand for get(planeIndex, true); the two-argument form is needed to pass false for
     * inWorldSpace.
     */
    public SbPlane get(int planeIndex)
    {
        return get(planeIndex, true);
    }


    /**
     * Sends the plane and both matrices as raw float arrays; a null argument becomes a null array,
     * not an empty one.
     */
    protected void addToElt(SbPlane plane, SbMatrix mat1, SbMatrix mat2)
    {
        addToEltImpl(getNativeResourceHandle(), (plane != null)? plane.array : null, (mat1 != null)? mat1.array : null, (mat2 != null)? mat2.array : null);
    }


    protected void init(SoState state)
    {
        initImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


/**
 * Follows the same registration sequence as the other element classes. It calls native ctorImpl,
 * then initCustomClass with the class's saved stack index and element key. It then stores the
 * returned index at [0] and key at [1] for the next instance.
 */
protected SoClipPlaneElement()
{
	this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
	Class tempClass = getClass();
	int[] results = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(tempClass), NativeTypeMap.getNativeTypeName(tempClass),
	ElementManager.getSavedClassStackIndex(tempClass),  ElementManager.getSavedClassElementKey(tempClass));
	ElementManager.saveClassStackIndex(tempClass, results[0]);
	ElementManager.saveClassElementKey(tempClass, results[1]);

}

    public static int getMaxPlanes()
    {
        return getMaxPlanesImpl();
    }
    
    public void push(SoState state)
    {
        pushImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public int getNum()
    {
        return getNumImpl(getNativeResourceHandle());
    }


    /**
     * Looks up the element for the given state and wraps its handle as an SoClipPlaneElement
     * through ObjectManager; a null state is sent as Inventor.ZeroHandle.
     */
    public static SoClipPlaneElement getInstance(SoState state)
    {
        return ObjectManager.getManagedObjectFor(SoClipPlaneElement.class, getInstanceImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }


    public void pop(SoState state, SoElement prevTopElement)
    {
        popImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (prevTopElement != null)? prevTopElement.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    @Deprecated 
    public static int getClassStackIndex()
    {
        return getClassStackIndexImpl();
    }


    /**
     * Allocates a fresh SbPlane on each call and lets getImpl write into its array, so each call
     * returns a distinct SbPlane object.
     */
    public SbPlane get(int i, boolean inWorldSpace)
    {
        SbPlane out = new SbPlane();
        getImpl(getNativeResourceHandle(), i, inWorldSpace, out.array);
        return out;
    }


    /**
     * A null state or firstNode becomes Inventor.ZeroHandle, and a null plane is passed as a null
     * array.
     */
    public static void add(SoState state, SoNode firstNode, SbPlane plane)
    {
        addImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (firstNode != null)? firstNode.getNativeResourceHandle() : Inventor.ZeroHandle, (plane != null)? plane.array : null);
    }
}
