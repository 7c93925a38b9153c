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
 * <p>Reorders the label values of a label image.</p>
 */
public class SoReorderLabelsProcessing extends SoImageVizEngine {

  /**
   * <p>Compute mode of the engine.</p>
   */
  public final SoSFEnum< SoImageVizEngine.ComputeModes > computeMode;

  /**
   * <p>Label image to be reordered.</p>
   */
  public final SoSFImageDataAdapter inLabelImage;

  /**
   * Output label image with reordered labels.
   */
  public final SoImageVizEngineOutput< SoSFImageDataAdapter, SoImageDataAdapter > outLabelImage;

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
  SoReorderLabelsProcessing(
      Inventor.ConstructorCommand ignored,
      long nativeResourceHandle) {
    // The superclass binds the native handle used by the lookups below, so this call must come
    // first.
    super(ignored, nativeResourceHandle);
    // Available fields    
    this.initializeFields();
    // The enum class is passed so that field values map to ComputeModes constants.
    this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode")
    , new Class[]{SoImageVizEngine.ComputeModes.class});
    // The name string must match the native input field exactly.
    this.inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inLabelImage"));
    // The output is reached through its own native getter, not by field name.
    this.outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
  }

  /**
   * <p>Creates a reorder labels engine.</p>
   */
  public
  SoReorderLabelsProcessing() {
    // Creates the native engine, then wraps it.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }  
  // ==== JNI Native implementations
  private static native long ctorImpl();

}
