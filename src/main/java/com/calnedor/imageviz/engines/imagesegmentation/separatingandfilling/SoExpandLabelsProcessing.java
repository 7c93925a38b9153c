/*
 * Java binding for a native engine that takes a label image, a 3D neighborhood, the shared compute
 * mode and a two-value ExpandModes setting. It produces a label image. ExpandModes reads its
 * integer codes from native getters during enum initialization. The int-based valueOf turns codes
 * coming back from native code into constants. Construction goes public constructor, then
 * ctorImpl, then the protected constructor, which binds each field to the new native engine's
 * field objects.
 */
package com.calnedor.imageviz.engines.imagesegmentation.separatingandfilling;

import com.calnedor.imageviz.engines.SoImageVizEngine;

public class SoExpandLabelsProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {
   static { com.calnedor.imageviz.internal.JarInitializer.checkInit(); };

   // Enums
   public enum ExpandModes implements com.calnedor.inventor.IntegerValuedEnum {
      /**
       * The code is whatever the native getter returns, so comparing getValue with ordinal() is
       * not meaningful.
       */
      REGIONS(getREGIONS()), 
      OBJECTS(getOBJECTS()), 
      ;

      private int value;
      ExpandModes(int i) {
         this.value = i;
      }

      public int getValue() {
         return this.value;
      }

      /**
       * Uses the shared helper instead of indexing values(), because the native codes are not
       * guaranteed to be 0 and 1 in declaration order.
       */
      public static ExpandModes valueOf(int i) {
         return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(ExpandModes.class, i);
      }

      private native static int getREGIONSNative();
      /**
       * This is called while the constants are being built, so the init check must come first or
       * the native call could fail before the library is ready.
       */
      private static int getREGIONS() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getREGIONSNative();
      }

      private native static int getOBJECTSNative();
      private static int getOBJECTS() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getOBJECTSNative();
      }

   };

   // Fields
   final public com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
   final public com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
   /**
    * Typed by the nested ExpandModes. Its constants are separate from SoImageVizEngine enums such
    * as ComputeModes, even though the fields share the SoSFEnum class.
    */
   final public com.calnedor.inventor.fields.SoSFEnum<ExpandModes> expandMode;
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inLabelImage;
   final public com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outLabelImage;

   // Internal
   private static native long getOutLabelImageFieldHandle(long nativeEngineHandle);
   private static native long ctorImpl();

   protected SoExpandLabelsProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativePointer) {
       super(cmd, nativePointer);

       initializeFields();

       // Fields
      this.computeMode = (com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.ComputeModes>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[] { SoImageVizEngine.ComputeModes.class });
      this.neighborhood3d = (com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.Neighborhood3ds>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "neighborhood3d"), new Class[] { SoImageVizEngine.Neighborhood3ds.class });
      // The Class array tells the manager the enum type that matches the cast on this line.
      this.expandMode = (com.calnedor.inventor.fields.SoSFEnum<ExpandModes>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "expandMode"), new Class[] { ExpandModes.class });
      this.inLabelImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inLabelImage"));
      this.outLabelImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });

   }

   // Constructors
   public SoExpandLabelsProcessing() {
      // The native instance is created first, and the protected constructor then attaches the Java
      // fields to it.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

}
