/*
 * Wraps a native shape node whose geometry comes from buffer objects, exposing each native field
 * as a final Java wrapper object. The public constructor creates the native node through ctorImpl
 * and hands its handle to the protected constructor, which looks each field up by its native name
 * and stores the wrapper that ObjectManager returns. Vertex, normal and color data are each
 * described by a buffer plus component type, stride and offset fields, index data by a buffer,
 * type and offset, and the texture-coordinate fields are multi-valued. The nested Types and Usages
 * enums take their integer codes from native getters when each enum class initializes.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbDataType;
import com.calnedor.inventor.fields.SoMFBufferObject;
import com.calnedor.inventor.fields.SoMFEnum;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFBufferObject;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFShort;
import com.calnedor.inventor.internal.JniInitializer;

public class SoBufferedShape extends com.calnedor.inventor.nodes.SoShape
{
  /**
   * Has no Java body, so the String comes from the native library; being static, each subclass's
   * own declaration hides this one rather than overriding it, so the class named at the call
   * decides which one runs.
   */
  static native String getClassTypeId();
  
  
  /**
   * defines the usage of the shape. 
   */
  public final SoSFEnum<Usages> shapeUsage;
    
  /**
   * enables primitive restart. 
   */
  public final SoSFBool primitiveRestartEnabled;
    
  /**
   * The value which points the GPU when a new primitive starts. 
   */
  public final SoSFInt32 primitiveRestartValue;
    
  /**
   * use normals generator. uses an internal normal generator to generate the normals 
   */
  public final SoSFBool useNormalsGenerator;
    
  /**
   * defines the type of the geometric shape. 
   */
  public final SoSFEnum<Types> shapeType;
    
  /**
   * number of vertices per primitive. 
   */
  public final SoMFInt32 numVertices;
    
  /**
   * Buffer of vertices. 
   */
  public final SoSFBufferObject vertexBuffer;
    
  /**
   * The number of vertice components. 
   */
  public final SoSFShort vertexComponentsCount;
    
  /**
   * The type of the vertice components. 
   */
  public final SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes> vertexComponentsType;
    
  /**
   * The stride of the vertices in the buffer. 
   */
  public final SoSFShort vertexStride;
    
  /**
   * The offset of first vertice in the buffer. 
   */
  public final SoSFInt32 vertexOffset;
    
  /**
   * Buffer of normals. 
   */
  public final SoSFBufferObject normalBuffer;
    
  /**
   * The type of the normal components. 
   */
  public final SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes> normalComponentsType;
    
  /**
   * The stride of the normals in the buffer. 
   */
  public final SoSFShort normalStride;
    
  /**
   * The offset of first normal in the buffer. 
   */
  public final SoSFInt32 normalOffset;
    
  /**
   * Buffer of indices. 
   */
  public final SoSFBufferObject indexBuffer;
    
  /**
   * The type of an element within the indices buffer. 
   */
  public final SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes> indexType;
    
  /**
   * The offset within the indices buffer. 
   */
  public final SoSFInt32 indexOffset;
    
  /**
   * Buffer of colors. 
   */
  public final SoSFBufferObject colorBuffer;
    
  /**
   * The type of the color components. 
   */
  public final SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes> colorComponentsType;
    
  /**
   * The stride of the colors in the buffer. 
   */
  public final SoSFInt32 colorStride;
    
  /**
   * The offset of first color in the buffer. 
   */
  public final SoSFInt32 colorOffset;
    
  /**
   * The number of color components. 
   */
  public final SoSFInt32 colorComponentsCount;
    
  /**
   * Buffers of texture coordinates. 
   */
  public final SoMFBufferObject texCoordsBuffer;
    
  /**
   * The type of the texCoords components. 
   */
  public final SoMFEnum<com.calnedor.inventor.SbDataType.DataTypes> texCoordsComponentsType;
    
  /**
   * The stride of the texCoords in the buffer. 
   */
  public final SoMFInt32 texCoordsStride;
    
  /**
   * The offset of first texCoord in the buffer. 
   */
  public final SoMFInt32 texCoordsOffset;
    
  /**
   * The number of texCoord components. 
   */
  public final SoMFInt32 texCoordsComponentsCount;
    

  /**
   * Creates the native node and returns its handle as a long; only the public constructor calls
   * it, passing the result on as fieldHandle.
   */
  static private native long ctorImpl();

  /**
   * The unchecked-warning suppression is needed because each enum-typed field comes back from
   * ObjectManager as a raw SoSFEnum or SoMFEnum and is cast to its parameterized type; the other
   * fields are typed through their Class argument alone.
   */
  @SuppressWarnings("unchecked")
  protected SoBufferedShape(Inventor.ConstructorCommand command, long fieldHandle)
  {
    // Java requires this call first; every lookup below then reads getNativeResourceHandle after
    // the superclass chain has received the command and handle.
    super(command, fieldHandle);

    // Runs before any final wrapper field of this class is assigned, so code reached from here
    // would still see those fields as null.
    this.initializeFields();

		// Each lookup passes the native handle and a field name string to getFieldHandle, so the
		// string, not the Java field name, decides which native field is bound. The Usages.class
		// argument goes with the raw SoSFEnum result that is then cast to SoSFEnum<Usages>.
		this.shapeUsage = (SoSFEnum<Usages>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "shapeUsage"), Usages.class);
		this.primitiveRestartEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "primitiveRestartEnabled"));
		this.primitiveRestartValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "primitiveRestartValue"));
		this.useNormalsGenerator = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useNormalsGenerator"));
		this.shapeType = (SoSFEnum<Types>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "shapeType"), Types.class);
		this.numVertices = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "numVertices"));
		this.vertexBuffer = ObjectManager.getManagedObjectFor(SoSFBufferObject.class, getFieldHandle(getNativeResourceHandle(), "vertexBuffer"));
		// vertexComponentsCount, vertexStride and normalStride use SoSFShort, while the color
		// counts and strides use SoSFInt32 and the texture-coordinate ones SoMFInt32, so the Java
		// value types differ between attributes.
		this.vertexComponentsCount = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "vertexComponentsCount"));
		// Every component-type and index-type field is parameterized with SbDataType.DataTypes and
		// given that enum class in its lookup.
		this.vertexComponentsType = (SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "vertexComponentsType"), com.calnedor.inventor.SbDataType.DataTypes.class);
		this.vertexStride = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "vertexStride"));
		this.vertexOffset = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "vertexOffset"));
		this.normalBuffer = ObjectManager.getManagedObjectFor(SoSFBufferObject.class, getFieldHandle(getNativeResourceHandle(), "normalBuffer"));
		this.normalComponentsType = (SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "normalComponentsType"), com.calnedor.inventor.SbDataType.DataTypes.class);
		this.normalStride = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "normalStride"));
		this.normalOffset = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "normalOffset"));
		this.indexBuffer = ObjectManager.getManagedObjectFor(SoSFBufferObject.class, getFieldHandle(getNativeResourceHandle(), "indexBuffer"));
		this.indexType = (SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "indexType"), com.calnedor.inventor.SbDataType.DataTypes.class);
		this.indexOffset = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "indexOffset"));
		this.colorBuffer = ObjectManager.getManagedObjectFor(SoSFBufferObject.class, getFieldHandle(getNativeResourceHandle(), "colorBuffer"));
		this.colorComponentsType = (SoSFEnum<com.calnedor.inventor.SbDataType.DataTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "colorComponentsType"), com.calnedor.inventor.SbDataType.DataTypes.class);
		this.colorStride = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "colorStride"));
		this.colorOffset = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "colorOffset"));
		this.colorComponentsCount = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "colorComponentsCount"));
		// The texture-coordinate group uses multi-valued wrappers, so each of these five fields
		// can hold a list of entries rather than the single value held by the vertex, normal and
		// color fields.
		this.texCoordsBuffer = ObjectManager.getManagedObjectFor(SoMFBufferObject.class, getFieldHandle(getNativeResourceHandle(), "texCoordsBuffer"));
		this.texCoordsComponentsType = (SoMFEnum<com.calnedor.inventor.SbDataType.DataTypes>) ObjectManager.getManagedObjectFor(SoMFEnum.class, getFieldHandle(getNativeResourceHandle(), "texCoordsComponentsType"), com.calnedor.inventor.SbDataType.DataTypes.class);
		this.texCoordsStride = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "texCoordsStride"));
		this.texCoordsOffset = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "texCoordsOffset"));
		this.texCoordsComponentsCount = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "texCoordsComponentsCount"));
  }

  /** Constructor. */
  public SoBufferedShape()
  {
    // Java evaluates ctorImpl() before the delegated constructor runs, so the native node exists
    // by the time the protected constructor resolves its fields.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

  }

