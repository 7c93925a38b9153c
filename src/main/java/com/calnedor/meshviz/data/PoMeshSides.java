/*
 * Wraps a native 2D mesh-sides node kit in Java. The public constructor asks native code for a new
 * instance handle, and the protected constructor binds thresholdType and thresholdValue to the
 * native fields of those names on that handle. ThresholdTypes maps its three constants to integers
 * fetched from native code when the enum class initializes.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * Representation of the sides of a 2D mesh.
 */
public class PoMeshSides extends PoMesh2D{
	// Internal.
	static {
		// Runs once, when the class is first initialized, before any constructor or static method
		// of the class can run.
		JarInitializer.checkInit();
	}

	/** The type of threshold. */
	public enum ThresholdTypes implements IntegerValuedEnum {
		/**
		 * Each constant's integer comes from a native getter while the enum initializes, not from
		 * a Java literal, so ordinal() need not match getValue().
		 */
		THRESHOLD_ZMIN(getTHRESHOLDZMIN()), ///< Minimum z value (Z min).
		THRESHOLD_ZMAX(getTHRESHOLDZMAX()), ///< Maximum z value (Z max).
		THRESHOLD_VALUE(getTHRESHOLDVALUE()); ///< Defined threshold value.
		ThresholdTypes(int value) { this.value = value; }
		@Override public int getValue() { return value; }
		/** Return enum value from integer value. */
		static public ThresholdTypes valueOf(int value) {
			// Turns an integer read from the native side back into its constant through the
			// helper.
			return IntegerValuedEnumHelper.fromIntValue(ThresholdTypes.class, value);
		}
		private int value;
		private static native int getTHRESHOLDVALUENative();
		/**
		 * checkInit is called ahead of the native call because these getters run during enum
		 * initialization, possibly before any other native call of the class.
		 */
		private static int getTHRESHOLDVALUE() { JniInitializer.checkInit(); return getTHRESHOLDVALUENative(); }
		private static native int getTHRESHOLDZMAXNative();
		private static int getTHRESHOLDZMAX() { JniInitializer.checkInit(); return getTHRESHOLDZMAXNative(); }
		private static native int getTHRESHOLDZMINNative();
		private static int getTHRESHOLDZMIN() { JniInitializer.checkInit(); return getTHRESHOLDZMINNative(); }
	}

	// Internal.
	private static native long getClassNodekitCatalogImpl();
	private static native long ctorImpl();
	/**
	 * The field wrappers are assigned here, after super and initializeFields, because they are
	 * final and the public constructor delegates to this one.
	 */
	protected PoMeshSides(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// The Class array gives ObjectManager the enum type for the wrapper. The cast is unchecked
		// because the generic type is erased at run time.
		thresholdType = (SoSFEnum<ThresholdTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "thresholdType"), new Class[] { ThresholdTypes.class } );
		thresholdValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "thresholdValue") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	public final SoSFEnum<ThresholdTypes> thresholdType;
	public final SoSFFloat thresholdValue;

	/** Public constructor. */
	public PoMeshSides() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
