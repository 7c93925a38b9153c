/*
 * Wraps a native engine that marks regional minima or maxima in an input image, filtered by an
 * integer contrast, and writes a binary output image. The public constructor gets a native handle
 * from ctorImpl(). The protected constructor passes that handle up, runs initializeFields(),
 * resolves each input through a name lookup, and resolves the binary output through its own native
 * getter, with ObjectManager supplying the Java objects. The nested RegionalOperators enum reads
 * its integer codes from native code during its own initialization.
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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoHExtremaProcessing extends SoImageVizEngine {

    //these are the fields that the engine operates on
    public final SoSFEnum<ComputeModes> computeMode; //The computation mode of the engine
    /**
     * Typed with Neighborhood3ds; each constant carries its own code.
     */
    public final SoSFEnum<Neighborhood3ds> neighborhood3d; // The type of neighborhood on which the regional operator is evaluated
    /**
     * Selects MINIMA or MAXIMA from this class's own RegionalOperators enum.
     */
    public final SoSFEnum<RegionalOperators> regionalOperator; // The regional operator to be evaluated
    /**
     * Input image read by the native engine; the result goes to outBinaryImage.
     */
    public final SoSFImageDataAdapter inImage; // The input image
    /**
     * A plain 32-bit integer field; nothing on the Java side limits its range.
     */
    public final SoSFInt32 contrast; // The contrast of the transformation


    //output
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;   // The output binary image

    static {
        // Runs once on class initialization, ahead of any static native method of this class.
        JarInitializer.checkInit();
    }

    //dependencies
    public static enum RegionalOperators implements IntegerValuedEnum
    {
        /**
         * Codes are read from native getters in declaration order as the enum initializes; a
         * failure in either one aborts initialization of the whole enum.
         */
        MINIMA(getMINIMA()),
        MAXIMA(getMAXIMA());

        /**
         * Each constant keeps the code it was given; getValue() only returns it.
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
         * Maps a native integer code back to its constant through IntegerValuedEnumHelper; the
         * name-based valueOf(String) is still present alongside it.
         */
        public static RegionalOperators valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(RegionalOperators.class, value);
        }

        private int value_;
        /**
         * JniInitializer.checkInit() is needed here because a nested enum can initialize before,
         * or without, the outer class and its static block.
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
    protected SoHExtremaProcessing(Inventor.ConstructorCommand cc, long id)
    {
        // The handle must reach the superclass first, because each lookup below reads
        // getNativeResourceHandle().
        super(cc,id );

        // Completes before any wrapper is requested; only then are the final fields assigned, each
        // exactly once.
        initializeFields();

        //engine ids
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });
        // The raw SoSFEnum class plus Neighborhood3ds.class go to getManagedObjectFor, and the
        // cast back to the typed field is unchecked.
        neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[] { Neighborhood3ds.class });
        // Typed with this file's RegionalOperators, whose codes come from native getters.
        regionalOperator = (SoSFEnum<RegionalOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "regionalOperator"), new Class[] { RegionalOperators.class });
        // Looked up by the exact native field name; a wrong string only shows up at run time.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Int fields need no type arguments, so the single-class overload is used and no cast is
        // needed.
        contrast = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "contrast"));
        //engine output
        outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates the native engine with ctorImpl() and hands its handle to the protected constructor
     * with CreateInstance.
     */
    public SoHExtremaProcessing() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }

}
