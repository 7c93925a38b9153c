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
 * Java wrapper for a native 2D pruning engine with a mode, a maximum length and a binary input and
 * output.
 */
public class SoPruningProcessing2d extends SoImageVizEngine {
    //This enum defines different options detailing the kind of pruning to apply.
    public static enum PruningModes implements IntegerValuedEnum
    {
        /**
         * The constructor argument is evaluated during enum initialisation, so the native call
         * happens at that moment.
         */
        RIGOROUS(getRIGOROUS()),
        PERMISSIVE(getPERMISSIVE()),
        ;
        private int value;
        private static int getPERMISSIVE()
        {
            // Called during enum initialisation, which may come before the outer class's static
            // block. The library is therefore checked here too.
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
         * Maps a native integer back to its constant. Any result for an unmatched value is left to
         * the helper.
         */
        public static PruningModes valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(PruningModes.class, value);
        }
        /**
         * Returns the integer read from native code, not the ordinal.
         */
        public int getValue() {return this.value;}
    }

    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Prepares the native library before ctorImpl runs.
        JarInitializer.checkInit();
    }

    protected SoPruningProcessing2d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        // Runs before the lookups, which read fields from the native object.
        this.initializeFields();
        this.inBinaryImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage") );
        // Typed by this class's own PruningModes, not the 3D variant, even though the two enums
        // have the same shape.
        this.pruningMode =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "pruningMode"), SoPruningProcessing2d.PruningModes.class );
        // The lookup is by name, so the key must match the native field name.
        this.maxLength =  ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "maxLength") );
        // The output handle comes from its own native getter.
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoPruningProcessing2d()
    {
        // Allocates the native engine, then binds the fields through the protected constructor.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Binary input image.
    public final SoSFImageDataAdapter inBinaryImage;
    //Specify the kind of pruning to apply. In permissive mode, a pruned end is prolongated by half the square root of the connecting branch, whereas in rigorous mode only connected skeleton pixels traveled during pruning are put back. In rigorous mode, long triangular shaped branches ending with a long blob that traveled the pruning operations will be removed.
    public final SoSFEnum<PruningModes> pruningMode;
    //Pruning will be applied between ends and skeleton branches/junctions whose straight-line distance is less than this maximum length. Value of -1 will make the operation as many time as necessary to reach trivial pruning condition, that is one pixel skeleton length for one pixel ring structure, zero length for single pixel object, and zero for others (mostly inside structures)
    public final SoSFInt32 maxLength;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
