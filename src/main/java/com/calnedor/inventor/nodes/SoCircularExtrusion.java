/*
 * Wraps a native circular-extrusion node. The public constructor gets a new native node from
 * ctorImpl and hands the handle to the protected constructor. That constructor binds radius,
 * activeSection and spineSimplificationMode to the native fields of those names.
 * SpineSimplificationModes reads its integer codes from native getters, and each getter runs
 * JniInitializer.checkInit() first.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.internal.JniInitializer;

public class SoCircularExtrusion extends SoBaseExtrusion {

	public final SoSFFloat radius;
	public final SoSFVec2f activeSection;
	public final SoSFEnum<SpineSimplificationModes> spineSimplificationMode;

	/**
	 * Codes are native values fetched at class load, so convert with getValue() and valueOf(int)
	 * rather than ordinal().
	 */
	public enum SpineSimplificationModes implements IntegerValuedEnum {
		DEFAULT (getDEFAULT()),
		RESPECT_MATERIALS (getRESPECTMATERIALS());
		private int value;
		SpineSimplificationModes (int value) { this.value = value; }
		public int getValue() { return value; }
		public static SpineSimplificationModes valueOf(int val) {
			return IntegerValuedEnumHelper.fromIntValue(SpineSimplificationModes.class, val);
		}

				private static int getDEFAULT() { JniInitializer.checkInit(); return getDEFAULTNative(); }
		private static native int getDEFAULTNative();
		private static int getRESPECTMATERIALS() { JniInitializer.checkInit(); return getRESPECTMATERIALSNative(); }
		private static native int getRESPECTMATERIALSNative();
	}

    /** for internal use only */
	private static native long ctorImpl();
    /** for internal use only */
	static native String getClassTypeId();
    /** for internal use only */
	protected SoCircularExtrusion(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		// The field lookups come after super and initializeFields(), and each name string must
		// match the native field name exactly.
		initializeFields();
		radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "radius")));
		activeSection = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "activeSection")));
		// Only spineSimplificationMode passes an enum class, letting its wrapper convert stored
		// integers to SpineSimplificationModes.
		spineSimplificationMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "spineSimplificationMode")), SpineSimplificationModes.class);
	}

	/**
	 * default constructor
	 */
	public SoCircularExtrusion() {
		// ctorImpl() is evaluated before this(...) runs, so its handle reaches the protected
		// constructor tagged CreateInstance.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
