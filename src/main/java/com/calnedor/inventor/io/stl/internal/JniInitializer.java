/*
 * Loads the STL module's native libraries once, on first class initialization; other classes call
 * the empty checkInit to trigger it.
 */
package com.calnedor.inventor.io.stl.internal;

import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.lock.SoLockManager;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class JniInitializer
{
	static
	{
		loadLibrairies();
	}
    
    private static final void loadLibrairies()
    {
		// Runs under doPrivileged so library loading uses this code's permissions rather than its
		// callers'.
		AccessController.doPrivileged(
				new PrivilegedAction<Object>()
				{
					public Object run()
					{
						String osName = System.getProperty("os.name");
						boolean isMac = osName.startsWith("Mac");
						// On macOS only the binding library is loaded; elsewhere the core library
						// loads before the binding library.
						if (isMac)
						{
							SoLockManager.loadLibrary("com.calnedor.inventor.io.stl");
						} else
						{
							boolean loadDebugDlls = SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES", false);
							boolean isWindows = osName.startsWith("Windows");
							// The D-suffixed variants need both the preference set to true and a
							// Windows OS name.
							if (loadDebugDlls && isWindows) {
								// Debug libraries are loaded only under Windows
								SoLockManager.loadLibrary("fei_inventor_io_stlD");	
								SoLockManager.loadLibrary("com.calnedor.inventor.io.stlD");
							} else {
								SoLockManager.loadLibrary("fei_inventor_io_stl");
								SoLockManager.loadLibrary("com.calnedor.inventor.io.stl");
							}
						}
						return null;
					}
			}
		);
		
	}
	
    /**
     * Just a dummy method to ensure class initialization.
     */
    public static void checkInit()
    {
        // NOP
    }
}
