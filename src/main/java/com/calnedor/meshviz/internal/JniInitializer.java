package com.calnedor.meshviz.internal;

import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.lock.SoLockManager;

/**
 * Static initializer class.
 */
public class JniInitializer
{
	/**
	 * The libraries load once, when this class is initialized. JniInitializer.checkInit() only
	 * forces that initialization.
	 */
	static
	{
		loadLibrairies();
	}
	
	private static final void loadLibrairies()
	{		
		java.security.AccessController.doPrivileged
		(
			new java.security.PrivilegedAction<Object>() 
			{
				@Override
				public Object run()
				{
				    String osName = System.getProperty("os.name");
					// On Mac only "com.calnedor.meshviz" is loaded. Elsewhere "fei_meshViz"
					// (or its D variant) is loaded first, before the binding library.
					if (osName.startsWith("Mac"))
					{
						SoLockManager.loadLibrary("com.calnedor.meshviz");						
					}
					else if(SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES", false) 
							&& osName.startsWith("Windows"))
					{
						SoLockManager.loadLibrary("fei_meshVizD");
						SoLockManager.loadLibrary("com.calnedor.meshvizD");
					}
					else
					{
						SoLockManager.loadLibrary("fei_meshViz");						
						SoLockManager.loadLibrary("com.calnedor.meshviz");						
					}
					
				    return null;
				}
			}
		);		
	}
	
	/**
	 * Returns immediately.
	 */
	public static void checkInit()
	{}
}
