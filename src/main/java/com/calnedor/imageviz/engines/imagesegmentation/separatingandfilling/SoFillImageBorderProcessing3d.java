/*
 * Java binding for a native engine that takes one image and a connectivity choice and returns one
 * image. Its nested NeighborhoodConnectivities enum takes codes from its own native getters during
 * enum initialization. It is a separate type from the same-named enum in the 2D hole-filling
 * engine. Construction runs public constructor, then ctorImpl, then the protected constructor,
 * which binds the three fields to the native engine.
 */
package com.calnedor.imageviz.engines.imagesegmentation.separatingandfilling;

public class SoFillImageBorderProcessing3d extends com.calnedor.imageviz.engines.SoImageVizEngine {
   static { com.calnedor.imageviz.internal.JarInitializer.checkInit(); };

   // Enums
   public enum NeighborhoodConnectivities implements com.calnedor.inventor.IntegerValuedEnum {
      /**
       * The codes come from this class's own native getters, so they can differ from the
       * same-named constants in the 2D hole-filling engine.
       */
      CONNECTIVITY_8(getCONNECTIVITY8()), 
      CONNECTIVITY_4(getCONNECTIVITY4()), 
      ;

      private int value;
      NeighborhoodConnectivities(int i) {
         this.value = i;
      }

      public int getValue() {
         return this.value;
      }

      /**
       * Looks up a constant by native code through the shared helper, which suits values that are
       * not in declaration order.
       */
      public static NeighborhoodConnectivities valueOf(int i) {
         return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(NeighborhoodConnectivities.class, i);
      }

      private native static int getCONNECTIVITY8Native();
      /**
       * The init check comes before the native call because the getter runs during constant
       * construction.
       */
      private static int getCONNECTIVITY8() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getCONNECTIVITY8Native();
      }

      private native static int getCONNECTIVITY4Native();
      private static int getCONNECTIVITY4() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getCONNECTIVITY4Native();
      }

   };

   // Fields
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inImage;
   /**
    * Typed by this file's nested enum, so callers must use its constants and not those of the
    * same-named 2D enum.
    */
   final public com.calnedor.inventor.fields.SoSFEnum<NeighborhoodConnectivities> neighborhoodConnectivity;
   final public com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;

   // Internal
   private static native long getOutImageFieldHandle(long nativeEngineHandle);
   private static native long ctorImpl();

   protected SoFillImageBorderProcessing3d(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativePointer) {
       super(cmd, nativePointer);

       initializeFields();

       // Fields
      this.inImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inImage"));
      // The Class array and the cast must both name this file's NeighborhoodConnectivities, or
      // later reads would be typed wrongly.
      this.neighborhoodConnectivity = (com.calnedor.inventor.fields.SoSFEnum<NeighborhoodConnectivities>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "neighborhoodConnectivity"), new Class[] { NeighborhoodConnectivities.class });
      this.outImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });

   }

   // Constructors
   public SoFillImageBorderProcessing3d() {
      // Always asks for a new native instance. Wrapping an existing pointer goes through the
      // protected constructor.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

}
