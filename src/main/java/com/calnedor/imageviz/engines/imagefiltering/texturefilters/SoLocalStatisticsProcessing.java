/*
 * Wraps a native local-statistics engine. Its inputs are an image, a compute mode, a statistical
 * operator, an integer kernel size and a kernel shape, and it gives one output image. ctorImpl
 * creates the native instance, then the protected constructor binds each field by its native name.
 * The enum fields also receive the Java enum class that types their SoSFEnum. The nested enums
 * StatisticalOperators and KernelShapes hold integer codes fetched from the native library when
 * each enum class is initialized, and getValue and valueOf(int) translate between those codes and
 * the constants.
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
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * The SoLocalStatisticsProcessing engine of ImageViz.
 */
public class SoLocalStatisticsProcessing extends SoImageVizEngine {

	static {
		JarInitializer.checkInit();
	}

	/**
	 * Wraps the given native instance and binds its fields.
	 */
	protected SoLocalStatisticsProcessing(Inventor.ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// computeMode uses the ComputeModes enum declared on SoImageVizEngine, not one of this
		// class's nested enums. The unchecked cast supplies the generic type that the raw
		// SoSFEnum.class lookup cannot carry.
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
				getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
		statisticalOperator = (SoSFEnum<SoLocalStatisticsProcessing.StatisticalOperators>) ObjectManager
				.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "statisticalOperator"),
						SoLocalStatisticsProcessing.StatisticalOperators.class);
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inImage"));
		kernelSize = ObjectManager.getManagedObjectFor(SoSFInt32.class,
				getFieldHandle(getNativeResourceHandle(), "kernelSize"));
		kernelShape = (SoSFEnum<SoLocalStatisticsProcessing.KernelShapes>) ObjectManager
				.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "kernelShape"),
						SoLocalStatisticsProcessing.KernelShapes.class);
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager
				.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),
						SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * The constructor invokes the native C++ instantiation and the
	 * initialization of the internal handlers.
	 */
	public SoLocalStatisticsProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native long ctorImpl();

	private static native long getOutImageFieldHandle(long nativeInstance);

	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFEnum<SoLocalStatisticsProcessing.StatisticalOperators> statisticalOperator;

	public final SoSFImageDataAdapter inImage;
	public final SoSFInt32 kernelSize;

	public final SoSFEnum<SoLocalStatisticsProcessing.KernelShapes> kernelShape;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	/**
	 * The statistical operators; each constant's integer value is read from
	 * the native library.
	 */
	public enum StatisticalOperators implements IntegerValuedEnum {
		/**
		 * Each code is computed by a native call while the enum class initializes, so it is not
		 * known at compile time and need not follow declaration order. Use getValue, not
		 * ordinal(), when passing a constant to the native side.
		 */
		MEAN(getMEAN()),
		VARIANCE(getVARIANCE()),
		SKEWNESS(getSKEWNESS()),
		KURTOSIS(getKURTOSIS()),
		CONTRAST(getCONTRAST()),
		VARIATION(getVARIATION()),
		ENERGY(getENERGY()),
		ENTROPY(getENTROPY());

		private static int getMEAN() {
			// Using this nested enum does not initialize the outer class, whose static block may
			// not have run yet, so each getter checks JNI initialization itself before calling
			// native code.
			JniInitializer.checkInit();
			return getMEANNative();
		}

		private static int getVARIANCE() {
			JniInitializer.checkInit();
			return getVARIANCENative();
		}

		private static int getSKEWNESS() {
			JniInitializer.checkInit();
			return getSKEWNESSNative();
		}

		private static int getKURTOSIS() {
			JniInitializer.checkInit();
			return getKURTOSISNative();
		}

		private static int getCONTRAST() {
			JniInitializer.checkInit();
			return getCONTRASTNative();
		}

		private static int getVARIATION() {
			JniInitializer.checkInit();
			return getVARIATIONNative();
		}

		private static int getENERGY() {
			JniInitializer.checkInit();
			return getENERGYNative();
		}

		private static int getENTROPY() {
			JniInitializer.checkInit();
			return getENTROPYNative();
		}

		private static native int getMEANNative();

		private static native int getVARIANCENative();

		private static native int getSKEWNESSNative();

		private static native int getKURTOSISNative();

		private static native int getCONTRASTNative();

		private static native int getVARIATIONNative();

		private static native int getENERGYNative();

		private static native int getENTROPYNative();

		/**
		 * Holds the native code, set once by the constructor from the getter result.
		 */
		private int value;

		StatisticalOperators(int value) {
			this.value = value;
		}

		/**
		 * Overloads the built-in valueOf(String). This version finds the constant whose native
		 * code equals intValue through IntegerValuedEnumHelper, matching on that code rather than
		 * on the name or ordinal.
		 */
		public static StatisticalOperators valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(StatisticalOperators.class, intValue);
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * The kernel shapes; each constant's integer value is read from the native
	 * library.
	 */
	public enum KernelShapes implements IntegerValuedEnum {
		/**
		 * CUBE and BALL each get their code from a separate native getter during enum
		 * initialization.
		 */
		CUBE(getCUBE()),
		BALL(getBALL());

		private static int getCUBE() {
			// Checks initialization for the same reason as in StatisticalOperators: the outer
			// static block is not guaranteed to have run when this enum initializes.
			JniInitializer.checkInit();
			return getCUBENative();
		}

		private static int getBALL() {
			JniInitializer.checkInit();
			return getBALLNative();
		}

		private static native int getCUBENative();

		private static native int getBALLNative();

		private int value;

		KernelShapes(int value) {
			this.value = value;
		}

		/**
		 * Maps a native code back to CUBE or BALL through IntegerValuedEnumHelper.
		 */
		public static KernelShapes valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(KernelShapes.class, intValue);
		}

		public int getValue() {
			return value;
		}
	}

}
