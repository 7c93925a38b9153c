/*
 * Wraps a native random-image generation engine whose inputs are the compute mode, image size,
 * distribution, data type, intensity mean and output range, and whose only output is an image.
 * Each input and the output are native fields reached through Java wrappers. Construction creates
 * or adopts the native handle, runs initializeFields, then binds each input by its native field
 * name and the output by a dedicated native getter. The nested Distributions and DataTypes enums
 * carry integer codes read from the native library when each enum is initialized.
 */
package com.calnedor.imageviz.engines.imagemanipulation.syntheticimages;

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
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3i32;

/**
 * Class to generate a random image.
 *
 * SoRandomImageGeneration generates a random image
 * with uniform or Gaussian distribution.
 *
 */
public class SoRandomImageGeneration extends SoImageVizEngine {

    static {
        // Runs once at class load, before ctorImpl or any other native call on this class.
        JarInitializer.checkInit();
    }

    private final static native long ctorImpl();
    /**
     * The output is reached by this dedicated getter instead of by a name lookup.
     */
    private final static native long getOutImageFieldHandle(long self);

    /**
     * Each input wraps the native field named by the string passed to getFieldHandle in the
     * constructor.
     */
    public final SoSFEnum<ComputeModes> computeMode;
    public final SoSFVec3i32 imageSize;
    public final SoSFEnum<Distributions> distribution;
    public final SoSFEnum<DataTypes> dataType;
    public final SoSFFloat intensityMean;
    public final SoSFFloat intensityRangeOutput;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    protected SoRandomImageGeneration(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        // Runs before any of the lookups below, and all seven final fields must be assigned after
        // it.
        initializeFields();

                // The field name string must match the one the native engine defines.
                computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        imageSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "imageSize"));
        distribution = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "distribution"), Distributions.class);
        dataType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "dataType"), DataTypes.class);
        intensityMean = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "intensityMean"));
        intensityRangeOutput = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "intensityRangeOutput"));
        // The output wrapper is typed by its field class and by the image data class it yields.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    public SoRandomImageGeneration() {
        // ctorImpl runs first, so the superclass receives an existing native handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * This is a different type from SoRandomSphereGeneration3d.Distributions even though it has
     * the same constants, so neither can be assigned to the other's field.
     */
    public enum Distributions implements IntegerValuedEnum {
        
        UNIFORM(getUNIFORM()),
        
        GAUSSIAN(getGAUSSIAN());

        private native static int getUNIFORMNative();
        private native static int getGAUSSIANNative();

        private static int getUNIFORM() {
            // The guard is needed because the enum can be initialized without the outer class's
            // static block having run.
            JniInitializer.checkInit();
            return getUNIFORMNative();
        }
        private static int getGAUSSIAN() {
            JniInitializer.checkInit();
            return getGAUSSIANNative();
        }

        private Distributions(int value) {
            this.value = value;
        }

        /**
         * Holds the code returned by the native getter for this constant.
         */
        private int value;

        /**
         * Overloads the implicit valueOf(String) and delegates the code-to-constant lookup to
         * IntegerValuedEnumHelper.
         */
        public static Distributions valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(Distributions.class, value);
        }

        /** {@inheritDoc}
         */
        @Override
        public int getValue() {
            return value;
        }
    }

    
    /**
     * Its eight constants are created in declaration order, each with one native call during enum
     * class initialization.
     */
    public enum DataTypes implements IntegerValuedEnum {
        
        UNSIGNED_CHAR(getUNSIGNEDCHAR()),
        
        SIGNED_CHAR(getSIGNEDCHAR()),
        
        SHORT_INTEGER(getSHORTINTEGER()),
        
        UNSIGNED_SHORT(getUNSIGNEDSHORT()),
        
        LABEL(getLABEL()),
        
        BINARY(getBINARY()),
        
        LONG_INTEGER(getLONGINTEGER()),
        
        FLOATING_POINT(getFLOATINGPOINT());

        private native static int getUNSIGNEDCHARNative();
        private native static int getSIGNEDCHARNative();
        private native static int getSHORTINTEGERNative();
        private native static int getUNSIGNEDSHORTNative();
        private native static int getLABELNative();
        private native static int getBINARYNative();
        private native static int getLONGINTEGERNative();
        private native static int getFLOATINGPOINTNative();

        private static int getUNSIGNEDCHAR() {
            // Applies the same guard as in Distributions, so no native call happens before
            // initialization.
            JniInitializer.checkInit();
            return getUNSIGNEDCHARNative();
        }
        private static int getSIGNEDCHAR() {
            JniInitializer.checkInit();
            return getSIGNEDCHARNative();
        }
        private static int getSHORTINTEGER() {
            JniInitializer.checkInit();
            return getSHORTINTEGERNative();
        }
        private static int getUNSIGNEDSHORT() {
            JniInitializer.checkInit();
            return getUNSIGNEDSHORTNative();
        }
        private static int getLABEL() {
            JniInitializer.checkInit();
            return getLABELNative();
        }
        private static int getBINARY() {
            JniInitializer.checkInit();
            return getBINARYNative();
        }
        private static int getLONGINTEGER() {
            JniInitializer.checkInit();
            return getLONGINTEGERNative();
        }
        private static int getFLOATINGPOINT() {
            JniInitializer.checkInit();
            return getFLOATINGPOINTNative();
        }

        private DataTypes(int value) {
            this.value = value;
        }

        private int value;

        public static DataTypes valueOf(int value)
        {
            // Maps a native code, such as one read from dataType, back to its constant.
            return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, value);
        }

        /** {@inheritDoc}
         */
        @Override
        public int getValue() {
            // Returns the native code rather than the ordinal.
            return value;
        }
    }

}
