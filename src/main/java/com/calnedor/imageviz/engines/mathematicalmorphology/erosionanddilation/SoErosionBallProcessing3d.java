/*
 * Exposes a native engine that erodes an image with a ball-shaped element. Each public final field
 * is a Java wrapper bound once, in the constructor, to a field of the native engine.
 * PrecisionModes carries integer codes fetched from the native library. Construction goes from the
 * public constructor through ctorImpl to the protected constructor, which hands the handle to the
 * superclass, runs initializeFields and then binds the fields.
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
 * Erodes an image with a ball structuring element.
 */
public class SoErosionBallProcessing3d extends SoImageVizEngine
{
  static {
      // Executes once when the class initializes, ahead of any instance creation.
      JarInitializer.checkInit();
  }
    
  /**
   * FASTER and PRECISE get their codes from native getters at enum initialization; the values are
   * whatever the library returns, not fixed numbers.
   */
  public enum PrecisionModes implements IntegerValuedEnum
  {
    /**
    A simplified ball is used. */
    FASTER(getFASTER()),
    /**
    The shape of the ball is exactly respected. */
    PRECISE(getPRECISE());

    private static native int getPRECISENative();

    private static native int getFASTERNative();

    /**
     * checkInit precedes the native call so the lookup happens after that step; getPRECISE repeats
     * the pattern.
     */
    private static int getFASTER()
    {
      JniInitializer.checkInit();
      return getFASTERNative();
    }

    private static int getPRECISE()
    {
      JniInitializer.checkInit();
      return getPRECISENative();
    }

    private int value;
    PrecisionModes(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Maps a native code back to its constant through IntegerValuedEnumHelper, the inverse of
     * getValue.
     */
    public static PrecisionModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, value);
    }
  }
  /**
  the source image */
  public final SoSFImageDataAdapter inImage;
  /**
  the scale in pixels of the descriptor */
  public final SoSFInt32 elementSize;
  /**
  precision of the ball shape */
  public final SoSFEnum <PrecisionModes> precisionMode;
  /**
  the output image eroded */
  public final SoImageVizEngineOutput <SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;
   
  /**
   * The output handle comes from this native getter rather than from the name-based getFieldHandle
   * used for inputs.
   */
  private static native long getOutImageFieldHandle(long resourceHandle);

  private static native long ctorImpl();
  /**
   * The call order is required: super must hold the handle before getNativeResourceHandle is read
   * for each binding, and initializeFields comes before the bindings.
   */
  protected SoErosionBallProcessing3d(Inventor.ConstructorCommand command, long resourceHandle) {
    super(command, resourceHandle);
    initializeFields();
    inImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
        SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
    elementSize = (SoSFInt32)ObjectManager.getManagedObjectFor(
        SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
    // Passing PrecisionModes.class ties the enum wrapper to this class's nested enum.
    precisionMode = (SoSFEnum<PrecisionModes>)ObjectManager.getManagedObjectFor(
        SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "precisionMode"), PrecisionModes.class);
    outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
        SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
 }

  /**
   * Allocates the native engine via ctorImpl and forwards its handle with CreateInstance.
   */
  public SoErosionBallProcessing3d() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
