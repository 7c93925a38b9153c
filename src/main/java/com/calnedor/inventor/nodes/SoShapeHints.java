/*
 * Exposes a native shape-hints node through seven public field objects, each fetched once in the
 * protected constructor by its field name from the native handle. The four nested enumerations
 * mirror native enumerations: every constant reads its integer from a native getter during class
 * initialization, and valueOf(int) maps an integer back through IntegerValuedEnumHelper. The
 * public constructor creates the native node with ctorImpl and hands its handle to the protected
 * constructor, which subclasses can also call with a handle they already hold. isVBOSupported is a
 * static query that needs no node.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Contains extra information about shape. This node is used to provide hints 
 * to various shape nodes for controlling the way they render.
 */
public class SoShapeHints extends SoNode {
  /**
   * Specifies the ordering of the vertices of polygons to indicate which 
   * direction the front of the face points.
   */
  public final SoSFEnum<VertexOrderings> vertexOrdering;
	
  /**
   * Specifies whether the shape is solid.
   */
  public final SoSFEnum<ShapeTypes> shapeType;

  /**
   * Specifies whether the faces are all convex (all angles less than 180 
   * degrees). 
   */
  public final SoSFEnum<FaceTypes> faceType;
  
  /**
   * Specifies the winding rule used to decide which regions of polygons with
   * overlapping edges are inside.
   */
  public final SoSFEnum<WindingTypes> windingType;

  /**
   * Whether vertex buffer objects are used for rendering.
   */
  public final SoSFBool useVBO;

  /**
   * Smoothing angle for normal generation.
   */
  public final SoSFFloat creaseAngle;

  /**
   * Position proximity distance for vertex sharing.
   */
  public final SoSFFloat neighborTolerance;

  /**
   * Creates a new native node and returns its handle for the protected constructor.
   */
  static private native long ctorImpl();
  static native String getClassTypeId();

  /**
   * Possible values of the vertexOrdering field; the constructor types that SoSFEnum with this
   * class.
   */
  public enum VertexOrderings implements IntegerValuedEnum {

    UNKNOWN_ORDERING(getUNKNOWNORDERING()),

    CLOCKWISE(getCLOCKWISE()),

    COUNTERCLOCKWISE(getCOUNTERCLOCKWISE())
    ;
    private int value;
    /**
     * Each getter calls JniInitializer.checkInit before its native method because it runs while
     * the enum class is being initialized, which can happen before any node is created.
     */
    private static int getUNKNOWNORDERING() {
      JniInitializer.checkInit();
      return getUNKNOWNORDERINGNative();
    }
    private static native int getUNKNOWNORDERINGNative();
    private static int getCLOCKWISE() {
      JniInitializer.checkInit();
      return getCLOCKWISENative();
    }
    private static native int getCLOCKWISENative();
    private static int getCOUNTERCLOCKWISE() {
      JniInitializer.checkInit();
      return getCOUNTERCLOCKWISENative();
    }
    private static native int getCOUNTERCLOCKWISENative();

    VertexOrderings(int value)
    {
      this.value = value;
    }

    /**
     * Returns the constant whose native integer equals intValue, as found by
     * IntegerValuedEnumHelper; this overloads the built-in valueOf(String) rather than replacing
     * it.
     */
    public static VertexOrderings valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(VertexOrderings.class, intValue);
    }

