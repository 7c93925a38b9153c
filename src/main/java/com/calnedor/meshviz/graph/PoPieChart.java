/*
 * Exposes a native pie-chart node to Java as a PoGraphMaster subclass whose public fields, enums
 * and methods are thin views over one native object. The constructor finds each public field by
 * name on the native resource handle and wraps the returned handle through ObjectManager, so
 * reading or writing a field acts on the native node. The nested enums take their integer values
 * from native getters when each enum class initializes. The instance methods pass the object's
 * handle, plus handles of any argument objects, to private static native methods. Setters send
 * ZeroHandle for null arguments, and getters wrap whatever handle the native side returns.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * Java view of a native pie chart. Its only constructor is protected and takes a native handle
 * that already exists, which is how PoPieChart2D builds one after its own native constructor call.
 */
public class PoPieChart extends com.calnedor.meshviz.graph.PoGraphMaster
{
   /**
    * Each public field is bound in the constructor to a native field found by an exact string
    * name. Renaming the Java field leaves the binding alone, but changing the name string changes
    * which native field it binds to. The fields are final and assigned once per instance.
    */
   public final com.calnedor.inventor.fields.SoSFFloat radius;
   public final com.calnedor.inventor.fields.SoMFString sliceText;
   public final com.calnedor.inventor.fields.SoMFFloat sliceValue;
   public final com.calnedor.inventor.fields.SoMFColor sliceColor;
   /**
    * Enum-typed fields are parameterized by the nested enum that maps their stored integers. The
    * same Alignments type serves both the internal and the external alignment fields.
    */
   public final com.calnedor.inventor.fields.SoSFEnum<IntAnnotPositions> intAnnotPosition;
   public final com.calnedor.inventor.fields.SoSFEnum<Alignments> intAnnotAlignment;
   public final com.calnedor.inventor.fields.SoSFBool intAnnotTextVisibility;
   public final com.calnedor.inventor.fields.SoSFBool intAnnotValueVisibility;
   public final com.calnedor.inventor.fields.SoSFBool intAnnotPercentVisibility;
   public final com.calnedor.inventor.fields.SoSFBool intAnnotAddStringVisibility;
   public final com.calnedor.inventor.fields.SoSFString intAnnotAddString;
   public final com.calnedor.inventor.fields.SoSFString intAnnotTextFontName;
   public final com.calnedor.inventor.fields.SoSFFloat intAnnotTextFontSize;
   public final com.calnedor.inventor.fields.SoSFString intAnnotValueFontName;
   public final com.calnedor.inventor.fields.SoSFFloat intAnnotValueFontSize;
   public final com.calnedor.inventor.fields.SoSFString intAnnotPercentFontName;
   public final com.calnedor.inventor.fields.SoSFFloat intAnnotPercentFontSize;
   public final com.calnedor.inventor.fields.SoSFFloat intAnnotDistance;
   public final com.calnedor.inventor.fields.SoSFEnum<ExtAnnotPositions> extAnnotPosition;
   public final com.calnedor.inventor.fields.SoSFEnum<Alignments> extAnnotAlignment;
   public final com.calnedor.inventor.fields.SoSFBool extAnnotTextVisibility;
   public final com.calnedor.inventor.fields.SoSFBool extAnnotValueVisibility;
   public final com.calnedor.inventor.fields.SoSFBool extAnnotPercentVisibility;
   public final com.calnedor.inventor.fields.SoSFBool extAnnotAddStringVisibility;
   public final com.calnedor.inventor.fields.SoSFString extAnnotAddString;
   public final com.calnedor.inventor.fields.SoSFString extAnnotTextFontName;
   public final com.calnedor.inventor.fields.SoSFFloat extAnnotTextFontSize;
   public final com.calnedor.inventor.fields.SoSFString extAnnotValueFontName;
   public final com.calnedor.inventor.fields.SoSFFloat extAnnotValueFontSize;
   public final com.calnedor.inventor.fields.SoSFString extAnnotPercentFontName;
   public final com.calnedor.inventor.fields.SoSFFloat extAnnotPercentFontSize;
   public final com.calnedor.inventor.fields.SoSFFloat extAnnotDistance1;
   public final com.calnedor.inventor.fields.SoSFFloat extAnnotDistance2;
   public final com.calnedor.inventor.fields.SoSFFloat extAnnotDistance3;
   public final com.calnedor.inventor.fields.SoSFBool arrowVisibility;
   public final com.calnedor.inventor.fields.SoSFFloat arrowHeight;
   public final com.calnedor.inventor.fields.SoSFFloat arrowWidth;
   public final com.calnedor.inventor.fields.SoSFBool sliceGroupActive;
   public final com.calnedor.inventor.fields.SoSFFloat sliceGroupMinValue;
   public final com.calnedor.inventor.fields.SoSFEnum<PercentStatus> sliceGroupFlagMin;
   public final com.calnedor.inventor.fields.SoSFString sliceGroupString;
   /**
    * These two multi-valued fields are bound like the others, separately from setSliceToTranslate
    * and getSliceToTranslate below, which go to the native object directly.
    */
   public final com.calnedor.inventor.fields.SoMFShort sliceToTranslateNumber;
   public final com.calnedor.inventor.fields.SoMFFloat sliceToTranslateValue;
   public final com.calnedor.inventor.fields.SoSFFloat sliceAngleStep;

