/*
 * Wraps a native 3D engine that takes X, Y and Z gradient images and a marker image and yields one
 * normal image. The constructor binds the four inputs by field name and the output through
 * getOutNormalImageFieldHandle. With no mode field there is no nested enum, and only the
 * JarInitializer check runs when the class loads.
 */
package com.calnedor.imageviz.engines.edgedetection.gradient;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoRadialGradientContourProcessing3d extends SoImageVizEngine {
  static {
        JarInitializer.checkInit();
    }
  public final SoSFImageDataAdapter inGradientXImage;
  public final SoSFImageDataAdapter inGradientYImage;
  public final SoSFImageDataAdapter inGradientZImage;
  public final SoSFImageDataAdapter inMarkerImage;
  /**
   * The sole output, reached through a native getter and not by name.
   */
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outNormalImage;
  private static native long ctorImpl();
  private static native long getOutNormalImageFieldHandle(long handle);

    /**
     * super and initializeFields run first, and the lookups then use getNativeResourceHandle().
     * All five final fields are assigned once here.
     */
    protected SoRadialGradientContourProcessing3d(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);

        // Initialize fields
        this.initializeFields();

        // Retrieve "inGradientXImage" field
        this.inGradientXImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientXImage"));

        // Retrieve "inGradientYImage" field
        this.inGradientYImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientYImage"));

        // Retrieve "inGradientZImage" field
        this.inGradientZImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientZImage"));

        // Retrieve "inMarkerImage" field
        this.inMarkerImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inMarkerImage"));

        // Retrieve "outNormalImage" field
        this.outNormalImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutNormalImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }

    /**
     * Creates the native engine with ctorImpl and forwards its handle as CreateInstance.
     */
    public SoRadialGradientContourProcessing3d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
