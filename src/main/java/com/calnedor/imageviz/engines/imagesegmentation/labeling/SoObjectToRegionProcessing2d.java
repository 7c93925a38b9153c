package com.calnedor.imageviz.engines.imagesegmentation.labeling;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * <p>Computes a 2D region image from an object image.</p>
 */
public class SoObjectToRegionProcessing2d extends SoImageVizEngine {

  /**
   * <p>Output region image.</p>
   */
  public final SoImageVizEngineOutput< SoSFImageDataAdapter, SoImageDataAdapter > outRegionImage;

  /**
   * <p>Input object image.</p>
   */
  public final SoSFImageDataAdapter inObjectImage;

  static {
    // Runs once when the class loads, so the library is checked before any native method of this
    // class is called.
    JarInitializer.checkInit();
  }
  private static native long getOutRegionImageFieldHandle(long engineHandle);
  // Constructors
  /**
   * Creates an instance associated to a specified JNI native resource handle
   */
  protected
  SoObjectToRegionProcessing2d(
      Inventor.ConstructorCommand ignored,
      long nativeResourceHandle) {
    // The superclass binds the native handle used by the lookups below, so this call must come
    // first.
    super(ignored, nativeResourceHandle);
    // Available fields    
    this.initializeFields();
    // The name string must match the native input field exactly.
    this.inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
    // The region output is reached through its own native getter and typed as an image field.
    this.outRegionImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutRegionImageFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
  }

  /**
   * <p>Creates an object to region 2D engine.</p>
   */
  public
  SoObjectToRegionProcessing2d() {
    // Creates the native engine, then wraps it.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }  
  // ==== JNI Native implementations
  private static native long ctorImpl();

}