   /**
    * Maps internal-annotation placement to integers supplied by the native library, so the
    * constants' Java ordinals need not match the values stored in intAnnotPosition.
    */
   public enum IntAnnotPositions implements IntegerValuedEnum
   {
      /**
       * Each constant's value is fetched while the enum class initializes. An exception thrown by
       * a native getter there fails initialization of the whole enum class, so no constant can be
       * used.
       */
      RADIAL_INT_POS(getRADIALINTPOS()),
      HOR_INT_POS(getHORINTPOS());

      private native static int getRADIALINTPOSNative();

      /**
       * Runs JniInitializer.checkInit before the native getter. This enum can initialize before
       * the outer class's static block has run, so the check has to happen here, ahead of its
       * first native call.
       */
      private static int getRADIALINTPOS()
      {
         JniInitializer.checkInit();
         return getRADIALINTPOSNative();
      }

      private native static int getHORINTPOSNative();

      private static int getHORINTPOS()
      {
         JniInitializer.checkInit();
         return getHORINTPOSNative();
      }

      private IntAnnotPositions(int value)
      {
         this.value = value;
      }

      /**
       * Looks up a constant by its native integer value through IntegerValuedEnumHelper, unlike
       * the built-in Enum.valueOf, which matches by name. This is the path from an integer read
       * out of intAnnotPosition back to RADIAL_INT_POS or HOR_INT_POS.
       */
      public static IntAnnotPositions valueOf(int value)
      {
         return IntegerValuedEnumHelper.fromIntValue(IntAnnotPositions.class, value);
      }

      public int getValue()
      {
         return value;
      }

      /**
       * Private and written only by the constructor, so it keeps the native value for the
       * constant's whole lifetime.
       */
      private int value;
   }

   /**
    * Same pattern as IntAnnotPositions, with five external placements, each read through its own
    * checkInit-guarded native getter.
    */
   public enum ExtAnnotPositions implements IntegerValuedEnum
   {
      RADIAL_EXT_POS(getRADIALEXTPOS()),
      HOR_EXT_POS(getHOREXTPOS()),
      HOR_ALIGNED_EXT_POS(getHORALIGNEDEXTPOS()),
      VERT_ALIGNED_EXT_POS(getVERTALIGNEDEXTPOS()),
      SQUARE_ALIGNED_EXT_POS(getSQUAREALIGNEDEXTPOS());

      private native static int getRADIALEXTPOSNative();

      private static int getRADIALEXTPOS()
      {
         JniInitializer.checkInit();
         return getRADIALEXTPOSNative();
      }

      private native static int getHOREXTPOSNative();

      private static int getHOREXTPOS()
      {
         JniInitializer.checkInit();
         return getHOREXTPOSNative();
      }

      private native static int getHORALIGNEDEXTPOSNative();

      private static int getHORALIGNEDEXTPOS()
      {
         JniInitializer.checkInit();
         return getHORALIGNEDEXTPOSNative();
      }

      private native static int getVERTALIGNEDEXTPOSNative();

