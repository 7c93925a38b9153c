/*
 * Wraps a replaced coordinate element that takes vertices as SbVec3f or SbVec4f arrays. Static
 * set3 and set4 send a vertex array and its length to native code. Instance methods read back one
 * vertex at a time into a new SbVec3f or SbVec4f, and getNum and is3D come straight from native
 * code. getInstance finds the element for a state and returns it as a managed SoCoordinateElement.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoCoordinateElement extends SoReplacedElement
{
    
    /**
     * Runs nativeDerivedClassInit once, when the class is initialized, before any native method of
     * this class is used.
     */
    static 
    {
        nativeDerivedClassInit();
    }

    private static native void get3Impl(long nativeHandle, int index, float[] vec);
    private static native void getDefault3Impl(float[] vec);
    private static native long ctorImpl();
    private static native long getInstanceImpl(long state);
    private static native boolean is3DImpl(long nativeHandle);
    private static native void initImpl(long nativeHandle, long state);
    private static native void getDefault4Impl(float[] vec);
    private static native int getNumImpl(long nativeHandle);
    private static native int getClassStackIndexImpl();
    private static native void nativeDerivedClassInit();
    private static native void get4Impl(long nativeHandle, int index, float[] vec);
    private static native int[] initCustomClass(long nativeHandle, Inventor javaInstance, boolean needsCleanup, String nativeClassName, int classStackIndex, int classElementKey);
    private static native void set4Impl(long state, long node, int numVertices, Object[] vertices);
    private static native void set3Impl(long state, long node, int numVertices, Object[] vertices);


    protected SoCoordinateElement(Inventor.ConstructorCommand command, String dllPath, Object... args) 
    {
        super(command,dllPath,args);
        initializeFields();
    }
    
    protected SoCoordinateElement(Inventor.ConstructorCommand command, long handle) 
    {
        super(command,handle);
        initializeFields();
    }

    static native String getClassTypeId();


/**
 * For Java subclasses: calls ctorImpl, then initCustomClass with the saved stack index and element
 * key for the runtime class. It stores the returned index [0] and key [1] for later instances.
 */
protected SoCoordinateElement()
{
	this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
	Class tempClass = getClass();
	int[] results = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(tempClass), NativeTypeMap.getNativeTypeName(tempClass),
	ElementManager.getSavedClassStackIndex(tempClass),  ElementManager.getSavedClassElementKey(tempClass));
	ElementManager.saveClassStackIndex(tempClass, results[0]);
	ElementManager.saveClassElementKey(tempClass, results[1]);

}

    protected void init(SoState state)
    {
        initImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * The count sent is vertices.length, or 0 when the array is null. For example, 8 vectors send
     * numVertices 8 together with the array itself, passed as Object[].
     */
    public static void set4(SoState state, SoNode node, SbVec4f[] vertices)
    {
        set4Impl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null)? node.getNativeResourceHandle() : Inventor.ZeroHandle, (vertices != null)? vertices.length : 0, vertices);
    }


    /**
     * Returns a new SbVec3f on each call, filled by get3Impl writing into its array for index i.
     */
    public SbVec3f get3(int i)
    {
        SbVec3f out = new SbVec3f();
        get3Impl(getNativeResourceHandle(), i, out.array);
        return out;
    }


    @Deprecated 
    public static int getClassStackIndex()
    {
        return getClassStackIndexImpl();
    }


    /**
     * As with set4, the length travels separately: a null array sends 0 and null.
     */
    public static void set3(SoState state, SoNode node, SbVec3f[] vertices)
    {
        set3Impl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null)? node.getNativeResourceHandle() : Inventor.ZeroHandle, (vertices != null)? vertices.length : 0, vertices);
    }


    public int getNum()
    {
        return getNumImpl(getNativeResourceHandle());
    }


    /**
     * The static defaults need no state; each call fills a newly allocated vector.
     */
    public static SbVec3f getDefault3()
    {
        SbVec3f out = new SbVec3f();
        getDefault3Impl(out.array);
        return out;
    }


    public static SbVec4f getDefault4()
    {
        SbVec4f out = new SbVec4f();
        getDefault4Impl(out.array);
        return out;
    }


    /**
     * The four-component counterpart of get3; it also fills a fresh SbVec4f on each call.
     */
    public SbVec4f get4(int index)
    {
        SbVec4f out = new SbVec4f();
        get4Impl(getNativeResourceHandle(), index, out.array);
        return out;
    }


    public boolean is3D()
    {
        return is3DImpl(getNativeResourceHandle());
    }


    /**
     * A null state is sent as Inventor.ZeroHandle; the returned handle is wrapped as an
     * SoCoordinateElement through ObjectManager.
     */
    public static SoCoordinateElement getInstance(SoState state)
    {
        return ObjectManager.getManagedObjectFor(SoCoordinateElement.class, getInstanceImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
