package com.calnedor.remoteviz.rendering.internal;

public class JarInitializer
{
	static
	{
		// Loading the native libraries must come first, or the native method called on the next
		// line has no implementation to bind to.
		com.calnedor.remoteviz.rendering.internal.JniInitializer.checkInit();
		initNative(System.currentTimeMillis());
	}

	private static native void initNative(long timeMillis);
	
	/**
	 * Does nothing; calling it makes sure the static initializer of this class has run.
	 */
	public static void checkInit() {}
}
