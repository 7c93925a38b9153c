/*
 * Wraps a native intensity-extrema engine. The constructor binds computeMode, inImage and
 * outResult to native fields. The nested SbExtremaDetail reads minimum, mean and maximum back out
 * of an analysis result through native calls that take its handle. Detail objects hold no values
 * of their own, only that handle.
 */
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
import com.calnedor.inventor.fields.SoSFEnum;

public class SoIntensityExtremaQuantification extends SoImageVizEngine
{
static
{
	JarInitializer.checkInit();
}
/**
 * Every construction path ends here, so the final field wrappers are assigned in this constructor.
 * Each is fetched from ObjectManager by native field name, so these names must match the native
 * engine's fields exactly.
 */
protected SoIntensityExtremaQuantification(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	initializeFields();
	// The cast is unchecked because the raw SoSFEnum class is passed, with ComputeModes given
	// separately as the type argument.
	computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(),"computeMode"),new Class[]{SoImageVizEngine.ComputeModes.class});
	inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(),"inImage"));
	// outResult has no by-name lookup; its handle comes from the native getter below, typed with
	// SbExtremaDetail.
	outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class,getOutResultFieldHandle(getNativeResourceHandle()),new Class[]{SbExtremaDetail.class});
}

private final static native long ctorImpl();
public SoIntensityExtremaQuantification()
{
	this(ConstructorCommand.CreateInstance,ctorImpl());
}
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFImageDataAdapter inImage;
	public final SoImageVizEngineAnalysisOutput<SbExtremaDetail> outResult;
	private final native static long getOutResultFieldHandle(long engineNativeHandle);
	/** Data structure which stores intensity extrema details. */
public static class SbExtremaDetail extends Inventor
{
	static
	{
		JarInitializer.checkInit();
	}

protected SbExtremaDetail(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	initializeFields();
}

private final static native long ctorImpl(long inNativeHandle,int idx);
public SbExtremaDetail(SoImageAnalysisResult inNodeContent)
{
	this(inNodeContent,0);
}
public SbExtremaDetail(SoImageAnalysisResult inNodeContent, int idx)
{
	// A null result passes ZeroHandle instead of being dereferenced. idx picks the result entry,
	// and the one-argument form reads entry 0.
	this(ConstructorCommand.CreateInstance,ctorImpl(inNodeContent != null ? inNodeContent.getNativeResourceHandle() :ZeroHandle,idx));
}
	/** Sets values of the instance to those of another instance of the same type. */
	public void setValue(SbExtremaDetail  other)
	{
		// other must not be null, because its handle is read before the native call.
		setValueImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
	}
	/** Sets values of the instance to those of another instance of the same type. */
	private final native static void setValueImpl(long handle, long otherHandle);
	/** Get the image range minimum. */
	public float getMinimum()
	{
		return getMinimumImpl(getNativeResourceHandle());
	}
	/** Get the image range minimum. */
	private final native static float getMinimumImpl(long handle);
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
 * Only CreateInstance gets the nested handle that frees memory through deleteNativeHandleImpl; any
 * other command falls through to the generic internal handle.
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
