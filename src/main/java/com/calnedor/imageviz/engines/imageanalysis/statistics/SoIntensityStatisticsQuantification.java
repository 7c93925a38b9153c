package com.calnedor.imageviz.engines.imageanalysis.statistics;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec2i32;

/**
 * Engine that reports intensity statistics of an image, over either the image range or a range
 * given in intensityRangeInput.
 */
public class SoIntensityStatisticsQuantification extends SoImageVizEngine
{
static
{
	JarInitializer.checkInit();
}
protected SoIntensityStatisticsQuantification(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	// Runs after super so the native handle read by the lookups below exists.
	initializeFields();
	computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(),"computeMode"),new Class[]{SoImageVizEngine.ComputeModes.class});
	inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(),"inImage"));
	// rangeMode maps native integers to RangeModes values through the enum class passed here.
	rangeMode = (SoSFEnum<RangeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(),"rangeMode"),new Class[]{RangeModes.class});
	// Native field name strings must match the engine's fields exactly.
	intensityRangeInput = ObjectManager.getManagedObjectFor(SoSFVec2i32.class,getFieldHandle(getNativeResourceHandle(),"intensityRangeInput"));
	outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class,getOutResultFieldHandle(getNativeResourceHandle()),new Class[]{SbStatisticsDetail.class});
}

private final static native long ctorImpl();
public SoIntensityStatisticsQuantification()
{
	this(ConstructorCommand.CreateInstance,ctorImpl());
}
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFImageDataAdapter inImage;
	public final SoSFEnum<RangeModes> rangeMode;
	public final SoSFVec2i32 intensityRangeInput;
	public final SoImageVizEngineAnalysisOutput<SbStatisticsDetail> outResult;
	private final native static long getOutResultFieldHandle(long engineNativeHandle);
/**
 * Enum whose integer values come from native code, so they are only known once the library is
 * loaded.
 */
public static enum RangeModes implements IntegerValuedEnum 
{
	/**
	 * Constants are built in declaration order, each calling native code during enum class
	 * initialization.
	 */
	MIN_MAX(getMINMAX()),
OTHER(getOTHER());

private int value;
private final native static int getOTHERNative();
private static int getOTHER()
{
	// Needed here because enum constants are built before any instance exists, possibly before the
	// engine's own static block runs.
	JniInitializer.checkInit();
	return getOTHERNative();
}
RangeModes(int value)
{
	this.value = value;
}
private final native static int getMINMAXNative();
private static int getMINMAX()
{
	JniInitializer.checkInit();
	return getMINMAXNative();
}
public static RangeModes valueOf(int val)
{
	// Maps a native integer back to a constant through the shared helper.
	return IntegerValuedEnumHelper.fromIntValue(RangeModes.class,val);
}
public int getValue()
{
	return value;
}

}
	/** Data structure which stores intensity statistics details. */
public static class SbStatisticsDetail extends Inventor
{
	static
	{
		JarInitializer.checkInit();
	}

protected SbStatisticsDetail(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	initializeFields();
}

private final static native long ctorImpl(long inNativeHandle,int idx);
public SbStatisticsDetail(SoImageAnalysisResult inNodeContent)
{
	this(inNodeContent,0);
}
public SbStatisticsDetail(SoImageAnalysisResult inNodeContent, int idx)
{
	// A null result becomes ZeroHandle for native code; idx selects the result entry, 0 by
	// default.
	this(ConstructorCommand.CreateInstance,ctorImpl(inNodeContent != null ? inNodeContent.getNativeResourceHandle() :ZeroHandle,idx));
}
	/** Get the total number of pixels in the image. */
	public long getPixelNumber()
	{
		return getPixelNumberImpl(getNativeResourceHandle());
	}
	/** Get the total number of pixels in the image. */
	private final native static long getPixelNumberImpl(long handle);
	/** Sets values of the instance to those of another instance of the same type. */
	public void setValue(SbStatisticsDetail  other)
	{
		// other must not be null; its handle is read before the copy.
		setValueImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
	}
	/** Sets values of the instance to those of another instance of the same type. */
	private final native static void setValueImpl(long handle, long otherHandle);
	/** Get the mean intensity. */
	public float getMean()
	{
		return getMeanImpl(getNativeResourceHandle());
	}
	/** Get the mean intensity. */
	private final native static float getMeanImpl(long handle);
	/** Get the image range maximum. */
	public float getMaximum()
	{
		return getMaximumImpl(getNativeResourceHandle());
	}
	/** Get the image range maximum. */
	private final native static float getMaximumImpl(long handle);
	/** Get the Standard Deviation. */
	public float getStandardDeviation()
	{
		return getStandardDeviationImpl(getNativeResourceHandle());
	}
	/** Get the Standard Deviation. */
	private final native static float getStandardDeviationImpl(long handle);
	/** Get the value the range of intensity in the image. */
	public float getIntensityRange()
	{
		return getIntensityRangeImpl(getNativeResourceHandle());
	}
	/** Get the value the range of intensity in the image. */
	private final native static float getIntensityRangeImpl(long handle);
	/** Get the Kurtosis. */
	public float getKurtosis()
	{
		return getKurtosisImpl(getNativeResourceHandle());
	}
	/** Get the Kurtosis. */
	private final native static float getKurtosisImpl(long handle);
	/** Get the image range minimum. */
	public float getMinimum()
	{
		return getMinimumImpl(getNativeResourceHandle());
	}
	/** Get the image range minimum. */
	private final native static float getMinimumImpl(long handle);
	/** Get the Skewness. */
	public float getSkewness()
	{
		return getSkewnessImpl(getNativeResourceHandle());
	}
	/** Get the Skewness. */
	private final native static float getSkewnessImpl(long handle);
/**
 * Deleting handle used only for instances this class created.
 */
private static final class NativeResourceHandle extends DeletableNativeResourceHandle
{
	static
	{
		JniInitializer.checkInit();
	}
	@Override
	protected void deleteNativeHandle(long nativeHandle)
	{
		deleteNativeHandleImpl(nativeHandle);
	}
	public NativeResourceHandle(Inventor instance,long nativeHandle,ConstructorCommand command)
	{
		super(instance,nativeHandle,command);
	}
	private final native static void deleteNativeHandleImpl(long handle);
}

/**
 * Only CreateInstance objects own native memory; others get a non-deleting handle so shared memory
 * is not freed twice.
 */
protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command,long nativeHandle)
{
	switch(command)
	{
		case CreateInstance :
			return new NativeResourceHandle(this,nativeHandle,command);
	}
	return new com.calnedor.internal.NativeResourceHandle(this,nativeHandle,command);
}
}
}
