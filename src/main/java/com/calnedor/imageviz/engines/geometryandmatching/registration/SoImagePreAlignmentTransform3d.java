package com.calnedor.imageviz.engines.geometryandmatching.registration;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.registration.SoRegistrationResult;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFieldContainer;

/**
 * Processing engine that computes an initial transformation to align a moving 
 * image with a fixed image. 
 * It aligns the centers of the two images using one of two mode:
 * - CENTERS aligns the center of the 'fixed' image bounding box (and origin transform) 
 * with the 'moving' image.
 * - PRINCIPAL_AXIS aligns the center of gravity and the principal axis of the objects 
 * of each images.
 */
public class SoImagePreAlignmentTransform3d extends SoImageVizEngine {

    static {
        // Ensures the library jar is initialized before this class is used.
        JarInitializer.checkInit();
    }

    
    /**
     * An enum containing the two ways of pre-aligning to images.
     */
    public enum AlignmentModes implements IntegerValuedEnum {
        /**
         * Constant values come from native code, so enum initialization depends on the native
         * library loading.
         */
        CENTERS(getCENTERS()),
        PRINCIPAL_AXIS(getPRINCIPALAXIS()),;

        private static int getPRINCIPALAXIS () {JniInitializer.checkInit();return getPRINCIPALAXISNative();}
        private static native int getPRINCIPALAXISNative();
        private static int getCENTERS () {JniInitializer.checkInit();return getCENTERSNative();}
        private static native int getCENTERSNative();

        private AlignmentModes(int value) {
            this.value = value;
        }

        /**
         * Converts a native integer back into an AlignmentModes constant.
         */
        public static AlignmentModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(AlignmentModes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }

        private int value;
    }
    
	/**
     * The moving image, which will be transformed by the computed transformation.
     */
    public final SoSFImageDataAdapter inMovingImage;
    
	/**
     * The fixed image which defines the coordinate system for the registration transformation.
     */
    public final SoSFImageDataAdapter inFixedImage;

    /**
     * Chooses between CENTERS and PRINCIPAL_AXIS pre-alignment.
     */
    public final SoSFEnum<AlignmentModes> alignmentMode;

    /**
     * The output wraps an SoRegistrationResult, which can be linked to later registration engines.
     */
    public final SoImageVizEngineOutput<SoSFFieldContainer, SoRegistrationResult> outTransform;
    private static native long getOutTransformFieldHandle(long handle);

	/**
	 * Returns a transformation matrix to align the two images, if Link outTransform to a SoRegistrationResult to use this transformation with SoImageElastixRegistrationProcessing or SoImageRegistrationTransform.
	 * @return The transformation matrix
	 */
    public SbMatrix getOutputTransformation()
    {
        // A fresh matrix is filled by native code through its backing array, so each call returns
        // a new independent object.
        SbMatrix ret = new SbMatrix();
        getOutputTransformationImpl(getNativeResourceHandle(), ret.array);
        return ret;
    }


    private static native void getOutputTransformationImpl(long handle, float[] retval);

    /**
     * @internal
     */
    private static native long ctorImpl();


    /**
     * @internal
     */
    protected SoImagePreAlignmentTransform3d(ConstructorCommand command, long nativeResourceHandle) {
		// The native handle must exist before the field lookups below use it.
		super(command, nativeResourceHandle);
		initializeFields();
        // Field names passed here must match the native field names exactly.
        this.inMovingImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "inMovingImage")));
        this.inFixedImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "inFixedImage")));
        this.alignmentMode = (SoSFEnum<AlignmentModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "alignmentMode")), new Class<?>[]{AlignmentModes.class});
        this.outTransform = (SoImageVizEngineOutput<SoSFFieldContainer, SoRegistrationResult>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutTransformFieldHandle(getNativeResourceHandle())), new Class<?>[]{SoSFFieldContainer.class, SoRegistrationResult.class});
	}

    /**
     * @internal
     */
    public SoImagePreAlignmentTransform3d() {
        // Allocates the native engine and wraps it as a new instance.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
