/*
 * Wraps a native local-maxima engine. The constructor binds six input fields and outResult to
 * native fields looked up by name. PrecisionModes mirrors an integer enumeration whose values are
 * read from native code. SbLocalMaximaDetail reads one maximum's position and value from an
 * analysis result through native calls keyed on its handle. Detail objects made with new own their
 * native memory and free it through their nested handle class.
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
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoLocalMaximaQuantification extends SoImageVizEngine
{
static
{
	JarInitializer.checkInit();
}
/**
 * All constructors pass through here, so every public field, which is final, is bound in this
 * constructor. A misspelt field name would give a wrong or missing native field handle.
 */
protected SoLocalMaximaQuantification(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	initializeFields();
	// Enum fields use a raw SoSFEnum plus the enum class as type argument, which is why the result
	// needs an unchecked cast; precisionMode below follows the same pattern.
	computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(),"computeMode"),new Class[]{SoImageVizEngine.ComputeModes.class});
	inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(),"inGrayImage"));
	localWindow = ObjectManager.getManagedObjectFor(SoSFVec3i32.class,getFieldHandle(getNativeResourceHandle(),"localWindow"));
	thresholdLevel = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(),"thresholdLevel"));
	precisionMode = (SoSFEnum<PrecisionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(),"precisionMode"),new Class[]{PrecisionModes.class});
	numberOfPatterns = ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(),"numberOfPatterns"));
	// outResult is reached through a dedicated native getter, not by name, and is typed so its
	// entries are SbLocalMaximaDetail objects.
	outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class,getOutResultFieldHandle(getNativeResourceHandle()),new Class[]{SbLocalMaximaDetail.class});
}

private final static native long ctorImpl();
public SoLocalMaximaQuantification()
{
	this(ConstructorCommand.CreateInstance,ctorImpl());
}
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFImageDataAdapter inGrayImage;
	public final SoSFVec3i32 localWindow;
	public final SoSFFloat thresholdLevel;
	public final SoSFEnum<PrecisionModes> precisionMode;
	public final SoSFInt32 numberOfPatterns;
	public final SoImageVizEngineAnalysisOutput<SbLocalMaximaDetail> outResult;
	private final native static long getOutResultFieldHandle(long engineNativeHandle);
/**
 * The numeric value of each constant is fetched from native code, so code should compare getValue
 * results, never ordinals or assumed numbers.
 */
public static enum PrecisionModes implements IntegerValuedEnum 
{
	PIXEL(getPIXEL()),
SUB_PIXEL(getSUBPIXEL());

private int value;
private final native static int getPIXELNative();
/**
 * The constant initialisers run during enum class loading, so the native library has to be checked
 * before getPIXELNative is called; getSUBPIXEL repeats this for the same reason.
 */
private static int getPIXEL()
{
	JniInitializer.checkInit();
	return getPIXELNative();
}
PrecisionModes(int value)
{
	this.value = value;
}
private final native static int getSUBPIXELNative();
private static int getSUBPIXEL()
{
	JniInitializer.checkInit();
	return getSUBPIXELNative();
}
/**
 * This int overload sits beside the implicit valueOf(String); the helper maps a native value back
 * to its constant.
 */
public static PrecisionModes valueOf(int val)
{
	return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,val);
}
public int getValue()
{
	return value;
}

}
	/** Data structure which stores local maximum details. */
public static class SbLocalMaximaDetail extends Inventor
{
	static
	{
		JarInitializer.checkInit();
	}

protected SbLocalMaximaDetail(ConstructorCommand command,long nativeHandle)
{
	super(command,nativeHandle);
	initializeFields();
}

private final static native long ctorImpl(long inNativeHandle,int idx);
public SbLocalMaximaDetail(SoImageAnalysisResult inNodeContent)
{
	this(inNodeContent,0);
}
public SbLocalMaximaDetail(SoImageAnalysisResult inNodeContent, int idx)
{
	// A null result becomes ZeroHandle rather than causing a NullPointerException here. idx
	// chooses which maximum of the result to read, and the single-argument constructor uses 0.
	this(ConstructorCommand.CreateInstance,ctorImpl(inNodeContent != null ? inNodeContent.getNativeResourceHandle() :ZeroHandle,idx));
}
	/** Get the Y position of the local maximum. */
	public float getPositionY()
	{
		return getPositionYImpl(getNativeResourceHandle());
	}
	/** Get the Y position of the local maximum. */
	private final native static float getPositionYImpl(long handle);
	/** Sets values of the instance to those of another instance of the same type. */
	public void setValue(SbLocalMaximaDetail  other)
	{
		// Throws NullPointerException if other is null, since its handle is read first.
		setValueImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
	}
	/** Sets values of the instance to those of another instance of the same type. */
	private final native static void setValueImpl(long handle, long otherHandle);
	/** Get the Z position of the local maximum. */
	public float getPositionZ()
	{
		return getPositionZImpl(getNativeResourceHandle());
	}
	/** Get the Z position of the local maximum. */
	private final native static float getPositionZImpl(long handle);
	/** Get the X position of the local maximum. */
	public float getPositionX()
	{
		return getPositionXImpl(getNativeResourceHandle());
	}
	/** Get the X position of the local maximum. */
	private final native static float getPositionXImpl(long handle);
	/** Get the value of the local maximum. */
	public float getValue()
	{
		// This float getter returns the maximum's value and is unrelated to the int getValue of
		// PrecisionModes.
		return getValueImpl(getNativeResourceHandle());
	}
	/** Get the value of the local maximum. */
	private final native static float getValueImpl(long handle);
/**
 * Used only for detail objects made with CreateInstance. Its static check makes sure native code
 * is loaded before deleteNativeHandleImpl can run.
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
 * The switch has a single case, so every command except CreateInstance reaches the generic handle
 * from the internal package.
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
