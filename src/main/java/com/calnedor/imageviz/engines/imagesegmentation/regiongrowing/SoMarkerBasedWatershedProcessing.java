/*
 * Java binding for a native engine that takes a gray image, a marker image, a 3D neighborhood, the
 * shared compute mode and two engine-specific enum settings. It returns one object image. Both
 * nested enums take their integer codes from native getters while the enum class is being
 * initialized. They then map codes back to constants through the shared helper, so Java
 * declaration order and native codes need not agree. The public constructor makes the native
 * engine through ctorImpl. The protected constructor binds every field to it, and the enum fields
 * use the nested enum types.
 */
package com.calnedor.imageviz.engines.imagesegmentation.regiongrowing;

import com.calnedor.imageviz.engines.SoImageVizEngine;

public class SoMarkerBasedWatershedProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {
   static { com.calnedor.imageviz.internal.JarInitializer.checkInit(); };

   // Enums
   public enum OutputModes implements com.calnedor.inventor.IntegerValuedEnum {
      /**
       * Each constant's code is fetched from native code when the enum class initializes. The
       * first use of OutputModes therefore needs the native side reachable, and a failure there
       * stops the whole enum from loading.
       */
      SEPARATED_BASINS(getSEPARATEDBASINS()), 
      WATERSHED_RIDGES(getWATERSHEDRIDGES()), 
      ;

      /**
       * Holds the native code set once in the constructor. getValue returns it, and it is the
       * value the helper matches in valueOf(int).
       */
      private int value;
      OutputModes(int i) {
         this.value = i;
      }

      public int getValue() {
         return this.value;
      }

      /**
       * This overloads the compiler-made valueOf(String): the int form looks up a native code, the
       * String form a constant name. For example, valueOf(getValue()) on a constant leads back
       * through the helper to a lookup by that same code.
       */
      public static OutputModes valueOf(int i) {
         return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(OutputModes.class, i);
      }

      private native static int getSEPARATEDBASINSNative();
      /**
       * The native init check comes before the native call, because this getter runs during
       * constant construction, possibly before anything else has touched the native side.
       */
      private static int getSEPARATEDBASINS() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getSEPARATEDBASINSNative();
      }

      private native static int getWATERSHEDRIDGESNative();
      private static int getWATERSHEDRIDGES() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getWATERSHEDRIDGESNative();
      }

   };

   /**
    * Works the same way as OutputModes: the codes come from its own two native getters, and
    * valueOf(int) maps them back.
    */
   public enum PrecisionModes implements com.calnedor.inventor.IntegerValuedEnum {
      REPEATABLE(getREPEATABLE()), 
      FAST(getFAST()), 
      ;

      private int value;
      PrecisionModes(int i) {
         this.value = i;
      }

      public int getValue() {
         return this.value;
      }

      public static PrecisionModes valueOf(int i) {
         return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, i);
      }

      private native static int getREPEATABLENative();
      private static int getREPEATABLE() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getREPEATABLENative();
      }

      private native static int getFASTNative();
      private static int getFAST() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getFASTNative();
      }

   };

   // Fields
   final public com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
   final public com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
   /**
    * Typed by the nested OutputModes, so only its constants are offered. The native side still
    * sees the integer from getValue.
    */
   final public com.calnedor.inventor.fields.SoSFEnum<OutputModes> outputMode;
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inGrayImage;
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inMarkerImage;
   final public com.calnedor.inventor.fields.SoSFEnum<PrecisionModes> precisionMode;
   final public com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outObjectImage;

   // Internal
   private static native long getOutObjectImageFieldHandle(long nativeEngineHandle);
   private static native long ctorImpl();

   protected SoMarkerBasedWatershedProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativePointer) {
       super(cmd, nativePointer);

       // Runs after the base class has taken the native pointer and before any field below is
       // bound.
       initializeFields();

       // Fields
      this.computeMode = (com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.ComputeModes>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[] { SoImageVizEngine.ComputeModes.class });
      this.neighborhood3d = (com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.Neighborhood3ds>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "neighborhood3d"), new Class[] { SoImageVizEngine.Neighborhood3ds.class });
      // The Class array names the enum type the field object works with. It has to match the
      // generic type in the cast, or the unchecked cast would mislead later reads.
      this.outputMode = (com.calnedor.inventor.fields.SoSFEnum<OutputModes>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "outputMode"), new Class[] { OutputModes.class });
      this.inGrayImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inGrayImage"));
      this.inMarkerImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inMarkerImage"));
      this.precisionMode = (com.calnedor.inventor.fields.SoSFEnum<PrecisionModes>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "precisionMode"), new Class[] { PrecisionModes.class });
      // The output object is obtained from the dedicated native getter and bound like the inputs.
      this.outObjectImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutObjectImageFieldHandle(this.getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });

   }

   // Constructors
   public SoMarkerBasedWatershedProcessing() {
      // The no-argument path always asks for a new native instance. The protected constructor is
      // the other way in, taking a command and a pointer from elsewhere.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

}