      private static int getVERTALIGNEDEXTPOS()
      {
         JniInitializer.checkInit();
         return getVERTALIGNEDEXTPOSNative();
      }

      private native static int getSQUAREALIGNEDEXTPOSNative();

      private static int getSQUAREALIGNEDEXTPOS()
      {
         JniInitializer.checkInit();
         return getSQUAREALIGNEDEXTPOSNative();
      }

      private ExtAnnotPositions(int value)
      {
         this.value = value;
      }

      public static ExtAnnotPositions valueOf(int value)
      {
         return IntegerValuedEnumHelper.fromIntValue(ExtAnnotPositions.class, value);
      }

      public int getValue()
      {
         return value;
      }

      private int value;
   }

   /**
    * Shared by intAnnotAlignment and extAnnotAlignment, so any change here affects both fields. A
    * new constant needs its own native getter and checkInit wrapper like the five below.
    */
   public enum Alignments implements IntegerValuedEnum
   {
      LEFT_ALIGN(getLEFTALIGN()),
      CENTER_ALIGN(getCENTERALIGN()),
      RIGHT_ALIGN(getRIGHTALIGN()),
      INWARDS_ALIGN(getINWARDSALIGN()),
      OUTWARDS_ALIGN(getOUTWARDSALIGN());

      private native static int getLEFTALIGNNative();

      private static int getLEFTALIGN()
      {
         JniInitializer.checkInit();
         return getLEFTALIGNNative();
      }

      private native static int getCENTERALIGNNative();

      private static int getCENTERALIGN()
      {
         JniInitializer.checkInit();
         return getCENTERALIGNNative();
      }

      private native static int getRIGHTALIGNNative();

      private static int getRIGHTALIGN()
      {
         JniInitializer.checkInit();
         return getRIGHTALIGNNative();
      }

      private native static int getINWARDSALIGNNative();

      private static int getINWARDSALIGN()
      {
         JniInitializer.checkInit();
         return getINWARDSALIGNNative();
      }

      private native static int getOUTWARDSALIGNNative();

      private static int getOUTWARDSALIGN()
      {
         JniInitializer.checkInit();
         return getOUTWARDSALIGNNative();
      }

      private Alignments(int value)
      {
         this.value = value;
      }

      public static Alignments valueOf(int value)
      {
         return IntegerValuedEnumHelper.fromIntValue(Alignments.class, value);
      }

      public int getValue()
      {
         return value;
      }

      private int value;
   }

   /**
    * Integer-valued type of sliceGroupFlagMin. ABSOLUTE and PERCENTAGE take their numbers from
    * native getters at class initialization, like the other enums.
    */
   public enum PercentStatus implements IntegerValuedEnum
   {
      ABSOLUTE(getABSOLUTE()),
      PERCENTAGE(getPERCENTAGE());

      private native static int getABSOLUTENative();

      private static int getABSOLUTE()
      {
         JniInitializer.checkInit();
         return getABSOLUTENative();
      }

      private native static int getPERCENTAGENative();

      private static int getPERCENTAGE()
      {
         JniInitializer.checkInit();
         return getPERCENTAGENative();
      }

      private PercentStatus(int value)
      {
         this.value = value;
      }

      public static PercentStatus valueOf(int value)
      {
         return IntegerValuedEnumHelper.fromIntValue(PercentStatus.class, value);
      }

      public int getValue()
      {
         return value;
      }

      private int value;
   }

   /**
    * Returns the native handle of the class-wide nodekit catalog, which getClassNodekitCatalog
    * wraps. PoPieChart2D declares its own private method of the same name for its own catalog.
    */
   private native static long getClassNodekitCatalogImpl();

