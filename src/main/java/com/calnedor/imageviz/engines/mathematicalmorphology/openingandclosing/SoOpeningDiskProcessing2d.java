package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
* The SoOpeningDiskProcessing2d class is a 2D digital image processing engine that performs an opening of intensity images using a disk structuring element.
 */
public class SoOpeningDiskProcessing2d extends SoImageVizEngine {
    /**
     * This type has the same shape as the PrecisionModes of the reconstruction engine, but it is a
     * separate type. The typed precisionMode field accepts only these constants.
     */
    public enum PrecisionModes implements IntegerValuedEnum
    {
        /**
         * Faster process.
         * <br>
         */
        FASTER(getFASTER()),

        /**
         * More precise process.
         * <br>
         */
        PRECISE(getPRECISE()),

        /**
         * Each constant's integer comes from native code during enum initialization, after the
         * getter has called JniInitializer.checkInit.
         */
        ;
        private static native int getPRECISENative();
        private static native int getFASTERNative();

        private int value;

        private PrecisionModes(int val)
        {
            this.value = val;
        }

        /**
         * Returns the integer value identifying the current enumerated type value. 
         * @return an integer representing the current enumerated type value. 
         */
        public int getValue()
        {
            return value;
        }

        private static int getPRECISE()
        {
            JniInitializer.checkInit();
            return getPRECISENative();
        }

        /**
         * Returns the enumerated type value identified by an integer value. 
         * @param val the input integer.
         * @return an enumerated type representing the value identified from the input parameter.
         */
        public static PrecisionModes valueOf(int val)
        {
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, val);
        }

        /**
         * The check is needed here as well as in the outer static block, because initializing this
         * nested enum does not initialize the enclosing class.
         */
        private static int getFASTER()
        {
            JniInitializer.checkInit();
            return getFASTERNative();
        }
    }

    /**
     * This block is written after the enum, but it runs when the outer class initializes, which is
     * before any constructor can call ctorImpl.
     */
    static
    {
        JarInitializer.checkInit();
    }

    /**
     * The input image.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * The elementSize field is the size of the disk structuring element.
     */
    public final SoSFInt32 elementSize;

    /**
     * The field precisionMode defines the precision mode of the morphological operation.
     */
    public final SoSFEnum<PrecisionModes> precisionMode;
    private static native long getOutImageFieldHandle(long resourceHandle);

    /**
     * Result.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    private static native long ctorImpl();

    protected SoOpeningDiskProcessing2d(ConstructorCommand command, long resourceHandle)
    {
        super(command, resourceHandle);
        //Initialize the fields declared fields
        initializeFields();
        //Initialize the others declared fields
        this.inImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // The enum class argument links the native field to PrecisionModes. The cast only restores
        // the type argument that the class literal loses.
        precisionMode = (com.calnedor.inventor.fields.SoSFEnum<PrecisionModes>) ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "precisionMode"),PrecisionModes.class);
        this.outImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
    }

    /**
     * Default constructor.
     */
    public SoOpeningDiskProcessing2d()
    {
        // ctorImpl creates the native instance before field lookup begins.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }


};
