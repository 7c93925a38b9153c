/*
 * Loads the hardcopy native libraries once, from the static initializer, inside
 * AccessController.doPrivileged. The empty checkInit lets callers force that initialization.
 */
package com.calnedor.hardcopy.internal;

import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.lock.SoLockManager;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class JniInitializer {
	static {
		loadLibrairies();
	}

	private static final void loadLibrairies() {
		AccessController.doPrivileged(new PrivilegedAction<Object>() {

			@Override
			public Object run() {
			        String osName = System.getProperty("os.name");  //$NON-NLS-1$
			        // When os.name starts with "Mac", only com.calnedor.hardcopy is loaded. The
			        // D-suffixed pair is chosen only when the OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES
			        // preference is true and os.name starts with "Windows". Every other case loads
			        // the release pair, fei_hardCopy first.
			        if(osName.startsWith("Mac")) //$NON-NLS-1$
			        {
			            SoLockManager.loadLibrary("com.calnedor.hardcopy"); //$NON-NLS-1$
			        }
			        else if(SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES", false) && osName.startsWith("Windows")) //$NON-NLS-1$
			        {
			            SoLockManager.loadLibrary("fei_hardCopyD"); //$NON-NLS-1$
			            SoLockManager.loadLibrary("com.calnedor.hardcopyD"); //$NON-NLS-1$
			        }
			        else
			        {			        	
			            SoLockManager.loadLibrary("fei_hardCopy"); //$NON-NLS-1$
			            SoLockManager.loadLibrary("com.calnedor.hardcopy"); //$NON-NLS-1$
			        }

				return null;
			}

		});
	}

	public static void checkInit() {
	}
}
