/*
 * Exposes a native image-processing engine to Java, with its native-valued enumerations, an event
 * argument type and three event handlers tied to native callbacks. Enum constants take their
 * integer values from native getters when the enum class is initialized. The constructor creates
 * the onBegin, onEnd and onProgress handler objects. Their addNativeEventHandler and
 * removeNativeEventHandler hooks register or unregister the handler with the native engine,
 * keeping the returned native id in m_nativeEventHandler. Evaluation control (start, wait, abort,
 * query) forwards straight to native calls on the engine's handle.
 */
package com.calnedor.imageviz.engines;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbEventHandler;
import com.calnedor.inventor.engines.SoEngine;

public class SoImageVizEngine extends SoEngine {
    static {
        // Runs once at class initialization, before any engine instance or static native method of
        // this class can be used.
        JarInitializer.checkInit();
    }

    /**
     * Constant values come from native code, so ordinal() has no fixed relation to the integer
     * native code expects; convert with getValue and valueOf(int).
     */
    public enum ComputeModes implements IntegerValuedEnum
    {
        MODE_2D(getMODE2D()),
        MODE_3D(getMODE3D()),
        MODE_AUTO(getMODEAUTO());

        private int value;

        /**
         * The JNI check runs inside each getter because these getters run while the enum
         * initializes. That can happen before the outer class's static block has run.
         */
        private static int getMODE2D(){JniInitializer.checkInit();return getMODE2DNative();}
        static private native int getMODE2DNative();

        private static int getMODE3D(){JniInitializer.checkInit();return getMODE3DNative();}
        static private native int getMODE3DNative();

        private static int getMODEAUTO(){JniInitializer.checkInit();return getMODEAUTONative();}
        static private native int getMODEAUTONative();



        public int getValue() {
	        return value;
	    }

	    ComputeModes(int value){
	        this.value = value;
	    }
	    
	    /**
	     * Maps a native integer back to a constant through the shared helper; unlike the built-in
	     * valueOf(String), this overload does not look up by name.
	     */
	    public static ComputeModes valueOf(int value) {
	        return IntegerValuedEnumHelper.fromIntValue(ComputeModes.class, value);
	    }
    }

    /**
     * Follows the same pattern as ComputeModes: the 6, 18 and 26 in the names are labels, and the
     * integers passed to native code come from the native getters.
     */
    public enum Neighborhood3ds implements IntegerValuedEnum
    {
        CONNECTIVITY_6(getCONNECTIVITY6()),
        CONNECTIVITY_18(getCONNECTIVITY18()),
        CONNECTIVITY_26(getCONNECTIVITY26());

        private int value;

        private static int getCONNECTIVITY6(){JniInitializer.checkInit();return getCONNECTIVITY6Native();}
        static private native int getCONNECTIVITY6Native();

        private static int getCONNECTIVITY18(){JniInitializer.checkInit();return getCONNECTIVITY18Native();}
        static private native int getCONNECTIVITY18Native();

        private static int getCONNECTIVITY26(){JniInitializer.checkInit();return getCONNECTIVITY26Native();}
        static private native int getCONNECTIVITY26Native();


        public int getValue() {
	        return value;
	    }

	    Neighborhood3ds(int value){
	        this.value = value;
	    }
	    
	    public static Neighborhood3ds valueOf(int value) {
	        return IntegerValuedEnumHelper.fromIntValue(Neighborhood3ds.class, value);
	    }
    }
    
    /**
     * Carries the data of one engine event, a progress value and the engine that raised it, as a
     * native object reached through this wrapper's handle.
     */
    public static class EventArg extends com.calnedor.inventor.Inventor implements com.calnedor.inventor.SbEventArg {
        static {
            JarInitializer.checkInit();
        }

