/*
 * Wraps a replaced color-map element. Static get, getDefault and set move SoColorMap nodes in and
 * out of an SoState through native calls. Handles returned from native code are turned into
 * SoColorMap objects by ObjectManager. A null state, node or color map is sent as
 * Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoColorMap;
import com.calnedor.inventor.nodes.SoNode;

public class SoColorMapElement extends SoReplacedElement
{
    
    /**
     * Runs nativeDerivedClassInit once, when the class is initialized, ahead of any use of this
     * class.
     */
    static 
    {
        nativeDerivedClassInit();
    }

    private static native long ctorImpl();
    private static native void initImpl(long nativeHandle, long state);
    private static native long getImpl(long state);
    private static native long getDefaultImpl();
    private static native int[] initCustomClass(long nativeHandle, Inventor javaInstance, boolean needsCleanup, String nativeClassName, int classStackIndex, int classElementKey);
    private static native void setImpl(long state, long node, long colorMap);
    private static native void nativeDerivedClassInit();
    private static native int getClassStackIndexImpl();


    protected SoColorMapElement(Inventor.ConstructorCommand command, String dllPath, Object... args) 
    {
        super(command,dllPath,args);
        initializeFields();
    }
    
    protected SoColorMapElement(Inventor.ConstructorCommand command, long handle) 
    {
        super(command,handle);
        initializeFields();
    }

    static native String getClassTypeId();


    protected void init(SoState state)
    {
        initImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


/**
 * For Java subclasses: creates the native object, then registers the runtime class through
 * initCustomClass with its saved stack index and element key. It stores the returned pair, index
 * at [0] and key at [1], for later instances.
 */
protected SoColorMapElement()
{
	this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
	Class tempClass = getClass();
	int[] results = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(tempClass), NativeTypeMap.getNativeTypeName(tempClass),
	ElementManager.getSavedClassStackIndex(tempClass),  ElementManager.getSavedClassElementKey(tempClass));
	ElementManager.saveClassStackIndex(tempClass, results[0]);
	ElementManager.saveClassElementKey(tempClass, results[1]);

}

    @Deprecated 
    public static int getClassStackIndex()
    {
        return getClassStackIndexImpl();
    }


    /**
     * Needs no state: the default handle comes from native code alone and is wrapped as an
     * SoColorMap.
     */
    public static SoColorMap getDefault()
    {
        return ObjectManager.getManagedObjectFor(SoColorMap.class, getDefaultImpl());
    }


    /**
     * Wraps the handle found for the state as an SoColorMap through ObjectManager.
     */
    public static SoColorMap get(SoState state)
    {
        return ObjectManager.getManagedObjectFor(SoColorMap.class, getImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }


    /**
     * The node handle is passed along with the color map; the node, the map and the state each
     * fall back to Inventor.ZeroHandle when null.
     */
    public static void set(SoState state, SoNode node, SoColorMap colorMap)
    {
        setImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null)? node.getNativeResourceHandle() : Inventor.ZeroHandle, (colorMap != null)? colorMap.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
}
