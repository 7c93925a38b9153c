/*
 * Wraps a native automatic-thresholding engine that computes a threshold for a grayscale image,
 * and exposes it as a binary image and as an analysis result. Three nested enums map the choices
 * for object lightness, threshold criterion and range mode to integer codes read from native code.
 * The constructor binds every public field to its native field, and SbAutoThresholdingDetail wraps
 * one entry of an analysis result so its computed threshold can be read. The usual flow is: set
 * inGrayImage and the options, then read outBinaryImage and outResult.
 */
package com.calnedor.imageviz.engines.imagesegmentation.binarization;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoAutoThresholdingProcessing extends SoImageVizEngine {

	// IntegerValuedEnum that represent the possible values for field objectLightness
	public enum ObjectLightnessType implements IntegerValuedEnum {
				
		/**
		 * Each constant's integer comes from native code while the enum class is initialized, so
		 * the values follow the native library and are not fixed in Java.
		 */
		BRIGHT_OBJECTS(getBRIGHTOBJECTS()),
		DARK_OBJECTS(getDARKOBJECTS()),
		;
		
	    /**
	     * checkInit is called before the native getter because these helpers run while the enum
	     * constants are being built, which can happen before anything else has loaded the native
	     * side.
	     */
	    private static int getDARKOBJECTS() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getDARKOBJECTSNative();
	    }
	
	    private static native int getDARKOBJECTSNative();
	
	    private static int getBRIGHTOBJECTS() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getBRIGHTOBJECTSNative();
	    }
	
	    private static native int getBRIGHTOBJECTSNative();
	
		private int value;

		ObjectLightnessType(int val)
		{
			value = val;
		}
		
		/**
		 * Overloads the built-in valueOf(String) so that an integer code from a native field maps
		 * back to the constant whose getValue equals it, with the lookup done by
		 * IntegerValuedEnumHelper.
		 */
		public static ObjectLightnessType valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(ObjectLightnessType.class, value);
		}
		
		@Override
		public int getValue()
		{
			return value;
		}
		
	}

	// IntegerValuedEnum that represent the possible values for field thresholdCriterion
	public enum ThresholdCriterions implements IntegerValuedEnum {
				
		/**
		 * The integer codes come from native calls; the order of the constants here does not set
		 * those codes.
		 */
		ENTROPY(getENTROPY()),
		FACTORISATION(getFACTORISATION()),
		MOMENTS(getMOMENTS()),
		;
		
	    private static int getMOMENTS() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getMOMENTSNative();
	    }
	
	    private static native int getMOMENTSNative();
	
	    private static int getFACTORISATION() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getFACTORISATIONNative();
	    }
	
	    private static native int getFACTORISATIONNative();
	
	    private static int getENTROPY() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getENTROPYNative();
	    }
	
	    private static native int getENTROPYNative();
	
		private int value;

		ThresholdCriterions(int val)
		{
			value = val;
		}
		
		public static ThresholdCriterions valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(ThresholdCriterions.class, value);
		}
		
		@Override
		public int getValue()
		{
			return value;
		}
		
	}

	// IntegerValuedEnum that represent the possible values for field rangeMode
	public enum RangeModes implements IntegerValuedEnum {
				
		/**
		 * MIN_MAX and OTHER take their codes from native code; rangeMode is bound in the
		 * constructor next to intensityRangeInput.
		 */
		MIN_MAX(getMINMAX()),
		OTHER(getOTHER()),
		;
		
	    private static int getMINMAX() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getMINMAXNative();
	    }
	
	    private static native int getMINMAXNative();
	
	    private static int getOTHER() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getOTHERNative();
	    }
	
	    private static native int getOTHERNative();
	
		private int value;

		RangeModes(int val)
		{
			value = val;
		}
		
		public static RangeModes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(RangeModes.class, value);
		}
		
		@Override
		public int getValue()
		{
			return value;
		}
		
	}

	/**
	 * Java view of one native detail record taken from an SoImageAnalysisResult, giving access to
	 * the threshold that the engine computed.
	 */
	static public class SbAutoThresholdingDetail extends Inventor {
		
		/**
		 * Handle type used only for instances this class creates itself; when the handle is
		 * deleted it routes to deleteNativeHandleImpl so the native detail it owns is released.
		 */
		static private final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
		
			// Statically load native library
			static {
				com.calnedor.imageviz.internal.JniInitializer.checkInit();
			}
			
		    private static native void deleteNativeHandleImpl(long nativeResourceHandle);
			
			public NativeResourceHandle(Inventor s, long l, ConstructorCommand command)
			{
				super(s, l, command);
			}
			
			@Override
			protected void deleteNativeHandle(long nativeResourceHandle) {
	            deleteNativeHandleImpl(nativeResourceHandle);
			}
			
		}
		
		// Statically initialize the JAR
		static {
			com.calnedor.imageviz.internal.JarInitializer.checkInit();
		}
		
		/**
		 * Reads the threshold from the native detail on each call, so it reflects the result the
		 * detail currently refers to.
		 */
		public float getThreshold()
		{
			return getThresholdImpl(getNativeResourceHandle());
		}
		
	    private static native long ctorImpl(long resultHandle, int index);

		private static native void setValueImpl(long nativeResourceHandle, long otherHandle);
		
		private static native float getThresholdImpl(long nativeResourceHandle);

		protected SbAutoThresholdingDetail(ConstructorCommand command, long nativeResourceHandle)
		{
			super(command, nativeResourceHandle);
			initializeFields();
		}

		protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle)
		{
			// Only CreateInstance gets the deleting handle above; any other command wraps the
			// handle in the generic NativeResourceHandle instead.
			if(command != ConstructorCommand.CreateInstance)
				return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
			
			return new NativeResourceHandle(this, handle, command);
		}

		public SbAutoThresholdingDetail(SoImageAnalysisResult result)
		{
			// Uses index 0, the first entry of the result.
			this(result, 0);
		}

		public SbAutoThresholdingDetail(SoImageAnalysisResult result, int index)
		{
			// A null result is passed to native code as ZeroHandle instead of throwing here, so
			// what happens then is decided in ctorImpl.
			this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : ZeroHandle, index));
		}

		public void setValue(SbAutoThresholdingDetail detail)
		{
			// Copies native state from another detail into this one; a null detail throws
			// NullPointerException when its handle is read.
			setValueImpl(getNativeResourceHandle(), detail.getNativeResourceHandle());
		}
	}

	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFEnum<SoAutoThresholdingProcessing.ObjectLightnessType> objectLightness;
	public final SoSFImageDataAdapter inGrayImage;
	public final SoSFVec2f intensityRangeInput;
	public final SoSFEnum<SoAutoThresholdingProcessing.ThresholdCriterions> thresholdCriterion;
	public final SoSFEnum<SoAutoThresholdingProcessing.RangeModes> rangeMode;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
	/**
	 * Analysis output whose elements are read through SbAutoThresholdingDetail, so a detail can be
	 * built from the result this output holds.
	 */
	public final SoImageVizEngineAnalysisOutput<SoAutoThresholdingProcessing.SbAutoThresholdingDetail> outResult;

	static {
		JarInitializer.checkInit();
	}

	protected SoAutoThresholdingProcessing(ConstructorCommand command, long nativeResourceHandle)
	{
		super(command, nativeResourceHandle);
		initializeFields();
		
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[]{SoImageVizEngine.ComputeModes.class});
		objectLightness = (SoSFEnum<SoAutoThresholdingProcessing.ObjectLightnessType>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "objectLightness"), new Class[]{SoAutoThresholdingProcessing.ObjectLightnessType.class});
		inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inGrayImage"));
		intensityRangeInput = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(this.getNativeResourceHandle(), "intensityRangeInput"));
		thresholdCriterion = (SoSFEnum<SoAutoThresholdingProcessing.ThresholdCriterions>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "thresholdCriterion"), new Class[]{SoAutoThresholdingProcessing.ThresholdCriterions.class});
		rangeMode = (SoSFEnum<SoAutoThresholdingProcessing.RangeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "rangeMode"), new Class[]{SoAutoThresholdingProcessing.RangeModes.class});
		outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, this.getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
		// Both outputs come from their own native getters rather than getFieldHandle by name, with
		// their type arguments passed in the Class array.
		outResult = (SoImageVizEngineAnalysisOutput<SoAutoThresholdingProcessing.SbAutoThresholdingDetail>)ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, this.getOutResultFieldHandle(this.getNativeResourceHandle()), new Class[] { SoAutoThresholdingProcessing.SbAutoThresholdingDetail.class });
	}

    private static native long getOutBinaryImageFieldHandle(long nativeResourceHandle);

    private static native long getOutResultFieldHandle(long nativeResourceHandle);

    private static native long ctorImpl();

	public SoAutoThresholdingProcessing()
	{
		// The native engine is created by ctorImpl before the Java fields are bound in the
		// protected constructor.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
