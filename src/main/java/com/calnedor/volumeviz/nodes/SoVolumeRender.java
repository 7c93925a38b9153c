/*
 * Java binding for a native volume-rendering node. It mirrors native enum constants as Java enums,
 * exposes the node's native fields as Java field wrappers, and forwards a render-progress callback
 * to native code. The public constructor first creates the native node through ctorImpl. It then
 * hands that handle to the protected constructor, which runs the superclass setup and
 * initializeFields before looking up each field by name on the native node. Each enum constant
 * reads its integer from native code when its enum class is initialized.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoProgressIndicator;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/**
 * Every public field is final and assigned exactly once, in the protected constructor, so the
 * wrappers stay bound to the same native node for this object's lifetime.
 */
public class SoVolumeRender extends SoVolumeShape {

  /**
   * Values for {@link NumSlicesControls}
   */
  public enum NumSlicesControls implements IntegerValuedEnum {
    /**
     * The integer behind each constant comes from a native getter run during enum class
     * initialization. Constant order therefore says nothing about the values, and first touching
     * this enum calls into native code.
     */
    ALL(getAll()),
    MANUAL(getManual()),
    AUTOMATIC(getAutomatic()),
    MAIN_AXIS(getMainAxis());

    /** Returns the enum for the given integer value */
    public static NumSlicesControls valueOf(int value) {
      // Maps a native integer back to its constant of the requested enum class.
      return IntegerValuedEnumHelper.fromIntValue(NumSlicesControls.class, value);
    }

    /** Returns the integer value for this enum */
    public int getValue() {
      // Returns the native integer, not ordinal(); this is the number native code expects, and it
      // may differ from the position of the constant.
      return this.value;
    }

    NumSlicesControls(int value) {
      this.value = value;
    }

    /**
     * Set once by the constructor from the native getter; no other code shown here writes it.
     */
    private int value;
    private native static int getALLNative();
    private static int getAll() {
      // The native getter is called only after JniInitializer.checkInit returns. Calling a native
      // method whose library is not yet loaded throws UnsatisfiedLinkError, so this order matters.
      JniInitializer.checkInit(); return getALLNative(); 
    }
    private native static int getMANUALNative();
    private static int getManual() {
      JniInitializer.checkInit(); return getMANUALNative(); 
    }
    private native static int getAUTOMATICNative();
    private static int getAutomatic() {
      JniInitializer.checkInit(); return getAUTOMATICNative(); 
    }
    private native static int getMAINAXISNative();
    private static int getMainAxis() {
      JniInitializer.checkInit(); return getMAINAXISNative(); 
    }
  }

  /**
   * Values for {@link AbortCodes}
   */
  public enum AbortCodes implements IntegerValuedEnum {
    /**
     * Same native-backed pattern as NumSlicesControls: each constant's integer is fetched from
     * native code when the enum initializes.
     */
    CONTINUE(getContinue()),
    ABORT(getAbort()),
    SKIP(getSkip());

    /** Returns the enum for the given integer value */
    public static AbortCodes valueOf(int value) {
      // This overload takes an int and is separate from the compiler-generated valueOf(String). It
      // maps a native integer back to a constant through the shared helper.
      return IntegerValuedEnumHelper.fromIntValue(AbortCodes.class, value);
    }

    /** Returns the integer value for this enum */
    public int getValue() {
      return this.value;
    }

    AbortCodes(int value) {
      this.value = value;
    }

    private int value;
    private native static int getCONTINUENative();
    private static int getContinue() {
      JniInitializer.checkInit(); return getCONTINUENative(); 
    }
    private native static int getABORTNative();
    private static int getAbort() {
      JniInitializer.checkInit(); return getABORTNative(); 
    }
    private native static int getSKIPNative();
    private static int getSkip() {
      JniInitializer.checkInit(); return getSKIPNative(); 
    }
  }

  /**
   * Bitmask values for {@link LowResModes}
   */
  public enum LowResModes implements IntegerValuedEnum {
    /**
     * Element type of the SoSFBitMask field lowResMode. The constants are described as bitmask
     * values, so a field value may combine several of them rather than hold just one.
     */
    DECREASE_NONE(getDecreaseNone()),
    DECREASE_SLICES(getDecreaseSlices()),
    DECREASE_SCREEN_RESOLUTION(getDecreaseScreenResolution());

