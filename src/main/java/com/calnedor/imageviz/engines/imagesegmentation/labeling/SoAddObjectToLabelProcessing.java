package com.calnedor.imageviz.engines.imagesegmentation.labeling;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * <p>Adds the object of a binary image into a label image.</p>
 */
public class SoAddObjectToLabelProcessing extends SoImageVizEngine {

  /**
   * <p>Input binary image containing the object to add.</p>
   */
  public final SoSFImageDataAdapter inBinaryImage;

  /**
   * <p>Input label image the object is added to.</p>
   */
  public final SoSFImageDataAdapter inLabelImage;

  /**
   * <p>Label value assigned to the object.</p>
   */
  public final SoSFInt32 labelValue;

  /**
   * <p>Output label image.</p>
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
  SoAddObjectToLabelProcessing(
      Inventor.ConstructorCommand ignored,
      long nativeResourceHandle) {
    // The superclass binds this object to the native engine handle; the field lookups below read
    // that handle, so this call must come first.
    super(ignored, nativeResourceHandle);
    // Available fields    
    this.initializeFields();
    // Fields are looked up by their native name, so each string must match the engine's field name
    // exactly.
    this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage"));
    this.inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inLabelImage"));
    this.labelValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "labelValue"));
    // Outputs are reached through a dedicated native getter, not a name lookup, and are wrapped
    // with their field and value types.
    this.outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
  }

  /**
   * <p>Creates an add object to label processing engine.</p>
   */
  public
  SoAddObjectToLabelProcessing() {
    // The native engine is created first and its handle is then passed to the protected
    // constructor, which wraps its fields.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }  
  // ==== JNI Native implementations
  private static native long ctorImpl();

}
