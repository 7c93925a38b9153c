/*
 * Wraps a native morphological gradient engine for Java. Creating an instance gets a new native
 * engine handle, then looks up each of its fields by name and binds it once to a final Java
 * wrapper through ObjectManager. The inputs are the image, compute mode, gradient mode, precision
 * mode and element size. The result is read from outImage, which is fetched through its own native
 * getter rather than by name. Both nested enums take their integer codes from native code when
 * each enum is first initialized.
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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoMorphologicalGradientProcessing extends SoImageVizEngine {
  /**
   * Values for the gradientMode field. Each code comes from a native getter that first calls
   * JniInitializer.checkInit, so the Java constants carry whatever numbers the native side
   * reports.
   */
  public enum GradientModes implements IntegerValuedEnum {
      INTERNAL(getINTERNAL()),
      EXTERNAL(getEXTERNAL());

private static int getEXTERNAL() {
        JniInitializer.checkInit();
    return getEXTERNALNative();
  }

private static int getINTERNAL() {
        JniInitializer.checkInit();
    return getINTERNALNative();
  }

    private static native int getEXTERNALNative();

    private static native int getINTERNALNative();

    private int value;

    GradientModes(int value) {
      this.value = value;
    }

    /**
     * Maps a native integer back to its constant through IntegerValuedEnumHelper. It overloads the
     * built-in valueOf(String) rather than replacing it, so valueOf("EXTERNAL") still looks up by
     * name.
     */
    public static GradientModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(GradientModes.class, value);
    }

    public int getValue() {
      return this.value;
    }
  }
  static {
        // Runs once when the outer class is initialized. The nested enums are initialized
        // separately and rely on their own JniInitializer check.
        JarInitializer.checkInit();
    }

  /**
   * Filled the same way as GradientModes, in declaration order, so FASTER's native getter runs
   * before PRECISE's.
   */
  public enum PrecisionModes implements IntegerValuedEnum {
      FASTER(getFASTER()),
      PRECISE(getPRECISE());

private static int getPRECISE() {
        JniInitializer.checkInit();
    return getPRECISENative();
  }

private static int getFASTER() {
        JniInitializer.checkInit();
    return getFASTERNative();
  }

    private static native int getPRECISENative();

    private static native int getFASTERNative();

    private int value;

    PrecisionModes(int value) {
      this.value = value;
    }

    public static PrecisionModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, value);
    }

    public int getValue() {
      return this.value;
    }
  }
  public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
  public final SoSFImageDataAdapter inImage;
  public final SoSFEnum<SoMorphologicalGradientProcessing.GradientModes> gradientMode;
  public final SoSFEnum<SoMorphologicalGradientProcessing.PrecisionModes> precisionMode;
  public final SoSFInt32 elementSize;
  /**
   * Bound through getOutImageFieldHandle instead of a name lookup. Its two class arguments give
   * the field type and the image type it delivers.
   */
  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
  private static native long getOutImageFieldHandle(long handle);
  private static native long ctorImpl();

    /**
     * super stores the handle first and initializeFields runs next. Only then are the fields
     * looked up through the base class's getNativeResourceHandle(). Each final field must be
     * assigned exactly once here.
     */
    protected SoMorphologicalGradientProcessing(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);

        // Initialize fields
        this.initializeFields();

        // Retrieve "computeMode" field
        this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class );

        // Retrieve "inImage" field
        this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));

        // Retrieve "gradientMode" field
        this.gradientMode = (SoSFEnum<SoMorphologicalGradientProcessing.GradientModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "gradientMode"), GradientModes.class );

        // Retrieve "precisionMode" field
        this.precisionMode = (SoSFEnum<SoMorphologicalGradientProcessing.PrecisionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "precisionMode"), PrecisionModes.class );

        // Retrieve "elementSize" field
        this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));

        // Retrieve "outImage" field
        this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }

    /**
     * ctorImpl creates a fresh native engine, and its handle is passed, tagged CreateInstance, to
     * the protected constructor, which does all the binding.
     */
    public SoMorphologicalGradientProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
