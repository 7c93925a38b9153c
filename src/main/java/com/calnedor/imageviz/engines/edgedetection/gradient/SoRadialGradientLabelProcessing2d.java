/*
 * Wraps a native 2D engine driven by X and Y gradient images, a marker image and a projection
 * mode, producing normal and tangent images. Inputs are bound by name on the native handle and
 * outputs through per-output native getters. The ProjectionModes codes come from native code when
 * the enum initializes.
 */
package com.calnedor.imageviz.engines.edgedetection.gradient;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoRadialGradientLabelProcessing2d extends SoImageVizEngine {
  /**
   * Modes for projectionMode. Both integer codes are fetched from native code, GRADIENT_NORMAL
   * first.
   */
  public enum ProjectionModes implements IntegerValuedEnum {
      GRADIENT_NORMAL(getGRADIENTNORMAL()),
      GRADIENT_NORMAL_TANGENTIAL(getGRADIENTNORMALTANGENTIAL());

private static int getGRADIENTNORMALTANGENTIAL() {
        JniInitializer.checkInit();
    return getGRADIENTNORMALTANGENTIALNative();
  }

private static int getGRADIENTNORMAL() {
        JniInitializer.checkInit();
    return getGRADIENTNORMALNative();
  }

    private static native int getGRADIENTNORMALTANGENTIALNative();

    private static native int getGRADIENTNORMALNative();

    private int value;

    ProjectionModes(int value) {
      this.value = value;
    }

    /**
     * Returns the constant whose native code equals the argument. The name-based valueOf(String)
     * remains available as well.
     */
    public static ProjectionModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(ProjectionModes.class, value);
    }

    public int getValue() {
      return this.value;
    }
  }
  static {
        // Class-load initializer for the outer class only; the enum guards its own native calls.
        JarInitializer.checkInit();
    }
  public final SoSFImageDataAdapter inGradientXImage;
  public final SoSFImageDataAdapter inGradientYImage;
  public final SoSFImageDataAdapter inMarkerImage;
  public final SoSFEnum<SoRadialGradientLabelProcessing2d.ProjectionModes> projectionMode;
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outNormalImage;
  /**
   * Second output, bound through getOutTangentImageFieldHandle.
   */
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outTangentImage;
  private static native long ctorImpl();
  private static native long getOutNormalImageFieldHandle(long handle);
  private static native long getOutTangentImageFieldHandle(long handle);

    /**
     * Binds an existing handle. The lookups must follow super and initializeFields, and all six
     * final fields must be set before the constructor returns.
     */
    protected SoRadialGradientLabelProcessing2d(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);

        // Initialize fields
        this.initializeFields();

        // Retrieve "inGradientXImage" field
        this.inGradientXImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientXImage"));

        // Retrieve "inGradientYImage" field
        this.inGradientYImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientYImage"));

        // Retrieve "inMarkerImage" field
        this.inMarkerImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inMarkerImage"));

        // Retrieve "projectionMode" field
        this.projectionMode = (SoSFEnum<SoRadialGradientLabelProcessing2d.ProjectionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "projectionMode"), SoRadialGradientLabelProcessing2d.ProjectionModes.class );

        // Retrieve "outNormalImage" field
        this.outNormalImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutNormalImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );

        // Retrieve "outTangentImage" field
        this.outTangentImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutTangentImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }

    /**
     * ctorImpl creates the native engine, and its handle is passed on with CreateInstance.
     */
    public SoRadialGradientLabelProcessing2d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
