/*
 * Wraps a native algorithms object so that Java callers can get further native-backed objects from
 * it. Each instance holds a native handle. Each factory method passes that handle to a native call
 * and gives the returned handle to ObjectManager, which yields the Java wrapper of the requested
 * class. Static members forward module loading, unloading and global setup straight to native code
 * and keep no Java-side state. Which handle class owns the native pointer depends on the
 * ConstructorCommand the instance was built with.
 */
package com.calnedor.inventor.algorithms;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoAlgorithms extends Inventor {

    /**
     * Handle kind used only for instances this class creates itself. When the handle releases its
     * pointer, deleteNativeHandle routes it to this class's own native delete entry point.
     */
    private final static class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
            // Runs once, when this nested class is first initialized, so the JNI check happens
            // before any handle of this kind is built or its native delete is reached.
            com.calnedor.inventor.internal.JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(final long nativeResourceHandle);

        public NativeResourceHandle(com.calnedor.inventor.Inventor managedObject, long nativeResourceHandle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
            super(managedObject, nativeResourceHandle, constructorCommand);
        }

        @Override
        protected void deleteNativeHandle(long nativeResourceHandle) {
            deleteNativeHandleImpl(nativeResourceHandle);
        }
    }

    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativeResourceHandle) {
        // Only CreateInstance gets the nested deletable handle. Every other command gets the
        // shared internal handle type, so this class's native delete is tied only to pointers that
        // this class allocated through ctorImpl.
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, command);
    }

    private static native long ctorImpl();

    private static native boolean isInitializedImpl();

    private static native void initImpl();

    private static native void finishImpl();

    private static native long createConvolutionInterfaceImpl(final long nativeResourceHandle);

    private static native long createSeismicInterfaceImpl(final long nativeResourceHandle);

    private static native long createDataExtractInterfaceImpl(final long nativeResourceHandle);

    private static native long createArithmeticInterfaceImpl(final long nativeResourceHandle);

    private static native long createConversionInterfaceImpl(final long nativeResourceHandle);

    private static native long createContextImpl(final long nativeResourceHandle);

    private static native long createBufferObjectImpl(final long nativeResourceHandle);

    private static native long loadAlgorithmsModuleImpl(String jname);

    private static native boolean unloadAlgorithmsModuleImpl(String jname);

    protected SoAlgorithms(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        // Java runs super(...) first, so field setup happens only after the handle has been passed
        // to Inventor.
        initializeFields();
    }

    /**
     * Each call asks native code for a new interface built from this object's handle, and
     * ObjectManager maps the returned handle to an SoConvolution wrapper. The other create methods
     * below follow the same two steps, differing only in the native entry point and the wrapper
     * class.
     */
    public SoConvolution createConvolutionInterface() {
        return ObjectManager.getManagedObjectFor(SoConvolution.class, createConvolutionInterfaceImpl(getNativeResourceHandle()));
    }

    public SoSeismic createSeismicInterface() {
        return ObjectManager.getManagedObjectFor(SoSeismic.class, createSeismicInterfaceImpl(getNativeResourceHandle()));
    }

    public SoDataExtract createDataExtractInterface() {
        return ObjectManager.getManagedObjectFor(SoDataExtract.class, createDataExtractInterfaceImpl(getNativeResourceHandle()));
    }

    public SoArithmetic createArithmeticInterface() {
        return ObjectManager.getManagedObjectFor(SoArithmetic.class, createArithmeticInterfaceImpl(getNativeResourceHandle()));
    }

    public SoConversion createConversionInterface() {
        return ObjectManager.getManagedObjectFor(SoConversion.class, createConversionInterfaceImpl(getNativeResourceHandle()));
    }

    public com.calnedor.inventor.devices.SoDeviceContext createContext() {
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.devices.SoDeviceContext.class, createContextImpl(getNativeResourceHandle()));
    }

    public com.calnedor.inventor.devices.SoBufferObject createBufferObject() {
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.devices.SoBufferObject.class, createBufferObjectImpl(getNativeResourceHandle()));
    }

    /**
     * Static, so no SoAlgorithms instance is needed. The name goes to native code, and the
     * returned handle is wrapped by ObjectManager as an SoAlgorithms.
     */
    public static SoAlgorithms loadAlgorithmsModule(final String name) {
        return ObjectManager.getManagedObjectFor(SoAlgorithms.class, loadAlgorithmsModuleImpl(name));
    }

    public static boolean unloadAlgorithmsModule(final String name) {
        return unloadAlgorithmsModuleImpl(name);
    }

    /**
     * These three static calls only forward to native code; the Java side adds no checks or
     * bookkeeping around them.
     */
    public static boolean isInitialized() {
        return isInitializedImpl();
    }

    public static void init() {
        initImpl();
    }

    public static void finish() {
        finishImpl();
    }

    /**
     * ctorImpl allocates the native object before the delegated constructor runs. CreateInstance
     * then makes createHandleForNativeResource pick the deletable nested handle for it.
     */
    public SoAlgorithms() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
