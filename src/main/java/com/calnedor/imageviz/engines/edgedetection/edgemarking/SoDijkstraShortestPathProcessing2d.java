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

/**
 * Extracts contours between markers using a variant of
 * Dijkstra's Shortest Path algorithm. Also requires an image with disjoint
 * areas marked with markers to be fitted with contours.
 * 
 */
public class SoDijkstraShortestPathProcessing2d extends SoImageVizEngine
{

   /**
    * Axis selection.
    */
   public static enum AxisSelections implements IntegerValuedEnum
   {

      /**
       * Degrade the X-axis.
       */
      X_AXIS(getXAXIS()),
      /**
       * Degrade the Y-axis.
       */
      Y_AXIS(getYAXIS());
      // Construct using the value from the native
      private AxisSelections(int value) {
         // Each constant takes its integer from the native library, so values match the native
         // enum rather than the Java ordinal.
         this.value = value;
      }

      private static int getYAXIS() {
         // Enum constants are built during class initialization, which can precede any other
         // native setup, so the JNI check must happen here.
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getYAXISNative();
      }
      private static int getXAXIS() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getXAXISNative();
      }

      private native static int getYAXISNative();
      private native static int getXAXISNative();

      public static AxisSelections valueOf(int value) {
         // Maps a native integer back to a constant; the result for a value matching no constant
         // depends on IntegerValuedEnumHelper.
         return IntegerValuedEnumHelper.fromIntValue(AxisSelections.class, value);
      }

      public int getValue() {
         // This native value, not ordinal(), is what the enum field stores.
         return value;
      }

      // The enum value
      private int value;
   }
   /**
    * Intensity mode.
    */
   public static enum IntensityModes implements IntegerValuedEnum
   {

      /**
       * Assume the lines are bright lines in a dark background.
       */
      LIGHT(getLIGHT()),
      /**
       * Assume the lines are dark lines against a bright background.
       */
      DARK(getDARK());
      // Construct using the value from the native
      private IntensityModes(int value) {
         // Values come from the native side, so LIGHT and DARK need not be 0 and 1.
         this.value = value;
      }

      private static int getDARK() {
         // Called while the enum class initializes, so the JNI layer is loaded before the native
         // getter.
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getDARKNative();
      }
      private static int getLIGHT() {
         com.calnedor.imageviz.internal.JniInitializer.checkInit();
         return getLIGHTNative();
      }

      private native static int getDARKNative();
      private native static int getLIGHTNative();

      public static IntensityModes valueOf(int value) {
         // Converts a stored native integer back to LIGHT or DARK by matching getValue.
         return IntegerValuedEnumHelper.fromIntValue(IntensityModes.class, value);
      }

      public int getValue() {
         return value;
      }

      // The enum value
      private int value;
   }

   /**
    * This field provides the grayscale image with bright lines over a 
    * dark background or vice versa.
    */
   public final SoSFImageDataAdapter inGrayImage;

   /**
    * Specification of the various areas that do not cross each other that 
    * we want contours to be fitted to.
    */
   public final SoSFImageDataAdapter inMaskImage;

   /**
    * This is the axis along which the image is degraded.
    */
   public final SoSFEnum<AxisSelections> axisSelection;

   /**
    * This defines whether the lines to be fitted by contours are bright lines 
    * over a dark background, or dark lines against a bright background.
    */
   public final SoSFEnum<IntensityModes> intensityMode;

   /**
    * The regions for which we found contours to fit the lines.
    */
   public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

   /**
    * Constructor
    * <P>
    * OIV C++ Class - not documented
    */
   public SoDijkstraShortestPathProcessing2d() {
      // The native engine is created first and its handle passed on, so the fields below can be
      // fetched from it.
      this(ConstructorCommand.CreateInstance, ctorImpl());
   }

   // Engine protected object passed by native implementation
   protected SoDijkstraShortestPathProcessing2d(ConstructorCommand cmd, long nativeResourceHandle) {
      super(cmd, nativeResourceHandle);
      // Must follow super, which stores the handle that getFieldHandle reads.
      initializeFields();
      this.inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGrayImage"));
      this.inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
      // The enum class is passed so SoSFEnum can convert between native integers and
      // AxisSelections constants.
      this.axisSelection = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "axisSelection"), new Class[] {AxisSelections.class});
      this.intensityMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "intensityMode"), new Class[] {IntensityModes.class});
      // The output handle comes from a dedicated native getter rather than a field-name lookup.
      this.outBinaryImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), new Class[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});
   }

   static {
      // Library initialization must precede ctorImpl in the public constructor.
      JarInitializer.checkInit();
   }

   private native static long ctorImpl();

   // Native methods
   private native static long getOutBinaryImageFieldHandle(long nativeResourceHandle);

} // SoDijkstraShortestPathProcessing2d
