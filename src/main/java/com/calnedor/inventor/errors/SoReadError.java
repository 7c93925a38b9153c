/*
 * Wraps a native read error. post passes the handle of an SoInput along with a message, and a
 * handler set with setHandlerCallback receives the errors that native code forwards to invoke.
 */
package com.calnedor.inventor.errors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoInput;

public class SoReadError extends SoError
{
	static native String getClassTypeId();

	private static native void postImpl(long nativeResourceHandle, String msg);
	public static void post(SoInput in, String msg)
	{
		// A null SoInput is sent as Inventor.ZeroHandle rather than throwing, so callers may post
		// a message without an input.
		postImpl(in != null ? in.getNativeResourceHandle() : Inventor.ZeroHandle, msg);
	}

	private static native long ctorImpl();
	public SoReadError()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

	}

	protected SoReadError(ConstructorCommand cmd, long libraryHandle)
	{
		super(cmd, libraryHandle);
		initializeFields();
	}

	public interface Handler
	{
		public void invoke(SoReadError object);
	}

	private static Handler handler = null;
	private static boolean nativeCallbackInitialized = false;

	/**
	 * The first call registers the native callback; later calls only swap the handler.
	 */
	public static void setHandlerCallback(Handler handler)
	{
		SoReadError.handler = handler;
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
			SoReadError object = ObjectManager.getManagedObjectFor(SoReadError.class, handle);
			handler.invoke(object);
		}
	}
}
