package com.calnedor.imageviz.engines.edgedetection.edgemarking;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * This engine takes all three eigenvalues of the Hessian as inputs to the
 * structureness measure and marks the selected structures as positive structureness.
 * 
 */
public class SoEigenvaluesToStructurenessProcessing3d extends SoImageVizEngine
{

   /**
    * The lightness or darkness of the objects to be marked.
    */
   public static enum LightnessType implements IntegerValuedEnum
   {

      /**
       * The objects are bright against a dark background.
       */
      BRIGHT(getBRIGHT()),
      /**
       * The objects are dark against a bright background.
       */
      DARK(getDARK());
      // Construct using the value from the native
      private LightnessType(int value) {
         // Holds the native value, shared in meaning with the 2d engine's enum but a separate Java
         // type.
         this.value = value;
      }

      private static int getDARK() {
         // Needed because the constant is built during class initialization.
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getDARKNative();
      }
      private static int getBRIGHT() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getBRIGHTNative();
      }

      private native static int getDARKNative();
      private native static int getBRIGHTNative();

      public static LightnessType valueOf(int value) {
         // Maps a native integer to BRIGHT or DARK through getValue.
         return IntegerValuedEnumHelper.fromIntValue(LightnessType.class, value);
      }

      public int getValue() {
         return value;
      }

      // The enum value
      private int value;
   }
   /**
    * The kind of features of the Hessian eigenvalues engine
    */
   public static enum StructureTypes implements IntegerValuedEnum
   {

      /**
       * Measure the structureness in lines or rods
       */
      ROD(getROD()),
      /**
       * Measure the structureness in round blobs
       */
      BALL(getBALL()),
      /**
       * Measure the structureness in planes
       */
      PLANE(getPLANE());
      // Construct using the value from the native
      private StructureTypes(int value) {
         // ROD, BALL and PLANE each carry the value reported by the native library.
         this.value = value;
      }

      private static int getPLANE() {
         // JNI must be ready before PLANE's native value is read at enum initialization.
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getPLANENative();
      }
      private static int getBALL() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getBALLNative();
      }
      private static int getROD() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getRODNative();
      }

      private native static int getPLANENative();
      private native static int getBALLNative();
      private native static int getRODNative();

      public static StructureTypes valueOf(int value) {
         // Matches on native value, so adding constants does not shift existing mappings.
         return IntegerValuedEnumHelper.fromIntValue(StructureTypes.class, value);
      }

      public int getValue() {
         return value;
      }

      // The enum value
      private int value;
   }

   /**
    * The image consisting of lambda1, lambda2 and lambda3 eigenvalues of Hessian
    */
   public final SoSFImageDataAdapter inEigenvaluesImage;

   /**
    * Whether the objects are bright against a dark background, or dark 
    * against a bright background.
    */
   public final SoSFEnum<LightnessType> lightness;

   /**
    * Whether to render rods, balls or planes positive
    */
   public final SoSFEnum<StructureTypes> structureType;

   /**
    * The alpha parameter to the structureness measure
    */
   public final SoSFFloat alpha;

   /**
    * The beta parameter to the structureness measure
    */
   public final SoSFFloat beta;

   /**
    * The background cutoff applied before measuring structureness.
    */
   public final SoSFFloat noiseCutoff;

   /**
    * The output of the structureness measure
    */
   public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

   /**
    * Constructor
    * <P>
    * OIV C++ Class - not documented
    */
   public SoEigenvaluesToStructurenessProcessing3d() {
      this(ConstructorCommand.CreateInstance, ctorImpl());
   }

   // Engine protected object passed by native implementation
   protected SoEigenvaluesToStructurenessProcessing3d(ConstructorCommand cmd, long nativeResourceHandle) {
      super(cmd, nativeResourceHandle);
      // initializeFields relies on the handle that super just stored.
      initializeFields();
      this.inEigenvaluesImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inEigenvaluesImage"));
      this.lightness = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lightness"), new Class[] {LightnessType.class});
      // Binds to this class's StructureTypes, which adds PLANE to the 2d set.
      this.structureType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "structureType"), new Class[] {StructureTypes.class});
      // Alpha exists only on this 3d engine; the 2d engine exposes beta and noiseCutoff only.
      this.alpha = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "alpha"));
      this.beta = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "beta"));
      this.noiseCutoff = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "noiseCutoff"));
      this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});
   }

   static {
      // Library initialization precedes ctorImpl.
      JarInitializer.checkInit();
   }

   private native static long ctorImpl();

   // Native methods
   private native static long getOutImageFieldHandle(long nativeResourceHandle);

} // SoEigenvaluesToStructurenessProcessing3d