    @Override
    public int getValue()
    {
      return value;
    }
  }

  /**
   * Values of the shapeType field; this is a different type from SoShape.ShapeTypes, which shares
   * its simple name, so code outside this class needs the outer class name to pick the right one.
   */
  public enum ShapeTypes implements IntegerValuedEnum {

    UNKNOWN_SHAPE_TYPE(getUNKNOWNSHAPETYPE()),

    SOLID(getSOLID())
    ;
    private int value;
    private static int getUNKNOWNSHAPETYPE() {
      JniInitializer.checkInit();
      return getUNKNOWNSHAPETYPENative();
    }
    private static native int getUNKNOWNSHAPETYPENative();
    private static int getSOLID() {
      JniInitializer.checkInit();
      return getSOLIDNative();
    }
    private static native int getSOLIDNative();

    ShapeTypes(int value)
    {
      this.value = value;
    }

    public static ShapeTypes valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(ShapeTypes.class, intValue);
    }

    @Override
    public int getValue()
    {
      return value;
    }
  }

  /**
   * Values of the faceType field, read from native code in the same way as the other enumerations.
   */
  public enum FaceTypes implements IntegerValuedEnum {

    UNKNOWN_FACE_TYPE(getUNKNOWNFACETYPE()),

    CONVEX(getCONVEX())
    ;
    private int value;
    private static int getUNKNOWNFACETYPE() {
      JniInitializer.checkInit();
      return getUNKNOWNFACETYPENative();
    }
    private static native int getUNKNOWNFACETYPENative();
    private static int getCONVEX() {
      JniInitializer.checkInit();
      return getCONVEXNative();
    }
    private static native int getCONVEXNative();

    FaceTypes(int value)
    {
      this.value = value;
    }

    public static FaceTypes valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(FaceTypes.class, intValue);
    }

    @Override
    public int getValue()
    {
      return value;
    }
  }

  /**
   * Values of the windingType field; it has six constants, and each has its own native getter
   * below.
   */
  public enum WindingTypes implements IntegerValuedEnum {

    NO_WINDING_TYPE(getNOWINDINGTYPE()),

    ODD_TYPE(getODDTYPE()),

    NON_ZERO_TYPE(getNONZEROTYPE()),

    POSITIVE_TYPE(getPOSITIVETYPE()),

    NEGATIVE_TYPE(getNEGATIVETYPE()),

    ABS_GEQ_TWO_TYPE(getABSGEQTWOTYPE())
    ;
    private int value;
    private static int getNOWINDINGTYPE() {
      JniInitializer.checkInit();
      return getNOWINDINGTYPENative();
    }
    private static native int getNOWINDINGTYPENative();
    private static int getODDTYPE() {
      JniInitializer.checkInit();
      return getODDTYPENative();
    }
    private static native int getODDTYPENative();
    private static int getNONZEROTYPE() {
      JniInitializer.checkInit();
      return getNONZEROTYPENative();
    }
    private static native int getNONZEROTYPENative();
    private static int getPOSITIVETYPE() {
      JniInitializer.checkInit();
      return getPOSITIVETYPENative();
    }
    private static native int getPOSITIVETYPENative();
    private static int getNEGATIVETYPE() {
      JniInitializer.checkInit();
      return getNEGATIVETYPENative();
    }
    private static native int getNEGATIVETYPENative();
    private static int getABSGEQTWOTYPE() {
      JniInitializer.checkInit();
      return getABSGEQTWOTYPENative();
    }
    private static native int getABSGEQTWOTYPENative();

    WindingTypes(int value)
    {
      this.value = value;
    }

    public static WindingTypes valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(WindingTypes.class, intValue);
    }

    @Override
    public int getValue()
    {
      return value;
    }
  }

  static native private boolean isVBOSupportedImpl();
  /**
   * Static check that goes straight to native code, with no node or state handle.
   */
  static public boolean isVBOSupported() {
    return isVBOSupportedImpl();
  }
  public SoShapeHints()
  {  
    // Creation takes two steps: ctorImpl makes the native node first, and then the handle-taking
    // constructor wraps it with the CreateInstance command.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * The field lookups come after super and initializeFields, and their names must match the native
   * fields exactly, because each string is passed unchanged to getFieldHandle.
   */
  protected SoShapeHints(Inventor.ConstructorCommand command, long handle)
  {
    super(command, handle);

    initializeFields();

    // The extra class argument tells ObjectManager which Java enum the SoSFEnum field holds, so
    // each enum field is paired with its own nested type.
    vertexOrdering = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "vertexOrdering"), VertexOrderings.class);
    shapeType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "shapeType"), ShapeTypes.class);
    faceType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "faceType"), FaceTypes.class);
    windingType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "windingType"), WindingTypes.class);
    useVBO = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useVBO"));
    creaseAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "creaseAngle"));
    neighborTolerance = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "neighborTolerance"));
  }
}
