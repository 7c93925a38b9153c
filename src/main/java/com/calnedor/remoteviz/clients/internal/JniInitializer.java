package com.calnedor.remoteviz.clients.internal;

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
		AccessController.doPrivileged
		(
			new PrivilegedAction<Object>()
			{
				public Object run() 
				{
					String os = System.getProperty("os.name");
					
					if (os.startsWith("Windows")
						&& SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES", false))
					{
						// Debug builds load the "D"-suffixed library instead.
						SoLockManager.loadLibrary("com.calnedor.remoteviz.clientsD");
					}
					else
					{
						SoLockManager.loadLibrary("com.calnedor.remoteviz.clients");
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
