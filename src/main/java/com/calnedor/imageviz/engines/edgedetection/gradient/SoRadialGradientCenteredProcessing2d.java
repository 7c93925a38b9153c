/*
 * Wraps a native 2D engine that takes X and Y gradient images and a projection center and produces
 * a normal image and a tangent image. The constructor binds each input by field name on the native
 * engine handle and each output through its own native getter. ProjectionModes reads its integer
 * codes from native code when it is first initialized, after a JniInitializer check.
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
import com.calnedor.inventor.fields.SoSFVec2i32;

public class SoRadialGradientCenteredProcessing2d extends SoImageVizEngine {
  /**
   * Values for the projectionMode field. GRADIENT_NORMAL is built first, so its native getter is
   * the first call made when this enum initializes.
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
     * Turns a native integer into the matching constant. The String overload that the compiler
     * adds is still present beside it.
     */
    public static ProjectionModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(ProjectionModes.class, value);
    }

    public int getValue() {
      return this.value;
    }
  }
  static {
        // Initializer for the outer class, run before the first instance is created.
        JarInitializer.checkInit();
    }

  public final SoSFImageDataAdapter inGradientXImage;
  public final SoSFImageDataAdapter inGradientYImage;
  public final SoSFVec2i32 projectionCenter;
  public final SoSFEnum<SoRadialGradientCenteredProcessing2d.ProjectionModes> projectionMode;
  /**
   * Each output is bound through its own native getter rather than the name lookup used for the
   * inputs.
   */
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outNormalImage;
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outTangentImage;
  private static native long ctorImpl();
  private static native long getOutNormalImageFieldHandle(long handle);
  private static native long getOutTangentImageFieldHandle(long handle);

    /**
     * Binds an existing native handle. After super and initializeFields, four inputs are found by
     * field name and two outputs by getter. Because every field is final, each one must be
     * assigned here.
     */
    protected SoRadialGradientCenteredProcessing2d(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);

        // Initialize fields
        this.initializeFields();

        // Retrieve "inGradientXImage" field
        this.inGradientXImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientXImage"));

        // Retrieve "inGradientYImage" field
        this.inGradientYImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inGradientYImage"));

        // Retrieve "projectionCenter" field
        this.projectionCenter = ObjectManager.getManagedObjectFor(SoSFVec2i32.class,getFieldHandle(getNativeResourceHandle(), "projectionCenter"));

        // Retrieve "projectionMode" field
        this.projectionMode = (SoSFEnum<SoRadialGradientCenteredProcessing2d.ProjectionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "projectionMode"), SoRadialGradientCenteredProcessing2d.ProjectionModes.class );

        // Retrieve "outNormalImage" field
        this.outNormalImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutNormalImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );

        // Retrieve "outTangentImage" field
        this.outTangentImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutTangentImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }

    /**
     * ctorImpl makes the native engine, and this constructor passes its handle on with
     * CreateInstance.
     */
    public SoRadialGradientCenteredProcessing2d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
