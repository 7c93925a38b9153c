/*
 * Wraps a native drag-point dragger with a translation field, methods that pick which dragger set
 * is shown, and a float jump limit. Each instance method passes this object's native handle, plus
 * its argument, to a matching static native method. DraggerSets converts between its Java
 * constants and integers supplied by the native library.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoDragPointDragger extends SoDragger {
	public enum DraggerSets implements IntegerValuedEnum{
		/**
		 * Constant values are read from native code while the enum class initializes, so the
		 * native library must be loadable then. Each getter calls JniInitializer.checkInit before
		 * its native call, and the values need not equal the ordinals.
		 */
		X_AXIS(getXAXIS()),
		Y_AXIS(getYAXIS()),
		Z_AXIS(getZAXIS()), ;

		private int value;
		DraggerSets(int value) {
			this.value = value;
		}
		public int getValue(){
			return value;
		}
		/**
		 * Reverse lookup from a native integer back to its constant through
		 * IntegerValuedEnumHelper.
		 */
		public static DraggerSets valueOf (int value) {
			return IntegerValuedEnumHelper.fromIntValue(DraggerSets.class, value);
		}

		private static int getXAXIS(){
			JniInitializer.checkInit();
			return getXAXISNative();
		}
		private static native int getXAXISNative();
		private static int getYAXIS(){
			JniInitializer.checkInit();
			return getYAXISNative();
		}
		private static native int getYAXISNative();
		private static int getZAXIS(){
			JniInitializer.checkInit();
			return getZAXISNative();
		}
		private static native int getZAXISNative();
	}

	public SoDragPointDragger() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoDragPointDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "translation"));
	}
	//Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native void showDraggerSetImpl(long handle, int set);
	private static native void showNextDraggerSetImpl(long handle);
	private static native float getJumpLimitImpl(long handle);
	private static native void setJumpLimitImpl(long handle, float limit);
	private static native long getClassNodekitCatalogImpl();
	//Methods
	public void showDraggerSet(DraggerSets set){
		// Only the integer from getValue reaches native code. A null set throws
		// NullPointerException here, before any native call is made.
		showDraggerSetImpl(this.getNativeResourceHandle(), set.getValue());
	}
	public void showNextDraggerSet(){
		// Only the handle is passed, so which set comes next is decided on the native side.
		showNextDraggerSetImpl(this.getNativeResourceHandle());
	}
	public float getJumpLimit(){
		return getJumpLimitImpl(this.getNativeResourceHandle());
	}
	public void setJumpLimit(float limit){
		// The limit goes to native code unchanged, with no range check on the Java side.
		setJumpLimitImpl(this.getNativeResourceHandle(), limit);
	}
	//Static methods
	public static SoNodekitCatalog getClassNodekitCatalog(){
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	//Fields
	public final SoSFVec3f translation;
}
