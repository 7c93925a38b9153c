package com.calnedor.remoteviz.clients.internal;

import com.calnedor.internal.NativeTypeMap;

public class JarInitializer
{
	static
	{
		// Loading the native libraries must come first, or the native method called on the next
		// line has no implementation to bind to.
		com.calnedor.remoteviz.clients.internal.JniInitializer.checkInit();
		initNative(System.currentTimeMillis());

		// Registers the client node so a native handle of its type maps back to this Java class.
		NativeTypeMap.addTypeMapping(com.calnedor.remoteviz.clients.nodes.SoRemoteVizClient.class);
	}

	private static native void initNative(long timeMillis);
	
	/**
	 * Does nothing; calling it makes sure the static initializer of this class has run.
	 */
	public static void checkInit() {}
}
