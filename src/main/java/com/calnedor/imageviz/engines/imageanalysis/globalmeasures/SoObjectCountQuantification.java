/*
 * Wraps a native object-counting engine that takes one object image and exposes two outputs: a
 * label image and an analysis result. The public constructor obtains a handle from ctorImpl. The
 * protected constructor binds inObjectImage by field name and binds each output through its own
 * native field-handle getter. SbObjectCountDetail reads a single long, the object number, from one
 * indexed entry of an analysis result.
 */
package com.calnedor.imageviz.engines.imageanalysis.globalmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoObjectCountQuantification extends SoImageVizEngine {
private native static long ctorImpl();
private native static long getOutLabelImageFieldHandle(long nativeHandle);
private native static long getOutResultFieldHandle(long nativeHandle);
/**
 * Every constructor reaches this one, so all three final fields are assigned here. The lookups
 * must follow super because each reads getNativeResourceHandle().
 */
protected SoObjectCountQuantification(Inventor.ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
    this.inObjectImage = ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inObjectImage"));
    // outLabelImage is parameterized by two types, the field class and the image node class, and
    // both are passed as Class arguments. The generic type therefore rests on this unchecked cast.
    this.outLabelImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });
    // Like outLabelImage, this output comes from a dedicated native getter rather than
    // getFieldHandle by name. Its detail type is SbObjectCountDetail.
    this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoObjectCountQuantification.SbObjectCountDetail>)ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbObjectCountDetail.class });
}
public SoObjectCountQuantification() {
   this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}

// JavaFields common to all constructors
public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;
public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outLabelImage;
public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoObjectCountQuantification.SbObjectCountDetail> outResult;

/**
 * Runs JarInitializer.checkInit on first class initialization, before ctorImpl can be called.
 */
static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
/**
 * Each instance refers to one native result entry picked by a result handle and an index.
 * getObjectNumber reads it from native code on every call.
 */
public static class SbObjectCountDetail extends com.calnedor.inventor.Inventor
{
private native static long ctorImpl(long resultHandle, int index);
private native static void setValueImpl(long nativeHandle, long otherVolumeNativeHandle);
private native static long getObjectNumberImpl(long nativeHandle);
/**
 * Only a CreateInstance object gets the nested handle, whose deleteNativeHandle calls
 * deleteNativeHandleImpl. Any other command falls back to the generic
 * com.calnedor.internal.NativeResourceHandle.
 */
protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command,long nativeHandle) {
  return command == ConstructorCommand.CreateInstance ? new SbObjectCountDetail.NativeResourceHandle(this, nativeHandle, command) : new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
}

static
{
   com.calnedor.imageviz.internal.JarInitializer.checkInit();
}
protected SbObjectCountDetail(ConstructorCommand command, long nativeHandle) {
  super(command, nativeHandle);
   initializeFields();
}
/**
 * Has its own JNI check because this nested class can be initialized without SbObjectCountDetail's
 * static block having run.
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
 * Uses index 0. A null result is passed to native code as Inventor.ZeroHandle rather than raising
 * an exception.
 */
public SbObjectCountDetail(SoImageAnalysisResult result) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, 0));
}
/**
 * index is passed straight to native code, and no bounds check happens in Java.
 */
public SbObjectCountDetail(SoImageAnalysisResult result, int index) {
   this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, index));
}
/**
 * Forwards this handle and otherVolume's handle to setValueImpl. A null otherVolume throws
 * NullPointerException before the native call.
 */
public void setValue(com.calnedor.imageviz.engines.imageanalysis.globalmeasures.SoObjectCountQuantification.SbObjectCountDetail otherVolume)
{
  setValueImpl(getNativeResourceHandle(),otherVolume.getNativeResourceHandle());
}
public long getObjectNumber() {
  return getObjectNumberImpl(getNativeResourceHandle());
}
}

}
