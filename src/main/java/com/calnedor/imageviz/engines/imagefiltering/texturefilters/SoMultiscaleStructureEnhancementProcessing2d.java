/*
 * Wraps a native multiscale structure-enhancement engine. An input image, a tensor type, a
 * two-component standard deviation range, a float standard deviation step, a lightness choice and
 * a structure type drive one output image. The constructor binds each field by its native name,
 * passes the matching nested enum class for the three enum fields, and binds the output through
 * getOutImageFieldHandle. The nested TensorTypes, LightnessType and StructureTypes enums each take
 * their integer codes from native getters during class initialization and convert codes back with
 * valueOf(int).
 */
package com.calnedor.imageviz.engines.imagefiltering.texturefilters;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2f;

/**
 * The SoMultiscaleStructureEnhancementProcessing2d engine of ImageViz.
 */
public class SoMultiscaleStructureEnhancementProcessing2d extends SoImageVizEngine {

	static {
		JarInitializer.checkInit();
	}

	/**
	 * Wraps the given native instance and binds its fields.
	 */
	protected SoMultiscaleStructureEnhancementProcessing2d(Inventor.ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inImage"));
		// tensorType, lightness and structureType are all raw SoSFEnum lookups. For each one, the
		// enum class argument and the unchecked cast must name the same nested enum as the field's
		// declared type parameter.
		tensorType = (SoSFEnum<SoMultiscaleStructureEnhancementProcessing2d.TensorTypes>) ObjectManager
				.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tensorType"),
						SoMultiscaleStructureEnhancementProcessing2d.TensorTypes.class);
		// standardDeviationRange is a two-component float vector field, the only SoSFVec2f among
		// these engines.
		standardDeviationRange = ObjectManager.getManagedObjectFor(SoSFVec2f.class,
				getFieldHandle(getNativeResourceHandle(), "standardDeviationRange"));
		standardDeviationStep = ObjectManager.getManagedObjectFor(SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "standardDeviationStep"));
		lightness = (SoSFEnum<SoMultiscaleStructureEnhancementProcessing2d.LightnessType>) ObjectManager
				.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lightness"),
						SoMultiscaleStructureEnhancementProcessing2d.LightnessType.class);
		structureType = (SoSFEnum<SoMultiscaleStructureEnhancementProcessing2d.StructureTypes>) ObjectManager
				.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "structureType"),
						SoMultiscaleStructureEnhancementProcessing2d.StructureTypes.class);
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager
				.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),
						SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * The constructor invokes the native C++ instantiation and the
	 * initialization of the internal handlers.
	 */
	public SoMultiscaleStructureEnhancementProcessing2d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native long ctorImpl();

	private static native long getOutImageFieldHandle(long nativeInstance);

	public final SoSFImageDataAdapter inImage;
	public final SoSFEnum<SoMultiscaleStructureEnhancementProcessing2d.TensorTypes> tensorType;
	public final SoSFVec2f standardDeviationRange;
	public final SoSFFloat standardDeviationStep;
	public final SoSFEnum<SoMultiscaleStructureEnhancementProcessing2d.LightnessType> lightness;
	public final SoSFEnum<SoMultiscaleStructureEnhancementProcessing2d.StructureTypes> structureType;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	/**
	 * The structure types; each constant's integer value is read from the
	 * native library.
	 */
	public enum StructureTypes implements IntegerValuedEnum {
		/**
		 * ROD and BALL take their codes from separate native getters at enum initialization. This
		 * BALL is distinct from KernelShapes.BALL, and its code need not match.
		 */
		ROD(getROD()),
		BALL(getBALL());

		private static int getROD() {
			// The outer class's static block does not run when only this nested enum is used, so
			// native initialization is checked here before the native read.
			JniInitializer.checkInit();
			return getRODNative();
		}

		private static int getBALL() {
			JniInitializer.checkInit();
			return getBALLNative();
		}

		private static native int getRODNative();

		private static native int getBALLNative();

		/**
		 * Native code for the constant, fixed in the constructor. getValue returns it, and it can
		 * differ from ordinal().
		 */
		private int value;

		StructureTypes(int value) {
			this.value = value;
		}

		/**
		 * Reverse lookup from native code to constant through IntegerValuedEnumHelper, distinct
		 * from the built-in valueOf(String).
		 */
		public static StructureTypes valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(StructureTypes.class, intValue);
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * The lightness types; each constant's integer value is read from the
	 * native library.
	 */
	public enum LightnessType implements IntegerValuedEnum {
		/**
		 * BRIGHT and DARK are fetched from native getters like the constants of the other enums,
		 * once, when this enum initializes.
		 */
		BRIGHT(getBRIGHT()),
		DARK(getDARK());

		private static int getBRIGHT() {
			// Checks native initialization first for the same reason as in StructureTypes.
			JniInitializer.checkInit();
			return getBRIGHTNative();
		}

		private static int getDARK() {
			JniInitializer.checkInit();
			return getDARKNative();
		}

		private static native int getBRIGHTNative();

		private static native int getDARKNative();

		private int value;

		LightnessType(int value) {
			this.value = value;
		}

		public static LightnessType valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(LightnessType.class, intValue);
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * The tensor types; each constant's integer value is read from the native
	 * library.
	 */
	public enum TensorTypes implements IntegerValuedEnum {
		/**
		 * HESSIAN and GRADIENT codes come from native getters and are set when TensorTypes
		 * initializes. That happens on first use of the enum, possibly before any engine is
		 * constructed.
		 */
		HESSIAN(getHESSIAN()),
		GRADIENT(getGRADIENT());

		private static int getHESSIAN() {
			JniInitializer.checkInit();
			return getHESSIANNative();
		}

		private static int getGRADIENT() {
			JniInitializer.checkInit();
			return getGRADIENTNative();
		}

		private static native int getHESSIANNative();

		private static native int getGRADIENTNative();

		private int value;

		TensorTypes(int value) {
			this.value = value;
		}

		/**
		 * Turns a native code into HESSIAN or GRADIENT through the shared helper, the same pattern
		 * as the other two enums.
		 */
		public static TensorTypes valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(TensorTypes.class, intValue);
		}

		public int getValue() {
			return value;
		}
	}

}