    /** Returns the enum for the given integer value */
    public static LowResModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(LowResModes.class, value);
    }

    /** Returns the integer value for this enum */
    public int getValue() {
      return this.value;
    }

    LowResModes(int value) {
      this.value = value;
    }

    private int value;
    private native static int getDECREASENONENative();
    private static int getDecreaseNone() {
      JniInitializer.checkInit(); return getDECREASENONENative(); 
    }
    private native static int getDECREASESLICESNative();
    private static int getDecreaseSlices() {
      JniInitializer.checkInit(); return getDECREASESLICESNative(); 
    }
    private native static int getDECREASESCREENRESOLUTIONNative();
    private static int getDecreaseScreenResolution() {
      JniInitializer.checkInit(); return getDECREASESCREENRESOLUTIONNative(); 
    }
  }

  /**
   * Values for {@link RenderModes}
   */
  public enum RenderModes implements IntegerValuedEnum {
    /**
     * Element type of the renderMode field. Its integers are likewise read from native code on
     * first use of the enum.
     */
    VOLUME_RENDERING(getVolumeRendering()),
    MIN_INTENSITY_PROJECTION(getMinIntensityProjection()),
    MAX_INTENSITY_PROJECTION(getMaxIntensityProjection()),
    SUM_INTENSITY_PROJECTION(getSumIntensityProjection()),
    AVERAGE_INTENSITY_PROJECTION(getAverageIntensityProjection());

    /** Returns the enum for the given integer value */
    public static RenderModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(RenderModes.class, value);
    }

    /** Returns the integer value for this enum */
    public int getValue() {
      return this.value;
    }

    RenderModes(int value) {
      this.value = value;
    }

    private int value;
    private native static int getVOLUMERENDERINGNative();
    private static int getVolumeRendering() {
      JniInitializer.checkInit(); return getVOLUMERENDERINGNative(); 
    }
    private native static int getMININTENSITYPROJECTIONNative();
    private static int getMinIntensityProjection() {
      JniInitializer.checkInit(); return getMININTENSITYPROJECTIONNative(); 
    }
    private native static int getMAXINTENSITYPROJECTIONNative();
    private static int getMaxIntensityProjection() {
      JniInitializer.checkInit(); return getMAXINTENSITYPROJECTIONNative(); 
    }
    private native static int getSUMINTENSITYPROJECTIONNative();
    private static int getSumIntensityProjection() {
      JniInitializer.checkInit(); return getSUMINTENSITYPROJECTIONNative(); 
    }
    private native static int getAVERAGEINTENSITYPROJECTIONNative();
    private static int getAverageIntensityProjection() {
      JniInitializer.checkInit(); return getAVERAGEINTENSITYPROJECTIONNative(); 
    }
  }

  /**
   * Values for {@link SamplingAlignments}
   */
  public enum SamplingAlignments implements IntegerValuedEnum {
    /**
     * Element type of the samplingAlignment field. Its values are resolved natively in the same
     * way as the other enums.
     */
    VIEW_ALIGNED(getViewAligned()),
    DATA_ALIGNED(getDataAligned()),
    BOUNDARY_ALIGNED(getBoundaryAligned()),
    SMOOTH_BOUNDARY_ALIGNED(getSmoothBoundaryAligned());

    /** Returns the enum for the given integer value */
    public static SamplingAlignments valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(SamplingAlignments.class, value);
    }

    /** Returns the integer value for this enum */
    public int getValue() {
      return this.value;
    }

    SamplingAlignments(int value) {
      this.value = value;
    }

    private int value;
    private native static int getVIEWALIGNEDNative();
    private static int getViewAligned() {
      JniInitializer.checkInit(); return getVIEWALIGNEDNative(); 
    }
    private native static int getDATAALIGNEDNative();
    private static int getDataAligned() {
      JniInitializer.checkInit(); return getDATAALIGNEDNative(); 
    }
    private native static int getBOUNDARYALIGNEDNative();
    private static int getBoundaryAligned() {
      JniInitializer.checkInit(); return getBOUNDARYALIGNEDNative(); 
    }
    private native static int getSMOOTHBOUNDARYALIGNEDNative();
    private static int getSmoothBoundaryAligned() {
      JniInitializer.checkInit(); return getSMOOTHBOUNDARYALIGNEDNative(); 
    }
  }

  static {
    // Runs once when SoVolumeRender is initialized. That happens before any constructor or static
    // native method of the class can run.
    JarInitializer.checkInit();
  }
  /**
   * Static native accessor for the node's type id string; it is package-private, so only code in
   * this package can call it.
   */
  static native String getClassTypeId();

  /**
   * Each field wrapper is obtained from ObjectManager using a handle to the same-named field on
   * the native node. Reads and writes through it act on native state.
   */
  public final SoSFEnum<NumSlicesControls> numSlicesControl;
  public final SoSFInt32 numSlices;
  public final SoSFBitMask<LowResModes> lowResMode;
  public final SoSFInt32 lowScreenResolutionScale;
  public final SoSFBool subdivideTile;
  public final SoSFBool fixedNumSlicesInRoi;
  public final SoSFInt32 projectedTileSubdivision;
  public final SoSFBool opacityCorrection;
  public final SoSFEnum<RenderModes> renderMode;
  public final SoSFEnum<SamplingAlignments> samplingAlignment;
  public final SoSFFloat opacityThreshold;
  /*
   *  Deprecated
   */
  @Deprecated
  public final SoSFBool lighting;
  /*
   *  Deprecated
   */
  @Deprecated
  public final SoSFVec3f lightDirection;
  /*
   *  Deprecated
   */
  @Deprecated
  public final SoSFFloat lightIntensity;
  /*
   *  Deprecated
   */
  @Deprecated
  public final SoSFBool viewAlignedSlices;

  /**
   * Creates the native node and returns its handle as a long; the public constructor passes it on
   * with CreateInstance.
   */
  private native static long ctorImpl();

  /**
   * The order matters. super must register the handle before getNativeResourceHandle can return
   * it, and initializeFields runs before the field lookups. Each name string must match a native
   * field name exactly, because it is the only key used for the lookup.
   */
  protected SoVolumeRender(ConstructorCommand command, long handle) {
    super(command, handle);

    initializeFields();

    // The extra enum class argument tells the lookup which enum this field holds. The cast to the
    // parameterized type is unchecked, because the lookup is given the raw SoSFEnum class.
    this.numSlicesControl = (SoSFEnum<NumSlicesControls>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "numSlicesControl"), NumSlicesControls.class);
    this.numSlices = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(this.getNativeResourceHandle(), "numSlices"));
    this.lowResMode = (SoSFBitMask<LowResModes>)ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(this.getNativeResourceHandle(), "lowResMode"), LowResModes.class);
    this.lowScreenResolutionScale = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(this.getNativeResourceHandle(), "lowScreenResolutionScale"));
    this.subdivideTile = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "subdivideTile"));
    this.fixedNumSlicesInRoi = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "fixedNumSlicesInRoi"));
    this.projectedTileSubdivision = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(this.getNativeResourceHandle(), "projectedTileSubdivision"));
    this.opacityCorrection = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "opacityCorrection"));
    this.renderMode = (SoSFEnum<RenderModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "renderMode"), RenderModes.class);
    this.samplingAlignment = (SoSFEnum<SamplingAlignments>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "samplingAlignment"), SamplingAlignments.class);
    this.opacityThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(), "opacityThreshold"));
    // The deprecated fields are still bound the same way, so they stay connected to the native
    // node.
    this.lighting = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "lighting"));
    this.lightDirection = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "lightDirection"));
    this.lightIntensity = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(), "lightIntensity"));
    this.viewAlignedSlices = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "viewAlignedSlices"));

  }

  /**
   * Constructor
   */
  public SoVolumeRender() {
    // ctorImpl runs before this(...) takes effect, so the native node exists before any Java-side
    // setup or field lookup begins.
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  private native static void setRenderProgressImpl(long thisObject, long arg0);
  // Reference to callback function
  private SoProgressIndicator m_ps_setRenderProgress;
  /**
   * Provide user callback on render progress
   */
  public void setRenderProgress(SoProgressIndicator progressIndicator) {
    // Holding the indicator in a field keeps the Java object reachable for as long as this node
    // is. Native code receives only its handle, which does not prevent garbage collection. Passing
    // null also drops this reference.
    m_ps_setRenderProgress = progressIndicator;
    // A null indicator is sent as Inventor.ZeroHandle rather than dereferenced, which is how a
    // caller clears the callback.
    setRenderProgressImpl(this.getNativeResourceHandle(), progressIndicator != null ? progressIndicator.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
}
