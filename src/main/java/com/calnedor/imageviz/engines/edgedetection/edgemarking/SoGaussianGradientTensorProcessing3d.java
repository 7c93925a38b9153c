package com.calnedor.imageviz.engines.edgedetection.edgemarking;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFVec3f;

/**
 * This engine performs a 3 dimensional convolution image processing on an
 * SoSFImageDataAdapter-class image to produce a Gaussian gradient 
 * structure tensor image.
 * 
 */
public class SoGaussianGradientTensorProcessing3d extends SoImageVizEngine
{

   /**
    * A field that specifies the Gaussian standard deviation in voxels.
    */
   public final SoSFVec3f standardDeviation;

   /**
    * Input image to have the gradient tensor extracted.
    */
   public final SoSFImageDataAdapter inImage;

   /**
    * The resulting symmetric positive definite matrix describing the gradient 
    * characteristics of the local neighborhood of each voxel.
    */
   public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outTensorImage;

   /**
    * Constructor
    * <P>
    * OIV C++ Class - not documented
    */
   public SoGaussianGradientTensorProcessing3d() {
      // The native engine is created before the Java fields are bound to it.
      this(ConstructorCommand.CreateInstance, ctorImpl());
   }

   // Engine protected object passed by native implementation
   protected SoGaussianGradientTensorProcessing3d(ConstructorCommand cmd, long nativeResourceHandle) {
      super(cmd, nativeResourceHandle);
      // Field lookups below need the handle stored by super.
      initializeFields();
      this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
      // A three-component vector, one deviation per voxel axis, unlike the 2d engine's two.
      this.standardDeviation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
      // Output type arguments are given explicitly because erasure hides them at run time.
      this.outTensorImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutTensorImageFieldHandle(getNativeResourceHandle()), new Class[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});
   }

   static {
      // Ensures native setup before ctorImpl runs.
      JarInitializer.checkInit();
   }

   private native static long ctorImpl();

   // Native methods
   private native static long getOutTensorImageFieldHandle(long nativeResourceHandle);

} // SoGaussianGradientTensorProcessing3d
