/*
 * Binds a native engine that finds regional minima or maxima in an input image and writes them to
 * a binary output image. The no-argument constructor obtains a native handle. The protected
 * constructor passes it to the superclass, calls initializeFields(), then wraps each input found
 * by name and the output found through a native getter. The nested RegionalOperators enum takes
 * its integer codes from native getters when it initializes, so its constants always hold the
 * native values.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.geodesictransformations;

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

public class SoRegionalExtremaProcessing extends SoImageVizEngine {

    //these are the fields that the engine operates on
    public final SoSFEnum<ComputeModes> computeMode; //The computation mode of the engine
    /**
     * Typed with Neighborhood3ds; the code behind each constant stays on the enum type.
     */
    public final SoSFEnum<Neighborhood3ds> neighborhood3d; // The type of neighborhood on which the regional operator is evaluated
    /**
     * Holds a constant of this class's own RegionalOperators enum.
     */
    public final SoSFEnum<RegionalOperators> regionalOperator; // The regional operator to be evaluated
    /**
     * The only image input; the engine's result appears on outBinaryImage.
     */
    public final SoSFImageDataAdapter inImage; // The input image


    //output
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;   // The output binary image

    static {
        // Runs once at class initialization, before any of this class's static native methods.
        JarInitializer.checkInit();
    }

    //dependencies
    public static enum RegionalOperators implements IntegerValuedEnum
    {
        /**
         * Both codes come from native code as the enum initializes, MINIMA first; if either call
         * fails, the enum cannot be used afterwards.
         */
        MINIMA(getMINIMA()),
        MAXIMA(getMAXIMA());

        /**
         * The code received from native code is stored once and only returned afterwards.
         */
        RegionalOperators(int value)
        {
            this.value_ = value;
        }
        public int getValue()
        {
            return value_;
        }

        /**
         * Resolves a native integer code back to its constant through IntegerValuedEnumHelper,
         * alongside the built-in valueOf(String).
         */
        public static RegionalOperators valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(RegionalOperators.class, value);
        }

        private int value_;
        /**
         * JniInitializer.checkInit() comes first because the enum may be initialized before the
         * outer class's static block has run.
         */
        private static int getMINIMA()
        {
            JniInitializer.checkInit();
            return getMINIMANative();
        }
        private static native int getMINIMANative();

        private static int getMAXIMA()
        {
            JniInitializer.checkInit();
            return getMAXIMANative();
        }
        private static native int getMAXIMANative();

    };

    //engine ids
    private static native long getOutBinaryImageFieldHandle(long id);

    //static engine creator
    private static native long ctorImpl();
    //constructor
    protected SoRegionalExtremaProcessing(Inventor.ConstructorCommand cc, long id)
    {
        // The superclass must hold the handle before getNativeResourceHandle() is read by the
        // lookups below.
        super(cc,id );

        // Finishes before the lookups that assign the final fields, each exactly once.
        initializeFields();

        //engine ids
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });
        // The raw SoSFEnum class plus Neighborhood3ds.class go to getManagedObjectFor; the cast to
        // the typed field is unchecked.
        neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[] { Neighborhood3ds.class });
        // RegionalOperators.class is passed so the wrapper is typed with this file's enum.
        regionalOperator = (SoSFEnum<RegionalOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "regionalOperator"), new Class[] { RegionalOperators.class });
        // Found by exact native field name; image fields need no type arguments and no cast.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        //engine output
        outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates a native engine with ctorImpl() and hands its handle to the protected constructor
     * with CreateInstance.
     */
    public SoRegionalExtremaProcessing() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }

}
