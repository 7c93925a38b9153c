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
 * This engine takes the lambda1 and lambda2 eigenvalues of the Hessian as inputs to the
 * structureness measure and marks the selected structures as positive structureness.
 * 
 */
public class SoEigenvaluesToStructurenessProcessing2d extends SoImageVizEngine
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
         // Stores the native integer for this constant; equality with the native enum relies on
         // it.
         this.value = value;
      }

      private static int getDARK() {
         // Runs during enum class initialization, before the native getter is reachable.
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
         // Resolves a native integer to BRIGHT or DARK via each constant's getValue.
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
      BALL(getBALL());
      // Construct using the value from the native
      private StructureTypes(int value) {
         // ROD and BALL carry native values, independent of their declaration order.
         this.value = value;
      }

      private static int getBALL() {
         // The JNI check guards the native getter called while constants are being built.
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getBALLNative();
      }
      private static int getROD() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getRODNative();
      }

      private native static int getBALLNative();
      private native static int getRODNative();

      public static StructureTypes valueOf(int value) {
         // Lookup by native value, so reordering the constants does not change results.
         return IntegerValuedEnumHelper.fromIntValue(StructureTypes.class, value);
      }

      public int getValue() {
         return value;
      }

      // The enum value
      private int value;
   }

   /**
    * The image consisting of the lambda1 and lambda2 eigenvalues of Hessian
    */
   public final SoSFImageDataAdapter inEigenvaluesImage;

   /**
    * Whether the objects are bright against a dark background, or dark 
    * against a bright background.
    */
   public final SoSFEnum<LightnessType> lightness;

   /**
    * Whether to render rods or balls positive
    */
   public final SoSFEnum<StructureTypes> structureType;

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
   public SoEigenvaluesToStructurenessProcessing2d() {
      this(ConstructorCommand.CreateInstance, ctorImpl());
   }

   // Engine protected object passed by native implementation
   protected SoEigenvaluesToStructurenessProcessing2d(ConstructorCommand cmd, long nativeResourceHandle) {
      super(cmd, nativeResourceHandle);
      // The handle from super must exist before initializeFields and the field lookups.
      initializeFields();
      this.inEigenvaluesImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inEigenvaluesImage"));
      // The LightnessType class lets SoSFEnum translate native integers to these constants.
      this.lightness = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lightness"), new Class[] {LightnessType.class});
      // Uses the 2d StructureTypes, which has no PLANE, so only ROD and BALL can be set here.
      this.structureType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "structureType"), new Class[] {StructureTypes.class});
      this.beta = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "beta"));
      this.noiseCutoff = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "noiseCutoff"));
      // The output is fetched through a native getter, not by field name.
      this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});
   }

   static {
      // Initializes the library before ctorImpl can be called.
      JarInitializer.checkInit();
   }

   private native static long ctorImpl();

   // Native methods
   private native static long getOutImageFieldHandle(long nativeResourceHandle);

} // SoEigenvaluesToStructurenessProcessing2d
