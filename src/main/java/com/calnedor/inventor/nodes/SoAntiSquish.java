/*
 * Java wrapper for a native anti-squish transformation node, with a sizing enum field, a
 * recalcAlways boolean field and a recalc method. Sizings takes its seven integers from native
 * getters when the enum is initialized, each call preceded by JniInitializer.checkInit. recalc
 * passes this node's native handle to recalcImpl, so the work runs on the native instance this
 * wrapper is bound to.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoAntiSquish extends SoTransformation {
	// nested enum types
	public enum Sizings implements IntegerValuedEnum {
		/**
		 * These seven constants carry native values rather than declared ones, so valueOf(int) and
		 * getValue are the way into and out of native code.
		 */
		X(getX()),
		Y(getY()),
		Z(getZ()),
		AVERAGE_DIMENSION(getAVERAGEDIMENSION()),
		BIGGEST_DIMENSION(getBIGGESTDIMENSION()),
		SMALLEST_DIMENSION(getSMALLESTDIMENSION()),
		LONGEST_DIAGONAL(getLONGESTDIAGONAL()),
		;
		Sizings(int value)
		{
		  this.value = value;
		}
		
		private static native int getXNative();		
		private static int getX()
		{
			JniInitializer.checkInit();
			return getXNative();
		}
		private static native int getYNative();		
		private static int getY()
		{
			JniInitializer.checkInit();
			return getYNative();
		}
		private static native int getZNative();		
		private static int getZ()
		{
			JniInitializer.checkInit();
			return getZNative();
		}
		private static native int getAVERAGEDIMENSIONNative();		
		private static int getAVERAGEDIMENSION()
		{
			JniInitializer.checkInit();
			return getAVERAGEDIMENSIONNative();
		}
		private static native int getBIGGESTDIMENSIONNative();		
		private static int getBIGGESTDIMENSION()
		{
			JniInitializer.checkInit();
			return getBIGGESTDIMENSIONNative();
		}
		private static native int getSMALLESTDIMENSIONNative();		
		private static int getSMALLESTDIMENSION()
		{
			JniInitializer.checkInit();
			return getSMALLESTDIMENSIONNative();
		}
		private static native int getLONGESTDIAGONALNative();		
		private static int getLONGESTDIAGONAL()
		{
			JniInitializer.checkInit();
			return getLONGESTDIAGONALNative();
		}		
		  /**
		   * Returns the Sizings constant matching a native integer, as decided by
		   * IntegerValuedEnumHelper.
		   */
		  public static Sizings valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(Sizings.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	// native methods
    static native String getClassTypeId();
	private static native long ctorImpl();	
	/**
	 * Takes the native handle explicitly, since a static native method has no this. recalc
	 * supplies the handle from getNativeResourceHandle.
	 */
	private static native void recalcImpl(long objectHandle);	
	// fields
	public final SoSFEnum<Sizings> sizing;
	public final SoSFBool recalcAlways;
	// constructor	
	protected SoAntiSquish(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		// Sizings.class is passed with the handle to type the enum field wrapper.
		sizing = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "sizing"), Sizings.class);		
recalcAlways = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "recalcAlways"));		
    }

    public SoAntiSquish() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
	// methods
	public void  recalc(){recalcImpl(getNativeResourceHandle());}	
}
