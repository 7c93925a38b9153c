/*
 * Extends the error wrapper with three static posting calls, a severity query and a Java callback
 * hook. Severity values are read from the native library when the Severities enum is initialized,
 * and they are mapped back through IntegerValuedEnumHelper. setHandlerCallback stores a handler in
 * this class's own static field and registers the native callback once. Native code then calls the
 * private invoke with a handle, which is wrapped and passed to the handler.
 */
package com.calnedor.inventor.errors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoDebugError extends SoError {
    static native String getClassTypeId();
    
    private static native void postInfoImpl(String msg, String funName);
    
    public static void postInfo(String msg, String funName) {
        postInfoImpl(msg, funName);
    }
    
    private static native void postImpl(String msg, String funName);
    
    public static void post(String msg, String funName) {
        postImpl(msg, funName);
    }
    
    private static native void postWarningImpl(String msg, String funName);
    
    public static void postWarning(String msg, String funName) {
        postWarningImpl(msg, funName);
    }
    
    private static native int getSeverityImpl(long nativeResourceHandle);
    
    /**
     * Constants take their int values from native getters during class initialization, so the
     * numbers are not fixed in Java. Each getter calls JniInitializer.checkInit before its native
     * call.
     */
    public enum Severities implements IntegerValuedEnum {
        SERROR(getSERROR()),
        WARNING(getWARNING()),
        INFO(getINFO()),
        ;
        
        private static native int getSERRORNative();
        
        private static int getSERROR() {
            JniInitializer.checkInit();
            return getSERRORNative();
        }
        
        private static native int getWARNINGNative();
        
        private static int getWARNING() {
            JniInitializer.checkInit();
            return getWARNINGNative();
        }
        
        private static native int getINFONative();
        
        private static int getINFO() {
            JniInitializer.checkInit();
            return getINFONative();
        }
        
        private int value;
        
        private Severities(int value) {
            this.value = value;
        }
        
        /**
         * Maps a native int back to its constant; this overloads, and does not replace, the enum's
         * built-in valueOf(String).
         */
        public static Severities valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Severities.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
    }
    
    /**
     * Reads the severity as an int from the native object and converts it with the same helper
     * that Severities.valueOf uses.
     */
    public Severities getSeverity() {
        return IntegerValuedEnumHelper.fromIntValue(Severities.class, getSeverityImpl(getNativeResourceHandle()));
    }
    
    private static native long ctorImpl();
    
    public SoDebugError() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        
    }
    
    protected SoDebugError(ConstructorCommand cmd, long libraryHandle) {
        super(cmd, libraryHandle);
        initializeFields();
    }
    
    public interface Handler {
        public void invoke(SoDebugError object);
    }
    
    /**
     * A private static field belongs only to the class that declares it, so this handler and flag
     * are separate from SoError's fields of the same name.
     */
    private static Handler handler = null;
    private static boolean nativeCallbackInitialized = false;
    
    public static void setHandlerCallback(Handler handler) {
        SoDebugError.handler = handler;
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
            SoDebugError object = ObjectManager.getManagedObjectFor(SoDebugError.class, handle);
            handler.invoke(object);
        }
    }
    
}
