/*
 * Wraps a native 2D engine whose inputs are X and Y gradient images, a marker image and a
 * projection mode, and whose outputs are a normal image and a tangent image. The public
 * constructor creates the native engine, and the protected one binds inputs by field name and
 * outputs through native getters. The ProjectionModes codes are read from native code the first
 * time the enum initializes.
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

public class SoRadialGradientContourProcessing2d extends SoImageVizEngine {
  /**
   * Projection choices for projectionMode, numbered by native code. GRADIENT_NORMAL's getter runs
   * before GRADIENT_NORMAL_TANGENTIAL's.
   */
  public enum ProjectionModes implements IntegerValuedEnum {
      GRADIENT_NORMAL(getGRADIENTNORMAL()),
      GRADIENT_NORMAL_TANGENTIAL(getGRADIENTNORMALTANGENTIAL());

/**
 * The native call is preceded by JniInitializer.checkInit because this getter runs while the enum
 * itself is being initialized.
 */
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
     * Looks up the constant whose native code equals the argument, through
     * IntegerValuedEnumHelper.
     */
    public static ProjectionModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(ProjectionModes.class, value);
    }

    public int getValue() {
      return this.value;
    }
  }
  static {
        JarInitializer.checkInit();
    }
  public final SoSFImageDataAdapter inGradientXImage;
  public final SoSFImageDataAdapter inGradientYImage;
  /**
   * Takes the place of the projection center used by the centered variant.
   */
  public final SoSFImageDataAdapter inMarkerImage;
  public final SoSFEnum<SoRadialGradientContourProcessing2d.ProjectionModes> projectionMode;
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outNormalImage;
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outTangentImage;
  private static native long ctorImpl();
  private static native long getOutNormalImageFieldHandle(long handle);
  private static native long getOutTangentImageFieldHandle(long handle);

    /**
     * Binds fields after super and initializeFields. The enum field is cast to its typed form,
     * with ProjectionModes.class passed as its enum type argument.
     */
    protected SoRadialGradientContourProcessing2d(Inventor.ConstructorCommand cmd, long handle) {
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
        this.projectionMode = (SoSFEnum<SoRadialGradientContourProcessing2d.ProjectionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "projectionMode"), SoRadialGradientContourProcessing2d.ProjectionModes.class );

        // Retrieve "outNormalImage" field
        this.outNormalImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutNormalImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );

        // Retrieve "outTangentImage" field
        this.outTangentImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutTangentImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }

    /**
     * Creates the native engine through ctorImpl and passes its handle on with CreateInstance.
     */
    public SoRadialGradientContourProcessing2d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
