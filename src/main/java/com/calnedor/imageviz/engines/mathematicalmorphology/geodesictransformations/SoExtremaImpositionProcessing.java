/*
 * Exposes a native engine that imposes minima or maxima on an input image, under a chosen
 * computation mode and 3D neighborhood. The no-argument constructor obtains a native handle from
 * ctorImpl(). The protected constructor gives that handle to the superclass, resolves each input
 * by its field name, and resolves the output through a dedicated native getter, with ObjectManager
 * returning the Java wrappers. The operator choice is a nested enum whose codes are read from
 * native code when the enum initializes.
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

public class SoExtremaImpositionProcessing extends SoImageVizEngine {

    //these are the fields that the engine operates on
    public final SoSFEnum<ComputeModes> computeMode; //The computation mode of the engine
    /**
     * Typed with Neighborhood3ds, which this class uses unqualified; the code behind each constant
     * stays on the enum type.
     */
    public final SoSFEnum<Neighborhood3ds> neighborhood3d; // The type of neighborhood on which the regional operator is evaluated
    /**
     * Holds one of the two ImpositionOperators constants declared below.
     */
    public final SoSFEnum<ImpositionOperators> impositionOperator; // The imposition of minima or maxima operator to be applied
    /**
     * Read by the native engine; the result appears on outImage, not here.
     */
    public final SoSFImageDataAdapter inImage; // The input image

    //output
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;   // The output image

    static {
        // Runs once when the class initializes, before any static native method of the class,
        // including ctorImpl(), can be called.
        JarInitializer.checkInit();
    }

    //dependencies
    public static enum ImpositionOperators implements IntegerValuedEnum
    {
        /**
         * Both codes are read from native code during enum initialization, in declaration order:
         * MINIMA first, then MAXIMA.
         */
        MINIMA(getMINIMA()),
        MAXIMA(getMAXIMA());

        /**
         * The code is fixed for the life of the constant.
         */
        ImpositionOperators(int value)
        {
            this.value_ = value;
        }
        public int getValue()
        {
            return value_;
        }

        /**
         * Looks up the constant whose getValue() equals the given code through
         * IntegerValuedEnumHelper; the name-based valueOf(String) is still present alongside it.
         */
        public static ImpositionOperators valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(ImpositionOperators.class, value);
        }

        private int value_;
        /**
         * JniInitializer.checkInit() is called here as well as in the outer class, because this
         * nested enum can be initialized without the outer static block running. A failure here
         * leaves ImpositionOperators unusable for the rest of the run.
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
    private static native long getOutImageFieldHandle(long id);

    //static engine creator
    private static native long ctorImpl();
    //constructor
    protected SoExtremaImpositionProcessing(Inventor.ConstructorCommand cc, long id)
    {
        // Every field lookup below reads getNativeResourceHandle(), so the superclass must hold
        // the handle before this point.
        super(cc,id );

        // Runs between the superclass setup and the lookups; the final fields can only be assigned
        // here in the constructor, and each is assigned exactly once.
        initializeFields();

        //engine ids
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });
        // Each field name string must match the native engine's field name exactly.
        neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[] { Neighborhood3ds.class });
        // The raw SoSFEnum class plus ImpositionOperators.class go to getManagedObjectFor, and the
        // result is cast unchecked to the typed field.
        impositionOperator = (SoSFEnum<ImpositionOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "impositionOperator"), new Class[] { ImpositionOperators.class });
        // Image inputs need no type arguments, so the plain overload is used and no cast is
        // needed.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        //engine output
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * ctorImpl() runs before the delegated constructor, so a fresh native engine exists before any
     * wrapper is built for it.
     */
    public SoExtremaImpositionProcessing() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }

}
