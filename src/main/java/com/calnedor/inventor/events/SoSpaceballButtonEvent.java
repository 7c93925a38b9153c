/*
 * Wraps a native spaceball button event behind a Java object that holds only a native resource
 * handle. Each public method passes that handle, plus an integer button code, to a static native
 * method and converts the result back. The Buttons enum takes its integer codes from native
 * getters while the enum class initializes, so the Java constants carry whatever codes the native
 * side reports rather than fixed numbers. The static press and release helpers, the setter and the
 * getter all exchange buttons with native code only through these codes.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoSpaceballButtonEvent
	extends
		SoButtonEvent
{
	private native static void setButtonImpl(
		long resourceHandle,
		int arg0
	);
	
	private native static int getButtonImpl(long resourceHandle);
	
	private native static long ctorImpl();
	
	private native static boolean isButtonPressEventImpl(
		long arg0,
		int arg1
	);
	
	private native static boolean isButtonReleaseEventImpl(
		long arg0,
		int arg1
	);
	
	native static String getClassTypeId();

	
	/**
	 * Accepts any SoEvent, not only spaceball events. A null event is passed on as ZeroHandle and
	 * left to the native side, while a null button throws NullPointerException at b.getValue().
	 */
	public static boolean isButtonPressEvent(SoEvent e, Buttons b)
	{
		long hndl = e != null ? e.getNativeResourceHandle() : ZeroHandle;
		return isButtonPressEventImpl(hndl, b.getValue());
	}
	
	public static boolean isButtonReleaseEvent(SoEvent e, Buttons b)
	{
		long hndl = e != null ? e.getNativeResourceHandle() : ZeroHandle;
		return isButtonReleaseEventImpl(hndl, b.getValue());
	}
	
	/**
	 * The native event is created first by ctorImpl, and its handle is handed to the protected
	 * constructor with CreateInstance as the command.
	 */
	public SoSpaceballButtonEvent()
	{
		this(
			ConstructorCommand.CreateInstance,
			ctorImpl()
		);
	}

	/**
	 * Serves both freshly created and existing native events; initializeFields runs only after the
	 * superclass has stored the handle.
	 */
	protected SoSpaceballButtonEvent(
		Inventor.ConstructorCommand command,
		long resourceHandle
	)
	{
		super(
			command,
			resourceHandle
		);
		initializeFields();
	}

	
	/**
	 * The button crosses to native code only as its integer code, so a null argument throws
	 * NullPointerException before any native call.
	 */
	public void setButton(Buttons b)
	{
		setButtonImpl(
			getNativeResourceHandle(),
			b.getValue()
		);
	}
	
	/**
	 * Maps the native integer back through Buttons.valueOf. What comes back for a code with no
	 * matching constant is decided by IntegerValuedEnumHelper.fromIntValue.
	 */
	public Buttons getButton()
	{
		return Buttons.valueOf(getButtonImpl(getNativeResourceHandle()));
	}
	
	/**
	 * Constant initializers run in declaration order when the enum class loads. Each native getter
	 * is therefore called once, and its result is cached in the value field.
	 */
	public static enum Buttons implements IntegerValuedEnum
	{
		ANY(getANY()),
		BUTTON1(getBUTTON1()),
		BUTTON2(getBUTTON2()),
		BUTTON3(getBUTTON3()),
		BUTTON4(getBUTTON4()),
		BUTTON5(getBUTTON5()),
		BUTTON6(getBUTTON6()),
		BUTTON7(getBUTTON7()),
		BUTTON8(getBUTTON8()),
		PICK(getPICK());
		
		private Buttons(int value)
		{
			this.value = value;
		}
		
		private int value;
		
		public int getValue()
		{
			return value;
		}
		
		/**
		 * Overloads the built-in valueOf(String) with a lookup by integer code, the reverse of
		 * getValue.
		 */
		public static Buttons valueOf(int code)
		{
			return IntegerValuedEnumHelper.fromIntValue(Buttons.class, code);
		}
		
		private static native int getPICKNative();

		/**
		 * Every getter calls checkInit before its native call, because these getters run during
		 * enum class initialization.
		 */
		private static int getPICK()
		{
			JniInitializer.checkInit();
			return getPICKNative();
		}
		
		private static native int getBUTTON1Native();

		private static int getBUTTON1()
		{
			JniInitializer.checkInit();
			return getBUTTON1Native();
		}
		
		private static native int getBUTTON2Native();

		private static int getBUTTON2()
		{
			JniInitializer.checkInit();
			return getBUTTON2Native();
		}
		
		private static native int getBUTTON3Native();

		private static int getBUTTON3()
		{
			JniInitializer.checkInit();
			return getBUTTON3Native();
		}
		
		private static native int getBUTTON4Native();

		private static int getBUTTON4()
		{
			JniInitializer.checkInit();
			return getBUTTON4Native();
		}
		
		private static native int getBUTTON5Native();

		private static int getBUTTON5()
		{
			JniInitializer.checkInit();
			return getBUTTON5Native();
		}
		
		private static native int getBUTTON6Native();

		private static int getBUTTON6()
		{
			JniInitializer.checkInit();
			return getBUTTON6Native();
		}
		
		private static native int getBUTTON7Native();

		private static int getBUTTON7()
		{
			JniInitializer.checkInit();
			return getBUTTON7Native();
		}
		
		private static native int getBUTTON8Native();

		private static int getBUTTON8()
		{
			JniInitializer.checkInit();
			return getBUTTON8Native();
		}
		
		private static native int getANYNative();

		private static int getANY()
		{
			JniInitializer.checkInit();
			return getANYNative();
		}

		
	}

}
