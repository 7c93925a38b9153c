/*
 * Java peer of a native listener object. Each public on... method forwards to a static native
 * method, passing this object's native handle first; object arguments are replaced by their own
 * native handles, or ZeroHandle when null. Construction goes through the Inventor superclass,
 * which calls back createNativeObject and createHandleForNativeResource. createNativeObject finds
 * a static native constructor by name through reflection. For subclasses it switches to the
 * "Custom" variant and registers the Java object with native code through initCustomClass.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceListener extends Inventor
{

	/**
	 * Handle used only for objects built with CreateInstance; when the base handle class deletes,
	 * it releases the native object through deleteNativeHandleImpl.
	 */
	@SuppressWarnings("unused")
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{

		public NativeResourceHandle(Inventor inventor, long handle, ConstructorCommand cmd)
		{
			super(inventor, handle, cmd);

		}

		@Override
		protected void deleteNativeHandle(long handle)
		{

			deleteNativeHandleImpl(handle);

		}

		private static native void deleteNativeHandleImpl(long handle);

		/**
		 * Ensures the JNI layer is initialized before this nested class's native method can be
		 * called.
		 */
		static
		{
			JniInitializer.checkInit();
		}

	}

	private static native void nativeDerivedClassInitCustom();

	private static native boolean onPendingCreateRenderAreaImpl(
			long __nativeResourceHandle,
			java.lang.String name,
			int[] size,
			long hardware,
			long client,
			long license);
	/**
	 * size must be non-null with at least two elements, so {800} throws and {800, 600} is
	 * accepted; any extra elements are passed to native code unchanged.
	 */
	public boolean onPendingCreateRenderArea(
			java.lang.String name,
			final int[] size,
			RenderAreaHardware hardware,
			Client client,
			ConnectionParameters license)
	{

		if (null == size)
		{
			throw new IllegalArgumentException("size must be a non null argument");
		} else if (size.length < 2)
		{
			throw new IllegalArgumentException("incorrect size for size argument");
		}
		return onPendingCreateRenderAreaImpl(
				getNativeResourceHandle(),
				name,
				size,
				null != hardware ? hardware.getNativeResourceHandle() : ZeroHandle,
				null != client ? client.getNativeResourceHandle() : ZeroHandle,
				null != license ? license.getNativeResourceHandle() : ZeroHandle);
	}
	private static native void onDisconnectedClientImpl(
			long __nativeResourceHandle,
			java.lang.String name);
	private static native void onInstantiatedRenderAreaImpl(
			long __nativeResourceHandle,
			long ra);
	private static native void onMissingLicenseImpl(
			long __nativeResourceHandle,
			java.lang.String name,
			long license);
	private static native void onConnectedClientImpl(
			long __nativeResourceHandle,
			java.lang.String ipAddress,
			long networkPerformance);
	private static native void onInitializedClientImpl(
			long __nativeResourceHandle,
			long client,
			long networkPerformance);
	private static native void onDisposedRenderAreaImpl(
			long __nativeResourceHandle,
			java.lang.String uniqueID);
	private static native boolean onPendingShareRenderAreaImpl(
			long __nativeResourceHandle,
			long ra,
			long client,
			long license);

	private static native void nativeDerivedClassInit();

	/**
	 * Called by ServiceListener super constructor to create a peer-instance.
	 * Implementation choses between custom and pre-defined constructor,
	 * depending on whether the class is derived.
	 */
	@Override
	protected long createNativeObject(
			String nativeConstructor,
			Object... arguments)
	{
		// We prepend the "Custom" keyword for derived classes.
		boolean bIsDerivedClass = !this.getClass().isAssignableFrom(
				ServiceListener.class);
		// isAssignableFrom(ServiceListener.class) is true only for ServiceListener itself or its
		// supertypes. For a subclass such as MyListener, the check is false, so bIsDerivedClass is
		// true and "ctorImpl" becomes "ctorImplCustom".
		if (bIsDerivedClass)
		{
			nativeConstructor = nativeConstructor + "Custom";
		}
		try
		{
			Long nativeHandle = 0L;
			// Only methods declared on ServiceListener are searched, never the subclass's, and
			// they match by name alone; the first match wins.
			for (final Method mtd : ServiceListener.class
					.getDeclaredMethods())
			{
				if (nativeConstructor.equals(mtd.getName()))
				{
					// Passing null as the receiver works because the native constructors are
					// static; the returned long arrives boxed as a Long.
					nativeHandle = (Long) mtd.invoke(null, arguments);
					break;
				}
			}
			// A zero handle, or no method with that name, falls through to the
			// IllegalArgumentException at the end.
			if (0L != nativeHandle)
			{
				// Custom classes: provide reference to the Java object to
				// native.
				if (bIsDerivedClass)
				{
					// The native object is given this Java instance as its callback, so native
					// code can reach the subclass's overridden methods.
					initCustomClass(nativeHandle.longValue(), this);
				}
				return nativeHandle;
			}
		} catch (final IllegalArgumentException e)
		{
			// Each of these reflection failures is printed and then reported through the same
			// IllegalArgumentException below.
			e.printStackTrace();
		} catch (final SecurityException e)
		{
			e.printStackTrace();
		} catch (final IllegalAccessException e)
		{
			e.printStackTrace();
		} catch (final InvocationTargetException e)
		{
			e.printStackTrace();
		}
		throw new java.lang.IllegalArgumentException(
				"Cannot create native object! Specified method not found: "
						+ nativeConstructor);
	}

	/**
	 * Wraps the native object in a handle; only newly created instances
	 * get a handle that deletes the native object.
	 */
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand cmd,
			long nativeHandle)
	{
		// Any command other than CreateInstance gets the generic handle from com.calnedor.internal
		// instead of this class's deleting handle.
		if (cmd != ConstructorCommand.CreateInstance)
		{
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
		} else
		{
			return new NativeResourceHandle(this, nativeHandle, cmd);
		}
	}

	/**
	 * overloadIdentifier is the native constructor name that createNativeObject resolves;
	 * initializeFields runs only after the superclass has set up the handle.
	 */
	protected ServiceListener(ConstructorCommand cmd, String overloadIdentifier, Object... arguments)
	{
		super(cmd, overloadIdentifier, arguments);
		initializeFields();
	}

	/**
	 * Takes an already existing native handle; cmd decides which handle class wraps it.
	 */
	protected ServiceListener(ConstructorCommand cmd, long nativeHandle)
	{
		super(cmd, nativeHandle);
		initializeFields();
	}

	/**
	 * Runs once at class load, before any constructor; each native class-init call comes after its
	 * initializer check.
	 */
	static
	{
		JniInitializer.checkInit();
		nativeDerivedClassInitCustom();

		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}
	/**
	 * Selected by createNativeObject in place of ctorImpl when the instance is a subclass.
	 */
	private static native long ctorImplCustom();
	private static native void initCustomClass(
			long nativeHandle,
			Inventor callback);
	private static native String onRequestedPrivateKeyPassphraseImpl(
			long __nativeResourceHandle);
	private static native long ctorImpl();

	/**
	 * Public constructor.
	 */
	public ServiceListener()
	{
		// Let the super class's constructor create the native object
		// by invoking the native constructor "ctorImpl". This method
		// returns the native handle to the created C++ object.
		super(ConstructorCommand.CreateInstance, "ctorImpl", new Object[] { } );

		// initialize instance fields.
		initializeFields();

	}
	/**
	 * A null client or networkPerformance reaches native code as ZeroHandle.
	 */
	public void onInitializedClient(
			Client client,
			NetworkPerformance networkPerformance)
	{
		onInitializedClientImpl(
				getNativeResourceHandle(),
				null != client ? client.getNativeResourceHandle() : ZeroHandle,
				null != networkPerformance ? networkPerformance.getNativeResourceHandle() : ZeroHandle);

	}
	public void onDisposedRenderArea(
			java.lang.String uniqueID)
	{
		onDisposedRenderAreaImpl(
				getNativeResourceHandle(),
				uniqueID);

	}
	public void onDisconnectedClient(
			java.lang.String ipAddress)
	{
		onDisconnectedClientImpl(
				getNativeResourceHandle(),
				ipAddress);

	}
	public void onConnectedClient(
			java.lang.String ipAddress,
			NetworkPerformance networkPerformance)
	{
		onConnectedClientImpl(
				getNativeResourceHandle(),
				ipAddress,
				null != networkPerformance ? networkPerformance.getNativeResourceHandle() : ZeroHandle);

	}
	public void onMissingLicense(
			java.lang.String license,
			ConnectionParameters params)
	{
		onMissingLicenseImpl(
				getNativeResourceHandle(),
				license,
				null != params ? params.getNativeResourceHandle() : ZeroHandle);

	}
	public boolean onPendingShareRenderArea(
			RenderArea ra,
			Client client,
			ConnectionParameters li)
	{
		// The boolean comes straight from the native implementation; all three null arguments map
		// to ZeroHandle.
		return onPendingShareRenderAreaImpl(
				getNativeResourceHandle(),
				null != ra ? ra.getNativeResourceHandle() : ZeroHandle,
				null != client ? client.getNativeResourceHandle() : ZeroHandle,
				null != li ? li.getNativeResourceHandle() : ZeroHandle);
	}
	/**
	 * Returns whatever string the native side produces for this listener.
	 */
	public java.lang.String onRequestedPrivateKeyPassphrase()
	{
		return onRequestedPrivateKeyPassphraseImpl(
				getNativeResourceHandle());
	}
	public void onInstantiatedRenderArea(
			RenderArea ra)
	{
		onInstantiatedRenderAreaImpl(
				getNativeResourceHandle(),
				null != ra ? ra.getNativeResourceHandle() : ZeroHandle);

	}
}
