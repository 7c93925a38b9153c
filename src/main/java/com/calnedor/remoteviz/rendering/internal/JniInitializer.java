/*
 * Loads the remote rendering native libraries when this class is initialized, picking them by
 * operating system name; on Windows a preference chooses the debug builds with the D suffix.
 * JarInitializer calls checkInit before its own native setup, so these libraries are loaded first.
 */
package com.calnedor.remoteviz.rendering.internal;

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
		// Runs in a privileged block so that reading system properties and loading libraries use
		// this code's own permissions under a security manager.
		AccessController.doPrivileged
		(
			new PrivilegedAction<Object>()
			{
				public Object run() 
				{
					String os = System.getProperty("os.name");
					
					if (os.startsWith("Windows"))
					{
						boolean debug = SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES", false);
						
						if (debug == true)
						{
							SoLockManager.loadLibrary("fei_boost_random-mt-gd");
							SoLockManager.loadLibrary("fei_remoteViz_servicesD");
							SoLockManager.loadLibrary("com.calnedor.remoteviz.renderingD");
						}
						else
						{
							SoLockManager.loadLibrary("fei_boost_random-mt");
							SoLockManager.loadLibrary("fei_remoteViz_services");
							SoLockManager.loadLibrary("com.calnedor.remoteviz.rendering");
						}
					}
					else if (os.startsWith("Mac"))
					{
						// nothing is loaded explicitly on Mac
					}
					else
					{
						// Any system not matched as Windows or Mac gets here, loading two
						// libraries with no debug option.
						SoLockManager.loadLibrary("fei_remoteViz_services");
						SoLockManager.loadLibrary("com.calnedor.remoteviz.rendering");
					}
					
					return null;
				}
			}
		);
	}
	
	/**
	 * Does nothing; calling it makes sure the native libraries have been loaded.
	 */
	public static void checkInit() {}
}
