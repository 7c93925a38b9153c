/*
 * Exposes a native transformation node that rotates about one chosen axis. The protected
 * constructor binds the public axis and angle fields to native field handles looked up by name,
 * and getRotation reads the node's resulting rotation back from native code into a new SbRotation.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

public class SoRotationXYZ extends SoTransformation {
	/**
	 * Constant codes come from native getters that run when the enum class initializes, so they
	 * match the native side rather than the ordinals.
	 */
	public enum AxisType implements IntegerValuedEnum {
		X(getX()),
		Y(getY()),
		Z(getZ());

		public static AxisType valueOf(final int value) {
			return IntegerValuedEnumHelper.fromIntValue(AxisType.class, value);
		}
		public int getValue() {return value;}
		private final int value;
		private AxisType(final int v) {value=v;}

		private static native int getXNative();
		private static int getX() {
			JniInitializer.checkInit();
			return getXNative();
		}

		private static native int getYNative();
		private static int getY() {
			JniInitializer.checkInit();
			return getYNative();
		}

		private static native int getZNative();
		private static int getZ() {
			JniInitializer.checkInit();
			return getZNative();
		}
	}
	public final SoSFEnum<SoRotationXYZ.AxisType> axis;
	public final SoSFFloat angle;
	private native static long ctorImpl();
	/**
	 * initializeFields is called before the lookups, and each field name string must match the
	 * native field name exactly.
	 */
	protected SoRotationXYZ(final Inventor.ConstructorCommand cc, final long existingHandle) {
		super(cc, existingHandle);
		initializeFields();
		axis = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "axis"),SoRotationXYZ.AxisType.class);
		angle =ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "angle"));
	}
	public SoRotationXYZ(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	static native String getClassTypeId();

	private native static void getRotationImpl(long nodeHandle,float[] vals);
	/**
	 * The native call fills the new SbRotation's array in place, so each call returns a fresh
	 * snapshot.
	 */
	public SbRotation getRotation() {
		SbRotation rotation=new SbRotation();
		getRotationImpl(getNativeResourceHandle(), rotation.array);
		return rotation;
	}
}
