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
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Engine that quantifies cooccurrence texture statistics of a 2D image, backed by a native engine
 * whose fields are wrapped as Java objects.
 */
public class SoCooccurrenceQuantification2d extends SoImageVizEngine
{
static
{
	// Runs before any instance or native call so the library is loaded before ctorImpl or field
	// lookups are reached.
	JarInitializer.checkInit();
}
protected SoCooccurrenceQuantification2d(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	// Fields must be initialized by the superclass step first; the lookups below read handles from
	// the native resource created by super.
	initializeFields();
	// Each public field wraps the native field found by its name string, so these strings must
	// match the native field names exactly or the lookup gets no field.
	inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(),"inImage"));
	inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(),"inMaskImage"));
	offsetX = ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(),"offsetX"));
	offsetY = ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(),"offsetY"));
	// The output is looked up through its own native accessor rather than by name, and is typed
	// with SbCoocurrrenceDetail so results read from it come back as that class.
	outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class,getOutResultFieldHandle(getNativeResourceHandle()),new Class[]{SbCoocurrrenceDetail.class});
}

private final static native long ctorImpl();
public SoCooccurrenceQuantification2d()
{
	// ctorImpl allocates the native engine; CreateInstance makes this Java object own it, so it
	// gets the deleting handle below.
	this(ConstructorCommand.CreateInstance,ctorImpl());
}
	public final SoSFImageDataAdapter inImage;
	public final SoSFImageDataAdapter inMaskImage;
	public final SoSFInt32 offsetX;
	public final SoSFInt32 offsetY;
	/**
	 * Holds one SbCoocurrrenceDetail per result, read through the constructors taking an
	 * SoImageAnalysisResult and index.
	 */
	public final SoImageVizEngineAnalysisOutput<SbCoocurrrenceDetail> outResult;
	private final native static long getOutResultFieldHandle(long engineNativeHandle);
	/** Data structure which stores cooccurrence quantification details. */
public static class SbCoocurrrenceDetail extends Inventor
{
	static
	{
		JarInitializer.checkInit();
	}

protected SbCoocurrrenceDetail(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	initializeFields();
}

private final static native long ctorImpl(long inNativeHandle,int idx);
public SbCoocurrrenceDetail(SoImageAnalysisResult inNodeContent)
{
	// Index 0 reads the first result entry.
	this(inNodeContent,0);
}
public SbCoocurrrenceDetail(SoImageAnalysisResult inNodeContent, int idx)
{
	// A null result is passed to native code as ZeroHandle instead of failing here; idx picks
	// which result entry is read.
	this(ConstructorCommand.CreateInstance,ctorImpl(inNodeContent != null ? inNodeContent.getNativeResourceHandle() :ZeroHandle,idx));
}
	/** Get the correlation Information Measure of Correlation 2. */
	public float getCorrelationInfo2()
	{
		return getCorrelationInfo2Impl(getNativeResourceHandle());
	}
	/** Get the correlation Information Measure of Correlation 2. */
	private final native static float getCorrelationInfo2Impl(long handle);
	/** Get the Angular Second Momentum. */
	public float getASM()
	{
		return getASMImpl(getNativeResourceHandle());
	}
	/** Get the Angular Second Momentum. */
	private final native static float getASMImpl(long handle);
	/** Get the correlation Information Measure of Correlation 1. */
	public float getCorrelationInfo1()
	{
		return getCorrelationInfo1Impl(getNativeResourceHandle());
	}
	/** Get the correlation Information Measure of Correlation 1. */
	private final native static float getCorrelationInfo1Impl(long handle);
	/** Get the total number of pixels in the image. */
	public long getPixelNumber()
	{
		return getPixelNumberImpl(getNativeResourceHandle());
	}
	/** Get the total number of pixels in the image. */
	private final native static long getPixelNumberImpl(long handle);
	/** Get the sum of Variances. */
	public float getSumVariance()
	{
		return getSumVarianceImpl(getNativeResourceHandle());
	}
	/** Get the sum of Variances. */
	private final native static float getSumVarianceImpl(long handle);
	/** Sets values of the instance to those of another instance of the same type. */
	public void setValue(SbCoocurrrenceDetail  other)
	{
		// Copies native values from other into this instance; other must not be null, since its
		// handle is read before the native call.
		setValueImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
	}
	/** Sets values of the instance to those of another instance of the same type. */
	private final native static void setValueImpl(long handle, long otherHandle);
	/** Get the Inverse Difference Moment. */
	public float getIDM()
	{
		return getIDMImpl(getNativeResourceHandle());
	}
	/** Get the Inverse Difference Moment. */
	private final native static float getIDMImpl(long handle);
	/** Get the cooccurence matrix Entropy. */
	public float getEntropy()
	{
		return getEntropyImpl(getNativeResourceHandle());
	}
	/** Get the cooccurence matrix Entropy. */
	private final native static float getEntropyImpl(long handle);
	/** Get the sum of Average. */
	public float getSumAverage()
	{
		return getSumAverageImpl(getNativeResourceHandle());
	}
	/** Get the sum of Average. */
	private final native static float getSumAverageImpl(long handle);
	/** Get the sum of Entropy. */
	public float getSumEntropy()
	{
		return getSumEntropyImpl(getNativeResourceHandle());
	}
	/** Get the sum of Entropy. */
	private final native static float getSumEntropyImpl(long handle);
	/** Get the Sum of Square Variance. */
	public float getSSV()
	{
		return getSSVImpl(getNativeResourceHandle());
	}
	/** Get the Sum of Square Variance. */
	private final native static float getSSVImpl(long handle);
	/** Get the cooccurence matrix of Difference of Entropy. */
	public float getDifferenceEntropy()
	{
		return getDifferenceEntropyImpl(getNativeResourceHandle());
	}
	/** Get the cooccurence matrix of Difference of Entropy. */
	private final native static float getDifferenceEntropyImpl(long handle);
	/** Get the cooccurence matrix Contrast. */
	public float getContrast()
	{
		return getContrastImpl(getNativeResourceHandle());
	}
	/** Get the cooccurence matrix Contrast. */
	private final native static float getContrastImpl(long handle);
	/** Get the cooccurence matrix Difference of Variance. */
	public float getDifferenceVariance()
	{
		return getDifferenceVarianceImpl(getNativeResourceHandle());
	}
	/** Get the cooccurence matrix Difference of Variance. */
	private final native static float getDifferenceVarianceImpl(long handle);
	/** Get the cooccurence matrix Correlation. */
	public float getCorrelation()
	{
		return getCorrelationImpl(getNativeResourceHandle());
	}
	/** Get the cooccurence matrix Correlation. */
	private final native static float getCorrelationImpl(long handle);
/**
 * Owning handle: frees the native detail through deleteNativeHandleImpl when released, used only
 * for instances this class created.
 */
private static final class NativeResourceHandle extends DeletableNativeResourceHandle
{
	static
	{
		// Ensures the native library is loaded before deleteNativeHandleImpl can run.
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
 * Only CreateInstance objects own native memory and get the deleting handle; every other command
 * gets the plain handle, so memory owned elsewhere is not freed twice.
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