/**
 * Each constant's code is fetched from native code while the enum class initializes on first use
 * of Types; if a native getter throws, initialization fails with ExceptionInInitializerError and
 * later uses of Types fail as well.
 */
public static enum Types implements IntegerValuedEnum
{
  POINTS(getPOINTS()),
  LINE_STRIP(getLINESTRIP()),
  LINE_LOOP(getLINELOOP()),
  LINES(getLINES()),
  TRIANGLE_STRIP(getTRIANGLESTRIP()),
  TRIANGLE_FAN(getTRIANGLEFAN()),
  TRIANGLES(getTRIANGLES()),
  QUAD_STRIP(getQUADSTRIP()),
  QUADS(getQUADS()),
  POLYGON(getPOLYGON());
  
  /**
   * The -1 initializer runs before the constructor body, which always overwrites it, so no
   * constant keeps -1.
   */
  private int value = -1;
  
  Types(int value) { this.value = value; }
  public int getValue() { return this.value; }
  /**
   * Overloads the compiler-generated valueOf(String): Types.valueOf("LINES") finds a constant by
   * name, while Types.valueOf(n) matches n against the native codes through
   * IntegerValuedEnumHelper.
   */
  public static Types valueOf(int status) { return IntegerValuedEnumHelper.fromIntValue(Types.class, status); }
  

