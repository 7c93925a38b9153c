/*
 * Wraps a native group node that chooses which of its children to traverse, exposing its list of
 * child indices and two enum-valued settings as Java field objects. Each public constructor asks
 * native code for a new instance handle and passes it to the protected constructor. That
 * constructor builds the superclass, calls initializeFields, then fetches each field's native
 * handle by name and wraps it through ObjectManager. The two enums take their integer codes from
 * native getters when the enum classes initialize.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * SoMultiSwitch is a group node that traverses only those of its children indexed by
 * values in the whichChildren field.
 *
 */
public class SoMultiSwitch extends SoGroup {

	/**
	 * Constants hold integer codes read from native code at enum class initialization, so getValue
	 * returns what the native side reports, not the ordinal.
	 */
	public static enum TraversalModes implements IntegerValuedEnum {
		/** No children are traversed */
		NONE(getNONE()),
		/** All children are traversed, the same as SoGroup */
		ALL(getALL()),
		/** Only those children listed are traversed */
		INCLUDE(getINCLUDE()),
		/** Only those children not listed are traversed */
		EXCLUDE(getEXCLUDE());
		
		private static native int getALLNative();
		/**
		 * These getters run inside enum class initialization, so JniInitializer.checkInit is
		 * called before the first native call.
		 */
		private static int getALL() {
			JniInitializer.checkInit();
			return getALLNative();
		}
		private static native int getNONENative();
		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}
		private static native int getINCLUDENative();
		private static int getINCLUDE() {
			JniInitializer.checkInit();
			return getINCLUDENative();
		}
		private static native int getEXCLUDENative();
		private static int getEXCLUDE() {
			JniInitializer.checkInit();
			return getEXCLUDENative();
		}
		
        /**
         * Converts a native integer code back to a constant via IntegerValuedEnumHelper, the
         * reverse of getValue.
         */
        public static TraversalModes valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(TraversalModes.class, intValue);
		}
		
		private int value;
		
		private TraversalModes(int _value) {
			value = _value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
	/**
	 * Same pattern as TraversalModes: each constant's code comes from a native getter guarded by
	 * checkInit.
	 */
	public static enum InheritModes implements IntegerValuedEnum {
		/** Don't inherit */
		NO(getNO()),
		/** Use the traversal mode */
		MODE(getMODE()),
		/** Use the list */
		LIST(getLIST()),
		/** Use mode and list */
		ANY(getANY());
		
		private static native int getANYNative();
		private static int getANY() {
			JniInitializer.checkInit();
			return getANYNative();
		}
		private static native int getLISTNative();
		private static int getLIST() {
			JniInitializer.checkInit();
			return getLISTNative();
		}
		private static native int getNONative();
		private static int getNO() {
			JniInitializer.checkInit();
			return getNONative();
		}
		private static native int getMODENative();
		private static int getMODE() {
			JniInitializer.checkInit();
			return getMODENative();
		}
		
		public static InheritModes valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(InheritModes.class, intValue);
		}
		
		private int value;
		
		private InheritModes(int _value) {
			value = _value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
    public final SoMFInt32 whichChildren;

    public final SoSFEnum<TraversalModes> traversalMode;

    public final SoSFEnum<InheritModes> inheritMode;
	
    /**
     * Passes numChildren straight to the native constructor; the Java side does no range check on
     * it.
     */
    public SoMultiSwitch(int numChildren) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(numChildren));
    }

    public SoMultiSwitch() {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    /**
     * Order matters: the superclass must hold the handle before getNativeResourceHandle is used
     * below to look up the fields.
     */
    protected SoMultiSwitch(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        initializeFields();


        // Field lookups go by name string on the native handle, so each string must match the
        // native field's name.
        whichChildren = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "whichChildren"));
        // The enum class passed here ties this field's values to TraversalModes constants.
        traversalMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "traversalMode"), TraversalModes.class);
        inheritMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "inheritMode"), InheritModes.class);
    }

    private static native long ctorImpl();
    private static native long ctorImpl1(int numChildren);
}