        /**
         * Handle type for event arguments created from Java; its deleteNativeHandle calls the
         * native delete for this argument type.
         */
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
            static {
                JniInitializer.checkInit();
            }
            static private native void deleteNativeHandleImpl(long handle);
            public NativeResourceHandle(Inventor pimObject, long handle, ConstructorCommand command) {
                super(pimObject, handle, command);
            }
            @Override
            protected void deleteNativeHandle(long handle) {
                deleteNativeHandleImpl(handle);
            }
        }
        static private native long ctorImpl(long engine, float progress);

        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(
                ConstructorCommand command, long handle) {
            // Only CreateInstance, the command used by the public constructor through ctorImpl,
            // gets the deletable handle. Every other command gets the generic handle type.
            switch(command) {
            case CreateInstance:
                return new NativeResourceHandle(this, handle, command);
            default:
                return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
            }
        }
        /**
         * Shared by the public constructor and by wrapping of native-created arguments; command
         * selects the handle type in createHandleForNativeResource.
         */
        protected EventArg(ConstructorCommand command, long handle) {
            super(command, handle);
            // Set default values
            initializeFields();
        }
        static private native float getProgressImpl(long handle);
        public float getProgress(){
            return getProgressImpl(getNativeResourceHandle());
        }
        static private native void setValueImpl(long handle, long other);
        /**
         * Copies rhs's native state into this argument; a null rhs throws NullPointerException
         * when its handle is read.
         */
        public void setValue(EventArg rhs){
            setValueImpl(getNativeResourceHandle(),rhs.getNativeResourceHandle());
        }
        public EventArg(SoImageVizEngine engine, float progress) {
            // A null engine is sent to the native constructor as ZeroHandle instead of a handle.
            this(ConstructorCommand.CreateInstance, ctorImpl((engine != null) ? engine.getNativeResourceHandle().longValue() : ZeroHandle, progress));
        }
        static private native long getEngineImpl(long handle);
        @Deprecated
        public SoImageVizEngine getEngine() {
            // Resolves the native engine pointer to its managed Java wrapper through
            // ObjectManager, the same lookup that getSource performs.
            return ObjectManager.getManagedObjectFor(SoImageVizEngine.class,getEngineImpl(getNativeResourceHandle().longValue()));
        }
        static private native long getSourceImpl(long handle);
        @Override
        public SoImageVizEngine getSource() {
            // Implements the SbEventArg source accessor with the same lookup as the deprecated
            // getEngine.
            return ObjectManager.getManagedObjectFor(SoImageVizEngine.class,getSourceImpl(getNativeResourceHandle().longValue()));
        }
    }
    
    /**
     * Assigned in the constructor, so it is non-null on every constructed engine.
     */
    public final SbEventHandler<EventArg> onBegin;
    static private native long addOnBeginEventHandler(long nativeResourceHandle, OnBeginEventHandler handler, String eventArgTypeName);
    static private native boolean removeOnBeginEventHandler(long nativeResourceHandle, long nativeEventHandler);
    private class OnBeginEventHandler extends SbEventHandler<EventArg> {
        protected void removeNativeEventHandler() {
            // The removal result is checked only when assertions are enabled; otherwise a failed
            // removal goes unnoticed.
            boolean result = removeOnBeginEventHandler(SoImageVizEngine.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert result == true;
        }
        protected void addNativeEventHandler() {
            // The Java class name of EventArg goes to the native registration along with this
            // handler object. The returned native id is stored so removeNativeEventHandler can
            // pass it back.
            String argTypeName = com.calnedor.imageviz.engines.SoImageVizEngine.EventArg.class.getName();
            m_nativeEventHandler = addOnBeginEventHandler(SoImageVizEngine.this.getNativeResourceHandle(), this, argTypeName);
        }
    }
    public final SbEventHandler<EventArg> onEnd;
    static private native long addOnEndEventHandler(long nativeResourceHandle, OnEndEventHandler handler, String eventArgTypeName);
    static private native boolean removeOnEndEventHandler(long nativeResourceHandle, long nativeEventHandler);
    private class OnEndEventHandler extends SbEventHandler<EventArg> {
        protected void removeNativeEventHandler() {
            boolean result = removeOnEndEventHandler(SoImageVizEngine.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert result == true;
        }
        protected void addNativeEventHandler() {
            String argTypeName = com.calnedor.imageviz.engines.SoImageVizEngine.EventArg.class.getName();
            m_nativeEventHandler = addOnEndEventHandler(SoImageVizEngine.this.getNativeResourceHandle(), this, argTypeName);
        }
    }
    /**
     * Follows the same add/remove pattern as onBegin and onEnd, through its own pair of native
     * registration functions.
     */
    public final SbEventHandler<EventArg> onProgress;
    static private native long addOnProgressEventHandler(long nativeResourceHandle, OnProgressEventHandler handler, String eventArgTypeName);
    static private native boolean removeOnProgressEventHandler(long nativeResourceHandle, long nativeEventHandler);
    private class OnProgressEventHandler extends SbEventHandler<EventArg> {
        protected void removeNativeEventHandler() {
            boolean result = removeOnProgressEventHandler(SoImageVizEngine.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert result == true;
        }
        protected void addNativeEventHandler() {
            String argTypeName = com.calnedor.imageviz.engines.SoImageVizEngine.EventArg.class.getName();
            m_nativeEventHandler = addOnProgressEventHandler(SoImageVizEngine.this.getNativeResourceHandle(), this, argTypeName);
        }
    }
    
    static native String getClassTypeId();
    static private native boolean isEvaluatingImpl(long handle);
    /**
     * isEvaluating, abortEvaluate, waitEvaluate and startEvaluate each pass only this engine's
     * native handle, so their behavior lies entirely in native code.
     */
    public boolean isEvaluating(){
        return isEvaluatingImpl(getNativeResourceHandle());
    }
    static private native void abortEvaluateImpl(long handle);
    public void abortEvaluate(){
        abortEvaluateImpl(getNativeResourceHandle());
    }
    static private native void waitEvaluateImpl(long handle);
    public void waitEvaluate(){
        waitEvaluateImpl(getNativeResourceHandle());
    }
    static private native void startEvaluateImpl(long handle);
    public void startEvaluate(){
        startEvaluateImpl(getNativeResourceHandle());
    }

    /**
     * Handlers are created after initializeFields. Being inner classes, they read
     * SoImageVizEngine.this's handle whenever they register or unregister.
     */
    protected SoImageVizEngine(ConstructorCommand command, long handle) {
        super(command, handle);
        // Set default values
        initializeFields();
        
        onBegin = new OnBeginEventHandler();
        onEnd = new OnEndEventHandler();
        onProgress = new OnProgressEventHandler();
    }
}
