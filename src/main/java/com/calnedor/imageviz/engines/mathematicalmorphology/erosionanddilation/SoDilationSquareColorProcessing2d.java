/*
 * Exposes a native ball erosion engine to Java as a set of field wrappers. The public constructor
 * creates the native engine through ctorImpl and passes its handle to the protected constructor.
 * That constructor lets the superclass take the handle, runs initializeFields, then binds each
 * input by its native field name and the output through a dedicated native getter. Callers set
 * inImage, elementSize and precisionMode and read the result from outImage.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.erosionanddilation;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Dilates a color image with a square structuring element, using a criterion plane.
 */
public class SoDilationSquareColorProcessing2d extends SoImageVizEngine
{
  static {
      // Runs once at class initialization, so it precedes every constructor call and thus every
      // ctorImpl call.
      JarInitializer.checkInit();
  }
    
  /**
   * The integer codes of the constants come from the native library when the enum is initialized,
   * not from Java literals, so getValue reports whatever the native side defines.
   */
  public enum CriterionPlanes implements IntegerValuedEnum
  {
    /**
    The criterion plane is the luminance plane. */
    LUMINANCE(getLUMINANCE()),
    /**
    The criterion plane is the saturation plane. */
    SATURATION(getSATURATION());

    private static native int getSATURATIONNative();

    private static native int getLUMINANCENative();

    /**
     * JniInitializer.checkInit is called before the native getter so the native lookup happens
     * after that step; getSATURATION follows the same pattern.
     */
    private static int getLUMINANCE()
    {
      JniInitializer.checkInit();
      return getLUMINANCENative();
    }

    private static int getSATURATION()
    {
      JniInitializer.checkInit();
      return getSATURATIONNative();
    }

    private int value;
    CriterionPlanes(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Reverse of getValue: finds the constant whose native code equals value. This int overload
     * sits beside the String-based valueOf that every enum has.
     */
    public static CriterionPlanes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(CriterionPlanes.class, value);
    }
  }
  
  /**
  image to process */
  public final SoSFImageDataAdapter inColorImage;
  /**
  describes the neighborhood */
  public final SoSFInt32 elementSize;
  /**
  criterion plane: luminance or saturation */
  public final SoSFEnum<CriterionPlanes> criterionPlane;
  /**
  dilated image */
  public final SoImageVizEngineOutput <SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outColorImage;
   
  /**
   * The output is located through this native getter instead of through getFieldHandle with a
   * name, as the inputs are.
   */
  private static native long getOutColorImageFieldHandle(long resourceHandle);

  private static native long ctorImpl();
  /**
   * super receives the handle first, because every lookup below reads it back through
   * getNativeResourceHandle. initializeFields runs before any field is bound.
   */
  protected SoDilationSquareColorProcessing2d(Inventor.ConstructorCommand command, long resourceHandle) {
    super(command, resourceHandle);
    initializeFields();
    inColorImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
        SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
    elementSize = (SoSFInt32)ObjectManager.getManagedObjectFor(
        SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
    // CriterionPlanes.class is passed so the enum field wrapper is typed to this engine's own
    // constants.
    criterionPlane = (SoSFEnum<CriterionPlanes>)ObjectManager.getManagedObjectFor(
        SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "criterionPlane"), CriterionPlanes.class);
    outColorImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
        SoImageVizEngineOutput.class, getOutColorImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
 }

  /**
   * ctorImpl creates a new native engine and returns its handle, which goes to the protected
   * constructor with the CreateInstance command.
   */
  public SoDilationSquareColorProcessing2d() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
