package com.calnedor.imageviz.engines.imagesegmentation.labeling;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * <p>Groups together labels of objects
 * which are close to each other in 2D.</p>
 */
public class SoGroupCloseLabelslProcessing2d extends SoImageVizEngine {

  /**
   * <p>Output label image.</p>
   */
  public final SoImageVizEngineOutput< SoSFImageDataAdapter, SoImageDataAdapter > outLabelImage;

  /**
   * <p>Input object image.</p>
   */
  public final SoSFImageDataAdapter inObjectImage;

  /**
   * <p>Maximum distance to group objects together.</p>
   */
  public final SoSFFloat maxDistance;

  static {
    // Runs once when the class loads, so the library is checked before any native method of this
    // class is called.
    JarInitializer.checkInit();
  }
  private static native long getOutLabelImageFieldHandle(long engineHandle);
  // Constructors
  /**
   * Creates an instance associated to a specified JNI native resource handle
   */
  protected
  SoGroupCloseLabelslProcessing2d(
      Inventor.ConstructorCommand ignored,
      long nativeResourceHandle) {
    // The superclass binds the native handle; the field lookups below read it, so this call must
    // come first.
    super(ignored, nativeResourceHandle);
    // Available fields    
    this.initializeFields();
    // The field name must match the native name exactly. The output is declared first but looked
    // up last; the order of lookups does not depend on the order of declarations.
    this.inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
    this.maxDistance = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "maxDistance"));
    // The output comes from its own native getter and is typed with field and image classes.
    this.outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
  }

  /**
   * <p>Creates a group close labels 2D engine.</p>
   */
  public
  SoGroupCloseLabelslProcessing2d() {
    // The native engine is created before the wrapper that reads its fields.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }  
  // ==== JNI Native implementations
  private static native long ctorImpl();

}
