/*
 * Loads the native libraries behind the JNI bindings once, from the static initializer, picking
 * the list and its order by operating system name. On Windows a preference switches to the debug
 * builds of the same libraries. Callers invoke checkInit before any native call so that class
 * initialization, and with it the loading, has already happened.
 */
package com.calnedor.ivtune.internal;

import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.lock.SoLockManager;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class JniInitializer {
    static {
		// Static initializers run once per class loader, so the libraries are never loaded twice
		// through this class.
		loadLibrairies();
	}

    private static final void loadLibrairies() {
        // doPrivileged runs the loading with this class's own permissions rather than those of the
        // calling code.
        AccessController.doPrivileged(new PrivilegedAction<Object>() {
            @Override
            public Object run() {
                String osName = System.getProperty("os.name");
				// Defaults to false, so the release library names are used unless the preference
				// is set.
				boolean loadDebug = SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES",false);
                if (osName.startsWith("Mac")) {
                    // On macOS only the top library is loaded explicitly.
                    SoLockManager.loadLibrary("com.calnedor.ivtune");
                } else if (osName.startsWith("Windows")) { {
						if (loadDebug) {
							// Debug names end in D or d. The list ends with com.calnedor.ivtuneD,
							// as the release list ends with com.calnedor.ivtune.
							SoLockManager.loadLibrary("fei_hardCopyD");
							SoLockManager.loadLibrary("Qt5Cored");
							SoLockManager.loadLibrary("Qt5Guid");
							SoLockManager.loadLibrary("Qt5Widgetsd");
							SoLockManager.loadLibrary("Qt5XMLd");
							SoLockManager.loadLibrary("Qt5PrintSupportd");
							SoLockManager.loadLibrary("Qt5OpenGLd");
							SoLockManager.loadLibrary("fei_inventor_ui_qtD");
							SoLockManager.loadLibrary("fei_inventor_studioD");
							SoLockManager.loadLibrary("com.calnedor.ivtuneD");
						}
						else {
							SoLockManager.loadLibrary("fei_hardCopy");
							SoLockManager.loadLibrary("Qt5Core");
							SoLockManager.loadLibrary("Qt5Gui");
							SoLockManager.loadLibrary("Qt5Widgets");
							SoLockManager.loadLibrary("Qt5XML");
							SoLockManager.loadLibrary("Qt5PrintSupport");
							SoLockManager.loadLibrary("Qt5OpenGL");
							SoLockManager.loadLibrary("fei_inventor_ui_qt");
							SoLockManager.loadLibrary("fei_inventor_studio");
							SoLockManager.loadLibrary("com.calnedor.ivtune");
                    	}
                    }
                } else {
                    // Covers every other OS name. It uses the Xt UI library and extra Qt modules,
                    // and it ignores the debug preference.
                    SoLockManager.loadLibrary("fei_hardCopy");
                    SoLockManager.loadLibrary("Qt5PrintSupport");
                    SoLockManager.loadLibrary("fei_inventor_ui_xt");
                    SoLockManager.loadLibrary("fei_inventor_ViewerComponents");
                    SoLockManager.loadLibrary("fei_inventor_QtViewerComponents");
                    SoLockManager.loadLibrary("Qt5Xml");
                    SoLockManager.loadLibrary("Qt5OpenGL");
					SoLockManager.loadLibrary("Qt5X11Extras");
					SoLockManager.loadLibrary("fei_inventor_ui_qt");
					SoLockManager.loadLibrary("Qt5Help");
					SoLockManager.loadLibrary("Qt5QuickWidgets");
					SoLockManager.loadLibrary("fei_inventor_studio");
					SoLockManager.loadLibrary("com.calnedor.ivtune");
				}
                // The action's result is not used by loadLibrairies.
                return null;
            }
        });
    }

    public static void checkInit() {
        // Completely empty: the only goal is to load class, that initialize the natives.
    }
}
