/*
 * Wraps a native replaced element that tracks marked and unmarked edge flags for nodes. The static
 * setMarked and setUnmarked methods pass a state, a node, an index and an int array straight to
 * native code. getInstance fetches the current element from a state, and the instance readers on
 * that result return the flags as int arrays, counts, or read-only IntBuffer views. As in the
 * sibling elements, the protected constructor creates the native object, registers the runtime
 * class, and saves the stack index and element key returned for it.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Element to manage edge flag
 * 
 * 
 */
public class SoEdgeFlagElement extends SoReplacedElement {

    static {
        // Runs once at class load, ahead of every native call declared below.
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();
    


    
    static native String getClassTypeId();
    
    
    /**
     * Constructor.
     * 
     */
    protected SoEdgeFlagElement() {
    
        // The native object comes first, because initCustomClass below reads this object's handle.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
    
        // getClass yields the runtime class, so a Java subclass is registered under its own name.
        Class<? extends SoElement> c = getClass();
        // The returned array holds the stack index at index 0 and the element key at index 1.
        int[] initVals = initCustomClass(getNativeResourceHandle(), this,
                com.calnedor.internal.NativeTypeMap.processCustomClass(c),
                com.calnedor.internal.NativeTypeMap.getNativeTypeName(c),
                com.calnedor.internal.ElementManager.getSavedClassStackIndex(c),
                com.calnedor.internal.ElementManager.getSavedClassElementKey(c));
        // Saved so the next construction of this class passes both values back to initCustomClass.
        com.calnedor.internal.ElementManager.saveClassStackIndex(c, initVals[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(c, initVals[1]);
    }
    private static native long ctorImpl();
    private static native int[] initCustomClass(long nativeHandle, com.calnedor.inventor.Inventor inst, boolean relatedClassPreExists, String nativeName, int stackIndex, int elementKey);
    
/**
            @verbatim
            Initializes this element.
             @endverbatim*/
    @Override
    protected void init(SoState state) {
        // A null state becomes Inventor.ZeroHandle; the static methods below map a null state and
        // a null node the same way.
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void initImpl(long handle, long state);

    
    /** 
            Sets an marked edge flag for \p node at index \p index in the
            current element.
           
            */
    public static void setMarked(SoState state, SoNode node, int index, int[] value) {
            // The index and the array go to native code unchanged; this layer checks neither the
            // index range nor the array length.
            setMarkedImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, index, value);
    }
    
    private static native void setMarkedImpl(long state, long node, int index, int[] value);

    
    /** 
            Sets an unmarked edge flag for \p node at index \p index in the
            current element.
           
            */
    public static void setUnmarked(SoState state, SoNode node, int index, int[] value) {
            // Same path as setMarked, with the same null mapping, but it calls the native unmarked
            // setter.
            setUnmarkedImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, index, value);
    }
    
    private static native void setUnmarkedImpl(long state, long node, int index, int[] value);

    
    protected SoEdgeFlagElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, String ctorID, Object...args) {
        super(cmd, ctorID, args);
        initializeFields();
    }
    
    protected SoEdgeFlagElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }


    /**
     * 
     * Returns the current instance of the SoEdgeFlagElement from the state
     */
    public static SoEdgeFlagElement getInstance(SoState state) {
        // ObjectManager turns the native pointer for the state's current element into a Java
        // SoEdgeFlagElement. The instance readers below act through an element's own handle, so
        // they are meant to be called on a result like this one.
        return ObjectManager.getManagedObjectFor(SoEdgeFlagElement.class, getInstanceImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle));
    }
    
    private static native long getInstanceImpl(long state);

    
    /** 
            Returns the unmarked edge flag for the node.
           
            */
    public int[] getUnmarked() {
        // Reads through this element's handle; the array comes straight from native code with no
        // conversion here.
        return getUnmarkedImpl(getNativeResourceHandle());
    }
    
    private static native int[] getUnmarkedImpl(long handle);

    
    /** 
            Returns number of unmarked edge flags for the node.
           
            */
    public int getNumUnmarked() {
        // Count read from native code through this element's handle; it can be compared with
        // getUnmarked's array length.
        return getNumUnmarkedImpl(getNativeResourceHandle());
    }
    
    private static native int getNumUnmarkedImpl(long handle);

    
    /** 
            Returns the number of marked edge flags for the node.
           
            */
    public int getNumMarked() {
        // Marked-flag counterpart of getNumUnmarked, also read through this element's handle.
        return getNumMarkedImpl(getNativeResourceHandle());
    }
    
    private static native int getNumMarkedImpl(long handle);

    
    /** 
            Returns the default value of edge flags.
           
            */
    public static int getDefault() {
        // Static; it needs no state or instance.
        return getDefaultImpl();
    }
    
    private static native int getDefaultImpl();

    
    /** 
            Returns the marked edge flags for the node.
           
            */
    public int[] getMarked() {
        return getMarkedImpl(getNativeResourceHandle());
    }
    
    private static native int[] getMarkedImpl(long handle);

    
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    
    private static native int getClassStackIndexImpl();

    
    

    /**
     * Returns the unmarked flags as a read-only IntBuffer built over a ByteBuffer from native
     * code, not as an int array. The native result is cast to ByteBuffer, so a null result throws
     * NullPointerException at bb.order.
     */
    public java.nio.IntBuffer getDirectUnmarked() {
        java.nio.ByteBuffer bb = ((java.nio.ByteBuffer)getDirectUnmarkedImpl(getNativeResourceHandle()));
        if (bb.order() != java.nio.ByteOrder.nativeOrder()) {
            bb = bb.order(java.nio.ByteOrder.nativeOrder());
        }
        // asReadOnlyBuffer produces a view with big-endian byte order, so native order must be set
        // again before asIntBuffer, which fixes its byte order when it is created. Each int takes
        // four bytes, so a 12-byte buffer yields 3 ints.
        return bb.asReadOnlyBuffer().order(java.nio.ByteOrder.nativeOrder()).asIntBuffer();
    }

    private static native Object getDirectUnmarkedImpl(long handle);


    /**
     * Same conversion as getDirectUnmarked, applied to the native marked-flag buffer.
     */
    public java.nio.IntBuffer getDirectMarked() {
        java.nio.ByteBuffer bb = ((java.nio.ByteBuffer)getDirectMarkedImpl(getNativeResourceHandle()));
        if (bb.order() != java.nio.ByteOrder.nativeOrder()) {
            bb = bb.order(java.nio.ByteOrder.nativeOrder());
        }
        return bb.asReadOnlyBuffer().order(java.nio.ByteOrder.nativeOrder()).asIntBuffer();
    }

    private static native Object getDirectMarkedImpl(long handle);

}
