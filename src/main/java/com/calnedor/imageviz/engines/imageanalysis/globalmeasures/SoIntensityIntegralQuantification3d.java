/*
 * Wraps a native 3D intensity-integral engine with one image input and one analysis output.
 * ctorImpl supplies the native handle. The protected constructor binds inImage by name and binds
 * outResult through getOutResultFieldHandle with SbVolumeDetail as its detail type. SbVolumeDetail
 * reads two floats, an intensity integral and a density, from one indexed entry of an analysis
 * result.
 */
package com.calnedor.imageviz.engines.imageanalysis.globalmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoIntensityIntegralQuantification3d extends SoImageVizEngine {
private native static long getOutResultFieldHandle(long nativeHandle);
private native static long ctorImpl();
/**
 * All construction passes through here, so both final fields are bound once. The lookups come
 * after super because they need getNativeResourceHandle().
 */
protected SoIntensityIntegralQuantification3d(Inventor.ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
    this.inImage = ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage"));
    // Unchecked cast: SbVolumeDetail is supplied only as a Class argument, so the compiler cannot
    // confirm the output's generic type.
    this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityIntegralQuantification3d.SbVolumeDetail>)ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbVolumeDetail.class });
}
public SoIntensityIntegralQuantification3d() {
   this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}

// JavaFields common to all constructors
public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inImage;
public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityIntegralQuantification3d.SbVolumeDetail> outResult;

/**
 * Runs on first initialization of the class, ahead of any ctorImpl call from the public
 * constructor.
 */
static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
/**
 * A view of one native result entry picked by result handle and index. Neither
 * getIntensityIntegral nor getDensity caches a value; each queries native code when called.
 */
public static class SbVolumeDetail extends com.calnedor.inventor.Inventor
{
private native static long ctorImpl(long resultHandle, int index);
private native static void setValueImpl(long nativeHandle, long otherVolumeNativeHandle);
private native static float getIntensityIntegralImpl(long nativeHandle);
private native static float getDensityImpl(long nativeHandle);
/**
 * Only a CreateInstance object gets the nested handle that deletes through deleteNativeHandleImpl.
 * Every other command uses the generic com.calnedor.internal.NativeResourceHandle.
 */
protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command,long nativeHandle) {
  return command == ConstructorCommand.CreateInstance ? new SbVolumeDetail.NativeResourceHandle(this, nativeHandle, command) : new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
}

static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
protected SbVolumeDetail(ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
}
/**
 * Checks JNI initialization itself, since loading this nested class does not initialize
 * SbVolumeDetail's static state.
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
 * Equivalent to index 0. A null result reaches native code as Inventor.ZeroHandle.
 */
public SbVolumeDetail(SoImageAnalysisResult result) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, 0));
}
public SbVolumeDetail(SoImageAnalysisResult result, int index) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, index));
}
/**
 * Sends both handles to setValueImpl. A null otherVolume fails with NullPointerException in Java
 * first.
 */
public void setValue(com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoIntensityIntegralQuantification3d.SbVolumeDetail otherVolume)
{
  setValueImpl(getNativeResourceHandle(),otherVolume.getNativeResourceHandle());
}
public float getIntensityIntegral() {
  return getIntensityIntegralImpl(getNativeResourceHandle());
}
public float getDensity() {
  return getDensityImpl(getNativeResourceHandle());
}
}

}
