/*
 * Base of all state element wrappers. It links each Java object to a native element handle and
 * supplies stack operations (push, pop, lookup by type and stack index) plus the matching and
 * capture hooks that subclasses inherit. Native pointers returned by lookups become Java objects
 * through ObjectManager, and Java classes become native type names through NativeTypeMap; an
 * unmapped class is rejected with IllegalArgumentException. The no-arg constructor saves per-class
 * stack indices and element keys in ElementManager, and the typed getElement and getConstElement
 * ask ElementManager for a class's stack index.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

/**
 * Base class for all state elements.
 * 
 * 
 */
public abstract class SoElement extends Inventor
{

    static {
        // Runs once at class load, before any other native call in this class.
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();
    
    static native String getClassTypeId();
    
    
    
    /** Plain NativeResourceHandle implementation. */
    private static final class NativeResourceHandle extends
        com.calnedor.internal.DeletableNativeResourceHandle
    {
        static {
            // Runs when this handle class is first loaded, so the native library is ready before
            // deleteNativeHandleImpl can be called.
            JniInitializer.checkInit();
        }
            
        private static native void deleteNativeHandleImpl(long handle);
        /**
         * Created only by createHandleForNativeResource, and only for the CreateInstance command.
         */
        public NativeResourceHandle(Inventor inst, long handle,
                ConstructorCommand cmd)
        {
            super(inst, handle, cmd);
        }

        /**
         * Hands the raw handle to the native delete function.
         */
        @Override
        protected void deleteNativeHandle(long handle) {
            deleteNativeHandleImpl(handle);
        }
        
    }

    /**
     * Picks the handle kind from how the object was built. Only CreateInstance gets the nested
     * handle whose deleteNativeHandle calls native deletion. Every other command, including
     * CreateFromInstance used by the constructors here, gets
     * com.calnedor.internal.NativeResourceHandle.
     */
    @Override
    protected AbstractNativeResourceHandle
        createHandleForNativeResource(ConstructorCommand cmd, long handle)
    {
        if (cmd != ConstructorCommand.CreateInstance) {
            return
                new com.calnedor.internal.NativeResourceHandle(this, handle,
                                                         cmd);
        } else {
            return new NativeResourceHandle(this, handle, cmd);
        }
    }


    
    
    
    /**
     * Constructor.
     * 
     */
    protected SoElement() {
    
        // The native element from ctorImpl is wrapped first, because initCustomClass below reads
        // getNativeResourceHandle.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
    
        // getClass gives the concrete subclass being constructed, so registration is keyed on that
        // class and not on SoElement.
        Class<? extends SoElement> c = getClass();
        // The returned array holds the stack index at index 0 and the element key at index 1.
        int[] initVals = initCustomClass(getNativeResourceHandle(), this,
                com.calnedor.internal.NativeTypeMap.processCustomClass(c),
                com.calnedor.internal.NativeTypeMap.getNativeTypeName(c),
                com.calnedor.internal.ElementManager.getSavedClassStackIndex(c),
                com.calnedor.internal.ElementManager.getSavedClassElementKey(c));
        // Saved so a later construction of the same class passes these values back to
        // initCustomClass.
        com.calnedor.internal.ElementManager.saveClassStackIndex(c, initVals[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(c, initVals[1]);
    }
    private static native long ctorImpl();
    private static native int[] initCustomClass(long nativeHandle, Inventor inst, boolean relatedClassPreExists, String nativeName, int stackIndex, int elementKey);
    
    /**
     * Class-based stack index lookup delegated to ElementManager; the Class-typed getElement and
     * getConstElement use it to find the slot in the state.
     */
    public static <E extends SoElement> int getClassStackIndex(Class<E> elementClass) {
    	return ElementManager.getClassStackIndex(elementClass);
    }
    
    /**
     * Resolves the class to its native type name before the native call. A class with no mapping
     * throws IllegalArgumentException with no message, and no native call is made.
     */
    protected void setTypeId(Class<? extends Inventor> elementClass)
    {
        String id = NativeTypeMap.getNativeTypeName(elementClass);
        if (id != null) {
            setTypeIdImpl(getNativeResourceHandle(), id);
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    private static native void setTypeIdImpl(long handle, String id);

    /**
     * Combines getClassStackIndex with the three-argument getConstElement, then uses Class.cast: a
     * null result passes through as null, and an object that is not an E throws
     * ClassCastException.
     */
    protected static <E extends SoElement> E getConstElement(SoState state, Class<E> elementClass)
    {
    	return elementClass.cast(getConstElement(state, elementClass, getClassStackIndex(elementClass)));
    }
    
    /**
     * Same steps as the typed getConstElement, but through the writable getElement lookup.
     */
    protected static <E extends SoElement> E getElement(SoState state, Class<E> elementClass)
    {
    	return elementClass.cast(getElement(state, elementClass, getClassStackIndex(elementClass)));
    }
    
    
    @Deprecated
    protected static SoElement getElement(SoState state, int elementTypeIndex) {
        // Looks up by stack index alone, with no type name, and returns the result typed only as
        // SoElement.
        return ObjectManager.getManagedObjectFor(SoElement.class, getElementImpl1(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, elementTypeIndex));
    }
    
    private static native long getElementImpl1(long state, int elementTypeIndex);
    
    /**
     * Builds from a command and arguments; initializeFields runs after the superclass has set up
     * the handle.
     */
    protected SoElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, String ctorID, Object...args) {
        super(cmd, ctorID, args);
        initializeFields();
    }
    
    /**
     * Wraps an existing handle; the no-arg constructor reaches this one with the pointer from
     * ctorImpl.
     */
    protected SoElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }

    
    /**
     * Initializes the element.
     * 
     */
    protected void init(SoState state) {
        // Default init; the subclasses here override it with the same null-to-ZeroHandle mapping
        // for the state.
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void initImpl(long handle, long state);


    
    /** 
            Pushes the current element (given) onto the state stack.
           
            */
    public void push(SoState state) {
        // Sends this element's handle and the state's handle; a null state becomes
        // Inventor.ZeroHandle.
        pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void pushImpl(long handle, long state);

    
    /** 
            The default pop function; takes the type \p SoElement as a
            parameter.
           
            */
    public void pop(SoState state, SoElement prevTopElement) {
        // A null prevTopElement is sent as Inventor.ZeroHandle, the same way as a null state.
        popImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, prevTopElement != null ? prevTopElement.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void popImpl(long handle, long state, long prevTopElement);

    
    /** 
            Get the element of the given type at the given stack index
            from \p state.
           
            */
    protected static SoElement getElement(SoState state, Class<? extends Inventor> typeId, int stackIndex) {
        // Only the native type name crosses to native code. An unmapped class throws
        // IllegalArgumentException before any native call, and the returned pointer is wrapped by
        // ObjectManager.
        String id = NativeTypeMap.getNativeTypeName(typeId);
        if (id != null) {
            return ObjectManager.getManagedObjectFor(SoElement.class, getElementImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, id, stackIndex));
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    private static native long getElementImpl(long state, String typeId, int stackIndex);

    
    /** 
            Copies information used to match element instances from this
            element to the given one.
           
            */
    protected SoElement copyMatchInfo() {
        // The pointer returned by native code is wrapped as a Java SoElement through
        // ObjectManager.
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }
    
    private static native long copyMatchInfoImpl(long handle);

    
    /** 
            Set whether this element has been popped.
           
            */
    protected void setPopped(boolean popped) {
        // Passes the flag to the native element; isPopped reads it back through the same handle.
        setPoppedImpl(getNativeResourceHandle(), popped);
    }
    
    private static native void setPoppedImpl(long handle, boolean popped);

    
    /** 
            Gets the next element of the same type up in the state stack.
           
            */
    protected SoElement getNextInStack() {
        // The native pointer is turned into a Java object by ObjectManager, as in the other
        // lookups.
        return ObjectManager.getManagedObjectFor(SoElement.class, getNextInStackImpl(getNativeResourceHandle()));
    }
    
    private static native long getNextInStackImpl(long handle);

    
    /** 
            Override this method if your element has information that
            must be matched when using a cached version of part of
            scene graph.
           
            */
    protected boolean matches(SoElement elt) {
        // A null elt is sent as Inventor.ZeroHandle, so the native matcher receives a zero handle
        // instead of this method throwing.
        return matchesImpl(getNativeResourceHandle(), elt != null ? elt.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native boolean matchesImpl(long handle, long elt);

    
    /** 
            Gets the next free element of the same type in the state stack.
           
            */
    protected SoElement getNextFree() {
        // Wrapped through ObjectManager like getNextInStack.
        return ObjectManager.getManagedObjectFor(SoElement.class, getNextFreeImpl(getNativeResourceHandle()));
    }
    
    private static native long getNextFreeImpl(long handle);

    
    /** 
            Get whether this element has been popped.
           
            */
    protected boolean isPopped() {
        return isPoppedImpl(getNativeResourceHandle());
    }
    
    private static native boolean isPoppedImpl(long handle);

    
    /** 
            This method is redefined for elements whose state needs to
            be available to all elements that match in order
            to use their cache.
           
            */
    protected void captureThis(SoState state) {
        // A null state becomes Inventor.ZeroHandle before the native capture call.
        captureThisImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void captureThisImpl(long handle, long state);

    
    /** 
            Prepares for caching of the current element instances.
           
            */
    protected void capture(SoState state) {
        // Same null mapping as captureThis; it calls the native capture function for this element.
        captureImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void captureImpl(long handle, long state);

    
    /** 
            Get the read-only element of the given type at the given
            stack index from \p state.
           
            */
    protected static SoElement getConstElement(SoState state, Class<? extends Inventor> typeId, int stackIndex) {
        // Counterpart of the three-argument getElement that uses the native read-only lookup. An
        // unmapped class throws IllegalArgumentException before any native call.
        String id = NativeTypeMap.getNativeTypeName(typeId);
        if (id != null) {
            return ObjectManager.getManagedObjectFor(SoElement.class, getConstElementImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, id, stackIndex));
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    private static native long getConstElementImpl(long state, String typeId, int stackIndex);

}
