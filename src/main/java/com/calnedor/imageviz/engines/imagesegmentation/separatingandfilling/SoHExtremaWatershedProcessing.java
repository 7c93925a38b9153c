/*
 * Wraps a native image engine that separates touching objects in a grayscale image, exposing its
 * settings and output as Java field objects. The public constructor asks native code for a new
 * engine pointer through ctorImpl, and the protected constructor then binds each public field to
 * the matching native field handle through ObjectManager. The three nested enums take their
 * integer values from native getters when each enum class is first initialized, so each constant's
 * value is whatever the native library reports. The static block runs the library check before any
 * native constructor call can happen.
 */
package com.calnedor.imageviz.engines.imagesegmentation.separatingandfilling;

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
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Separate touching objects by drawing separation lines in the image.
 */
public class SoHExtremaWatershedProcessing extends SoImageVizEngine  {
	/**
	 * Lightness selector for objectLightness; each constant stores the integer the native side
	 * uses, and getValue and valueOf convert between that integer and the constant.
	 */
	public static enum ObjectLightnessType implements IntegerValuedEnum {

		DARK_OBJECTS (getDARKOBJECTS()),
		BRIGHT_OBJECTS (getBRIGHTOBJECTS());

		private ObjectLightnessType(int value) {
			this.value = value;
		}

		/**
		 * Overloads the String-based Enum.valueOf with a lookup by native integer, for example
		 * turning the number held by objectLightness back into DARK_OBJECTS or BRIGHT_OBJECTS.
		 */
		public static ObjectLightnessType valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(ObjectLightnessType.class, value);
		}

		public int getValue() {
			return this.value;
		}

		private int value;
		/**
		 * Enum constants are built during class initialization, which can come before anything
		 * else has loaded the native code, so every getter runs the JNI check before its native
		 * call.
		 */
		private static int getDARKOBJECTS() {JniInitializer.checkInit(); return getDARKOBJECTSNative();}
		private static native int getDARKOBJECTSNative();
		private static int getBRIGHTOBJECTS() {JniInitializer.checkInit(); return getBRIGHTOBJECTSNative();}
		private static native int getBRIGHTOBJECTSNative();
	}	public static enum SeparationModes implements IntegerValuedEnum {

		/**
		 * Values for separationMode, fetched from native code in declaration order while the enum
		 * class initializes.
		 */
		SEPARATED_OBJECTS (getSEPARATEDOBJECTS()),
		WATERSHED_RIDGES (getWATERSHEDRIDGES()),
		SEPARATED_BASINS (getSEPARATEDBASINS()),
		CONTIGUOUS_BASINS (getCONTIGUOUSBASINS());

		private SeparationModes(int value) {
			this.value = value;
		}

		/**
		 * Reverse lookup by the native integer, as in the other enums of this class.
		 */
		public static SeparationModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(SeparationModes.class, value);
		}

		public int getValue() {
			return this.value;
		}

		private int value;
		private static int getSEPARATEDOBJECTS() {JniInitializer.checkInit(); return getSEPARATEDOBJECTSNative();}
		private static native int getSEPARATEDOBJECTSNative();
		private static int getWATERSHEDRIDGES() {JniInitializer.checkInit(); return getWATERSHEDRIDGESNative();}
		private static native int getWATERSHEDRIDGESNative();
		private static int getSEPARATEDBASINS() {JniInitializer.checkInit(); return getSEPARATEDBASINSNative();}
		private static native int getSEPARATEDBASINSNative();
		private static int getCONTIGUOUSBASINS() {JniInitializer.checkInit(); return getCONTIGUOUSBASINSNative();}
		private static native int getCONTIGUOUSBASINSNative();
	}	public static enum AlgorithmModes implements IntegerValuedEnum {

		/**
		 * Values for algorithmMode, obtained through the same checked native getters as the other
		 * enums.
		 */
		REPEATABLE (getREPEATABLE()),
		FAST (getFAST());

		private AlgorithmModes(int value) {
			this.value = value;
		}

		public static AlgorithmModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AlgorithmModes.class, value);
		}

		public int getValue() {
			return this.value;
		}

		private int value;
		private static int getREPEATABLE() {JniInitializer.checkInit(); return getREPEATABLENative();}
		private static native int getREPEATABLENative();
		private static int getFAST() {JniInitializer.checkInit(); return getFASTNative();}
		private static native int getFASTNative();
	}	
	static {
		// Runs when the class loads, before ctorImpl or any other static native method of this
		// class can be called.
		JarInitializer.checkInit();
 	}
	/**
	 * Creates the native engine and returns its address, which the public constructor passes on as
	 * nativePointer.
	 */
	private static native long ctorImpl();
	/**
	 * Field setup runs only after super has attached the native pointer and initializeFields has
	 * run, because every lookup below reads getNativeResourceHandle.
	 */
	protected SoHExtremaWatershedProcessing(Inventor.ConstructorCommand notUsed, long nativePointer) {
		super(notUsed, nativePointer);
		this.initializeFields();
		// Each field is found by its name string, so the string must match the native field name;
		// the Class array gives ObjectManager the enum type for the generic SoSFEnum.
		this.computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "computeMode"), new Class[] {ComputeModes.class});
		this.neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "neighborhood3d"), new Class[] {Neighborhood3ds.class});
		this.inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle().longValue(), "inGrayImage"));
		this.objectLightness = (SoSFEnum<ObjectLightnessType>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "objectLightness"), new Class[] {ObjectLightnessType.class});
		this.separationMode = (SoSFEnum<SeparationModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "separationMode"), new Class[] {SeparationModes.class});
		this.algorithmMode = (SoSFEnum<AlgorithmModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "algorithmMode"), new Class[] {AlgorithmModes.class});
		this.contrastValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle().longValue(), "contrastValue"));
		// The output is fetched through its own native getter instead of a name lookup, and is
		// typed with both the field class and the image adapter class.
		this.outSeparationImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutSeparationImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}
	
	private static native long getOutSeparationImageFieldHandle(long handle);
	/**
	 * Compute mode of the engine.
	 */
	public final SoSFEnum<ComputeModes> computeMode;
	
	/**
	 * 3D neighborhood used by the engine.
	 */
	public final SoSFEnum<Neighborhood3ds> neighborhood3d;
	
	/**
	 * Front type of the grayscale volume to analyze.
	 * The two types are: DARK_OBJECTS for dark objects on a bright background,
	 * and BRIGHT_OBJECTS for bright objects on a dark background.
	 */
	public final SoSFEnum<ObjectLightnessType> objectLightness;
	
	/**
	 * Separation or watershed mode. The four modes are:
	 * -SEPARATED_OBJECTS for binary objects separated by watershed ridges.
	 * -WATERSHED_RIDGES for binary ridges separating watershed basins.
	 * -SEPARATED_BASINS for binary watershed basins separated by ridges.
	 * -CONTIGUOUS_BASINS for binary watershed basins not separated by ridges.
	 */
	public final SoSFEnum<SeparationModes> separationMode;
	
	/**
	 * Mode of computation.
	 * The two modes are REPEATABLE and FAST.
	 */
	public final SoSFEnum<AlgorithmModes> algorithmMode;
	
	/**
	 * Contrast for the front type of the object to separate.
	 */
	public final SoSFInt32 contrastValue;
	
	/**
	 * Gray scale image for which the objects are to be separated.
	 */
	public final SoSFImageDataAdapter inGrayImage;
	
	/**
	 * Separated objects.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outSeparationImage;
	
	/**
	 * Public entry point: builds a fresh native engine and hands it to the protected constructor
	 * with CreateInstance.
	 */
	public SoHExtremaWatershedProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
