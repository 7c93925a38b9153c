/*
 * Wraps a native engine that produces a binary image of randomly placed spheres. Its inputs are
 * the image size, sphere count, distribution, radius range and distance, each a native field
 * exposed through a Java wrapper, and its single output is outBinaryImage. The constructor runs
 * initializeFields, then binds the inputs by field name and the output through its own native
 * getter. The nested Distributions enum reads its integer codes from the native library when it is
 * initialized.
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
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec2i32;
import com.calnedor.inventor.fields.SoSFVec3i32;

/**
 * Class to generate a 3D binary image of randomly placed spheres.
 *
 */
public class SoRandomSphereGeneration3d extends SoImageVizEngine {

    static {
        // Runs once at class load, before ctorImpl and the output getter are called.
        JarInitializer.checkInit();
    }

    private final static native long ctorImpl();
    /**
     * The binary output is reached by this dedicated getter, while the inputs are looked up by
     * name.
     */
    private final static native long getOutBinaryImageFieldHandle(long self);

    public final SoSFVec3i32 imageSize;
    public final SoSFInt32 sphereNumber;
    public final SoSFEnum<Distributions> distribution;
    public final SoSFVec2i32 radiusRange;
    public final SoSFInt32 distance;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

    protected SoRandomSphereGeneration3d(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        // Runs before any of the lookups below, and all six final fields must be assigned after
        // it.
        initializeFields();

                // Each name string must match the field name the native engine defines.
                imageSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "imageSize"));
        sphereNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "sphereNumber"));
        distribution = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "distribution"), Distributions.class);
        radiusRange = ObjectManager.getManagedObjectFor(SoSFVec2i32.class, getFieldHandle(getNativeResourceHandle(), "radiusRange"));
        distance = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "distance"));
        outBinaryImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    public SoRandomSphereGeneration3d() {
        // ctorImpl is evaluated first, so the superclass receives an existing native handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * This is distinct from SoRandomImageGeneration.Distributions despite the same constant names,
     * and the two are not interchangeable.
     */
    public enum Distributions implements IntegerValuedEnum {
        
        UNIFORM(getUNIFORM()),
        
        GAUSSIAN(getGAUSSIAN());

        private native static int getUNIFORMNative();
        private native static int getGAUSSIANNative();

        private static int getUNIFORM() {
            // The guard is needed because this enum can initialize without its outer class's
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

        private int value;

        public static Distributions valueOf(int value)
        {
            // Overloads the implicit valueOf(String) and delegates the lookup to
            // IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(Distributions.class, value);
        }

        /** {@inheritDoc}
         */
        @Override
        public int getValue() {
            return value;
        }
    }

}
