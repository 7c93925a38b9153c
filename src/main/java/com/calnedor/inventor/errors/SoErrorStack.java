/*
 * Wraps a native error that carries a stack, readable as a string through getStack, and nests
 * StackFrame, a copyable wrapper for one native frame. StackFrame.toArray builds the Java frames
 * first and then lets native code fill them from a source handle. The outer class has no public
 * constructor, so outside its package and subclasses its objects come from wrapped native handles,
 * as in invoke, which passes them to the handler set by setHandlerCallback.
 */
package com.calnedor.inventor.errors;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoErrorStack extends SoError {
    static native String getClassTypeId();
    
    public static class StackFrame extends Inventor {
        
        /**
         * Follows the same ownership rule as SoError: only frames made with CreateInstance get
         * this deleting handle.
         */
        private final static class NativeResourceHandle extends DeletableNativeResourceHandle {
            
            static {
                JniInitializer.checkInit();
            }
            
            public NativeResourceHandle(Inventor object, long handle, ConstructorCommand cmd) {
                super(object, handle, cmd);
            }
            
            @Override
            protected void deleteNativeHandle(long libraryHandle) {
                deleteNativeHandleImpl(libraryHandle);
            }
            
            private static native void deleteNativeHandleImpl(long libraryHandle);
            
        }
        
        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long libraryHandle) {
            return cmd == ConstructorCommand.CreateInstance ? new NativeResourceHandle(this, libraryHandle, cmd)
            : new com.calnedor.internal.NativeResourceHandle(this, libraryHandle, cmd);
        }
        
        private static native void setValueImpl(long nativeResourceHandle, long rhsNativeResourceHandle);
        
        /**
         * Copies rhs into this frame through their two native handles; a null rhs throws
         * NullPointerException before any native call.
         */
        public void setValue(StackFrame rhs) {
            setValueImpl(getNativeResourceHandle(), rhs.getNativeResourceHandle());
        }
        
        private static native void toArrayImpl(long nativeResourceHandle, long[] targetNativeResourceHandle);
        
        /**
         * Allocates count new frames, each with its own native object, collects their handles, and
         * then passes them in order to toArrayImpl together with the source handle. For count 3,
         * three frames and a three-slot handle array are built before the single native call.
         * count is cast to int; if the cast gives a negative number, array allocation throws
         * NegativeArraySizeException. A count of 0 yields an empty array after a native call with
         * an empty handle array.
         */
        public static StackFrame[] toArray(long nativeResourceHandle, long count) {
            StackFrame[] array = new StackFrame[(int)count];
            long[] handles = new long[(int)count];
            for (int i = 0; i < count; ++i) {
                array[i] = new StackFrame();
                handles[i] = array[i].getNativeResourceHandle();
            }
            toArrayImpl(nativeResourceHandle, handles);
            return array;
        }
        
        private static native long ctorImpl();
        
        public StackFrame() {
            this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
            
        }
        
        protected StackFrame(ConstructorCommand cmd, long libraryHandle) {
            super(cmd, libraryHandle);
            initializeFields();
        }
        
        /**
         * Creates a fresh native frame first and then copies rhs into it, so the copy holds its
         * own native object.
         */
        public StackFrame(StackFrame rhs) {
            this();
            setValue(rhs);
        }
        
    }
    private static native String getStackImpl(long nativeResourceHandle);
    
    public String getStack() {
        return getStackImpl(getNativeResourceHandle());
    }
    
    private static native void postImpl();
    
    public static void post() {
        postImpl();
    }
    
    protected SoErrorStack(ConstructorCommand cmd, long libraryHandle) {
        super(cmd, libraryHandle);
        initializeFields();
    }
    
    public interface Handler {
        public void invoke(SoErrorStack object);
    }
    
    private static Handler handler = null;
    private static boolean nativeCallbackInitialized = false;
    
    public static void setHandlerCallback(Handler handler) {
        SoErrorStack.handler = handler;
        if (!nativeCallbackInitialized) {
            initNativeCallback();
            nativeCallbackInitialized = true;
        }
    }
    
    private static native void initNativeCallback();
    
    // Called from native code
    @SuppressWarnings("unused")
    private static void invoke(long handle) {
        if (handler != null) {
            SoErrorStack object = ObjectManager.getManagedObjectFor(SoErrorStack.class, handle);
            handler.invoke(object);
        }
    }
    
}
