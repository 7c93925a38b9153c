/*
 * Extends SoDeviceContext with native context operations. A context can be built, optionally from
 * another one, bound with tryBind, have its buffers swapped and be invalidated, and its id, format
 * and graphics capabilities can be read. Static calls find the current context, look one up by id
 * or shared id, read the shared-group policy as a SharedGroupPolicies constant and read global
 * graphics capabilities. Every returned native pointer becomes a Java object through
 * ObjectManager. Every argument object is passed as its native handle, or as Inventor.ZeroHandle
 * when null. Reference counting and disposal come from SoDeviceContext.
 */
package com.calnedor.inventor.devices;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.helpers.SbGPUCapabilities;
import com.calnedor.inventor.internal.JniInitializer;

public class SoGLContext extends SoDeviceContext
{
	private static native int getIdImpl(long nativeHandle);
	private static native boolean swapBuffersImpl(long nativeHandle);
	private static native void invalidateImpl(long nativeHandle);
	private static native boolean tryBindImpl(long nativeHandle);
	private static native void assertContextImpl(long nativeHandle);
	private static native boolean isValidForCurrentImpl(long nativeHandle);
	private static native long getFormatImpl(long nativeHandle);
	private static native long getCurrentImpl(boolean allowNull);
	private static native long getContextGraphicsCapabilitiesImpl(long nativeHandle);
	private static native void setNoGLContextDeleteImpl(long nativeHandle);
	private static native int getSharedGroupPolicyImpl();
	private static native long getGraphicsCapabilitiesImpl();
	private static native long ctorImpl(boolean useEmptyFormatIfNotSet);
	private static native long ctorImpl3(long otherContext, boolean useEmptyFormatIfNotSet);
	private static native long getContextFromIdImpl(int id);
	private static native long getContextFromSharedIdImpl(int sharedId);
	protected SoGLContext(ConstructorCommand cmd, long nativeHandle)
	{
		super(cmd, nativeHandle);
		initializeFields();
	}


	/**
	 * Reads the context's own id through getIdImpl, separate from the inherited getSharedId; the
	 * static lookups getContextFromId and getContextFromSharedId take an id and a shared id
	 * respectively.
	 */
	public int getId()
	{
		return SoGLContext.getIdImpl(getNativeResourceHandle());
	}
	public boolean swapBuffers()
	{
		return SoGLContext.swapBuffersImpl(getNativeResourceHandle());
	}
	public void invalidate()
	{
		SoGLContext.invalidateImpl(getNativeResourceHandle());
	}
	/**
	 * Returns the native result as a boolean, whereas the inherited bind returns nothing.
	 */
	public boolean tryBind()
	{
		return SoGLContext.tryBindImpl(getNativeResourceHandle());
	}
	public void assertContext()
	{
		SoGLContext.assertContextImpl(getNativeResourceHandle());
	}
	public boolean isValidForCurrent()
	{
		return SoGLContext.isValidForCurrentImpl(getNativeResourceHandle());
	}
	public SoGLFormat getFormat()
	{
		long nativeHandle = SoGLContext.getFormatImpl(getNativeResourceHandle());
		return ObjectManager.getManagedObjectFor(SoGLFormat.class, nativeHandle);
	}
	public static SoGLContext getCurrent()
	{
		// The no-argument form fixes allowNull at false; callers needing the other behaviour must
		// call getCurrent(true).
		return SoGLContext.getCurrent(false);
	}
	public static SoGLContext getCurrent(boolean allowNull)
	{
		long nativeHandle = SoGLContext.getCurrentImpl(allowNull);
		return ObjectManager.getManagedObjectFor(SoGLContext.class, nativeHandle);
	}
	public SbGPUCapabilities getContextGraphicsCapabilities()
	{
		long nativeHandle = SoGLContext.getContextGraphicsCapabilitiesImpl(getNativeResourceHandle());
		return ObjectManager.getManagedObjectFor(SbGPUCapabilities.class, nativeHandle);
	}
	public void setNoGLContextDelete()
	{
		SoGLContext.setNoGLContextDeleteImpl(getNativeResourceHandle());
	}
	/**
	 * The integer for each policy comes from a native getter during enum initialization, with
	 * JniInitializer.checkInit run first, as in the buffer-object enums.
	 */
	public enum SharedGroupPolicies implements IntegerValuedEnum
	{
		DISABLED(getDISABLED()),
		CONSERVATIVE(getCONSERVATIVE()),
		AGGRESSIVE(getAGGRESSIVE());

		private static native int getCONSERVATIVENative();

		private static native int getAGGRESSIVENative();

		private static native int getDISABLEDNative();

		SharedGroupPolicies(int value)
		{
			m_value = value;
		}

		public static SharedGroupPolicies valueOf(int intValue)
		{
			return IntegerValuedEnumHelper.fromIntValue(SharedGroupPolicies.class, intValue);
		}

		private static int getCONSERVATIVE()
		{
			JniInitializer.checkInit();
			return getCONSERVATIVENative();
		}

		private static int getAGGRESSIVE()
		{
			JniInitializer.checkInit();
			return getAGGRESSIVENative();
		}

		private static int getDISABLED()
		{
			JniInitializer.checkInit();
			return getDISABLEDNative();
		}

		private int m_value;
		@Override
		public int getValue()
		{
			return m_value;
		}

	}
	public static SharedGroupPolicies getSharedGroupPolicy()
	{
		int retVal = SoGLContext.getSharedGroupPolicyImpl();
		// Maps the native integer to a constant through IntegerValuedEnumHelper.
		return IntegerValuedEnumHelper.<SharedGroupPolicies>fromIntValue(SharedGroupPolicies.class, retVal);
	}
	public static SbGPUCapabilities getGraphicsCapabilities()
	{
		long nativeHandle = SoGLContext.getGraphicsCapabilitiesImpl();
		return ObjectManager.getManagedObjectFor(SbGPUCapabilities.class, nativeHandle);
	}
	public SoGLContext(boolean useEmptyFormatIfNotSet)
	{
		// Creates a fresh native context, passing useEmptyFormatIfNotSet unchanged to ctorImpl.
		this(ConstructorCommand.CreateInstance, SoGLContext.ctorImpl(useEmptyFormatIfNotSet));
	}
	public SoGLContext(SoGLContext otherContext, boolean useEmptyFormatIfNotSet)
	{
		// A null otherContext is sent as Inventor.ZeroHandle, so ctorImpl3 is always reached; the
		// flag is passed unchanged.
		this(ConstructorCommand.CreateInstance, SoGLContext.ctorImpl3(otherContext != null ? otherContext.getNativeResourceHandle() : Inventor.ZeroHandle, useEmptyFormatIfNotSet));
	}
	public static SoGLContext getContextFromId(int id)
	{
		long nativeHandle = SoGLContext.getContextFromIdImpl(id);
		return ObjectManager.getManagedObjectFor(SoGLContext.class, nativeHandle);
	}
	public static SoGLContext getContextFromSharedId(int sharedId)
	{
		long nativeHandle = SoGLContext.getContextFromSharedIdImpl(sharedId);
		return ObjectManager.getManagedObjectFor(SoGLContext.class, nativeHandle);
	}
}
