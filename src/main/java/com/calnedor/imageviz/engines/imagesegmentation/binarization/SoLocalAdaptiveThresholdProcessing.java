/*
 * Wraps a native local adaptive-threshold engine that turns inImage into a binary image using a
 * kernel size, a float threshold, a comparison direction and a threshold mode. Two nested enums
 * take their integer codes from native code, each through a helper that makes sure the native side
 * is initialized first. The constructor attaches the native engine and then binds each public
 * field by name, except the output, which has its own native getter. Callers set the inputs and
 * enum fields, then read outBinaryImage.
 */
package com.calnedor.imageviz.engines.imagesegmentation.binarization;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoLocalAdaptiveThresholdProcessing extends SoImageVizEngine {

	// IntegerValuedEnum that represent the possible values for field comparisonCriterion
	public enum ComparisonCriterions implements IntegerValuedEnum {
				
		/**
		 * Both constants get their integer codes from native calls made while the enum class is
		 * initialized, so comparing with getValue depends on the native library, not on ordinal.
		 */
		GREATER_OR_EQUAL(getGREATEROREQUAL()),
		LESS_OR_EQUAL(getLESSOREQUAL()),
		;
		
	    /**
	     * The native library must be initialized before getLESSOREQUALNative is called; without
	     * checkInit, the first use of the enum could run before anything else loaded it.
	     */
	    private static int getLESSOREQUAL() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getLESSOREQUALNative();
	    }
	
	    private static native int getLESSOREQUALNative();
	
	    private static int getGREATEROREQUAL() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getGREATEROREQUALNative();
	    }
	
	    private static native int getGREATEROREQUALNative();
	
		private int value;

		ComparisonCriterions(int val)
		{
			value = val;
		}
		
		/**
		 * Maps an integer read from comparisonCriterion back to its constant by matching getValue,
		 * and sits beside the built-in valueOf(String).
		 */
		public static ComparisonCriterions valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(ComparisonCriterions.class, value);
		}
		
		@Override
		public int getValue()
		{
			return value;
		}
		
	}

	// IntegerValuedEnum that represent the possible values for field thresholdMode
	public enum ThresholdModes implements IntegerValuedEnum {
				
		/**
		 * The MULTIPLICATIVE and ADDITIVE codes are read from native code while the enum class
		 * initializes; thresholdMode stores one of these codes.
		 */
		MULTIPLICATIVE(getMULTIPLICATIVE()),
		ADDITIVE(getADDITIVE()),
		;
		
	    private static int getADDITIVE() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getADDITIVENative();
	    }
	
	    private static native int getADDITIVENative();
	
	    private static int getMULTIPLICATIVE() {
	    	com.calnedor.imageviz.internal.JniInitializer.checkInit();
	    	return getMULTIPLICATIVENative();
	    }
	
	    private static native int getMULTIPLICATIVENative();
	
		private int value;

		ThresholdModes(int val)
		{
			value = val;
		}
		
		/**
		 * Turns a stored integer code back into a ThresholdModes constant through
		 * IntegerValuedEnumHelper.
		 */
		public static ThresholdModes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(ThresholdModes.class, value);
		}
		
		@Override
		public int getValue()
		{
			return value;
		}
		
	}

	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	/**
	 * Kernel size is a three-component integer vector, one component per axis of the local
	 * neighborhood.
	 */
	public final SoSFVec3i32 kernelSize;
	public final SoSFImageDataAdapter inImage;
	public final SoSFFloat threshold;
	public final SoSFEnum<SoLocalAdaptiveThresholdProcessing.ComparisonCriterions> comparisonCriterion;
	public final SoSFEnum<SoLocalAdaptiveThresholdProcessing.ThresholdModes> thresholdMode;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

	static {
		JarInitializer.checkInit();
	}

	protected SoLocalAdaptiveThresholdProcessing(ConstructorCommand command, long nativeResourceHandle)
	{
		super(command, nativeResourceHandle);
		// Field binding needs the native handle that super has attached, so initializeFields and
		// the lookups must follow super.
		initializeFields();
		
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[]{SoImageVizEngine.ComputeModes.class});
		kernelSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, this.getFieldHandle(this.getNativeResourceHandle(), "kernelSize"));
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inImage"));
		threshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "threshold"));
		// getManagedObjectFor returns a raw SoSFEnum, so the enum class goes in the Class array
		// and the cast puts back the generic type.
		comparisonCriterion = (SoSFEnum<SoLocalAdaptiveThresholdProcessing.ComparisonCriterions>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "comparisonCriterion"), new Class[]{SoLocalAdaptiveThresholdProcessing.ComparisonCriterions.class});
		thresholdMode = (SoSFEnum<SoLocalAdaptiveThresholdProcessing.ThresholdModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "thresholdMode"), new Class[]{SoLocalAdaptiveThresholdProcessing.ThresholdModes.class});
		// Unlike the name-based lookups above, the output's handle comes from
		// getOutBinaryImageFieldHandle, with its field and value types passed at run time.
		outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, this.getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
	}

    private static native long getOutBinaryImageFieldHandle(long nativeResourceHandle);

    private static native long ctorImpl();

	public SoLocalAdaptiveThresholdProcessing()
	{
		// ctorImpl creates the native engine, and its handle is wrapped with CreateInstance before
		// the fields are bound.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
