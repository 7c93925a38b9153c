/*
 * Wraps a native engine that segments a gray level image into three phases, using an intensity
 * range and a threshold criterion. It produces both a label image and an analysis result. The
 * constructor binds computeMode, inGrayImage, intensityRangeInput and thresholdCriterion by name,
 * and binds the two outputs through dedicated native getters. The nested detail class reads the
 * low and high thresholds back from a native result object. The nested enum takes its integer
 * codes from the native library when it loads.
 */
package com.calnedor.imageviz.engines.imagesegmentation.labeling;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec2i32;

/**
 * <p>Three phases automatic segmentation of a gray level image.</p>
 */
public class SoAutoSegmentation3PhasesProcessing extends SoImageVizEngine {

  /**
   * <p>Compute mode of the engine.</p>
   */
  public final SoSFEnum< SoImageVizEngine.ComputeModes > computeMode;

  /**
   * <p>Gray level image to be segmented.</p>
   */
  public final SoSFImageDataAdapter inGrayImage;

  /**
   * <p>Input intensity range.</p>
   */
  public final SoSFVec2i32 intensityRangeInput;

  /**
   * <p>Criterion used to compute the thresholds.</p>
   */
  public final SoSFEnum< ThresholdCriterions > thresholdCriterion;

  /**
   * <p>Output label image.</p>
   */
  public final SoImageVizEngineOutput< SoSFImageDataAdapter, SoImageDataAdapter > outLabelImage;

  /**
   * <p>Analysis result holding the computed low and high thresholds.</p>
   */
  public final SoImageVizEngineAnalysisOutput< SbAutoSegmentation3PhasesDetail > outResult;

  static {
    // Class loading triggers this before ctorImpl or either output getter can be called.
    JarInitializer.checkInit();
  }
  private static native long getOutLabelImageFieldHandle(long engineHandle);
  /**
   * Returns the handle of the analysis output, which the constructor binds to outResult.
   */
  private static native long getOutResultFieldHandle(long engineHandle);
  /**
   * Wrapper for the results of <a href="SoAutoSegmentation3PhasesProcessing.html">SoAutoSegmentation3PhasesProcessing</a>.
   */
  public static class SbAutoSegmentation3PhasesDetail extends Inventor {

    /**
     * <p>Returns the computed high threshold.</p>
     */
    public float getThresholdHigh() {
      // Reads the value from the native object on each call; nothing is cached on the Java side.
      return getThresholdHighImpl(this.getNativeResourceHandle());
    }
    // Constructors
    /**
     * Creates an instance associated to a specified JNI native resource handle
     */
    protected
    SbAutoSegmentation3PhasesDetail(
        Inventor.ConstructorCommand ignored,
        long nativeResourceHandle) {
      super(ignored, nativeResourceHandle);
      // Available fields    
      this.initializeFields();
    }
    public
    SbAutoSegmentation3PhasesDetail(
        SoImageAnalysisResult detailed) {
      // Delegates with 0 as the ignoreCtor argument of the internal constructor.
      this(detailed, 0);
    }

    /**
     * <p>Returns the computed low threshold.</p>
     */
    public float getThresholdLow() {
      // Also queried from the native object each time; together with getThresholdHigh it gives the
      // two thresholds.
      return getThresholdLowImpl(this.getNativeResourceHandle());
    }
    /**
     * copy the given detailed object to this object
     *
     */
    public void setValue(SbAutoSegmentation3PhasesDetail r) {
      // Passing null for r throws NullPointerException here, because r's handle is read before the
      // native call.
      setValueImpl(this.getNativeResourceHandle(), r.getNativeResourceHandle());

    }

    // ===== Internal implementation =====
    public
    SbAutoSegmentation3PhasesDetail(
        SoImageAnalysisResult detailed,
        int ignoreCtor
        ) {
      // A null detailed is sent to native code as Inventor.ZeroHandle rather than being
      // dereferenced. The resulting handle is wrapped with CreateInstance, so
      // createHandleForNativeResource gives it the deletable handle below.
      this(Inventor.ConstructorCommand.CreateInstance, ctorImpl((detailed != null) ? detailed.getNativeResourceHandle() : Inventor.ZeroHandle
          , ignoreCtor));
    }

    static {
      JarInitializer.checkInit();
    }

