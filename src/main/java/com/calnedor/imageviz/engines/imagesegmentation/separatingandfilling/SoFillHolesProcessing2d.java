/*
 * Java binding for a native engine that takes one object image and a connectivity choice and
 * returns one object image. NeighborhoodConnectivities is nested here and takes its codes from
 * native getters when the enum initializes. The int-based valueOf maps native codes back to
 * constants. The public constructor creates the native engine with ctorImpl, and the protected one
 * binds the three fields to it.
 */
package com.calnedor.imageviz.engines.imagesegmentation.separatingandfilling;

public class SoFillHolesProcessing2d extends com.calnedor.imageviz.engines.SoImageVizEngine {
   static { com.calnedor.imageviz.internal.JarInitializer.checkInit(); };

   // Enums
   public enum NeighborhoodConnectivities implements com.calnedor.inventor.IntegerValuedEnum {
      /**
       * Both constants call native getters during class initialization, so the first reference to
       * this enum depends on the native side.
       */
      CONNECTIVITY_8(getCONNECTIVITY8()), 
      CONNECTIVITY_4(getCONNECTIVITY4()), 
      ;

      private int value;
      /**
       * Stores the native code once. Changing it would break the match that valueOf(int) relies
       * on.
       */
      NeighborhoodConnectivities(int i) {
         this.value = i;
      }

      public int getValue() {
         return this.value;
      }

      /**
       * This overload takes a native code, not a name. Looking up a constant's own getValue result
       * leads back through the helper to that same constant.
       */
      public static NeighborhoodConnectivities valueOf(int i) {
         return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(NeighborhoodConnectivities.class, i);
      }

      private native static int getCONNECTIVITY8Native();
      /**
       * The init check comes before the native call because this runs inside the enum's static
       * initialization.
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
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;
   /**
    * This nested enum is its own type, distinct from the same-named enum in the 3D border engine.
    * Constants cannot be passed between the two even where the names match.
    */
   final public com.calnedor.inventor.fields.SoSFEnum<NeighborhoodConnectivities> neighborhoodConnectivity;
   final public com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outObjectImage;

   // Internal
   private static native long getOutObjectImageFieldHandle(long nativeEngineHandle);
   private static native long ctorImpl();

   protected SoFillHolesProcessing2d(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativePointer) {
       super(cmd, nativePointer);

       initializeFields();

       // Fields
      this.inObjectImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
      // The Class array names this file's NeighborhoodConnectivities so the managed field matches
      // the cast.
      this.neighborhoodConnectivity = (com.calnedor.inventor.fields.SoSFEnum<NeighborhoodConnectivities>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "neighborhoodConnectivity"), new Class[] { NeighborhoodConnectivities.class });
      this.outObjectImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutObjectImageFieldHandle(this.getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });

   }

   // Constructors
   public SoFillHolesProcessing2d() {
      // Creates the native engine through ctorImpl before any Java field exists.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

}
