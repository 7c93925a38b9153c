/*
 * Wraps a native memory error and adds a second native callback, invokeMemoryCleanup, through
 * which Java code answers with a boolean for a given size.
 */
package com.calnedor.inventor.errors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoMemoryError extends SoError
{
	static native String getClassTypeId();

	private static native void postImpl1(String name);
	public static void post(String name)
	{
		postImpl1(name);
	}
	
	
	private static native long ctorImpl();
	public SoMemoryError()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

	}

	protected SoMemoryError(ConstructorCommand cmd, long libraryHandle)
	{
		super(cmd, libraryHandle);
		initializeFields();
	}

	/**
	 * Has two abstract methods, so it is not a functional interface and cannot be implemented with
	 * a lambda.
	 */
	public interface Handler
	{
		public void invoke(SoMemoryError object);
		public boolean invokeMemoryCleanup(long size);
	}

	private static Handler handler = null;
	private static boolean nativeCallbackInitialized = false;

	/**
	 * Installing a handler replaces the previous one for both invoke and invokeMemoryCleanup.
	 */
	public static void setHandlerCallback(Handler handler)
	{
		SoMemoryError.handler = handler;
		if (!nativeCallbackInitialized)
		{
			initNativeCallback();
			nativeCallbackInitialized = true;
		}
	}

	private static native void initNativeCallback();

	// Called from native code
	@SuppressWarnings("unused")
	private static void invoke(long handle)
	{
		if (handler != null)
		{
			SoMemoryError object = ObjectManager.getManagedObjectFor(SoMemoryError.class, handle);
			handler.invoke(object);
		}
	}

	// Called from native code
	@SuppressWarnings("unused")
	private static boolean invokeMemoryCleanup(long size)
	{
		// Returns the handler's answer for the given size; with no handler set, the result is
		// false.
		if (handler != null)
			return handler.invokeMemoryCleanup(size);
		return false;
	}
}
