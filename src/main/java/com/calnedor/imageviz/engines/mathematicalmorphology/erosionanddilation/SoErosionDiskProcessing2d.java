/*
 * Exposes a native 2D disk erosion engine as Java field wrappers. A nested PrecisionModes enum has
 * codes read from the native library, and the constructor binds it to the precisionMode field. The
 * public constructor creates the engine through ctorImpl. The protected constructor gives the
 * handle to the superclass, runs initializeFields and binds inImage, elementSize and precisionMode
 * by name. It binds outImage through a dedicated native getter.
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
 * Erodes an image with a 2D disk structuring element.
 */
public class SoErosionDiskProcessing2d extends SoImageVizEngine
{
  static {
      // Executes once when the class initializes, so it comes before any ctorImpl call.
      JarInitializer.checkInit();
  }

  /**
   * This enum is distinct from the PrecisionModes of the 3D ball engine even though its constants
   * share names. Its codes come from its own native getters.
   */
  public enum PrecisionModes implements IntegerValuedEnum
  {
    /**
    A simplified disk is used. */
    FASTER(getFASTER()),
    /**
    The shape of the disk is exactly respected. */
    PRECISE(getPRECISE());

    private static native int getPRECISENative();

    private static native int getFASTERNative();

    /**
     * checkInit runs before the native getter so the value is read after that initialization step;
     * getPRECISE does the same.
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
     * Inverse of getValue, resolving a native integer code to its constant through
     * IntegerValuedEnumHelper.
     */
    public static PrecisionModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, value);
    }
  }
  /**
  the source image */
  public final SoSFImageDataAdapter inImage;
  /**
  the scale in pixels */
  public final SoSFInt32 elementSize;
  /**
  precision of the disk shape */
  public final SoSFEnum<PrecisionModes> precisionMode;
  /**
  the output image eroded */
  public final SoImageVizEngineOutput <SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;
   
  /**
   * The output handle is fetched by this native getter, not by the name-based lookup used for
   * inputs.
   */
  private static native long getOutImageFieldHandle(long resourceHandle);

  private static native long ctorImpl();
  /**
   * super must hold the handle before the bindings, because each one reads it back through
   * getNativeResourceHandle. initializeFields precedes them.
   */
  protected SoErosionDiskProcessing2d(Inventor.ConstructorCommand command, long resourceHandle) {
    super(command, resourceHandle);
    initializeFields();
    inImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
        SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
    elementSize = (SoSFInt32)ObjectManager.getManagedObjectFor(
        SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
    precisionMode = (SoSFEnum<PrecisionModes>)ObjectManager.getManagedObjectFor(
        SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "precisionMode"), PrecisionModes.class);
    outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
        SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
 }

  /**
   * ctorImpl allocates the native engine; its handle goes on with CreateInstance.
   */
  public SoErosionDiskProcessing2d() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  
}
