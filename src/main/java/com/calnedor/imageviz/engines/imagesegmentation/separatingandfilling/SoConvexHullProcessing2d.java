/*
 * Java binding for a native engine with a single binary image input and a single binary image
 * output, and no mode settings. The public constructor creates the native engine with ctorImpl.
 * The protected constructor binds both fields to it, the input by name and the output through its
 * own native getter.
 */
package com.calnedor.imageviz.engines.imagesegmentation.separatingandfilling;

public class SoConvexHullProcessing2d extends com.calnedor.imageviz.engines.SoImageVizEngine {
   static { com.calnedor.imageviz.internal.JarInitializer.checkInit(); };

   // Fields
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inBinaryImage;
   final public com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outBinaryImage;

   // Internal
   private static native long getOutBinaryImageFieldHandle(long nativeEngineHandle);
   private static native long ctorImpl();

   protected SoConvexHullProcessing2d(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativePointer) {
       super(cmd, nativePointer);

       initializeFields();

       // Fields
      this.inBinaryImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage"));
      // The cast is unchecked because of erasure, and the Class array supplies the field and node
      // types at run time.
      this.outBinaryImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });

   }

   // Constructors
   public SoConvexHullProcessing2d() {
      // The native engine exists before any Java field is bound, so a failure in ctorImpl leaves
      // no half-made Java object behind.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

}
