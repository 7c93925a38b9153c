/*
 * Wraps a native cube erosion engine. The engine has five fields, and its two enum inputs,
 * neighborhood3d and computeMode, use enums declared on SoImageVizEngine rather than nested ones.
 * The protected constructor passes the handle to the superclass and runs initializeFields. It then
 * binds every input by native field name and binds the output through its own native getter. The
 * public constructor supplies a fresh handle from ctorImpl.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.erosionanddilation;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Erodes an image with a cube structuring element.
 */
public class SoErosionCubeProcessing extends SoImageVizEngine
{
  static {
      // Executes once at class initialization, before any constructor can run.
      JarInitializer.checkInit();
  }
    
  
  /**
  the source image */
  public final SoSFImageDataAdapter inImage;
  /**
  size in pixels of the cube descriptor, defining the neighborhood around each pixel */
  public final SoSFInt32 elementSize;
  /**
  the eroded image */
  public final SoImageVizEngineOutput <SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;
  /**
  the 3D neighborhood */
  public final SoSFEnum <SoImageVizEngine.Neighborhood3ds> neighborhood3d;
  /**
  the computation mode */
  public final SoSFEnum <SoImageVizEngine.ComputeModes> computeMode;
   
  /**
   * Unlike the inputs, the output is found through this native getter rather than by name.
   */
  private static native long getOutImageFieldHandle(long resourceHandle);

  private static native long ctorImpl();
  /**
   * Every binding below reads the handle through getNativeResourceHandle, so super must receive it
   * first. The order among the bindings themselves does not matter.
   */
  protected SoErosionCubeProcessing(Inventor.ConstructorCommand command, long resourceHandle) {
    super(command, resourceHandle);
    initializeFields();
    // The enum class argument types each wrapper to the superclass enum it holds.
    computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(
        SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
    neighborhood3d = (SoSFEnum<SoImageVizEngine.Neighborhood3ds>)ObjectManager.getManagedObjectFor(
        SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), SoImageVizEngine.Neighborhood3ds.class);
    inImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
        SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
    elementSize = (SoSFInt32)ObjectManager.getManagedObjectFor(
        SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
    outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
        SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
 }

  /**
   * Obtains a new native engine handle from ctorImpl and passes it on with CreateInstance.
   */
  public SoErosionCubeProcessing() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  
}
