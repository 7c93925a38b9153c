/*
 * Wraps a native engine that separates touching objects in a binary image, publishing its
 * settings, input and output as Java field objects. Construction first creates the native engine
 * through ctorImpl, then the protected constructor binds each public field to the native field
 * handle that has the same name. The nested enums get their integer values from native getters
 * when they are initialized, and valueOf maps a native integer back to its constant. A static
 * block checks the library before any native construction.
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
public class SoSeparateObjectsProcessing extends SoImageVizEngine  {
	/**
	 * Five separation choices for separationMode, each holding the integer reported by its native
	 * getter at enum initialization.
	 */
	public static enum SeparationModes implements IntegerValuedEnum {

		SEPARATED_OBJECTS (getSEPARATEDOBJECTS()),
		WATERSHED_RIDGES (getWATERSHEDRIDGES()),
		SEPARATED_BASINS (getSEPARATEDBASINS()),
		CONTIGUOUS_BASINS (getCONTIGUOUSBASINS()),
		CONTIGUOUS_OBJECTS (getCONTIGUOUSOBJECTS());

		private SeparationModes(int value) {
			this.value = value;
		}

		/**
		 * Maps a native integer, such as the value read from separationMode, back to one of the
		 * five constants.
		 */
		public static SeparationModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(SeparationModes.class, value);
		}

		public int getValue() {
			return this.value;
		}

		private int value;
		/**
		 * Runs the JNI check first, because this getter runs during enum class initialization and
		 * may be the first native call made.
		 */
		private static int getSEPARATEDOBJECTS() {JniInitializer.checkInit(); return getSEPARATEDOBJECTSNative();}
		private static native int getSEPARATEDOBJECTSNative();
		private static int getWATERSHEDRIDGES() {JniInitializer.checkInit(); return getWATERSHEDRIDGESNative();}
		private static native int getWATERSHEDRIDGESNative();
		private static int getSEPARATEDBASINS() {JniInitializer.checkInit(); return getSEPARATEDBASINSNative();}
		private static native int getSEPARATEDBASINSNative();
		private static int getCONTIGUOUSBASINS() {JniInitializer.checkInit(); return getCONTIGUOUSBASINSNative();}
		private static native int getCONTIGUOUSBASINSNative();
		/**
		 * CONTIGUOUS_OBJECTS is the fifth constant; its value comes from native code like the
		 * other four.
		 */
		private static int getCONTIGUOUSOBJECTS() {JniInitializer.checkInit(); return getCONTIGUOUSOBJECTSNative();}
		private static native int getCONTIGUOUSOBJECTSNative();
	}	public static enum AlgorithmModes implements IntegerValuedEnum {

		/**
		 * Choices for algorithmMode; values come from the same checked native getters.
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
		// Makes sure the library check runs when this class loads, ahead of any native constructor
		// call.
		JarInitializer.checkInit();
 	}
	private static native long ctorImpl();
	/**
	 * Binds fields only after super has stored the native pointer and initializeFields has run,
	 * since every lookup below reads getNativeResourceHandle.
	 */
	protected SoSeparateObjectsProcessing(Inventor.ConstructorCommand notUsed, long nativePointer) {
		super(notUsed, nativePointer);
		this.initializeFields();
		this.computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "computeMode"), new Class[] {ComputeModes.class});
		this.neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "neighborhood3d"), new Class[] {Neighborhood3ds.class});
		// Unlike the grayscale variant, the input is looked up under the name inBinaryImage, and
		// no lightness field is bound.
		this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle().longValue(), "inBinaryImage"));
		this.separationMode = (SoSFEnum<SeparationModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "separationMode"), new Class[] {SeparationModes.class});
		this.algorithmMode = (SoSFEnum<AlgorithmModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle().longValue(), "algorithmMode"), new Class[] {AlgorithmModes.class});
		this.contrastValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle().longValue(), "contrastValue"));
		// The output handle comes from a dedicated native getter rather than a name lookup.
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
	 * Separation or watershed mode. The modes include:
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
	 * Binary image for which objects are to be separated.
	 */
	public final SoSFImageDataAdapter inBinaryImage;
	
	/**
	 * Separated objects.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outSeparationImage;
	
	/**
	 * Creates a new native engine and wraps it; the protected constructor is the path that
	 * attaches to an existing pointer.
	 */
	public SoSeparateObjectsProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
