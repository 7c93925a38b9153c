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
* The SoOpeningDiskByReconstructionProcessing2d class is a 2D digital image processing engine that performs an opening by reconstruction of intensity images.
 */
public class SoOpeningDiskByReconstructionProcessing2d extends SoImageVizEngine {
    /**
     * Initializing the nested PrecisionModes enum does not run this block, so the enum's getters
     * call JniInitializer.checkInit themselves.
     */
    static
    {
        JarInitializer.checkInit();
    } 
    
   

    /**
     * The PrecisionModes enumerated type defines the precision of the result.
     * <br>
     */
    public enum PrecisionModes implements IntegerValuedEnum  
    {
        /**
         * Faster process.
         */
        FASTER(getFASTER()),

        /**
         * More precise process.
         * 
         */
        PRECISE(getPRECISE()),

        /**
         * The integer behind each constant is fetched from native code while the enum class
         * initializes. It is known only at run time, so nothing else should rely on a fixed
         * number.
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

        /**
         * Called from the PRECISE initializer. checkInit comes before the native call because the
         * enum can be initialized before the outer class's static block has run.
         */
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
            // This overloads, and does not replace, the generated valueOf(String). It looks up the
            // constant for an integer read back from the native field.
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, val);
        }

        private static int getFASTER()
        {
            JniInitializer.checkInit();
            return getFASTERNative();
        }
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

    protected SoOpeningDiskByReconstructionProcessing2d(ConstructorCommand command, long resourceHandle)
    {
        super(command, resourceHandle);
        //Initialize the fields declared fields
        initializeFields();
        //Initialize the others declared fields
        this.inImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // The cast is unchecked because the class literal loses the type argument.
        // PrecisionModes.class is what ties the native field to these constants.
        precisionMode = (com.calnedor.inventor.fields.SoSFEnum<PrecisionModes>) ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "precisionMode"),PrecisionModes.class);
        this.outImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
    }

    /**
     * Default constructor.
     */
    public SoOpeningDiskByReconstructionProcessing2d()
    {
        // The native engine exists before the protected constructor looks up its fields by name.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
};
