/*
 * Java binding for a native engine that takes one object image and the shared 3D neighborhood
 * setting and returns one object image. The public constructor creates the native engine with
 * ctorImpl. The protected constructor passes the pointer to the base class and binds the fields,
 * the inputs by name and the output through a native getter.
 */
package com.calnedor.imageviz.engines.imagesegmentation.separatingandfilling;

import com.calnedor.imageviz.engines.SoImageVizEngine;

public class SoFillHolesProcessing3d extends com.calnedor.imageviz.engines.SoImageVizEngine {
   static { com.calnedor.imageviz.internal.JarInitializer.checkInit(); };

   // Fields
   final public com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
   /**
    * Bound by the name string in the constructor, not by this Java name.
    */
   final public com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;
   final public com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outObjectImage;

   // Internal
   private static native long getOutObjectImageFieldHandle(long nativeEngineHandle);
   private static native long ctorImpl();

   protected SoFillHolesProcessing3d(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativePointer) {
       super(cmd, nativePointer);

       // Runs before the field bindings below. The final fields are assigned only after this call
       // and the base constructor.
       initializeFields();

       // Fields
      this.neighborhood3d = (com.calnedor.inventor.fields.SoSFEnum<SoImageVizEngine.Neighborhood3ds>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "neighborhood3d"), new Class[] { SoImageVizEngine.Neighborhood3ds.class });
      this.inObjectImage = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
      // The cast is unchecked because of erasure, and the Class array carries the field and node
      // types.
      this.outObjectImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutObjectImageFieldHandle(this.getNativeResourceHandle()), new Class[] { com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class });

   }

   // Constructors
   public SoFillHolesProcessing3d() {
      // The static ctorImpl call initializes the class first, so the static jar check runs before
      // the native engine is created.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

}
