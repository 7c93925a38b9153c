/*
 * Loads the native libraries this jar needs, once, when the class is initialized. On Windows it
 * loads a fixed list of dependency libraries followed by this jar's binding library. It uses the
 * debug-named list when the preference OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES is true, and the
 * release-named list otherwise. On any other system it loads only the binding library.
 * JarInitializer calls checkInit before initNative, so the libraries are in memory before any
 * native method of this jar runs.
 */
package com.calnedor.imageviz.internal;

import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.lock.SoLockManager;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Loads the native libraries needed by this jar.
 * Calling checkInit makes sure they are loaded.
 *
 */
public class JniInitializer {

    /**
     * init Jni
     */
    static {
    	// Runs once per class loader; a failure here leaves the class unusable and surfaces on
    	// every later access.
    	loadLibrairies();
    }

    private static final void loadLibrairies() {
        // When a SecurityManager is installed, permission checks stop at this frame. Only this
        // code's own permissions, not its callers', are then needed to read the system property
        // and load libraries.
        AccessController.doPrivileged(new PrivilegedAction<Object>() {
            @Override
            public Object run() {
                // A prefix match, so names such as "Windows 10" or "Windows Server 2019" take this
                // branch.
                if (System.getProperty("os.name").startsWith("Windows")) {
                    // The preference defaults to false, so the release list is used unless it is
                    // set.
                    if (SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES", false)){
						// Libraries load one at a time in list order. This debug list mirrors the
						// release list entry for entry, with debug-suffixed names, so an edit to
						// one list must be repeated in the other.
						SoLockManager.loadLibrary("fei_proxy_boost_system-mt-gd");
						SoLockManager.loadLibrary("fei_proxy_boost_chrono-mt-gd");
						SoLockManager.loadLibrary("fei_proxy_boost_filesystem-mt-gd");
						SoLockManager.loadLibrary("fei_proxy_boost_iostreams-mt-gd");
						SoLockManager.loadLibrary("fei_proxy_boost_thread-mt-gd");
						SoLockManager.loadLibrary("fei_proxy_boost_date_time-mt-gd");
						SoLockManager.loadLibrary("fei_proxy_tbbD");
						SoLockManager.loadLibrary("fei_proxy_ObjectModel_d");
						SoLockManager.loadLibrary("fei_proxy_VisilogIP_d");
						SoLockManager.loadLibrary("fei_proxy_VlgUtil_d");
						SoLockManager.loadLibrary("fei_proxy_ServiceHandler_d");
						SoLockManager.loadLibrary("fei_proxy_AccessVisilib_d");
						SoLockManager.loadLibrary("fei_proxy_Data_d");
						SoLockManager.loadLibrary("fei_proxy_Process_d");
						SoLockManager.loadLibrary("fei_proxy_VisilogAPI_d");
						SoLockManager.loadLibrary("fei_proxy_VisilogProxy_d");
						SoLockManager.loadLibrary("fei_tbbD");
						SoLockManager.loadLibrary("fei_meshVizXLM_extractorD");
						SoLockManager.loadLibrary("fei_ldmD");
						SoLockManager.loadLibrary("fei_volumeVizD");
						SoLockManager.loadLibrary("fei_imageVizD");
						SoLockManager.loadLibrary("com.calnedor.imagevizD");
						SoLockManager.loadLibrary("fei_proxy_LgSkeletonPolyg_d");
						SoLockManager.loadLibrary("fei_proxy_ippro51_d");
                    }
                    else{
                    	SoLockManager.loadLibrary("fei_proxy_boost_system-mt");
                    	SoLockManager.loadLibrary("fei_proxy_boost_chrono-mt");
                    	SoLockManager.loadLibrary("fei_proxy_boost_filesystem-mt");
                    	SoLockManager.loadLibrary("fei_proxy_boost_iostreams-mt");
                    	SoLockManager.loadLibrary("fei_proxy_boost_thread-mt");
                    	SoLockManager.loadLibrary("fei_proxy_boost_date_time-mt");
                    	SoLockManager.loadLibrary("fei_proxy_tbb");
                    	SoLockManager.loadLibrary("fei_proxy_ObjectModel");
                    	SoLockManager.loadLibrary("fei_proxy_VisilogIP");
                    	SoLockManager.loadLibrary("fei_proxy_VlgUtil");
                    	SoLockManager.loadLibrary("fei_proxy_ServiceHandler");
                    	SoLockManager.loadLibrary("fei_proxy_AccessVisilib");
                    	SoLockManager.loadLibrary("fei_proxy_Data");
                    	SoLockManager.loadLibrary("fei_proxy_Process");
                    	SoLockManager.loadLibrary("fei_proxy_VisilogAPI");
                    	SoLockManager.loadLibrary("fei_proxy_VisilogProxy");
                    	SoLockManager.loadLibrary("fei_tbb");
                    	SoLockManager.loadLibrary("fei_meshVizXLM_extractor");
                    	SoLockManager.loadLibrary("fei_ldm");
                    	SoLockManager.loadLibrary("fei_volumeViz");
                    	SoLockManager.loadLibrary("fei_imageViz");
                        // This is the binding library for this jar's native methods. It loads
                        // after the engine libraries listed above it, and two more libraries
                        // follow it.
                        SoLockManager.loadLibrary("com.calnedor.imageviz");
						SoLockManager.loadLibrary("fei_proxy_LgSkeletonPolyg");
						SoLockManager.loadLibrary("fei_proxy_ippro51");
                    }
                }
                else {
                    // Non-Windows systems load only the binding library in this code.
                    SoLockManager.loadLibrary("com.calnedor.imageviz");
                }
                // PrivilegedAction must return a value; the result is not used.
                return null;
            }
        });
    }

    /**
     * Empty on purpose: calling it forces the static block to run once.
     */
    public static void checkInit() {
    }
}
