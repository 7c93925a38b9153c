/*
 * Binds a native grayscale reconstruction engine that combines a mask image and a marker image
 * under a chosen reconstruction mode, computation mode and 3D neighborhood. The public constructor
 * asks native code for a new engine. The protected one gives its handle to the superclass, calls
 * initializeFields(), then resolves each input by name and the output through a native getter, all
 * wrapped by ObjectManager. ReconstructModes takes its integer codes from native getters during
 * enum initialization, so the codes always come from the native side.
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

public class SoGrayscaleResconstructionProcessing extends SoImageVizEngine {

    //these are the fields that the engine operates on
    public final SoSFEnum<ComputeModes> computeMode; // The computation mode of the engine
    /**
     * Typed with Neighborhood3ds; the code behind each constant stays on the enum type.
     */
    public final SoSFEnum<Neighborhood3ds> neighborhood3d; //The type of neighborhood is taken into account for the elementary geodesic operations
    /**
     * Picks one of the ReconstructModes constants below, DILATION or EROSION.
     */
    public final SoSFEnum<ReconstructModes> reconstructMode; // Type of gray scale reconstruction
    /**
     * Works together with inMarkerImage: the engine reads both inputs, and the result appears only
     * on outImage.
     */
    public final SoSFImageDataAdapter inMaskImage; // Mask image
    /**
     * Looked up separately from inMaskImage by its own name, so the two inputs cannot be swapped
     * by field order.
     */
    public final SoSFImageDataAdapter inMarkerImage; // Marker image


    //output
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;   // The output image

    static {
        // Class initialization runs this before any static native call of the class, ctorImpl()
        // included.
        JarInitializer.checkInit();
    }

    //dependencies
    public static enum ReconstructModes implements IntegerValuedEnum
    {
        /**
         * Each code comes from a native getter while the enum initializes, DILATION before
         * EROSION.
         */
        DILATION(getDILATION()),
        EROSION(getEROSION());

        /**
         * Keeps the native code for getValue(); no other state is held per constant.
         */
        ReconstructModes(int value)
        {
            this.value_ = value;
        }
        public int getValue()
        {
            return value_;
        }

        /**
         * Maps an integer code back to its constant through IntegerValuedEnumHelper, the inverse
         * of getValue(). It overloads, and does not replace, the built-in valueOf(String).
         */
        public static ReconstructModes valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(ReconstructModes.class, value);
        }

        private int value_;
        /**
         * JniInitializer.checkInit() runs first so the native getter is preceded by initialization
         * even when ReconstructModes loads before the outer class. An exception here fails enum
         * initialization, and later uses raise NoClassDefFoundError.
         */
        private static int getDILATION()
        {
            JniInitializer.checkInit();
            return getDILATIONNative();
        }
        private static native int getDILATIONNative();

        private static int getEROSION()
        {
            JniInitializer.checkInit();
            return getEROSIONNative();
        }
        private static native int getEROSIONNative();

    };

    //engine ids
    private static native long getOutImageFieldHandle(long id);

    //static engine creator
    private static native long ctorImpl();
    //constructor
    protected SoGrayscaleResconstructionProcessing(Inventor.ConstructorCommand cc, long id)
    {
        // The superclass must receive the handle before getNativeResourceHandle() is used by the
        // lookups below.
        super(cc,id );

        // Placed before the name-based lookups, which depend on the engine built by the superclass
        // call above.
        initializeFields();

        //engine ids
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });
        // Passing Neighborhood3ds.class lets the wrapper carry its type argument; the cast to the
        // typed field is unchecked.
        neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[] { Neighborhood3ds.class });
        // The field name string must match the native field exactly, because the lookup is by
        // name.
        reconstructMode = (SoSFEnum<ReconstructModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "reconstructMode"), new Class[] { ReconstructModes.class });
        // The image inputs use the overload without type arguments, so the result needs no cast.
        inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
        // Each lookup fetches getNativeResourceHandle() again rather than caching it, so all of
        // them use whatever handle the superclass holds.
        inMarkerImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMarkerImage"));
        //engine output
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Builds a new native engine with ctorImpl() and passes its handle with CreateInstance to the
     * protected constructor.
     */
    public SoGrayscaleResconstructionProcessing() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }

}