   /**
    * Order matters here. super must run first because getNativeResourceHandle supplies the handle
    * that every field lookup below uses. initializeFields is called before any field is bound.
    * Subclasses call this with their own command and handle, then bind their extra fields the same
    * way.
    */
   protected PoPieChart(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, long resourceHandle)
   {
      super(constructorCommand, resourceHandle);

      initializeFields();

      // getFieldHandle resolves the named field on the native node, and ObjectManager returns the
      // Java wrapper of the requested class for that handle.
      this.radius = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
      this.sliceText = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFString.class, getFieldHandle(getNativeResourceHandle(), "sliceText"));
      this.sliceValue = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "sliceValue"));
      this.sliceColor = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "sliceColor"));
      // Enum fields pass SoSFEnum.class plus the enum class as a type argument, and the raw result
      // is cast to the parameterized type. The cast is unchecked, so the Class array and the
      // declared type parameter must name the same enum.
      this.intAnnotPosition = (com.calnedor.inventor.fields.SoSFEnum<IntAnnotPositions>)com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "intAnnotPosition"), new Class<?>[] { IntAnnotPositions.class });
      this.intAnnotAlignment = (com.calnedor.inventor.fields.SoSFEnum<Alignments>)com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "intAnnotAlignment"), new Class<?>[] { Alignments.class });
      this.intAnnotTextVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "intAnnotTextVisibility"));
      this.intAnnotValueVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "intAnnotValueVisibility"));
      this.intAnnotPercentVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "intAnnotPercentVisibility"));
      this.intAnnotAddStringVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "intAnnotAddStringVisibility"));
      this.intAnnotAddString = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "intAnnotAddString"));
      this.intAnnotTextFontName = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "intAnnotTextFontName"));
      this.intAnnotTextFontSize = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "intAnnotTextFontSize"));
      this.intAnnotValueFontName = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "intAnnotValueFontName"));
      this.intAnnotValueFontSize = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "intAnnotValueFontSize"));
      this.intAnnotPercentFontName = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "intAnnotPercentFontName"));
      this.intAnnotPercentFontSize = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "intAnnotPercentFontSize"));
      this.intAnnotDistance = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "intAnnotDistance"));
      this.extAnnotPosition = (com.calnedor.inventor.fields.SoSFEnum<ExtAnnotPositions>)com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "extAnnotPosition"), new Class<?>[] { ExtAnnotPositions.class });
      this.extAnnotAlignment = (com.calnedor.inventor.fields.SoSFEnum<Alignments>)com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "extAnnotAlignment"), new Class<?>[] { Alignments.class });
      this.extAnnotTextVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "extAnnotTextVisibility"));
      this.extAnnotValueVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "extAnnotValueVisibility"));
      this.extAnnotPercentVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "extAnnotPercentVisibility"));
      this.extAnnotAddStringVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "extAnnotAddStringVisibility"));
      this.extAnnotAddString = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "extAnnotAddString"));
      this.extAnnotTextFontName = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "extAnnotTextFontName"));
      this.extAnnotTextFontSize = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "extAnnotTextFontSize"));
      this.extAnnotValueFontName = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "extAnnotValueFontName"));
      this.extAnnotValueFontSize = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "extAnnotValueFontSize"));
      this.extAnnotPercentFontName = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "extAnnotPercentFontName"));
      this.extAnnotPercentFontSize = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "extAnnotPercentFontSize"));
      this.extAnnotDistance1 = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "extAnnotDistance1"));
      this.extAnnotDistance2 = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "extAnnotDistance2"));
      this.extAnnotDistance3 = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "extAnnotDistance3"));
      this.arrowVisibility = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "arrowVisibility"));
      this.arrowHeight = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "arrowHeight"));
      this.arrowWidth = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "arrowWidth"));
      this.sliceGroupActive = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "sliceGroupActive"));
      this.sliceGroupMinValue = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "sliceGroupMinValue"));
      this.sliceGroupFlagMin = (com.calnedor.inventor.fields.SoSFEnum<PercentStatus>)com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "sliceGroupFlagMin"), new Class<?>[] { PercentStatus.class });
      this.sliceGroupString = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFString.class, getFieldHandle(getNativeResourceHandle(), "sliceGroupString"));
      this.sliceToTranslateNumber = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFShort.class, getFieldHandle(getNativeResourceHandle(), "sliceToTranslateNumber"));
      this.sliceToTranslateValue = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "sliceToTranslateValue"));
      this.sliceAngleStep = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "sliceAngleStep"));
   }

   /**
    * Package-private native lookup of the native type identifier for this class.
    */
   native static String getClassTypeId();

   /**
    * Static, so it describes the class rather than an instance. Each call wraps the handle that
    * getClassNodekitCatalogImpl returns.
    */
   public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog()
   {
      return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
   }

   /**
    * Asks the native node for its current text-attribute handle on every call and wraps it. It
    * does not return the miscTextAttr field, so the result reflects the native state rather than
    * the last Java argument to setMiscTextAttr.
    */
   public PbMiscTextAttr getMiscTextAttr()
   {
      return com.calnedor.internal.ObjectManager.getManagedObjectFor(PbMiscTextAttr.class, getMiscTextAttrImpl(getNativeResourceHandle()));
   }

   private native static long getMiscTextAttrImpl(long selfHandle);

   /**
    * Holds the last object passed to setMiscTextAttr, including null. getMiscTextAttr does not
    * read it.
    */
   private PbMiscTextAttr miscTextAttr;

   /**
    * Reports which slice a pick path refers to. A null path is sent as ZeroHandle, and the native
    * call decides whether the path matches a slice.
    */
   public int getPickedSliceNumber(com.calnedor.inventor.SoPath path)
   {
      // One-element array used as an out-parameter: the native method returns its success flag and
      // writes the slice number into slot 0.
      final int[] returnValue = new int[1];
      boolean success = getPickedSliceNumberImpl(getNativeResourceHandle(), path == null ? com.calnedor.inventor.Inventor.ZeroHandle : path.getNativeResourceHandle(), returnValue);
      // On a false return, slot 0 is ignored and an IllegalArgumentException with no message is
      // thrown. On success with slot 0 holding 2, the method returns 2.
      if (!success)
         throw new IllegalArgumentException();
      return returnValue[0];
   }

   private native static boolean getPickedSliceNumberImpl(long selfHandle, long pathHandle, int[] returnValue);

   /**
    * Forwards the slice number and translation unchanged to the native node. The Java side checks
    * neither the slice number's range nor the translation value.
    */
   public void setSliceToTranslate(int sliceNumber, float sliceTranslate)
   {
      setSliceToTranslateImpl(getNativeResourceHandle(), sliceNumber, sliceTranslate);
   }

   private native static void setSliceToTranslateImpl(long selfHandle, int sliceNumber, float sliceTranslate);

   /**
    * Reads back the translation for one slice from the native node, with no Java-side check of
    * sliceNumber and no cached copy.
    */
   public float getSliceToTranslate(int sliceNumber)
   {
      return getSliceToTranslateImpl(getNativeResourceHandle(), sliceNumber);
   }

   private native static float getSliceToTranslateImpl(long selfHandle, int sliceNumber);

   /**
    * Stores the Java reference first, then hands the native node the attribute's handle, or
    * ZeroHandle for null.
    */
   public void setMiscTextAttr(PbMiscTextAttr miscTextAttribute)
   {
      miscTextAttr = miscTextAttribute;
      setMiscTextAttrImpl(getNativeResourceHandle(), miscTextAttribute == null ? com.calnedor.inventor.Inventor.ZeroHandle : miscTextAttribute.getNativeResourceHandle());
   }

   private native static void setMiscTextAttrImpl(long selfHandle, long miscTextAttributeHandle);

   /**
    * Same pattern as setMiscTextAttr: the format object is kept in the format field, and its
    * handle, or ZeroHandle for null, is passed to the native node.
    */
   public void setFormat(PbNumericDisplayFormat numericDisplayFormat)
   {
      format = numericDisplayFormat;
      setFormatImpl(getNativeResourceHandle(), numericDisplayFormat == null ? com.calnedor.inventor.Inventor.ZeroHandle : numericDisplayFormat.getNativeResourceHandle());
   }

   private native static void setFormatImpl(long selfHandle, long numericDisplayFormatHandle);

   /**
    * Wraps the handle the native node currently reports instead of returning the format field.
    */
   public PbNumericDisplayFormat getFormat()
   {
      return com.calnedor.internal.ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getFormatImpl(getNativeResourceHandle()));
   }

   private native static long getFormatImpl(long selfHandle);

   /**
    * Holds the last argument of setFormat. getFormat does not read it.
    */
   private PbNumericDisplayFormat format;

   /**
    * Runs JarInitializer.checkInit when PoPieChart itself initializes. The nested enums initialize
    * separately and rely on JniInitializer.checkInit inside their own getters.
    */
   static
   {
      JarInitializer.checkInit();
   }
}
