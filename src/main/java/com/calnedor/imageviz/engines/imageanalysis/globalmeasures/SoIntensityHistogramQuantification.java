/*
 * Wraps a native histogram-quantification engine behind Java fields. The public constructor gets a
 * native handle from ctorImpl, and the protected constructor binds each public field to a managed
 * Java object found through that handle. Inputs are located by field name, while outResult has its
 * own native lookup and is typed to SbIntensityHistogramDetail, the per-entry view read back from
 * an analysis result. RangeModes maps the integers stored in rangeMode, and those integers are
 * supplied by native code rather than written in Java.
 */
package com.calnedor.imageviz.engines.imageanalysis.globalmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;

public class SoIntensityHistogramQuantification extends SoImageVizEngine {
private native static long getOutResultFieldHandle(long nativeHandle);
private native static long ctorImpl();
/**
 * Every constructor ends up here, so this is the one place the four final fields get bound. Each
 * lookup passes getNativeResourceHandle(), so the lookups must come after super(command,
 * nativeHandle) and initializeFields().
 */
protected SoIntensityHistogramQuantification(Inventor.ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
    this.inImage = ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage"));
    // The cast is unchecked: getManagedObjectFor receives the raw SoSFEnum class plus RangeModes
    // as a Class argument, so the generic parameter exists only through this cast and the compiler
    // cannot verify it.
    this.rangeMode = (com.calnedor.inventor.fields.SoSFEnum<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityHistogramQuantification.RangeModes>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"rangeMode"), new Class[] { RangeModes.class });
    this.intensityRangeInput = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec2i32.class, getFieldHandle(getNativeResourceHandle(),"intensityRangeInput"));
    // outResult is found with the dedicated getOutResultFieldHandle instead of a name lookup, and
    // SbIntensityHistogramDetail is passed as the detail type for the output's generic parameter.
    this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityHistogramQuantification.SbIntensityHistogramDetail>)ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbIntensityHistogramDetail.class });
}
public SoIntensityHistogramQuantification() {
   this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}

// JavaFields common to all constructors
public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inImage;
public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityHistogramQuantification.RangeModes> rangeMode;
public final com.calnedor.inventor.fields.SoSFVec2i32 intensityRangeInput;
public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityHistogramQuantification.SbIntensityHistogramDetail> outResult;

/**
 * Each constant's int is fetched from native code while the enum class initializes, so the Java
 * order of MIN_MAX and OTHER says nothing about their numeric values.
 */
public enum RangeModes implements IntegerValuedEnum{
  MIN_MAX (getMINMAX()),
  OTHER(getOTHER());
  RangeModes(int value) {
    this.value = value;
  }

/**
 * Touching RangeModes does not run the outer class's static block, so JNI initialization is
 * checked here before the first native call.
 */
private static int getMINMAX() {
  JniInitializer.checkInit();
  return getMINMAXNative();
}
private native static int getMINMAXNative();
private static int getOTHER() {
  JniInitializer.checkInit();
  return getOTHERNative();
}
private native static int getOTHERNative();
private int value;
  /**
   * Reverse of getValue: IntegerValuedEnumHelper finds the constant whose native int equals value.
   */
  public static RangeModes valueOf(int value) {
    return IntegerValuedEnumHelper.fromIntValue(RangeModes.class, value);
  }
  public int getValue() {
    return value;
  }
}
/**
 * Runs when the class is first initialized, which comes before any constructor can reach ctorImpl.
 */
static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
/**
 * Java view of one entry of an analysis result, chosen by the result's handle and an index. The
 * getters call native code on every call instead of caching values.
 */
public static class SbIntensityHistogramDetail extends com.calnedor.inventor.Inventor
{
private native static long ctorImpl(long resultHandle, int index);
private native static void setValueImpl(long nativeHandle, long otherVolumeNativeHandle);
private native static long getIntensityValueImpl(long nativeHandle);
private native static long getCountImpl(long nativeHandle);
/**
 * Only an instance built with CreateInstance gets the nested handle, whose deleteNativeHandle
 * calls deleteNativeHandleImpl. Any other command wraps the pointer in the generic
 * com.calnedor.internal.NativeResourceHandle instead.
 */
protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command,long nativeHandle) {
  return command == ConstructorCommand.CreateInstance ? new SbIntensityHistogramDetail.NativeResourceHandle(this, nativeHandle, command) : new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
}

static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
protected SbIntensityHistogramDetail(ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
}
/**
 * It carries its own JNI check because a nested class is initialized separately from
 * SbIntensityHistogramDetail.
 */
static final private class NativeResourceHandle extends DeletableNativeResourceHandle {

static
{
   com.calnedor.imageviz.internal.JniInitializer.checkInit();
}
private native static void deleteNativeHandleImpl(long handle);

  public NativeResourceHandle(Inventor object, long nativeHandle,
      ConstructorCommand object2) {
    super(object, nativeHandle, object2);
  }

  @Override
  protected void deleteNativeHandle(long handle) {
     deleteNativeHandleImpl(handle);
  }

};
/**
 * Same as passing index 0. A null result is sent to native code as Inventor.ZeroHandle, so no
 * NullPointerException is thrown here.
 */
public SbIntensityHistogramDetail(SoImageAnalysisResult result) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, 0));
}
public SbIntensityHistogramDetail(SoImageAnalysisResult result, int index) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, index));
}
/**
 * Hands both native handles to setValueImpl. A null otherVolume throws NullPointerException in
 * Java before any native call.
 */
public void setValue(com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityHistogramQuantification.SbIntensityHistogramDetail otherVolume)
{
  setValueImpl(getNativeResourceHandle(),otherVolume.getNativeResourceHandle());
}
public long getIntensityValue() {
  return getIntensityValueImpl(getNativeResourceHandle());
}
public long getCount() {
  return getCountImpl(getNativeResourceHandle());
}
}

}
