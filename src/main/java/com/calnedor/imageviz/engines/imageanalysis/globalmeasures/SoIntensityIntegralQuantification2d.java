/*
 * Wraps a native 2D intensity-integral engine with one image input and one analysis output. The
 * public constructor gets a native handle from ctorImpl. The protected constructor then binds
 * inImage by field name and binds outResult through getOutResultFieldHandle, typed to
 * SbIntegralIntensityDetail. That nested class reads one float, the intensity integral, from a
 * chosen entry of an analysis result.
 */
package com.calnedor.imageviz.engines.imageanalysis.globalmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoIntensityIntegralQuantification2d extends SoImageVizEngine {
private native static long getOutResultFieldHandle(long nativeHandle);
private native static long ctorImpl();
/**
 * Both constructors funnel here, so the two final fields are assigned exactly once. The lookups
 * follow super because they read getNativeResourceHandle().
 */
protected SoIntensityIntegralQuantification2d(Inventor.ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
    this.inImage = ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage"));
    // Unchecked cast: the detail type reaches getManagedObjectFor only as a Class argument, so the
    // generic parameter is not checked at compile time.
    this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityIntegralQuantification2d.SbIntegralIntensityDetail>)ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbIntegralIntensityDetail.class });
}
public SoIntensityIntegralQuantification2d() {
   this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}

// JavaFields common to all constructors
public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inImage;
public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityIntegralQuantification2d.SbIntegralIntensityDetail> outResult;

/**
 * Runs on first initialization of the class, before the public constructor can call ctorImpl.
 */
static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
/**
 * Each instance is bound to the native entry chosen by result and index. getIntensityIntegral asks
 * native code on every call.
 */
public static class SbIntegralIntensityDetail extends com.calnedor.inventor.Inventor
{
private native static long ctorImpl(long resultHandle, int index);
private native static void setValueImpl(long nativeHandle, long otherVolumeNativeHandle);
private native static float getIntensityIntegralImpl(long nativeHandle);
/**
 * Only CreateInstance gets the nested handle, which frees memory through deleteNativeHandleImpl.
 * Other commands get the generic com.calnedor.internal.NativeResourceHandle.
 */
protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command,long nativeHandle) {
  return command == ConstructorCommand.CreateInstance ? new SbIntegralIntensityDetail.NativeResourceHandle(this, nativeHandle, command) : new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
}

static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
protected SbIntegralIntensityDetail(ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
}
/**
 * It has a separate JNI check because this nested class initializes on its own, independent of its
 * enclosing class.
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
 * Index defaults to 0. A null result becomes Inventor.ZeroHandle instead of throwing.
 */
public SbIntegralIntensityDetail(SoImageAnalysisResult result) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, 0));
}
public SbIntegralIntensityDetail(SoImageAnalysisResult result, int index) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, index));
}
/**
 * Passes this handle and otherVolume's handle to setValueImpl. A null otherVolume throws
 * NullPointerException before native code runs.
 */
public void setValue(com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityIntegralQuantification2d.SbIntegralIntensityDetail otherVolume)
{
  setValueImpl(getNativeResourceHandle(),otherVolume.getNativeResourceHandle());
}
public float getIntensityIntegral() {
  return getIntensityIntegralImpl(getNativeResourceHandle());
}
}

}
