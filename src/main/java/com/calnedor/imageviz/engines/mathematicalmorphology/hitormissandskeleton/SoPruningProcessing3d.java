package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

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
 * Java wrapper for a native 3D pruning engine. It adds a traversal mode and connectivity to the
 * pruning mode and maximum length.
 */
public class SoPruningProcessing3d extends SoImageVizEngine {
    //This enum defines different options detailing the kind of pruning to apply.
    public static enum PruningModes implements IntegerValuedEnum
    {
        /**
         * Each constant's integer comes from a native call made during enum class initialisation.
         */
        RIGOROUS(getRIGOROUS()),
        PERMISSIVE(getPERMISSIVE()),
        ;
        private int value;
        private static int getPERMISSIVE()
        {
            // Enum initialisation can happen before the outer class's static block, so native
            // readiness is checked here as well.
            JniInitializer.checkInit();
            return getPERMISSIVENative();
        }
        PruningModes(int value)
        {this.value = value;}
        private static native int getPERMISSIVENative();
        private static native int getRIGOROUSNative();
        private static int getRIGOROUS()
        {
            JniInitializer.checkInit();
            return getRIGOROUSNative();
        }
        /**
         * Converts a native integer back to a constant through the shared helper.
         */
        public static PruningModes valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(PruningModes.class, value);
        }
        /**
         * Returns the native-supplied integer rather than the ordinal.
         */
        public int getValue() {return this.value;}
    }

    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Makes the native library available before any native call from this class.
        JarInitializer.checkInit();
    }

    protected SoPruningProcessing3d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        // Must run before the name-based field lookups below.
        this.initializeFields();
        this.computeMode =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class );
        this.neighborhood3d =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "neighborhood3d"), SoImageVizEngine.Neighborhood3ds.class );
        this.inBinaryImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage") );
        // Typed by the 3D PruningModes, so values from the 2D enum do not apply to this field.
        this.pruningMode =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "pruningMode"), SoPruningProcessing3d.PruningModes.class );
        this.maxLength =  ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "maxLength") );
        // The output is obtained through a dedicated native getter and wrapped to yield image
        // adapters.
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoPruningProcessing3d()
    {
        // Creates the native instance and hands its handle on for binding.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Specify the image traversal mode: as a black box with the Inventor cache mechanism or as a mathematical process.
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    //Specify the neighborhood connectivity to use.
    public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
    //Binary input image.
    public final SoSFImageDataAdapter inBinaryImage;
    //Specify the kind of pruning to apply. In permissive mode, a pruned end is prolongated by half the square root of the connecting branch, whereas in rigorous mode only connected skeleton pixels traveled during pruning are put back. In rigorous mode, long triangular shaped branches ending with a long blob that traveled the pruning operations will be removed.
    public final SoSFEnum<PruningModes> pruningMode;
    //Pruning will be applied between ends and skeleton branches/junctions whose straight-line distance is less than this maximum length. Value of -1 will make the operation as many time as necessary to reach trivial pruning condition, that is one pixel skeleton length for one pixel ring structure, zero length for single pixel object, and zero for others (mostly inside structures)
    public final SoSFInt32 maxLength;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
