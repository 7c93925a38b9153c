/*
 * Exposes a native image-stack projection engine to Java, with each public field a wrapper bound
 * to a field of that native engine object. The inputs are the image, projection mode, smoothing
 * size and gradient operator, and the outputs are a projected image and a label image. The
 * constructor either creates or adopts the native handle, runs initializeFields, then binds every
 * wrapper through ObjectManager. The two nested enums hold integer codes that are read from the
 * native library when each enum class is initialized, and they map codes back to constants through
 * IntegerValuedEnumHelper.
 */
package com.calnedor.imageviz.engines.imagemanipulation.stackoperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Class to project a stack of images (3D) in one image.
 *
 * SoImageStackProjectionProcessing3d provides several modes of projection.
 *
 */
public class SoImageStackProjectionProcessing3d extends SoImageVizEngine {

    static {
        // Runs once when the class is loaded, so the check comes before ctorImpl and the handle
        // getters below are called.
        JarInitializer.checkInit();
    }

    /**
     * Returns the handle of a newly created native engine, which the public constructor passes on
     * together with CreateInstance.
     */
    private final static native long ctorImpl();
    /**
     * Output fields are reached by their own native getters that take the engine handle, while
     * inputs are looked up by name through getFieldHandle.
     */
    private final static native long getOutImageFieldHandle(long self);
    private final static native long getOutLabelImageFieldHandle(long self);

    /**
     * Each input wraps the native field whose name string is passed in the constructor, so
     * renaming a Java field does not change which native field it binds to.
     */
    public final SoSFImageDataAdapter inImage;
    public final SoSFEnum<ProjectionModes> projectionMode;
    public final SoSFInt32 smoothingSize;
    public final SoSFEnum<GradientOperators> gradientOperator;
    /**
     * Outputs are typed by both their field wrapper class and the image data class they yield.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outLabelImage;

    protected SoImageStackProjectionProcessing3d(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        // Runs before any of the lookups below, and every final field must be assigned after it
        // before the constructor returns, as Java requires.
        initializeFields();

                // The lookup is by name string, so the string must match the field name the native
                // engine defines.
                inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The enum class is passed along so that the wrapper is typed to ProjectionModes rather
        // than to a raw enum.
        projectionMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "projectionMode"), ProjectionModes.class);
        smoothingSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "smoothingSize"));
        gradientOperator = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "gradientOperator"), GradientOperators.class);
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
        outLabelImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    public SoImageStackProjectionProcessing3d() {
        // ctorImpl is evaluated as an argument, so the native object already exists when the
        // superclass constructor receives its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Constants are created in declaration order when the enum class is initialized, so each
     * getter below is called exactly once.
     */
    public enum ProjectionModes implements IntegerValuedEnum {
        
        INTENSITY_MAXIMA(getINTENSITYMAXIMA()),
        
        GRADIENT_MAXIMA(getGRADIENTMAXIMA()),
        
        PROJECTION(getPROJECTION()),
        
        INTENSITY_MINIMA(getINTENSITYMINIMA()),
        
        MEDIAN(getMEDIAN()),
        
        MEAN(getMEAN()),
        
        VARIANCE(getVARIANCE()),
        
        ENTROPY(getENTROPY()),
        
        ENERGY(getENERGY());

        private native static int getINTENSITYMAXIMANative();
        private native static int getGRADIENTMAXIMANative();
        private native static int getPROJECTIONNative();
        private native static int getINTENSITYMINIMANative();
        private native static int getMEDIANNative();
        private native static int getMEANNative();
        private native static int getVARIANCENative();
        private native static int getENTROPYNative();
        private native static int getENERGYNative();

        private static int getINTENSITYMAXIMA() {
            // The guard is needed here because a nested enum can be initialized without its outer
            // class, so the outer JarInitializer block may not have run yet.
            JniInitializer.checkInit();
            return getINTENSITYMAXIMANative();
        }
        private static int getGRADIENTMAXIMA() {
            JniInitializer.checkInit();
            return getGRADIENTMAXIMANative();
        }
        private static int getPROJECTION() {
            JniInitializer.checkInit();
            return getPROJECTIONNative();
        }
        private static int getINTENSITYMINIMA() {
            JniInitializer.checkInit();
            return getINTENSITYMINIMANative();
        }
        private static int getMEDIAN() {
            JniInitializer.checkInit();
            return getMEDIANNative();
        }
        private static int getMEAN() {
            JniInitializer.checkInit();
            return getMEANNative();
        }
        private static int getVARIANCE() {
            JniInitializer.checkInit();
            return getVARIANCENative();
        }
        private static int getENTROPY() {
            JniInitializer.checkInit();
            return getENTROPYNative();
        }
        private static int getENERGY() {
            JniInitializer.checkInit();
            return getENERGYNative();
        }

        private ProjectionModes(int value) {
            this.value = value;
        }

        /**
         * Holds the native code and is assigned only in the constructor.
         */
        private int value;

        /**
         * Overloads the implicit valueOf(String) by parameter type, and leaves the mapping from
         * code to constant to IntegerValuedEnumHelper.
         */
        public static ProjectionModes valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(ProjectionModes.class, value);
        }

        /** {@inheritDoc}
         */
        @Override
        public int getValue() {
            // Returns the code fetched from native code, not the ordinal, so the two can differ.
            return value;
        }
    }

    
    /**
     * Follows the same pattern as ProjectionModes and supplies the codes for the gradientOperator
     * field.
     */
    public enum GradientOperators implements IntegerValuedEnum {
        
        GAUSSIAN_GRADIENT(getGAUSSIANGRADIENT()),
        
        MORPHOLOGICAL_GRADIENT(getMORPHOLOGICALGRADIENT()),
        
        RECURSIVE_GRADIENT(getRECURSIVEGRADIENT());

        private native static int getGAUSSIANGRADIENTNative();
        private native static int getMORPHOLOGICALGRADIENTNative();
        private native static int getRECURSIVEGRADIENTNative();

        private static int getGAUSSIANGRADIENT() {
            // Applies the same initialization guard as in ProjectionModes, because this enum can
            // also be initialized on its own.
            JniInitializer.checkInit();
            return getGAUSSIANGRADIENTNative();
        }
        private static int getMORPHOLOGICALGRADIENT() {
            JniInitializer.checkInit();
            return getMORPHOLOGICALGRADIENTNative();
        }
        private static int getRECURSIVEGRADIENT() {
            JniInitializer.checkInit();
            return getRECURSIVEGRADIENTNative();
        }

        private GradientOperators(int value) {
            this.value = value;
        }

        private int value;

        public static GradientOperators valueOf(int value)
        {
            // Converts a native code back to its constant, for example a value read from
            // gradientOperator.
            return IntegerValuedEnumHelper.fromIntValue(GradientOperators.class, value);
        }

        /** {@inheritDoc}
         */
        @Override
        public int getValue() {
            // Returns the native code captured at enum initialization.
            return value;
        }
    }

}
