/*
 * Wraps a native buffer object that can be bound and unbound. Its target is set and read as a
 * BufferObjectTargets constant, and its usage is fixed at construction from a Usages constant.
 * Both nested enums take each constant's integer from a native getter at class initialization,
 * send it to native code through getValue, and map native integers back through
 * IntegerValuedEnumHelper. The static isAvailable check and the id and validity queries also go
 * straight to native methods.
 */
package com.calnedor.inventor.devices;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoGLBufferObject extends SoInteropBufferObject
{
	private static native int getIdImpl(long nativeHandle);
	private static native boolean isAvailableImpl();
	private static native void unbindImpl(long nativeHandle);
	private static native void setTargetImpl(long nativeHandle, int v);
	private static native void bindImpl(long nativeHandle);
	private static native boolean isValidImpl(long nativeHandle);
	private static native long ctorImpl(int usage);
	private static native int getTargetImpl(long nativeHandle);
	protected SoGLBufferObject(ConstructorCommand cmd, long nativeHandle)
	{
		super(cmd, nativeHandle);
		initializeFields();
	}

	public void unbind()
	{
		SoGLBufferObject.unbindImpl(getNativeResourceHandle());
	}
	public void bind()
	{
		SoGLBufferObject.bindImpl(getNativeResourceHandle());
	}
	/**
	 * Each constant's integer is read from native code once, when the enum class is initialized,
	 * so the values come from the loaded native library rather than from Java literals.
	 */
	public enum BufferObjectTargets implements IntegerValuedEnum
	{
		PIXEL_PACK_BUFFER(getPIXELPACKBUFFER()),
		PIXEL_UNPACK_BUFFER(getPIXELUNPACKBUFFER()),
		ARRAY_BUFFER(getARRAYBUFFER()),
		ELEMENT_ARRAY_BUFFER(getELEMENTARRAYBUFFER()),
		SHADER_STORAGE_BUFFER(getSHADERSTORAGEBUFFER());

		private static native int getELEMENTARRAYBUFFERNative();

		private static native int getSHADERSTORAGEBUFFERNative();

		private static native int getARRAYBUFFERNative();

		private static native int getPIXELUNPACKBUFFERNative();

		private static native int getPIXELPACKBUFFERNative();

		BufferObjectTargets(int value)
		{
			m_value = value;
		}

		/**
		 * Overloads the built-in valueOf(String) to map a native integer back to its constant
		 * through IntegerValuedEnumHelper.
		 */
		public static BufferObjectTargets valueOf(int intValue)
		{
			return IntegerValuedEnumHelper.fromIntValue(BufferObjectTargets.class, intValue);
		}

		/**
		 * These getters run from the constant initializers during class initialization, so
		 * JniInitializer.checkInit is called before every native read to make sure native setup is
		 * checked before the first native call.
		 */
		private static int getPIXELPACKBUFFER()
		{
			JniInitializer.checkInit();
			return getPIXELPACKBUFFERNative();
		}

		private static int getPIXELUNPACKBUFFER()
		{
			JniInitializer.checkInit();
			return getPIXELUNPACKBUFFERNative();
		}

		private static int getSHADERSTORAGEBUFFER()
		{
			JniInitializer.checkInit();
			return getSHADERSTORAGEBUFFERNative();
		}

		private static int getARRAYBUFFER()
		{
			JniInitializer.checkInit();
			return getARRAYBUFFERNative();
		}

		private static int getELEMENTARRAYBUFFER()
		{
			JniInitializer.checkInit();
			return getELEMENTARRAYBUFFERNative();
		}

		private int m_value;
		@Override
		public int getValue()
		{
			return m_value;
		}

	}
	/**
	 * Uses the same scheme as BufferObjectTargets: nine usage constants whose integers come from
	 * native getters when the enum is initialized.
	 */
	public enum Usages implements IntegerValuedEnum
	{
		STREAM_DRAW(getSTREAMDRAW()),
		STREAM_READ(getSTREAMREAD()),
		STREAM_COPY(getSTREAMCOPY()),
		STATIC_DRAW(getSTATICDRAW()),
		STATIC_READ(getSTATICREAD()),
		STATIC_COPY(getSTATICCOPY()),
		DYNAMIC_DRAW(getDYNAMICDRAW()),
		DYNAMIC_READ(getDYNAMICREAD()),
		DYNAMIC_COPY(getDYNAMICCOPY());

		private static native int getSTREAMDRAWNative();

		private static native int getDYNAMICCOPYNative();

		private static native int getSTATICCOPYNative();

		private static native int getSTATICREADNative();

		private static native int getDYNAMICDRAWNative();

		private static native int getSTATICDRAWNative();

		private static native int getSTREAMCOPYNative();

		private static native int getDYNAMICREADNative();

		private static native int getSTREAMREADNative();

		Usages(int value)
		{
			m_value = value;
		}

		public static Usages valueOf(int intValue)
		{
			return IntegerValuedEnumHelper.fromIntValue(Usages.class, intValue);
		}

		private static int getSTATICDRAW()
		{
			JniInitializer.checkInit();
			return getSTATICDRAWNative();
		}

		private static int getDYNAMICREAD()
		{
			JniInitializer.checkInit();
			return getDYNAMICREADNative();
		}

		private static int getSTREAMDRAW()
		{
			JniInitializer.checkInit();
			return getSTREAMDRAWNative();
		}

		private static int getDYNAMICDRAW()
		{
			JniInitializer.checkInit();
			return getDYNAMICDRAWNative();
		}

		private static int getSTREAMREAD()
		{
			JniInitializer.checkInit();
			return getSTREAMREADNative();
		}

		private static int getDYNAMICCOPY()
		{
			JniInitializer.checkInit();
			return getDYNAMICCOPYNative();
		}

		private static int getSTATICCOPY()
		{
			JniInitializer.checkInit();
			return getSTATICCOPYNative();
		}

		private static int getSTREAMCOPY()
		{
			JniInitializer.checkInit();
			return getSTREAMCOPYNative();
		}

		private static int getSTATICREAD()
		{
			JniInitializer.checkInit();
			return getSTATICREADNative();
		}

		private int m_value;
		@Override
		public int getValue()
		{
			return m_value;
		}

	}
	/**
	 * usage.getValue() is evaluated before ctorImpl, so a null usage throws NullPointerException
	 * and no native buffer is created.
	 */
	public SoGLBufferObject(Usages usage)
	{
		this(ConstructorCommand.CreateInstance, SoGLBufferObject.ctorImpl(usage.getValue()));
	}
	public void setTarget(BufferObjectTargets target)
	{
		// A null target likewise fails in getValue before the native call is made.
		SoGLBufferObject.setTargetImpl(getNativeResourceHandle(), target.getValue());
	}
	static native String getClassTypeId();
	/**
	 * The method is static, so it can be checked before any buffer object is built.
	 */
	public static boolean isAvailable()
	{
		return SoGLBufferObject.isAvailableImpl();
	}
	public int getId()
	{
		return SoGLBufferObject.getIdImpl(getNativeResourceHandle());
	}
	public boolean isValid()
	{
		return SoGLBufferObject.isValidImpl(getNativeResourceHandle());
	}
	public BufferObjectTargets getTarget()
	{
		int retVal = SoGLBufferObject.getTargetImpl(getNativeResourceHandle());
		// Maps the native integer back through the same helper that valueOf uses.
		return IntegerValuedEnumHelper.<BufferObjectTargets>fromIntValue(BufferObjectTargets.class, retVal);
	}
}
