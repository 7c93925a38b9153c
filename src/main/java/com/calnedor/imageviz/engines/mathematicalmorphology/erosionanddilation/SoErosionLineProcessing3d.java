/*
 * Exposes a native engine that erodes with a line oriented in 3D, using two float angles,
 * thetaAngle and phiAngle, plus an integer elementSize. Its structure matches the 3D disk engine:
 * the public constructor gets a handle from ctorImpl, and the protected constructor passes it to
 * the superclass and runs initializeFields. It then binds each input by native name and the output
 * through a separate native getter.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.erosionanddilation;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Erodes an image with a line structuring element oriented in 3D.
 */
public class SoErosionLineProcessing3d extends SoImageVizEngine
{
  static {
      // Executes once at class initialization, so it comes before any ctorImpl call.
      JarInitializer.checkInit();
  }
    
  
  /**
  the source image */
  public final SoSFImageDataAdapter inImage;
  /**
  theta orientation angle of the line */
  public final SoSFFloat thetaAngle;
  /**
  phi orientation angle of the line */
  public final SoSFFloat phiAngle;
  /**
  the scale in pixels */
  public final SoSFInt32 elementSize;
  /**
  the output image eroded */
  public final SoImageVizEngineOutput <SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;
   
  /**
   * Unlike the inputs, the output handle is obtained from this native getter.
   */
  private static native long getOutImageFieldHandle(long resourceHandle);

  private static native long ctorImpl();
  /**
   * The handle must reach super before the bindings, which read it back through
   * getNativeResourceHandle.
   */
  protected SoErosionLineProcessing3d(Inventor.ConstructorCommand command, long resourceHandle) {
    super(command, resourceHandle);
    initializeFields();
    inImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
        SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
    thetaAngle = (SoSFFloat)ObjectManager.getManagedObjectFor(
        SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "thetaAngle"));
    phiAngle = (SoSFFloat)ObjectManager.getManagedObjectFor(
        SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "phiAngle"));
    elementSize = (SoSFInt32)ObjectManager.getManagedObjectFor(
        SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
    outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
        SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
 }

  /**
   * Creates a fresh native engine with ctorImpl and forwards its handle with CreateInstance.
   */
  public SoErosionLineProcessing3d() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  
}
