package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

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
 * Java wrapper over a native smoothing engine whose filterMode chooses between BILATERAL and
 * SUSAN.
 */
public class SoBilateralFilterProcessing extends SoImageVizEngine {
    static {
        // Native initialisation is needed before ctorImpl or the enum value getters run.
        JarInitializer.checkInit();
    }

    private native static long getOutImageFieldHandle(long nativeHandle);

    /**
     * Creates a new native instance of the class.
     * 
     * @return the native handle of the new instance.
     */
    private native static long ctorImpl();

    /**
     * Calls the constructor.
     */
    protected SoBilateralFilterProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        // The handle must be bound before the field lookups below.
        super(cmd, nativeHandle);
        initializeFields();
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        kernelSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        similarity = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "similarity"));
        // The FilterModes class array maps the native integer field values onto this enum.
        filterMode = (SoSFEnum<FilterModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "filterMode"), new Class[]{FilterModes.class});
        // The output uses its own native accessor rather than a named lookup.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoBilateralFilterProcessing() {
        // Creates the native instance and wraps its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /** Defines the SoImageVizEngine.ComputeModes. */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

    /** Size (x,y and z in voxels) of the smoothing region */
    public final SoSFVec3i32 kernelSize;

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    /** Defines the similarity level. */
    public final SoSFFloat similarity;

    /** Defines the type of the filter mode:
<ul>
  <li><b>Bilateral</b> :<br> This filter allow to smooth image while keeping the intensity discontinuity.</li>
  <li><b>Susan</b> : <br> It is based on studying the local region around each point of an image.</li>
</ul> */
    public final SoSFEnum<FilterModes> filterMode;

    /**
     * Result image computed from inImage.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    /**Define the filters mode. */
    public enum FilterModes implements IntegerValuedEnum {
        /**
         * The constants take their integers from native code, so the values always match the
         * native side and are not Java ordinals.
         */
        BILATERAL(getBILATERAL()),
        SUSAN(getSUSAN());

        private int value;

        /**
         * JniInitializer is checked here because enum constants can be initialised before the
         * outer class's static block runs.
         */
        private static int getSUSAN() {
            JniInitializer.checkInit();return getSUSANNative();}
        private native static int getSUSANNative();

        private static int getBILATERAL() {
            JniInitializer.checkInit();return getBILATERALNative();}
        private native static int getBILATERALNative();



        /**
         * Stores the native integer that getValue returns.
         */
        FilterModes(int value) {this.value = value;};

        /**
         * @returns the enum corresponding to the number
         */
        public static FilterModes valueOf(int val) {
            // Reverse lookup through the helper; behaviour for an integer matching neither
            // constant is up to the helper.
            return IntegerValuedEnumHelper.fromIntValue(FilterModes.class, val);
        }

        /**
         * @returns the number corresponding to the enum.
         */
        public int getValue() {
            // Returns the native integer, which can differ from ordinal().
            return this.value;
        }
    }

}
