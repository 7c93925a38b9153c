/*
 * Wraps a native rectangle screen drawer on top of the polyline drawer, adding only a
 * creation-method enum field. Construction mirrors the base class: ctorImpl makes the native
 * object, and the protected constructor runs the base chain and initializeFields, then looks up
 * the method field by name.
 */
package com.calnedor.inventor.drawers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoRectangleScreenDrawer extends SoPolyLineScreenDrawer
{
	/**
	 * Values are read from native getters after JniInitializer.checkInit when the class
	 * initializes, so valueOf(int) maps native numbers, not ordinals, back to constants.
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


	/** Create an instance of SoRectangleScreenDrawer. */
	public SoRectangleScreenDrawer()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}


	public final SoSFEnum<CreationMethods> method;


	/** Internal constructor for Inventor base class. Constructs a new Java instance for an existing OIV instance. */
	protected SoRectangleScreenDrawer(ConstructorCommand command, long h)
	{
		super(command, h);

		initializeFields();
		// Runs after super, so the native handle used for the lookup is already set; "method" is
		// the native field name used as the key.
		method = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "method"), CreationMethods.class);
	}


	private static native long ctorImpl();
}
