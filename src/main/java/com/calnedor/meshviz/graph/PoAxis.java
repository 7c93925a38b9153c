/*
 * Exposes a native axis node to Java: the public SoSF fields are wrappers bound in the constructor
 * to the native node's fields by name, and the get* methods read grouped settings through static
 * native calls into new attribute holder objects. Each enum's constants take their integer codes
 * from native getters that run when that enum class is initialized. valueOf(int) and
 * IntegerValuedEnumHelper.fromIntValue turn the codes returned by native calls back into
 * constants. Native code is reached only after a JniInitializer or JarInitializer checkInit call
 * in a static initializer or a value getter. The miscellaneous text attribute is the only setting
 * written through a method here, and its Java wrapper is kept in a field.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * Instances are built only through the protected constructor from a command and a native handle.
 * Apart from the kept text attribute wrapper, all per-instance state is reached through
 * getNativeResourceHandle().
 */
public class PoAxis
  extends PoBaseAxis
{
  /**
   * Plain holder filled by getGrad(). Its fields follow the out-slots of getGradImpl in the same
   * order, with enum codes already decoded. Each call makes a new holder, so writing to its fields
   * does not change the node.
   */
  public static class GradAttributes
  {
    /**
     * A static nested class is initialized on its own, not with PoAxis, so this holder asks for
     * native setup itself the first time it is used.
     */
    static
    {
      JniInitializer.checkInit();
    }
    
    public Visibilities              visibility;
    public GradPositions             position;
    public TextPaths                 path;
    public String                      fontName;
    public float                       fontSize;
    public float                       distAxis;
    /**
     * A plain boolean, unlike the Visibilities-typed visibility field above, because getGradImpl
     * fills a boolean slot for it.
     */
    public boolean                     addStringVisibility;
    public String                      addString;
  }
  
  /**
   * Filled by getMargin(): type is decoded from getMarginImpl's int slot, and start and end are
   * copied from its two float slots unchanged.
   */
  public static class MarginAttributes
  {
    static
    {
      JniInitializer.checkInit();
    }
    
    public MarginTypes type;
    public float          start;
    public float          end;
  }
  
  /**
   * Filled by getTitle(). The field order matches getTitleImpl's out-slots, and the three enum
   * fields are decoded from int slots.
   */
  public static class TitleAttributes
  {
    static
    {
      JniInitializer.checkInit();
    }
    
    public Visibilities              visibility;
    public TitlePositions            position;
    public TextPaths                 path;
    public String                      fontName;
    public float                       fontSize;
    public float                       distAxis;
    public String                      string;
  }
  
  /**
   * Filled by getGrid() from one int slot and two float slots.
   */
  public static class GridAttributes
  {
    static
    {
      JniInitializer.checkInit();
    }
    
    public Visibilities visibility;
    public float          lengthGradSide;
    public float          lengthGradOtherSide;
  }
  
  /**
   * Filled by getArrow(): height comes from the first float slot and length from the second.
   */
  public static class ArrowAttributes
  {
    static
    {
      JniInitializer.checkInit();
    }
    
    public Visibilities visibility;
    public float          height;
    public float          length;
  }
  
  /**
   * Filled by getTick(). The three enum fields are decoded from int slots, and the last three
   * fields are copied from short slots.
   */
  public static class TickAttributes
  {
    static
    {
      JniInitializer.checkInit();
    }
    
    public Visibilities  visibility;
    public TickPositions position;
    public float           mainLength;
    public float           subLength;
    public TickSubDefs     def;
    /**
     * Java short is signed, so a 16-bit pattern above 32767 shows up negative here; for example,
     * 40000 reads as -25536, and Short.toUnsignedInt brings back 40000.
     */
    public short           numOrPeriod;
    public short           firstGrad;
    public short           lastGrad;
  }
  
  /**
   * The constant values are not literals: each constructor argument is computed by a native getter
   * while this enum class initializes, in declaration order, so the integers are whatever the
   * native library reports. Used by tickSubDef and TickAttributes.def.
   */
  public enum TickSubDefs
    implements IntegerValuedEnum
  {
    NUM_SUB_TICK (    getNUMSUBTICK()), 
    PERIOD_MAIN_TICK( getPERIODMAINTICK()); 
    
    /**
     * Set once by the constructor and returned by getValue(); this is the code that is compared
     * with the integers the native getters return.
     */
    private int value;
    
    private TickSubDefs(int value) 
    {
      this.value = value;
    }
    
    private static native int getNUMSUBTICKNative();
    
    /**
     * checkInit comes before the native call because this getter runs inside the enum's static
     * initialization, which can happen before PoAxis's own static block has run.
     */
    private static int getNUMSUBTICK() {
      JniInitializer.checkInit();
      return getNUMSUBTICKNative();
    }

    private static native int getPERIODMAINTICKNative();
    
    private static int getPERIODMAINTICK() {
      JniInitializer.checkInit();
      return getPERIODMAINTICKNative();
    }

    /**
     * Overloads the compiler-generated valueOf(String). It hands the lookup by integer code to
     * IntegerValuedEnumHelper, the same helper the get* methods call directly.
     */
    public static TickSubDefs valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(TickSubDefs.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Same native-valued pattern as TickSubDefs. Used by tickPosition and TickAttributes.position.
   */
  public enum TickPositions
    implements IntegerValuedEnum
  {
    TICK_GRAD_SIDE (                getTICKGRADSIDE()), 
    TICK_GRAD_OTHER_SIDE (          getTICKGRADOTHERSIDE()), 
    TICK_ACROSS_AXIS (              getTICKACROSSAXIS()); 
    
    private int value;
    
    private TickPositions (int value) 
    {
      this.value = value;
    }
    
    private static native int getTICKGRADSIDENative();
    
    private static int getTICKGRADSIDE() {
      JniInitializer.checkInit();
      return getTICKGRADSIDENative();
    }

    private static native int getTICKGRADOTHERSIDENative();
    
    private static int getTICKGRADOTHERSIDE() {
      JniInitializer.checkInit();
      return getTICKGRADOTHERSIDENative();
    }

    private static native int getTICKACROSSAXISNative();
    
    private static int getTICKACROSSAXIS() {
      JniInitializer.checkInit();
      return getTICKACROSSAXISNative();
    }

    public static TickPositions valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(TickPositions.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Native-valued codes for title placement, used by titlePosition and TitleAttributes.position.
   */
  public enum TitlePositions
    implements IntegerValuedEnum
  {
    TITLE_MIDDLE (          getTITLEMIDDLE()), 
    TITLE_END (             getTITLEEND()), 
    TITLE_DEPEND (          getTITLEDEPEND()); 
    
    private int value;
    
    private TitlePositions (int value) 
    {
      this.value = value;
    }
    
    private static native int getTITLEMIDDLENative();
    
    private static int getTITLEMIDDLE() {
      JniInitializer.checkInit();
      return getTITLEMIDDLENative();
    }

    private static native int getTITLEENDNative();
    
    private static int getTITLEEND() {
      JniInitializer.checkInit();
      return getTITLEENDNative();
    }

    private static native int getTITLEDEPENDNative();
    
    private static int getTITLEDEPEND() {
      JniInitializer.checkInit();
      return getTITLEDEPENDNative();
    }

    public static TitlePositions valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(TitlePositions.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Shared by gradPath and titlePath and by the path field of both the grad and title holders, so
   * a change here affects both.
   */
  public enum TextPaths
    implements IntegerValuedEnum
  {
    PATH_RIGHT (    getPATHRIGHT()), 
    PATH_LEFT (     getPATHLEFT()), 
    PATH_UP (       getPATHUP()), 
    PATH_DOWN (     getPATHDOWN()), 
    PATH_DEPEND (   getPATHDEPEND()); 
    
    private int value;
    
    private TextPaths(int value) 
    {
      this.value = value;
    }
    
    private static native int getPATHRIGHTNative();
    
    private static int getPATHRIGHT() {
      JniInitializer.checkInit();
      return getPATHRIGHTNative();
    }

    private static native int getPATHLEFTNative();
    
    private static int getPATHLEFT() {
      JniInitializer.checkInit();
      return getPATHLEFTNative();
    }

    private static native int getPATHUPNative();
    
    private static int getPATHUP() {
      JniInitializer.checkInit();
      return getPATHUPNative();
    }

    private static native int getPATHDOWNNative();
    
    private static int getPATHDOWN() {
      JniInitializer.checkInit();
      return getPATHDOWNNative();
    }

    private static native int getPATHDEPENDNative();
    
    private static int getPATHDEPEND() {
      JniInitializer.checkInit();
      return getPATHDEPENDNative();
    }

    public static TextPaths valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(TextPaths.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Native-valued codes for the margin kind, used by marginType and MarginAttributes.type.
   */
  public enum MarginTypes
    implements IntegerValuedEnum
  {
    REL_MARGIN (     getRELMARGIN()), 
    FIXED_MARGIN (   getFIXEDMARGIN()); 
    
    private int value;
    
    private MarginTypes (int value) 
    {
      this.value = value;
    }
    
    private static native int getRELMARGINNative();
    
    private static int getRELMARGIN() {
      JniInitializer.checkInit();
      return getRELMARGINNative();
    }

    private static native int getFIXEDMARGINNative();
    
    private static int getFIXEDMARGIN() {
      JniInitializer.checkInit();
      return getFIXEDMARGINNative();
    }

    public static MarginTypes valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(MarginTypes.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Native-valued codes for label placement, used by gradPosition and GradAttributes.position.
   */
  public enum GradPositions
    implements IntegerValuedEnum
  {
    GRAD_ABOVE (    getGRADABOVE()), 
    GRAD_BELOW (    getGRADBELOW()), 
    GRAD_DEPEND (   getGRADDEPEND()); 
    
    private int value;
    
    private GradPositions(int value) 
    {
      this.value = value;
    }
    
    private static native int getGRADABOVENative();
    
    private static int getGRADABOVE() {
      JniInitializer.checkInit();
      return getGRADABOVENative();
    }

    private static native int getGRADBELOWNative();
    
    private static int getGRADBELOW() {
      JniInitializer.checkInit();
      return getGRADBELOWNative();
    }

    private static native int getGRADDEPENDNative();
    
    private static int getGRADDEPEND() {
      JniInitializer.checkInit();
      return getGRADDEPENDNative();
    }

    public static GradPositions valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(GradPositions.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Shared by the five visibility fields (grad, title, grid, arrow, tick) and by the visibility
   * field of the five matching holders.
   */
  public enum Visibilities
    implements IntegerValuedEnum
  {
    VISIBILITY_OFF    (getVISIBILITYOFF()), 
    VISIBILITY_ON (       getVISIBILITYON()), 
    VISIBILITY_DEPEND (       getVISIBILITYDEPEND());
    
    private int value;
    
    private Visibilities(int value) 
    {
      this.value = value;
    }
    
    private static native int getVISIBILITYOFFNative();
    
    private static int getVISIBILITYOFF() {
      JniInitializer.checkInit();
      return getVISIBILITYOFFNative();
    }

    private static native int getVISIBILITYONNative();
    
    private static int getVISIBILITYON() {
      JniInitializer.checkInit();
      return getVISIBILITYONNative();
    }

    private static native int getVISIBILITYDEPENDNative();
    
    private static int getVISIBILITYDEPEND() {
      JniInitializer.checkInit();
      return getVISIBILITYDEPENDNative();
    }

    public static Visibilities valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(Visibilities.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Native-valued codes read back by getReverseFlag() and held by the reverseFlag field.
   */
  public enum AxisReverses
    implements IntegerValuedEnum
  {
    AXIS_NO_REVERSE (           getAXISNOREVERSE()),  
    AXIS_REVERSE( getAXISREVERSE()),  
    AXIS_REVERSE_DEPEND( getAXISREVERSEDEPEND());
    
    private int value;
    
    private AxisReverses(int value) 
    {
      this.value = value;
    }
    
    private static native int getAXISNOREVERSENative();
    
    private static int getAXISNOREVERSE() {
      JniInitializer.checkInit();
      return getAXISNOREVERSENative();
    }

    private static native int getAXISREVERSENative();
    
    private static int getAXISREVERSE() {
      JniInitializer.checkInit();
      return getAXISREVERSENative();
    }

    private static native int getAXISREVERSEDEPENDNative();
    
    private static int getAXISREVERSEDEPEND() {
      JniInitializer.checkInit();
      return getAXISREVERSEDEPENDNative();
    }

    public static AxisReverses valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(AxisReverses.class, intValue);
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
  
  /**
   * Runs when PoAxis itself initializes. Calling any static method here, such as getClassTypeId or
   * getClassNodekitCatalog, triggers this block first.
   */
  static
  {
    JarInitializer.checkInit();
  }
  
  /**
   * Package-private and without a checkInit of its own; being a static member of PoAxis, calling
   * it first runs the static block above.
   */
  static native String getClassTypeId();
  
  /**
   * These wrappers are assigned exactly once, in the constructor, from the native field handle
   * looked up by a string name. That string must match the native field name, not the Java field
   * name.
   */
  public final SoSFEnum<Visibilities>   gradVisibility;
  public final SoSFEnum<GradPositions>  gradPosition;
  public final SoSFEnum<TextPaths>      gradPath;
  public final SoSFString               gradFontName;
  public final SoSFFloat                gradFontSize;
  public final SoSFFloat                gradDistAxis;
  /**
   * Boolean wrapper, unlike the enum-typed visibility fields.
   */
  public final SoSFBool                 gradAddStringVisibility;
  public final SoSFString               gradAddString;
  
  public final SoSFEnum<MarginTypes>    marginType;
  public final SoSFFloat                marginStart;
  public final SoSFFloat                marginEnd;
  
  public final SoSFEnum<Visibilities>   titleVisibility;
  public final SoSFEnum<TitlePositions> titlePosition;
  public final SoSFEnum<TextPaths>      titlePath;
  public final SoSFString               titleFontName;
  public final SoSFFloat                titleFontSize;
  public final SoSFFloat                titleDistAxis;
  public final SoSFString               titleString;
  
  public final SoSFEnum<Visibilities>   gridVisibility;
  public final SoSFFloat                gridLengthGradSide;
  public final SoSFFloat                gridLengthGradOtherSide;
  
  public final SoSFEnum<Visibilities>   arrowVisibility;
  public final SoSFFloat                arrowHeight;
  public final SoSFFloat                arrowLength;
  
  public final SoSFEnum<Visibilities>   tickVisibility;
  public final SoSFEnum<TickPositions>  tickPosition;
  public final SoSFFloat                tickMainLength;
  public final SoSFFloat                tickSubLength;
  public final SoSFEnum<TickSubDefs>    tickSubDef;
  /**
   * Unsigned-short wrappers. getTick() reports the same settings as signed Java shorts.
   */
  public final SoSFUShort               tickNumOrPeriod;
  public final SoSFUShort               tickFirstGrad;
  public final SoSFUShort               tickLastGrad;
  
  /**
   * Holds an AxisReverses code; getReverseFlag() reads the same setting through its own native
   * call.
   */
  public final SoSFEnum<AxisReverses>   reverseFlag;
  
  /**
   * Written only by setMiscTextAttr and never read here. It keeps the passed wrapper reachable for
   * as long as this axis object is reachable.
   */
  private PbMiscTextAttr m_textAttr_setMiscTextAttr;
  
  /**
   * Like the other array-taking get*Impl calls, each one-element array is an out-parameter,
   * because Java passes primitives and Strings by value. The caller reads back index 0 only.
   */
  private static native void getGridImpl(
      long inventorHandle, 
      int[] visibility, 
      float[] lengthGradSide,
      float[] lengthGradOtherSide);
  
  /**
   * Returns a raw handle that getClassNodekitCatalog wraps; no instance is involved.
   */
  private static native long getClassNodekitCatalogImpl();
  
  private static native void getArrowImpl(
      long inventorHandle, 
      int[] visibility, 
      float[] height,
      float[] length);
  
  private static native void getTitleImpl(
    long inventorHandle, 
    int[] visibility, 
    int[] position,
    int[] path,
    String[] fontName,
    float[] fontSize,
    float[] distAxis,
    String[] string);
  
  /**
   * Returns its single value directly as an int instead of through an array.
   */
  private static native int getReverseFlagImpl(long nativeResourceHandle);
  
  private static native void getTickImpl(
    long inventorHandle, 
    int[] visibility, 
    int[] position,
    float[] mainLength,
    float[] subLength,
    int[] def,
    short[] numOrPeriod,
    short[] firstGrad,
    short[] lastGrad);
  
  private static native long getMiscTextAttrImpl(long inventorHandle);

  /**
   * attrHandle is Inventor.ZeroHandle when setMiscTextAttr receives null.
   */
  private static native void setMiscTextAttrImpl(
      long inventorHandle, 
      long attrHandle);
  
  /**
   * Named nativeResourceHandle, but like every inventorHandle parameter it receives
   * getNativeResourceHandle().
   */
  private static native void getMarginImpl(
      long nativeResourceHandle, 
      int[] type, 
      float[] start, 
      float[] end);
  
  private static native void getGradImpl(
    long inventorHandle, 
    int[] visibility, 
    int[] position,
    int[] path,
    String[] fontName,
    float[] fontSize,
    float[] distAxis,
    boolean addStringVisibility[],
    String[] addString);
  
  /**
   * super must run first so that getNativeResourceHandle() has a handle to return.
   * initializeFields() then runs before any wrapper is bound. Every final field below must be
   * assigned here exactly once, or the class will not compile.
   */
  protected PoAxis(ConstructorCommand command, long handle) {
    super(command, handle);
    
    initializeFields();
    
    // The raw (Class) cast lets SoSFEnum.class be passed where a generic class is expected. The
    // trailing enum class tells the wrapper which enum its codes map to, so each enum field must
    // pass the enum that matches its declared type argument.
    gradVisibility  =  (SoSFEnum<Visibilities>)   ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "gradVisibility"), Visibilities.class);
    gradPosition    =  (SoSFEnum<GradPositions>)  ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "gradPosition"), GradPositions.class);
    gradPath        =  (SoSFEnum<TextPaths>)      ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "gradPath"), TextPaths.class);
    // Non-enum wrappers take no enum class argument, only the type and the field handle.
    gradFontName    =  (SoSFString)               ObjectManager.getManagedObjectFor( SoSFString.class, getFieldHandle(getNativeResourceHandle(), "gradFontName"));
    gradFontSize    =  (SoSFFloat)                ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "gradFontSize"));
    gradDistAxis    =  (SoSFFloat)                ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "gradDistAxis"));
    gradAddStringVisibility =  (SoSFBool)         ObjectManager.getManagedObjectFor( SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "gradAddStringVisibility"));
    gradAddString   =  (SoSFString)               ObjectManager.getManagedObjectFor( SoSFString.class, getFieldHandle(getNativeResourceHandle(), "gradAddString"));
    
    // Margin wrappers; getMargin() reads the same three settings as one holder.
    marginType      =  (SoSFEnum<MarginTypes>)    ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "marginType"), MarginTypes.class);
    marginStart     =  (SoSFFloat)                ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "marginStart"));
    marginEnd       =  (SoSFFloat)                ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "marginEnd"));
    
    titleVisibility =  (SoSFEnum<Visibilities>)   ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "titleVisibility"), Visibilities.class);
    titlePosition   =  (SoSFEnum<TitlePositions>) ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "titlePosition"), TitlePositions.class);
    titlePath       =  (SoSFEnum<TextPaths>)      ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "titlePath"), TextPaths.class);
    titleFontName   =  (SoSFString)               ObjectManager.getManagedObjectFor( SoSFString.class, getFieldHandle(getNativeResourceHandle(), "titleFontName"));
    titleFontSize   =  (SoSFFloat)                ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "titleFontSize"));
    titleDistAxis   =  (SoSFFloat)                ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "titleDistAxis"));
    titleString     =  (SoSFString)               ObjectManager.getManagedObjectFor( SoSFString.class, getFieldHandle(getNativeResourceHandle(), "titleString"));
    
    // Grid, arrow and tick groups follow the same binding pattern; their get* methods return the
    // matching holders.
    gridVisibility          =  (SoSFEnum<Visibilities>)  ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "gridVisibility"), Visibilities.class);
    gridLengthGradSide      =  (SoSFFloat)               ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "gridLengthGradSide"));
    gridLengthGradOtherSide =  (SoSFFloat)               ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "gridLengthGradOtherSide"));
    
    arrowVisibility         =  (SoSFEnum<Visibilities>)  ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "arrowVisibility"), Visibilities.class);
    arrowHeight             =  (SoSFFloat)               ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "arrowHeight"));
    arrowLength             =  (SoSFFloat)               ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "arrowLength"));
    
    tickVisibility          =  (SoSFEnum<Visibilities>)  ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tickVisibility"), Visibilities.class);
    tickPosition            =  (SoSFEnum<TickPositions>) ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tickPosition"), TickPositions.class);
    tickMainLength          =  (SoSFFloat)               ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "tickMainLength"));
    tickSubLength           =  (SoSFFloat)               ObjectManager.getManagedObjectFor( SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "tickSubLength"));
    tickSubDef              =  (SoSFEnum<TickSubDefs>)   ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tickSubDef"), TickSubDefs.class);
    tickNumOrPeriod         =  (SoSFUShort)              ObjectManager.getManagedObjectFor( SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "tickNumOrPeriod"));
    tickFirstGrad           =  (SoSFUShort)              ObjectManager.getManagedObjectFor( SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "tickFirstGrad"));
    tickLastGrad            =  (SoSFUShort)              ObjectManager.getManagedObjectFor( SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "tickLastGrad"));
    
    reverseFlag             =  (SoSFEnum<AxisReverses>)  ObjectManager.getManagedObjectFor( (Class) SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "reverseFlag"), AxisReverses.class);
    
  }
  
  /**
   * Makes one single-slot array per output, lets the native call fill them, then copies slot 0
   * into a new holder. The int slot is decoded to a Visibilities constant: if the native side
   * writes VISIBILITY_ON.getValue(), the holder gets VISIBILITY_ON.
   */
  public GridAttributes getGrid()
  {
    GridAttributes attrib = new GridAttributes();
    
    int[] iArray = new int[1];
    float[] fArray = new float[1];
    float[] fArray2 = new float[1];

    // The order of arguments carries the meaning: fArray and fArray2 share a type, so swapping
    // them would silently swap the two lengths.
    getGridImpl(getNativeResourceHandle(), iArray, fArray, fArray2);

    attrib.visibility = IntegerValuedEnumHelper.fromIntValue(Visibilities.class, iArray[0]);
    attrib.lengthGradSide = fArray[0];
    attrib.lengthGradOtherSide = fArray2[0];
    return attrib;
  }
  
  /**
   * Static; it wraps the handle from getClassNodekitCatalogImpl through ObjectManager without
   * touching any instance.
   */
  public static SoNodekitCatalog getClassNodekitCatalog()
  {
    return (SoNodekitCatalog) ObjectManager.getManagedObjectFor( (Class) SoNodekitCatalog.class, getClassNodekitCatalogImpl());
  }
  
  /**
   * The same out-array pattern as getGrid, with height taken from the first float slot and length
   * from the second.
   */
  public ArrowAttributes getArrow()
  {
    ArrowAttributes attrib = new ArrowAttributes();
    
    int[] iArray = new int[1];
    float[] fArray = new float[1];
    float[] fArray2 = new float[1];

    getArrowImpl(getNativeResourceHandle(), iArray, fArray, fArray2);

    attrib.visibility = IntegerValuedEnumHelper.fromIntValue(Visibilities.class, iArray[0]);
    attrib.height = fArray[0];
    attrib.length = fArray2[0];
    return attrib;
  }
  
  /**
   * Seven out-arrays, two of which are String[], so the pairing of fontName and string rests only
   * on their position in the call. The three int slots are decoded into visibility, position and
   * path, in that order.
   */
  public TitleAttributes getTitle()
  {
    TitleAttributes attrib = new TitleAttributes();
    
    int[] iArray = new int[1];
    int[] iArray2 = new int[1];
    int[] iArray3 = new int[1];
    String[] sArray = new String[1];
    float[] fArray = new float[1];
    float[] fArray2 = new float[1];
    String[] sArray2 = new String[1];

    getTitleImpl(getNativeResourceHandle(), iArray, iArray2, iArray3, sArray, fArray, fArray2, sArray2);

    attrib.visibility = IntegerValuedEnumHelper.fromIntValue(Visibilities.class, iArray[0]);
    attrib.position = IntegerValuedEnumHelper.fromIntValue(TitlePositions.class, iArray2[0]);
    attrib.path = IntegerValuedEnumHelper.fromIntValue(TextPaths.class, iArray3[0]);
    attrib.fontName = sArray[0];
    attrib.fontSize = fArray[0];
    attrib.distAxis = fArray2[0];
    attrib.string = sArray2[0];
    
    return attrib;
  }
  
  /**
   * Decodes the int from the native call rather than reading the reverseFlag field wrapper.
   */
  public AxisReverses getReverseFlag()
  {
    int result = getReverseFlagImpl(getNativeResourceHandle());
    
    return IntegerValuedEnumHelper.fromIntValue(AxisReverses.class, result);
  }
  
  /**
   * Eight out-arrays: the three int slots become visibility, position and def, the two float slots
   * become the lengths, and the three short slots are copied as they are.
   */
  public TickAttributes getTick()
  {
    TickAttributes attrib = new TickAttributes();
    
    int[] iArray = new int[1];
    int[] iArray2 = new int[1];
    float[] fArray = new float[1];
    float[] fArray2 = new float[1];
    int[] iArray3 = new int[1];
    short[] sArray = new short[1];
    short[] sArray2 = new short[1];
    short[] sArray3 = new short[1];

    getTickImpl(getNativeResourceHandle(), iArray, iArray2, fArray, fArray2, iArray3, sArray, sArray2, sArray3);
    
    attrib.visibility = IntegerValuedEnumHelper.fromIntValue(Visibilities.class, iArray[0]);
    attrib.position = IntegerValuedEnumHelper.fromIntValue(TickPositions.class, iArray2[0]);
    attrib.mainLength = fArray[0];
    attrib.subLength = fArray2[0];
    // The third int slot, not the second, holds the TickSubDefs code; it is the sixth argument of
    // getTickImpl.
    attrib.def = IntegerValuedEnumHelper.fromIntValue(TickSubDefs.class, iArray3[0]);
    attrib.numOrPeriod = sArray[0];
    attrib.firstGrad = sArray2[0];
    attrib.lastGrad = sArray3[0];
    
    return attrib;
  }
  
  /**
   * Wraps whatever handle the native side returns through ObjectManager; nothing here compares it
   * with the object last passed to setMiscTextAttr.
   */
  public PbMiscTextAttr getMiscTextAttr()
  {
    long result = getMiscTextAttrImpl(getNativeResourceHandle());
    
    return (PbMiscTextAttr) ObjectManager.getManagedObjectFor( PbMiscTextAttr.class, result);
  }
  
  /**
   * The reference is stored before the native call, so the wrapper stays reachable from this axis
   * even if the caller drops it.
   */
  public void setMiscTextAttr(PbMiscTextAttr attr)
  {
    m_textAttr_setMiscTextAttr = attr;
    
    // A null attribute is sent as Inventor.ZeroHandle instead of being dereferenced.
    setMiscTextAttrImpl(getNativeResourceHandle(), (attr != null ? attr.getNativeResourceHandle() : Inventor.ZeroHandle));
  }
  
  /**
   * Decodes the margin kind from the int slot; start and end are copied as the native side wrote
   * them.
   */
  public MarginAttributes getMargin()
  {
    MarginAttributes attrib = new MarginAttributes();
    
    int[] iArray = new int[1];
    float[] fArray = new float[1];
    float[] fArray2 = new float[1];

    getMarginImpl(getNativeResourceHandle(), iArray, fArray, fArray2);
    
    attrib.type = IntegerValuedEnumHelper.fromIntValue(MarginTypes.class, iArray[0]);
    attrib.start = fArray[0];
    attrib.end = fArray2[0];
    
    return attrib;
  }
  
  /**
   * The richest getter: three enum codes, two strings, two floats and one boolean, each read from
   * slot 0 of its own array in the order getGradImpl takes them.
   */
  public GradAttributes getGrad()
  {
    GradAttributes attrib = new GradAttributes();
    
    int[] iArray = new int[1];
    int[] iArray2 = new int[1];
    int[] iArray3 = new int[1];
    String[] sArray = new String[1];
    float[] fArray = new float[1];
    float[] fArray2 = new float[1];
    boolean[] bArray = new boolean[1];
    String[] sArray2 = new String[1];

    getGradImpl(getNativeResourceHandle(), iArray, iArray2, iArray3, sArray, fArray, fArray2, bArray, sArray2);

    attrib.visibility = IntegerValuedEnumHelper.fromIntValue(Visibilities.class, iArray[0]);
    attrib.position = IntegerValuedEnumHelper.fromIntValue(GradPositions.class, iArray2[0]);
    attrib.path = IntegerValuedEnumHelper.fromIntValue(TextPaths.class, iArray3[0]);
    attrib.fontName = sArray[0];
    attrib.fontSize = fArray[0];
    attrib.distAxis = fArray2[0];
    // The boolean array is the only non-numeric, non-String out-slot among the get* methods.
    attrib.addStringVisibility = bArray[0];
    attrib.addString = sArray2[0];
    
    return attrib;
  }

}
