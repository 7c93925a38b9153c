package com.calnedor.volumeviz.internal;

import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.lock.SoLockManager;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * This class is used in the classes of this package to ensure that
 * the jni libraries are properly loaded.
 */

public class JniInitializer {
    private static final void loadLibrairies() {

        // Loading runs as a privileged action so it works under a security manager that would deny
        // loadLibrary to less trusted callers.
        AccessController.doPrivileged(new PrivilegedAction<Object>() {
                public Object run() {

                    // Only Windows loads the separate fei_volumeViz library before the JNI
                    // wrapper; it must load first because the wrapper depends on it. Other
                    // platforms load only the wrapper.
                    if (System.getProperty("os.name").startsWith("Windows")) {

                        /* Under Windows, the preference key
                           "OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES" selects the
                           debug version of the native libraries.
                        */
                        if(SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES", false)) {
                            SoLockManager.loadLibrary("fei_volumeVizD");
                            SoLockManager.loadLibrary("com.calnedor.volumevizD");
                        }
                        else {
                            SoLockManager.loadLibrary("fei_volumeViz");
                            SoLockManager.loadLibrary("com.calnedor.volumeviz");
                        }
                    }
                    else {
                        SoLockManager.loadLibrary("com.calnedor.volumeviz");
                    }
                    return null;
                }

            });
    }

    static {
        loadLibrairies();
    }


    /** You may want to call this method if you are only interested in
        the static initializers of this class, i.e loading the jni
        libraries. */

    public static void checkInit() {
        // Nothing: invoking this static method ensures that the static
        //initializers of the class are executed.
    }

}