    // ==== JNI Native implementations
    private static native long ctorImpl(long detailedHandle
    , int ignoreCtor
    );
    /**
     * Handle type for detail objects built through the public constructors. Its deleteNativeHandle
     * override forwards the handle to deleteNativeHandleImpl.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
      public NativeResourceHandle(Inventor object
      , long handle, Inventor.ConstructorCommand ctorCommand
      ) {
        super(object, handle, ctorCommand);
      }
      @Override
      protected void deleteNativeHandle(long handle) {
        deleteNativeHandleImpl(handle);
      }
      static {
        // This nested class is initialized on its own, separately from its enclosing classes. It
        // therefore runs its own JniInitializer check before deleteNativeHandleImpl can be used.
        JniInitializer.checkInit();
      }
      private static native void deleteNativeHandleImpl(long handle);
    }  
    private static native float getThresholdHighImpl(long nativeHandle);
    private static native float getThresholdLowImpl(long nativeHandle);
    private static native void setValueImpl(long nativeHandle
    , long internalDetailHandle
    );
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(
        Inventor.ConstructorCommand command, long handle) {
      // Only CreateInstance yields the nested deletable handle; any other command gets the generic
      // com.calnedor.internal.NativeResourceHandle. For example, the public constructors always
      // pass CreateInstance, so their handles are deleted through deleteNativeHandleImpl.
      return (command != Inventor.ConstructorCommand.CreateInstance) ?
          new com.calnedor.internal.NativeResourceHandle(this, handle, command)
          : new SoAutoSegmentation3PhasesProcessing.SbAutoSegmentation3PhasesDetail.NativeResourceHandle(this, handle, command);
    }  

  }

  /**
   * <p>Criterions used to compute the thresholds.</p>
   */
  public
  enum ThresholdCriterions implements IntegerValuedEnum {

    /**
     * Each constant's integer comes from a native call during enum initialization, so the codes
     * are taken from the native library rather than fixed in Java.
     */
    ENTROPY(getENTROPY()),

    FACTORISATION(getFACTORISATION()),

    MOMENTS(getMOMENTS());

    /**
     * Maps a native integer code back to its constant through IntegerValuedEnumHelper; for
     * example, valueOf(MOMENTS.getValue()) gives MOMENTS.
     */
    public static ThresholdCriterions valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(ThresholdCriterions.class, value);
    }
    ThresholdCriterions(int value) {
      this.value = value;
    }
    /**
     * Returns the native code fetched when the constant was built, which is the integer stored in
     * thresholdCriterion.
     */
    public int getValue() {
      return this.value;
    }
    private int value;

    private static native int getENTROPYNative();
    private static native int getFACTORISATIONNative();
    private static native int getMOMENTSNative();

    private static int getENTROPY() {
      // The check sits inside each getter because enum constants are built first in the class
      // initializer, before any static block in the enum could run.
      JniInitializer.checkInit();
      return getENTROPYNative();
    }
    private static int getFACTORISATION() {
      JniInitializer.checkInit();
      return getFACTORISATIONNative();
    }
    private static int getMOMENTS() {
      JniInitializer.checkInit();
      return getMOMENTSNative();
    }

  }
  // Constructors
  /**
   * Creates an instance associated to a specified JNI native resource handle
   */
  protected
  SoAutoSegmentation3PhasesProcessing(
      Inventor.ConstructorCommand ignored,
      long nativeResourceHandle) {
    super(ignored, nativeResourceHandle);
    // Available fields    
    this.initializeFields();
    // computeMode and thresholdCriterion both wrap SoSFEnum. The Class array tells ObjectManager
    // which enum each field holds, since the generic cast is erased at runtime.
    this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode")
    , new Class[]{SoImageVizEngine.ComputeModes.class});
    this.inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inGrayImage"));
    // Looked up by name like the other inputs, so the string must match the native field name.
    this.intensityRangeInput = ObjectManager.getManagedObjectFor(SoSFVec2i32.class, this.getFieldHandle(this.getNativeResourceHandle(), "intensityRangeInput"));
    this.thresholdCriterion = (SoSFEnum<ThresholdCriterions>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "thresholdCriterion")
    , new Class[]{SoAutoSegmentation3PhasesProcessing.ThresholdCriterions.class});
    this.outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    // outResult is typed by the detail class, so its analysis values come back as
    // SbAutoSegmentation3PhasesDetail objects with getThresholdLow and getThresholdHigh.
    this.outResult = (SoImageVizEngineAnalysisOutput<SbAutoSegmentation3PhasesDetail>)ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(this.getNativeResourceHandle())
    , new Class[]{SoAutoSegmentation3PhasesProcessing.SbAutoSegmentation3PhasesDetail.class});
  }

  /**
   * <p>Creates a three phases auto segmentation engine.</p>
   */
  public
  SoAutoSegmentation3PhasesProcessing() {
    // ctorImpl creates the native engine before delegation; the protected constructor then binds
    // every field to that handle.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }  
  // ==== JNI Native implementations
  private static native long ctorImpl();

}
