package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.ProcessReferenceQueueBounded;
import com.calnedor.inventor.errors.SoInternalError;
import com.calnedor.inventor.internal.JarInitializer;

import java.util.Vector;

/**
 * Base of Java objects backed by a native resource; the handle is set at most once and disposal
 * enqueues it exactly once.
 */
public abstract class Inventor
{
    static
    {
        // Must run before any native call made by subclasses.
        JarInitializer.checkInit();
    }

    public final static int VERBOSE_LEVEL = SoPreferences.getInteger("OIV_JAVA_VERBOSE_LEVEL",0);

    static
    {
        // Either variable being set, whatever its value, prints the jar manifest once at class
        // load.
        if ((SoPreferences.getValue("VSG_LICENSE_DEBUG") != null) ||
            (SoPreferences.getValue("OIV_LICENSE_DEBUG")!=null))
        {
            Package p = Package.getPackage("com.calnedor.inventor");
            // Package can be null when no manifest metadata was loaded, so printing is skipped.
            if (p!=null)
            {
                System.out.println("");
                System.out.println("************************** Jar manifest content **************************");
                System.out.println("Specification Title    : "+p.getSpecificationTitle());
                System.out.println("Specification vendor   : "+p.getSpecificationVendor());
                System.out.println("Specification version  : "+p.getSpecificationVersion());
                System.out.println("Implementation version : "+p.getImplementationVersion());
                System.out.println("**************************************************************************");
                System.out.println("");
                
            }
        }
        
    }

    private AbstractNativeResourceHandle nativeResourceHandle = null;

    /**
     * Set only after the handle is enqueued; once true, getNativeResourceHandle refuses to return
     * the address.
     */
    private boolean m_hasDispose = false;

    /**
     * Wraps each native handle into its managed Java object.
     */
    protected static <T extends Inventor> Vector<T> toVector(Class<T> type, long[] handles)
    {
        Vector<T> result = new Vector<T>();
        if (handles != null && handles.length > 0)
        {
            for (int i = 0; i < handles.length; i++)
                result.add(ObjectManager.getManagedObjectFor(type, Long.valueOf(handles[i])));
        }
        return result;
    }

    /**
     * The command enumeration used to properly create {@link Inventor} objects.
     */
    public enum ConstructorCommand
    {
        CreateInstance,                   // create a persistent instance from scratch and manage this object
        DontCreateInstance,               // do nothing.
        CreateFromInstance,               // create a managed object from a native address (new java)
        CreateInstanceOnlyForUnknownHandle, // create a managed object for a native address not known yet
    }

    /**
     * Sets the native handle if none has been set yet.
     */    
    protected void initializeNativeHandle(long nativeResourceHandleValue)
    {
        // Leaves an already-set handle untouched, unlike setNativeResourceHandle which throws.
        if (nativeResourceHandle==null)
            setNativeResourceHandle(ConstructorCommand.CreateFromInstance, nativeResourceHandleValue);
    }

    /**
     * Returns the native address of the native counterpart.
     * @return the address of the {@link Inventor#nativeResourceHandle} object.
     */
    public synchronized Long getNativeResourceHandle()
    {
        // Checks run in this order: never set, then closed, then disposed.
        if (nativeResourceHandle == null)
            throw new IllegalStateException("Object does not hold any native resource.");
        
        if (nativeResourceHandle.isClosed())
            throw new SoInternalError("Trying to use a native handle already closed.");
        
        if (this.m_hasDispose)
            throw new SoInternalError("Trying to use a native handle beeing closed.");
        
        return nativeResourceHandle.getHandle();
    }
    
    /**
     * Method used by JNI.
     */
    private long getNativeResourceHandleInternal()
    {
        // Unboxes the Long, so the same exceptions reach the native caller.
        return getNativeResourceHandle();
    }
    
    
    /**
     * Set the native resource to this object.
     * @param nativeResourceHandleValue
     */
    protected void setNativeResourceHandle(ConstructorCommand ctor, Long nativeResourceHandleValue)
    {
        // A second call would orphan the first handle and its added reference.
        if (this.nativeResourceHandle != null)
            throw new SoInternalError("Trying to set twice native resource handle for the same object.");

        this.nativeResourceHandle = createHandleForNativeResource(ctor, nativeResourceHandleValue);
        // Adds one reference for this Java object, matched on disposal through the reference
        // queue.
        this.nativeResourceHandle.DangerousAddRef();
    }
    
