/*
 * Exposes a native 2D line erosion engine whose line direction is set by one float input,
 * orientationAngle. The public constructor creates the engine through ctorImpl. The protected
 * constructor hands the handle to the superclass, runs initializeFields, binds the three inputs by
 * native field name, and binds the output through a dedicated native getter.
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
 * Erodes an image with a 2D line structuring element.
 */
public class SoErosionLineProcessing2d extends SoImageVizEngine
{
  static {
      // Executes once when the class initializes, before any constructor.
      JarInitializer.checkInit();
  }
    
  
  /**
  image source */
  public final SoSFImageDataAdapter inImage;
  /**
  orientation angle of the line */
  public final SoSFFloat orientationAngle;
  /**
  scale in pixels of the line descriptor */
  public final SoSFInt32 elementSize;
  /**
  output image eroded */
  public final SoImageVizEngineOutput <SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;
   
  /**
   * The output handle comes from this native getter instead of the name-based lookup.
   */
  private static native long getOutImageFieldHandle(long resourceHandle);

  private static native long ctorImpl();
  /**
   * super takes the handle before any binding, as each binding reads it through
   * getNativeResourceHandle.
   */
  protected SoErosionLineProcessing2d(Inventor.ConstructorCommand command, long resourceHandle) {
    super(command, resourceHandle);
    initializeFields();
    inImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
        SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
    orientationAngle = (SoSFFloat)ObjectManager.getManagedObjectFor(
        SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "orientationAngle"));
    elementSize = (SoSFInt32)ObjectManager.getManagedObjectFor(
        SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
    outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
        SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
 }

  /**
   * Allocates the native engine via ctorImpl and passes its handle with CreateInstance.
   */
  public SoErosionLineProcessing2d() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  
}
