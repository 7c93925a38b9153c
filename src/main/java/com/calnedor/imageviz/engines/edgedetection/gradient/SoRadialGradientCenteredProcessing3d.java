/*
 * Wraps a native 3D engine fed with X, Y and Z gradient images and an integer 3D projection
 * center, yielding a single normal image. Construction binds the four inputs by field name and the
 * output through getOutNormalImageFieldHandle. There is no mode field and no nested enum, so only
 * the JarInitializer check runs when the class loads.
 */
package com.calnedor.imageviz.engines.edgedetection.gradient;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoRadialGradientCenteredProcessing3d extends SoImageVizEngine {
  static {
        JarInitializer.checkInit();
    }
  public final SoSFImageDataAdapter inGradientXImage;
  public final SoSFImageDataAdapter inGradientYImage;
  public final SoSFImageDataAdapter inGradientZImage;
  public final SoSFVec3i32 projectionCenter;
  /**
   * This is the only output; unlike the 2D variants, there is no tangent image.
   */
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outNormalImage;
  private static native long ctorImpl();
  private static native long getOutNormalImageFieldHandle(long handle);

    /**
     * The order is super, then initializeFields, then the lookups on getNativeResourceHandle().
     * Each final field is set exactly once here.
     */
    protected SoRadialGradientCenteredProcessing3d(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);

        // Initialize fields
        this.initializeFields();

        // Retrieve "inGradientXImage" field
        this.inGradientXImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientXImage"));

        // Retrieve "inGradientYImage" field
        this.inGradientYImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientYImage"));

        // Retrieve "inGradientZImage" field
        this.inGradientZImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientZImage"));

        // Retrieve "projectionCenter" field
        this.projectionCenter = ObjectManager.getManagedObjectFor(SoSFVec3i32.class,getFieldHandle(getNativeResourceHandle(), "projectionCenter"));

        // Retrieve "outNormalImage" field
        this.outNormalImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutNormalImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }

    /**
     * Creates the native engine with ctorImpl and delegates to the protected constructor with
     * CreateInstance.
     */
    public SoRadialGradientCenteredProcessing3d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
