/*
 * Wraps a native environment node for Java: the public constructor asks native code for a new node
 * handle, and the protected constructor then binds each public field object to the native field
 * with the same name. The nested FogTypes enum reads its integer codes from native getters, each
 * of which calls the JNI init check first. The enum maps codes back to constants through the
 * shared enum helper. Field wrappers are looked up once during construction and kept in final
 * fields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;

/**
 * Environment node.
 * 
 */
public class SoEnvironment extends SoNode {

	/**
	 * Integer codes are not hard-coded: each constant's value comes from a native getter when the
	 * enum class initializes, in declaration order, so loading this enum calls into native code.
	 */
	public enum FogTypes implements com.calnedor.inventor.IntegerValuedEnum {
		NONE(getNONE()),
		HAZE(getHAZE()),
		FOG(getFOG()),
		SMOKE(getSMOKE());

		private static native int getSMOKENative();

		private static int getFOG() {
			// The init check comes before every native constant read, and all four getters keep
			// this same order.
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getFOGNative();
		}

		FogTypes(int value) {
			this.value = value;
		}

		private static int getSMOKE() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getSMOKENative();
		}

		private static native int getFOGNative();

		private static int getNONE() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getNONENative();
		}

		private static native int getNONENative();

		private static int getHAZE() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getHAZENative();
		}

		private static native int getHAZENative();

		/**
		 * Gets this value as an int.
		 * @return An integer representing this enum value.
		 */
		public int getValue() { return value; }

		/**
		 * Creates the appropriate enum value from the given value.
		 * @param value A value previously retrieved from this Enum type.
		 * @return The enum value from value
		 */
		public static FogTypes valueOf(int value) {
			// The reverse of getValue: the helper maps an int taken from a constant, such as
			// FOG.getValue(), back to that constant.
			return IntegerValuedEnumHelper.fromIntValue(FogTypes.class, value);
		}

		private int value;
	}

	private static native long ctorImpl();

	/**
	 * Field wrappers are resolved here rather than on first use, so every public field is set once
	 * construction returns; each lookup uses the handle stored by super.
	 */
	protected SoEnvironment(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, long nativeResourceHandle) {
		super(constructorCommand, nativeResourceHandle);
		initializeFields();
		// Lookup is by name, so the string passed to getFieldHandle must match the native field's
		// name exactly.
		ambientIntensity = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "ambientIntensity")
		);
		ambientColor = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFColor.class,
				getFieldHandle(getNativeResourceHandle(), "ambientColor")
		);
		attenuation = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3f.class,
				getFieldHandle(getNativeResourceHandle(), "attenuation")
		);
		ambientOcclusion = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class,
				getFieldHandle(getNativeResourceHandle(), "ambientOcclusion")
		);
		// FogTypes.class is passed as an extra argument so the SoSFEnum wrapper is bound to this
		// enum type, matching the generic type of the declared field.
		fogType = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,
				getFieldHandle(getNativeResourceHandle(), "fogType"),
				com.calnedor.inventor.nodes.SoEnvironment.FogTypes.class
		);
		fogColor = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFColor.class,
				getFieldHandle(getNativeResourceHandle(), "fogColor")
		);
		fogStart = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "fogStart")
		);
		fogVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "fogVisibility")
		);
	}

	static native String getClassTypeId() ;

	/**
	 * Creates a node with default settings.
	 */
	public SoEnvironment() {
		// ctorImpl creates the native node, and its handle is passed on with CreateInstance so
		// that the fields below are bound to that new node.
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * Each of these is assigned once in the protected constructor from the native field of the
	 * same name.
	 */
	public final SoSFFloat ambientIntensity;
	public final SoSFColor ambientColor;
	public final SoSFVec3f attenuation;
	public final SoSFBool ambientOcclusion;
	public final SoSFEnum<com.calnedor.inventor.nodes.SoEnvironment.FogTypes> fogType;
	public final SoSFColor fogColor;
	public final SoSFFloat fogStart;
	public final SoSFFloat fogVisibility;
}