    /**
     * Creates the handle object that holds the given native address.
     */
    protected abstract AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctor, long handleValue);

    /**
     * Initialize only simple data fields.
     * Dont use subclass methods, just sub class field.
     */
    protected void initializeFields()
    {
    };

    /**
     * Creates the native counterpart; subclasses creating instances must override it.
     */
    protected long createNativeObject(String nativeObjectName, Object... ctorArgs)
    {
        throw new UnsupportedOperationException("Cannot create native object! createNativeObject method must be overridden.");
    }

    protected Inventor(ConstructorCommand ctor, String nativeObjectName, Object... ctorArgs)
    {
        // Leaves the handle null; a later initializeNativeHandle or setNativeResourceHandle must
        // supply it.
        if (ctor == ConstructorCommand.DontCreateInstance)
            return;

        setNativeResourceHandle(ctor, createNativeObject(nativeObjectName, ctorArgs));
        // Drains a bounded amount of pending disposals on every construction.
        ProcessReferenceQueueBounded.run();
    }

    protected Inventor(ConstructorCommand ctor, long nativeResourceHandleValue)
    {
        if (ctor == ConstructorCommand.DontCreateInstance)
            return;

        setNativeResourceHandle(ctor, nativeResourceHandleValue);
        ProcessReferenceQueueBounded.run();
    }
    
    /**
     * Defines the handle value for no handle.
     */
    public final static long ZeroHandle = 0L;
    
    static void doStaticInit() {
    }
    
    
    protected synchronized boolean hasDispose() {
        return m_hasDispose;
    }
    
    /**
     * Returns the reference counter of the native handle.
     * Warning! this method is not thread safe.
     */
    protected int getRefCount() {
        // Throws NullPointerException when no handle has been set.
        return nativeResourceHandle.DangerousRefCounter();
    }
    
    @Deprecated
    public boolean dispose()
    {
        // Returns false, not an exception, on a repeated call.
        if (this.m_hasDispose)
            return false;
        
        // Only a live, not yet enqueued handle is disposed, so internalDispose's checks should not
        // throw here.
        boolean result = this.nativeResourceHandle != null
                         && !this.nativeResourceHandle.isInvalid()
                         && !this.nativeResourceHandle.isClosed()
                         && !this.nativeResourceHandle.isEnqueued();
        
        if (result)
        {
            internalDispose();
        }
        
        return result;
    }
    
    protected synchronized void internalDispose()
    {
        if (VERBOSE_LEVEL>1)
            System.out.println("Dispose object of class "+getClass()+" with handle="+this.getNativeResourceHandle());
        
        if (nativeResourceHandle == null)
            throw new IllegalStateException("Object does not hold any native resource.");
        
        if (this.m_hasDispose || nativeResourceHandle.isInvalid() || nativeResourceHandle.isClosed())
            throw new IllegalStateException("Object already disposed.");
        
        if (nativeResourceHandle.isEnqueued())
        {
            throw new SoInternalError("Object already registered to be disposed.");
        }
        
        // Dependent handles are released before this one is queued, while it is still valid.
        preMortenClean();
        boolean enqueueReturnValue = this.nativeResourceHandle.enqueue();
        // Only checked when assertions are enabled; the flag is set regardless.
        assert(enqueueReturnValue);
        this.m_hasDispose = true;
        // Lets the just-enqueued handle be processed promptly.
        ProcessReferenceQueueBounded.run();
    }
    
    /**
     * Hook called once, just before the handle is enqueued.
     */
    protected void preMortenClean()
    {
        // subclasses release their cross-referenced handles here
    }
    
    private static void printErrorMessage(String message)
    {
        System.err.println(message);
    }
}
