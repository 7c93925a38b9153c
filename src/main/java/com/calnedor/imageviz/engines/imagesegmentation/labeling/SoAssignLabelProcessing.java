/*
 * Wraps a native image engine that takes a binary image and a label value and produces a label
 * image. Construction creates the native engine through ctorImpl and hands its handle to the base
 * class. It then binds each public field to a managed wrapper looked up from that handle. Inputs
 * are set through those wrappers, and the result is read from outLabelImage.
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
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * <p>Assigns a label value to a binary image.</p>
 */
public class SoAssignLabelProcessing extends SoImageVizEngine {

  /**
   * <p>Compute mode of the engine.</p>
   */
  public final SoSFEnum< SoImageVizEngine.ComputeModes > computeMode;

  /**
   * <p>Input binary image.</p>
   */
  public final SoSFImageDataAdapter inBinaryImage;

  /**
   * <p>Label value to assign.</p>
   */
  public final SoSFInt32 labelValue;

  /**
   * <p>Output label image.</p>
   */
  public final SoImageVizEngineOutput< SoSFImageDataAdapter, SoImageDataAdapter > outLabelImage;

  static {
    // Runs when the class is first loaded, so it comes before every native call declared here,
    // including ctorImpl in the public constructor.
    JarInitializer.checkInit();
  }
  /**
   * Returns the handle of the output field; the constructor uses this instead of a name lookup for
   * outLabelImage.
   */
  private static native long getOutLabelImageFieldHandle(long engineHandle);
  // Constructors
  /**
   * Creates an instance associated to a specified JNI native resource handle
   */
  protected
  SoAssignLabelProcessing(
      Inventor.ConstructorCommand ignored,
      long nativeResourceHandle) {
    // The base class receives the native handle before any field lookup, because every
    // getFieldHandle call below reads it back through getNativeResourceHandle.
    super(ignored, nativeResourceHandle);
    // Available fields    
    this.initializeFields();
    // The field is found by its name string, which must match the native field name. The Class
    // array gives ObjectManager the enum type argument, since the unchecked cast carries none at
    // runtime.
    this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode")
    , new Class[]{SoImageVizEngine.ComputeModes.class});
    this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage"));
    this.labelValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "labelValue"));
    // Unlike the input fields, the output is located through its own native getter. The two
    // classes fill the wrapper's two type parameters.
    this.outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
  }

  /**
   * <p>Creates an assign label processing engine.</p>
   */
  public
  SoAssignLabelProcessing() {
    // ctorImpl runs before this(...) and returns the handle of a new native engine, which is
    // passed along with CreateInstance.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }  
  // ==== JNI Native implementations
  private static native long ctorImpl();

}