		/**
		 * These helpers are static methods, not static fields, which is what lets the constant
		 * initializers above call them before the enum's own static state is set up.
		 */
		static private int getPOINTS()
		{
			// JniInitializer.checkInit runs ahead of every native getter in both enums, so it
			// always precedes the first native call made during enum initialization.
			JniInitializer.checkInit();
			return getPOINTSNative();
		}
		static private native int getPOINTSNative();
		
		static private int getLINESTRIP()
		{
			JniInitializer.checkInit();
			return getLINESTRIPNative();
		}
		static private native int getLINESTRIPNative();
		
		static private int getLINELOOP()
		{
			JniInitializer.checkInit();
			return getLINELOOPNative();
		}
		static private native int getLINELOOPNative();
		
		static private int getLINES()
		{
			JniInitializer.checkInit();
			return getLINESNative();
		}
		static private native int getLINESNative();
		
		static private int getTRIANGLESTRIP()
		{
			JniInitializer.checkInit();
			return getTRIANGLESTRIPNative();
		}
		static private native int getTRIANGLESTRIPNative();
		
		static private int getTRIANGLEFAN()
		{
			JniInitializer.checkInit();
			return getTRIANGLEFANNative();
		}
		static private native int getTRIANGLEFANNative();
		
		static private int getTRIANGLES()
		{
			JniInitializer.checkInit();
			return getTRIANGLESNative();
		}
		static private native int getTRIANGLESNative();
		
		static private int getQUADSTRIP()
		{
			JniInitializer.checkInit();
			return getQUADSTRIPNative();
		}
		static private native int getQUADSTRIPNative();
		
		static private int getQUADS()
		{
			JniInitializer.checkInit();
			return getQUADSNative();
		}
		static private native int getQUADSNative();
		
		static private int getPOLYGON()
		{
			JniInitializer.checkInit();
			return getPOLYGONNative();
		}
		static private native int getPOLYGONNative();
		
};
/**
 * Same scheme as Types with two constants; within this class only shapeUsage uses it.
 */
public static enum Usages implements IntegerValuedEnum
{
  STATIC(getSTATIC()),
  DYNAMIC(getDYNAMIC());
  
  private int value = -1;
  
  Usages(int value) { this.value = value; }
  public int getValue() { return this.value; }
  /**
   * Integer lookup works as in Types.valueOf(int).
   */
  public static Usages valueOf(int status) { return IntegerValuedEnumHelper.fromIntValue(Usages.class, status); }
  

		static private int getSTATIC()
		{
			JniInitializer.checkInit();
			return getSTATICNative();
		}
		static private native int getSTATICNative();
		
		static private int getDYNAMIC()
		{
			JniInitializer.checkInit();
			return getDYNAMICNative();
		}
		static private native int getDYNAMICNative();
		
};
}
