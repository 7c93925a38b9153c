/*
 * Java binding for one native image engine with four inputs: an image, a three-integer point, a
 * two-float pair and the shared compute mode. Its result comes back through one output image. The
 * public constructor gets a new native engine from ctorImpl and passes the pointer down. The
 * protected constructor gives it to the base class, then binds each public field to a managed Java
 * object for the matching native field. Reads and writes on those fields therefore act on that one
 * native engine, and the fields exist only once construction has finished.
 */
package com.calnedor.imageviz.engines.imagesegmentation.regiongrowing;

import com.calnedor.imageviz.engines.SoImageVizEngine;

public class SoFloodFillThresholdProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {
   static { com.calnedor.imageviz.internal.JarInitializer.checkInit(); };

   // Fields
   final public com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inImage;
   final public com.calnedor.inventor.fields.SoSFVec3i32 seedPoint;
   final public com.calnedor.inventor.fields.SoSFVec2f thresholdLevel;
   /**
    * The output is typed by both its field class and its image node class. It is found through its
    * own native getter, not by a name lookup like the inputs.
    */
   final public com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outBinaryImage;

   // Internal
   private static native long getOutBinaryImageFieldHandle(long nativeEngineHandle);
   private static native long ctorImpl();

   /**
    * Both constructors end here, so every final field is assigned exactly once on every path, as
    * Java requires.
    */
   protected SoFloodFillThresholdProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativePointer) {
       super(cmd, nativePointer);

       initializeFields();

       // Fields
      this.computeMode = (com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.ComputeModes>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[] { SoImageVizEngine.ComputeModes.class });
      // Inputs are looked up by the string name, not the Java field name, so renaming a Java field
      // leaves its native binding unchanged.
      this.inImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inImage"));
      this.seedPoint = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3i32.class, getFieldHandle(this.getNativeResourceHandle(), "seedPoint"));
      this.thresholdLevel = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec2f.class, getFieldHandle(this.getNativeResourceHandle(), "thresholdLevel"));
      // Generics are erased, so this cast is unchecked at run time. The Class array gives the
      // manager the two type arguments instead.
      this.outBinaryImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });

   }

   // Constructors
   public SoFloodFillThresholdProcessing() {
      // The native engine is created before the protected constructor runs. Calling the static
      // ctorImpl first initializes this class, so the jar check in the static block has already
      // run.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

}
