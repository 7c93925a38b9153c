/*
 * Creates a native engine instance and exposes its fields to Java: two image inputs, a double
 * setting, a bit-mask setting and four image outputs. The nested enum takes every constant's
 * integer from native code, so its values match the native side instead of being fixed in Java.
 * The public constructor asks native code for a new instance. The protected constructor then wraps
 * each native field as a managed object, finding inputs by name and each output through its own
 * native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.edgemarking;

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
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFDouble;

public class SoTensorVotingProcessing2d extends SoImageVizEngine {
	/**
	 * Each constant's integer comes from a native getter at enum initialization, so getValue()
	 * returns whatever the native side defines.
	 */
	public static enum OutputSelections implements IntegerValuedEnum {
		TENSOR(getTENSOR()),
		ORIENTATION_VECTOR(getORIENTATIONVECTOR()),
		SALIENCY(getSALIENCY()),
		BALLNESS(getBALLNESS());

		/**
		 * Set once per constant from its native getter; the ordinal is unrelated to this value.
		 */
		private int value;

		private native static int getBALLNESSNative();
		/**
		 * Calls JniInitializer.checkInit() before the native call because the enum can be
		 * initialized on its own, without running the outer class's static block; the same pattern
		 * holds for the other three getters.
		 */
		private static int getBALLNESS(){
			JniInitializer.checkInit();
			return getBALLNESSNative();
		}

		OutputSelections(int value){
			this.value = value;
		}
		/**
		 * Returns the native integer, not the ordinal, for use in integer-valued and bit-mask
		 * fields.
		 */
		public int getValue(){
			return value;
		}

		private native static int getSALIENCYNative();
		private static int getSALIENCY(){
			JniInitializer.checkInit();
			return getSALIENCYNative();
		}

		private native static int getTENSORNative();
		private static int getTENSOR(){
			JniInitializer.checkInit();
			return getTENSORNative();
		}

		private native static int getORIENTATIONVECTORNative();
		private static int getORIENTATIONVECTOR(){
			JniInitializer.checkInit();
			return getORIENTATIONVECTORNative();
		}

		/**
		 * Maps a native integer back to its constant through IntegerValuedEnumHelper; this
		 * overload takes an int, so it does not clash with the name-based Enum.valueOf(String).
		 */
		public static OutputSelections valueOf(int intValue){
			return IntegerValuedEnumHelper.fromIntValue(OutputSelections.class, intValue);
		}

	}

	public final SoSFImageDataAdapter inFeatureImage;
	public final SoSFImageDataAdapter inVectorImage;
	public final SoSFDouble scale;
	/**
	 * Typed to OutputSelections, so each selectable output is represented by one of the four
	 * constants and their integer values.
	 */
	public final SoSFBitMask<OutputSelections> outputSelection;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outTensorImage;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outVectorImage;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outSaliencyImage;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outBallnessImage;

	static {
		// Runs once when the outer class is initialized, before its native methods are called.
		JarInitializer.checkInit();
	}


	private static native long ctorImpl();

	/**
	 * Each output has its own native handle getter, since outputs are not found by name lookup.
	 */
	private static native long getOutBallnessImageFieldHandle(long instance);
	private static native long getOutVectorImageFieldHandle(long instance);
	private static native long getOutSaliencyImageFieldHandle(long instance);
	private static native long getOutTensorImageFieldHandle(long instance);


	protected SoTensorVotingProcessing2d(Inventor.ConstructorCommand ctorCommand, long instance){		super(ctorCommand,instance);


	initializeFields();
		long resourceHandle;

		resourceHandle=getNativeResourceHandle(); long fieldHandle;

		// Name strings must match the native field names exactly.
		fieldHandle = getFieldHandle(resourceHandle, "inFeatureImage");
		inFeatureImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "inVectorImage");
		inVectorImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "scale");
		scale = ObjectManager.getManagedObjectFor(SoSFDouble.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "outputSelection");
		// The enum class argument binds the bit mask to OutputSelections.
		outputSelection = ObjectManager.getManagedObjectFor(SoSFBitMask.class, fieldHandle, OutputSelections.class);

		// The four outputs are wrapped in the same way; their order here does not depend on the
		// order of the getter declarations above.
		fieldHandle = getOutTensorImageFieldHandle(getNativeResourceHandle());
		outTensorImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		fieldHandle = getOutVectorImageFieldHandle(getNativeResourceHandle());
		outVectorImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		fieldHandle = getOutSaliencyImageFieldHandle(getNativeResourceHandle());
		outSaliencyImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		fieldHandle = getOutBallnessImageFieldHandle(getNativeResourceHandle());
		outBallnessImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * ctorImpl is evaluated first, so the native instance exists before the protected constructor
	 * wraps its fields.
	 */
	public SoTensorVotingProcessing2d(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
