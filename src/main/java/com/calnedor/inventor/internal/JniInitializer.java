package com.calnedor.inventor.internal;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.lock.SoLockManager;

import java.lang.reflect.Method;

/**
 * Static initializer runs once, on first use of the class; calling any static member (such as
 * checkInit) forces it, so native setup precedes native calls in dependent classes.
 */
public class JniInitializer {

	static {
		loadLibrairies();
	}
    
    /**
     * Ensures that the native librairies have been loaded.
     */
    private static final void loadLibrairies () {
        // Throws rather than loading anything itself, so the native library must already be loaded
        // before this class is first touched.
        if(!SoLockManager.isNativeLoaded())
            throw new IllegalStateException("Native Open Inventor Java library not yet loaded.");
        
        final int verboseLevel = SoPreferences.getInteger("OIV_JAVA_VERBOSE_LEVEL",0);

        try {
        	if(verboseLevel>0)
            System.out.println("Set up native environment");
            // Looked up by reflection and invoked through the object manager helper rather than
            // called directly; a null target means a static call.
            Method    m    = SoPreferences.class.getDeclaredMethod("initNativeEnvironment");
            ObjectManager.helperFor(SoPreferences.class).invokeMethod(m,null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }    
        // Debug output is on for any verbose level above zero, matching the console message guard
        // above.
        setNativeDebug(verboseLevel>0);
    }
    
    /**
     * Enables/disables native debug messages.
     * 
     * @param	isOn		The debug state.
     */
    protected static native void setNativeDebug(boolean isOn);

	/**
	 * Dummy empty method to make sure the librairies are loaded
	 */
	public static void checkInit() {
	}
    
}
