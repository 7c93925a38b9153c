/*
 * Wraps a native anchor node built on SoLocateHighlight, with a URL name, a description and a map
 * mode taken from the nested Mappings enum. Instance methods forward to native code with this
 * node's handle. enableEvents is static and takes no handle, so it is not tied to one anchor. The
 * public constructor reaches the protected one after ctorImpl creates the native node.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.internal.JniInitializer;

public class SoWWWAnchor extends SoLocateHighlight {

	public enum Mappings implements IntegerValuedEnum {
		/**
		 * Constant values are read from native code when the enum class initializes. Each getter
		 * therefore calls JniInitializer.checkInit before its native read.
		 */
		NONE(getNONE()), POINT(getPOINT());

		private static int getPOINT() {
			JniInitializer.checkInit();
			return getPOINTNative();
		}

		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}

		public static Mappings valueOf(int i) {
			// Maps a native integer back to its constant through the shared helper; this overloads
			// the built-in valueOf(String).
			return IntegerValuedEnumHelper.fromIntValue(Mappings.class, i);
		}

		private Mappings(int value) {
			this.value = value;
		}

		private int value;

		@Override
		public int getValue() {
			return value;
		}
		
		private static native int getNONENative();
		private static native int getPOINTNative();
	}

	private static native String getFullURLNameImpl(long handle);
	
	private static native void enableEventsImpl(boolean enable);
	
	private static native void setFullURLNameImpl(long handle, String str);
	
	private static native long ctorImpl();
	
	protected SoWWWAnchor(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		name = ObjectManager.getManagedObjectFor(SoSFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "name"));
		description = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "description"));
		// Passing Mappings.class ties this SoSFEnum wrapper to the nested enum, matching the
		// field's declared type.
		map = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "map"), Mappings.class);
	}

	static native String getClassTypeId();

	/**
	 * Returns the full URL name of this anchor.
	 */
	public String getFullURLName() {
		return getFullURLNameImpl(getNativeResourceHandle());
	}

	/**
	 * Sets the full URL name of this anchor.
	 */
	public void setFullURLName(String str) {
		setFullURLNameImpl(getNativeResourceHandle(), str);
	}

	public SoWWWAnchor() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public static void enableEvents(boolean enable) {
		enableEventsImpl(enable);
	}

	public final SoSFFilePathString name;
	public final SoSFString description;
	public final SoSFEnum<Mappings> map;
	
}
