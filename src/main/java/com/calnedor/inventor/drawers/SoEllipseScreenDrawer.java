/*
 * Wraps a native ellipse screen drawer as a subclass of the polyline drawer, adding a
 * creation-method enum field and an unsigned point-count field. The public constructor creates the
 * native object through ctorImpl and passes its handle to the protected constructor. That
 * constructor runs the base chain and initializeFields, then binds the two Java field wrappers to
 * native fields looked up by name.
 */
package com.calnedor.inventor.drawers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFUInt32;
import com.calnedor.inventor.internal.JniInitializer;

public class SoEllipseScreenDrawer extends SoPolyLineScreenDrawer
{
	/**
	 * Constant values come from native getters when the enum class initializes, so getValue
	 * returns the native number rather than the ordinal. Each getter calls
	 * JniInitializer.checkInit first, so the library is ready before the native call.
	 */
	public enum CreationMethods implements IntegerValuedEnum
	{
		CORNER_CORNER(getCORNERCORNER()),
		CENTER_CORNER(getCENTERCORNER());
		;

		private int value;
		private static int getCENTERCORNER() { JniInitializer.checkInit();return getCENTERCORNERNative(); }
		private static native int getCENTERCORNERNative();
		private static native int getCORNERCORNERNative();
		CreationMethods(int x)
		{
			value = x;
		}

		private static int getCORNERCORNER() { JniInitializer.checkInit();return getCORNERCORNERNative(); }

		/**
		 * Maps a native integer back to its constant through the shared helper, matching on
		 * getValue rather than on the ordinal.
		 */
		public static CreationMethods valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(CreationMethods.class, value);
		}

		@Override
		public int getValue()
		{
			return value;
		}
	}

	/** Get the class type ID. */
	static native String getClassTypeId();


	/** Create an instance of SoEllipseScreenDrawer. */
	public SoEllipseScreenDrawer()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}


	public final SoSFEnum<CreationMethods> method;
	public final SoSFUInt32 nbPoint;


	/** Internal constructor for Inventor base class. Constructs a new Java instance for an existing OIV instance. */
	protected SoEllipseScreenDrawer(ConstructorCommand command, long h)
	{
		super(command, h);

		initializeFields();
		// The string is the native field name used as the lookup key, and CreationMethods.class
		// types the enum wrapper.
		method = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "method"), CreationMethods.class);
		nbPoint = ObjectManager.getManagedObjectFor(SoSFUInt32.class, getFieldHandle(getNativeResourceHandle().longValue(), "nbPoint"));
	}


	private static native long ctorImpl();
}
