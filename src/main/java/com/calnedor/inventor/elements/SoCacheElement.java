/*
 * Links a cache-tracking scene element to its native counterpart. Each method turns its Java
 * arguments into native handles and calls a static native method with them, sending a null
 * argument as Inventor.ZeroHandle. Static methods act on the cache elements of a given SoState,
 * and instance methods act on this element's own handle. Native results that are object handles
 * come back as managed Java wrappers through ObjectManager, so getCache, getNextCacheElement and
 * copyMatchInfo return Java objects rather than raw longs.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.caches.SoCache;
import com.calnedor.inventor.misc.SoState;

public class SoCacheElement extends SoElement
{
    
    /**
     * Runs nativeDerivedClassInit once, when the class is initialized, so it comes before any
     * static call or construction of this class.
     */
    static 
    {
        nativeDerivedClassInit();
    }
    
    private static native long getNextCacheElementImpl(long nativeHandle);
    private static native void invalidateImpl(long state);
    private static native void pushImpl(long nativeHandle, long state);
    private static native void closeAnyOpenImpl(long state);
    private static native long copyMatchInfoImpl(long nativeHandle);
    private static native void popImpl(long nativeHandle, long state, long firstElement);
    private static native long getCacheImpl(long nativeHandle);
    private static native boolean anyOpenImpl(long state);
    private static native long ctorImpl();
    private static native void setImpl(long state, long cache);
    private static native boolean matchesImpl(long nativeHandle, long element);
    private static native int getClassStackIndexImpl();
    private static native void nativeDerivedClassInit();


    private static native int[] initCustomClass(long nativeHandle, Inventor javaInstance, boolean needsCleanup, String nativeClassName, int classStackIndex, int classElementKey);


    /**
     * Both handle-based constructors hand off to the superclass and call initializeFields only
     * after the superclass constructor has returned.
     */
    protected SoCacheElement(Inventor.ConstructorCommand command, String dllPath, Object... args) 
    {
        super(command,dllPath,args);
        initializeFields();
    }
    
    protected SoCacheElement(Inventor.ConstructorCommand command, long handle) 
    {
        super(command,handle);
        initializeFields();
    }

    static native String getClassTypeId();


    /**
     * A null element is sent as Inventor.ZeroHandle; the boolean comes straight from the native
     * comparison of the two handles.
     */
    protected boolean matches(SoElement element)
    {
        return
        matchesImpl(getNativeResourceHandle(), (element != null)? element.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Wraps the handle returned by native code as an SoElement through ObjectManager.
     */
    protected SoElement copyMatchInfo()
    {
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }

/**
 * Used by Java subclasses. It creates a native object with ctorImpl, then registers the runtime
 * class with initCustomClass, passing the stack index and element key that ElementManager has
 * saved for that class. The returned pair (index at [0], key at [1]) is saved back, so the next
 * instance of the same subclass passes the most recently returned values.
 */
protected SoCacheElement()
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
	private static native void initImpl(long nativeHandle, long state);


    public static boolean anyOpen(SoState state)
    {
        return
        anyOpenImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * A null cache is sent as Inventor.ZeroHandle, the same value used for a null state.
     */
    public static void set(SoState state, SoCache acache)
    {
        setImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (acache != null)? acache.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    public static void invalidate(SoState state)
    {
        invalidateImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    @Deprecated 
    public static int getClassStackIndex()
    {
        return getClassStackIndexImpl();
    }
    
    
    public static void closeAnyOpen(SoState state)
    {
        closeAnyOpenImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    public SoCache getCache()
    {
        return ObjectManager.getManagedObjectFor(SoCache.class, getCacheImpl(getNativeResourceHandle()));
    }


    /**
     * Sends this element's handle together with the state; prevTopElement becomes
     * Inventor.ZeroHandle when it is null.
     */
    public void pop(SoState state, SoElement prevTopElement)
    {
        popImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (prevTopElement != null)? prevTopElement.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    public void push(SoState state)
    {
        pushImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * Wraps the native handle of the next cache element as an SoCacheElement through
     * ObjectManager.
     */
    public SoCacheElement getNextCacheElement()
    {
        return ObjectManager.getManagedObjectFor(SoCacheElement.class, getNextCacheElementImpl(getNativeResourceHandle()));
    }
}
