/*
 * Wraps a float-valued complexity element held in an SoState. Static get, getDefault and both set
 * overloads pass plain float values, plus state or node handles, to native code. The two set forms
 * differ only in whether a node handle is sent, which routes the call to setImpl or setImpl1.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoComplexityElement extends SoFloatElement
{
    
    /**
     * Runs nativeDerivedClassInit once, when the class is initialized.
     */
    static 
    {
        nativeDerivedClassInit();
    }

    private static native void setImpl1(long state, long node, float _value);
    private static native long ctorImpl();
    private static native void initImpl(long nativeHandle, long state);
    private static native float getDefaultImpl();
    private static native float getImpl(long state);
    private static native void nativeDerivedClassInit();
    private static native void setImpl(long state, float _value);
    private static native int[] initCustomClass(long nativeHandle, Inventor javaInstance, boolean needsCleanup, String nativeClassName, int classStackIndex, int classElementKey);
    private static native int getClassStackIndexImpl();


    protected SoComplexityElement(Inventor.ConstructorCommand command, String dllPath, Object... args) 
    {
        super(command,dllPath,args);
        initializeFields();
    }
    
    protected SoComplexityElement(Inventor.ConstructorCommand command, long handle) 
    {
        super(command,handle);
        initializeFields();
    }

    static native String getClassTypeId();


/**
 * For Java subclasses: calls ctorImpl, registers the runtime class with initCustomClass using its
 * saved stack index and element key, and saves the returned index [0] and key [1].
 */
protected SoComplexityElement()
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


    @Deprecated 
    public static int getClassStackIndex()
    {
        return getClassStackIndexImpl();
    }


    public static float getDefault()
    {
        return getDefaultImpl();
    }


    /**
     * This form reaches setImpl without any node; the three-argument set passes the node as well.
     */
    public static void set(SoState state, float _value)
    {
        setImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, _value);
    }


    /**
     * Returns the native float directly, with no wrapper object; a null state becomes
     * Inventor.ZeroHandle.
     */
    public static float get(SoState state)
    {
        return getImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * Routes through setImpl1, the only native entry here that takes a node handle.
     */
    public static void set(SoState state, SoNode node, float _value)
    {
        setImpl1((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null)? node.getNativeResourceHandle() : Inventor.ZeroHandle, _value);
    }
}
