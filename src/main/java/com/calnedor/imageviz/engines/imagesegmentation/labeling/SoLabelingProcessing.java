/*
 * Wraps a native engine that labels the connected objects of an input object image into a label
 * image. Its fields are a compute mode, a 3D neighborhood choice for connectivity, the input image
 * and the output. The constructor binds each of them to the native engine that ctorImpl creates.
 */
package com.calnedor.imageviz.engines.imagesegmentation.labeling;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * <p>Labels the connected objects of an image.</p>
 */
 public class
  SoLabelingProcessing extends SoImageVizEngine {

   /**
   * <p>Compute mode of the engine.</p>
   */
  public final SoSFEnum< SoImageVizEngine.ComputeModes > computeMode;

  /**
   * <p>3D neighborhood used for connectivity.</p>
   */
  public final SoSFEnum< SoImageVizEngine.Neighborhood3ds > neighborhood3d;

  /**
   * Output label image.
   */
  public final SoImageVizEngineOutput< SoSFImageDataAdapter, SoImageDataAdapter > outLabelImage;

  /**
   * <p>Input object image.</p>
   */
  public final SoSFImageDataAdapter inObjectImage;

  static {
    // Loading the class runs this first, ahead of ctorImpl and the output getter.
    JarInitializer.checkInit();
  }
  private static native long getOutLabelImageFieldHandle(long engineHandle);
  // Constructors
  /**
   * Creates an instance associated to a specified JNI native resource handle
   */
  protected
  SoLabelingProcessing(
      Inventor.ConstructorCommand ignored,
      long nativeResourceHandle) {
    super(ignored, nativeResourceHandle);
    // Available fields    
    this.initializeFields();
    // ComputeModes and Neighborhood3ds here are the nested types inherited from SoImageVizEngine.
    // The Class array supplies the enum type argument that ObjectManager needs, since the cast is
    // erased.
    this.computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode")
    , new Class[]{SoImageVizEngine.ComputeModes.class});
    this.neighborhood3d = (SoSFEnum<Neighborhood3ds>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "neighborhood3d")
    , new Class[]{SoImageVizEngine.Neighborhood3ds.class});
    // Input fields are found by name, so each string must match the native engine's field name.
    this.inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
    // The output has no name lookup; its handle comes from the dedicated native getter.
    this.outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
  }

  /**
   * Constructor
   */
  public
  SoLabelingProcessing() {
    // ctorImpl creates the native engine before delegation. Its handle is the one that every field
    // lookup in the protected constructor uses.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }  
  // ==== JNI Native implementations
  private static native long ctorImpl();

}
