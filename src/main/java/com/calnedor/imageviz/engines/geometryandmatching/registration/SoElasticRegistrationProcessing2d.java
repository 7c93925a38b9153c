package com.calnedor.imageviz.engines.geometryandmatching.registration;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFDouble;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.fields.SoSFVec2i32;

/**
 * This engine provides non-affine registration using a Diffeomorphic Demons Registration algorithm. 
 * This is the 2D version of SoElasticRegistrationProcessing3d.
 */
public class SoElasticRegistrationProcessing2d extends SoImageVizEngine {

	static {
		// The static block makes sure the library jar is initialized before any field, enum or
		// native method of this class is touched.
		JarInitializer.checkInit();
	}
	
	/**
	 * An enum containing the list of possible metric to use
	 */
    public enum MetricTypes implements IntegerValuedEnum {
        EUCLIDEAN(getEUCLIDEAN()),;

        /**
         * The constant value lives on the native side, so native libraries are loaded before it is
         * read; enum initialization therefore fails if they cannot be loaded.
         */
        private static int getEUCLIDEAN () {JniInitializer.checkInit();return getEUCLIDEANNative();}
        private static native int getEUCLIDEANNative();

        private MetricTypes(int value) {
            this.value = value;
        }

        /**
         * Maps a native integer back to its constant; the result depends on what
         * IntegerValuedEnumHelper does for an unknown value.
         */
        public static MetricTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(MetricTypes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }

        private int value;
    }
    
	/**
	 * Selects the similarity metric; EUCLIDEAN is the only value this enum offers.
	 */
	public final SoSFEnum<MetricTypes> metricType;

	/**
     * The fixed image which defines the coordinate system for the registration transformation.
     */
	public final SoSFImageDataAdapter inFixedImage;

	/**
     * The moving image, which will be transformed by the computed transformation.
     */
	public final SoSFImageDataAdapter inMovingImage;
	
    /**
     * Minimal change in metric to continue processing the next step. 
     */
	public final SoSFDouble tolerance;
	
    /**
     * The maximum number of pyramids for registration.
     */
	public final SoSFVec2i32 pyramidLevels;
	
    /**
     * Standard deviation for the Gaussian smoothing kernels for the elastic field. 
     * You can smooth the first iterations of the registration process with a large
     * Gaussian kernel (high standard deviation) and reduce the smoothing as the
     * registration progresses.
     * When the standard deviation is null, no elastic field is computed.
     */
	public final SoSFVec2f elasticStandardDeviation;
	
    /**
     * Standard deviation for the Gaussian smoothing kernels for the fluid field. 
     * You can smooth the first iterations of the registration process with a large
     * Gaussian kernel (high standard deviation) and reduce the smoothing as the
     * registration progresses.
     * When the standard deviation is null, no fluid field is computed.
     */
	public final SoSFVec2f fluidStandardDeviation;
	
	/**
	 * The moving image warped by the computed displacement field.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	/**
	 * The displacement field computed between each voxel of the fixed image and their registered voxel.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outDisplacementField;

	private static native long getOutImageFieldHandle(long handle);
	private static native long getOutDisplacementFieldFieldHandle(long handle);

    /**
     * @internal
     */
    private static native long ctorImpl();
	
	
    /**
     * @internal
     */
	protected SoElasticRegistrationProcessing2d(ConstructorCommand command, long nativeResourceHandle) {
		// The super constructor must run first so the native handle exists before any field handle
		// is looked up from it.
		super(command, nativeResourceHandle);
		// Fields are initialized before the public fields below are bound to their native
		// counterparts.
		initializeFields();
        // Each public field wraps the native field found by this exact name, so a name typo here
        // yields a wrong or missing field handle.
        this.metricType = (SoSFEnum<MetricTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "metricType")), new Class<?>[]{MetricTypes.class});
        this.inFixedImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "inFixedImage")));
        this.inMovingImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "inMovingImage")));
        this.tolerance = ObjectManager.getManagedObjectFor(SoSFDouble.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "tolerance")));
        this.pyramidLevels = ObjectManager.getManagedObjectFor(SoSFVec2i32.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "pyramidLevels")));
        this.elasticStandardDeviation = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "elasticStandardDeviation")));
        this.fluidStandardDeviation = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "fluidStandardDeviation")));
        // Outputs are resolved through their own native getters rather than by name lookup.
        this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutImageFieldHandle(getNativeResourceHandle())), new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
        this.outDisplacementField = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutDisplacementFieldFieldHandle(getNativeResourceHandle())), new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}
	

	
    /**
     * @internal
     */
    public SoElasticRegistrationProcessing2d() {
        // Creates the native engine first and then wraps it; the public no-argument constructor
        // always takes the CreateInstance path.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
