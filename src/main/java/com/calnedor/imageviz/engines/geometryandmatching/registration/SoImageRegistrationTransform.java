/*
 * Wraps a native registration engine in Java. The public constructor creates the native instance
 * with ctorImpl, and the protected constructor then binds every public field to its native
 * counterpart through ObjectManager. Enum constants get their integer codes from native getters,
 * so the Java side holds no fixed numbers. Progress reporting uses two pieces:
 * OnProgressRegistrationEventHandler attaches a native callback to this engine, and
 * RegistrationEvent wraps the native event object and exposes its progress, similarity and
 * transform. getOutputTransformation reads the computed matrix back into a new SbMatrix.
 */
package com.calnedor.imageviz.engines.geometryandmatching.registration;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.registration.SoRegistrationResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbEventArg;
import com.calnedor.inventor.SbEventHandler;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFieldContainer;
import com.calnedor.inventor.fields.SoSFMatrix;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.fields.SoSFVec3i32;

/**
 * An engine computing the transform aligning a moving image with a fixed image.
 */
public class SoImageRegistrationTransform extends SoImageVizEngine {

    static {
        // Runs once when the class is initialized, which happens before the constructor can reach
        // ctorImpl or any other native method of this class.
        JarInitializer.checkInit();
    }

    /**
     * An enum containing the list of possible transformations to compute.
     */
    public enum TransformationTypes implements IntegerValuedEnum {
        /**
         * Each constant's code is fetched from native code while the enum initializes. getValue
         * returns that code, and valueOf(int) maps a code back to its constant, so a stored field
         * value round-trips without the Java side knowing the numbers.
         */
        TRANSLATION(getTRANSLATION()),
        RIGID(getRIGID()),
        RIGID_ISOTROPIC_SCALING(getRIGIDISOTROPICSCALING()),
        RIGID_ANISOTROPIC_SCALING(getRIGIDANISOTROPICSCALING()),
        AFFINE(getAFFINE()),;

        /**
         * A nested enum can be initialized on its own, without running the outer class's static
         * block. For that reason each getter calls JniInitializer.checkInit itself before its
         * native call.
         */
        private static int getRIGIDANISOTROPICSCALING () {JniInitializer.checkInit();return getRIGIDANISOTROPICSCALINGNative();}
        private static native int getRIGIDANISOTROPICSCALINGNative();
        private static int getAFFINE () {JniInitializer.checkInit();return getAFFINENative();}
        private static native int getAFFINENative();
        private static int getRIGIDISOTROPICSCALING () {JniInitializer.checkInit();return getRIGIDISOTROPICSCALINGNative();}
        private static native int getRIGIDISOTROPICSCALINGNative();
        private static int getTRANSLATION () {JniInitializer.checkInit();return getTRANSLATIONNative();}
        private static native int getTRANSLATIONNative();
        private static int getRIGID () {JniInitializer.checkInit();return getRIGIDNative();}
        private static native int getRIGIDNative();

        private TransformationTypes(int value) {
            this.value = value;
        }

        /**
         * This overloads the compiler-generated valueOf(String). It takes the native integer code,
         * not the constant name.
         */
        public static TransformationTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(TransformationTypes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }

        private int value;
    }

    /**
     * An enum containing the list of possible metric to use.
     */
    public enum MetricTypes implements IntegerValuedEnum {
        /**
         * Codes come from native getters here too. The order in which the helper methods are
         * declared below does not matter, because they are static methods called during constant
         * creation.
         */
        EUCLIDIAN(getEUCLIDIAN()),
        CORRELATION(getCORRELATION()),
        NORMALIZED_MUTUAL_INFORMATION(getNORMALIZEDMUTUALINFORMATION()),;

        private static native int getNORMALIZEDMUTUALINFORMATIONNative();
        private static int getNORMALIZEDMUTUALINFORMATION () {JniInitializer.checkInit();return getNORMALIZEDMUTUALINFORMATIONNative();}
        private static int getCORRELATION () {JniInitializer.checkInit();return getCORRELATIONNative();}
        private static native int getEUCLIDIANNative();
        private static int getEUCLIDIAN () {JniInitializer.checkInit();return getEUCLIDIANNative();}
        private static native int getCORRELATIONNative();

        private MetricTypes(int value) {
            this.value = value;
        }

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
     * Reuses the ComputeModes enum declared on SoImageVizEngine rather than one local to this
     * engine.
     */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

	/**
     * The fixed image which defines the coordinate system for the registration transformation.
     */
    public final SoSFImageDataAdapter inFixedImage;

    /**
     * The moving image, which will be transformed by the computed transformation.
     */
    public final SoSFImageDataAdapter inMovingImage;

    public final SoSFMatrix initialTransform;

    /**
     * Activate a multi-resolution computation (processing is faster at low resolution, then the processed transform is used
     * in input at higher resolution). 
     */
    public final SoSFBool autoParameterMode;

    /**
     * Optimizer relaxation factor. Depending of your data, you should tune this
     * parameter to achieve the best result.
     */
    public final SoSFVec2f optimizerStep;

    /**
     * Image resampling coarsest resolution. In multi-resolution mode, sets the first image resolution.
     * The higher the values, the faster the computing, but the worst the accuracy.
     */
    public final SoSFVec3i32 coarsestResampling;

    /**
     * The type of transformation to apply.
     */
    public final SoSFEnum<TransformationTypes> transformType;

    /**
     * Do not compute the transform for the highest resolution if more than one resolution is to 
     * be computed. For instance, when computing 3 resolution, do not compute the highest resolution level. 
     */
    public final SoSFBool ignoreFinestLevel;

    /**
     * The metric to minimize in order to compute a transformation able to overlap the moving image and the fixed image.
     */
    public final SoSFEnum<MetricTypes> metricType;

    /**
     * The transformation that register the moving image with the fixed image.
     * Use this SoRegistrationResult with a SoImageResampleProcessing to resample the moving image in the coordinate system 
     * of the fixed image.
     */
    public final SoImageVizEngineOutput<SoSFFieldContainer, SoRegistrationResult> outTransform;
    /**
     * Output fields are resolved through dedicated native getters, while the inputs are looked up
     * by field name through getFieldHandle.
     */
    private static native long getOutTransformFieldHandle(long handle);

    /**
     * Event sent during the registration process.
     */
    public final SbEventHandler<RegistrationEvent> onProgressRegistration;

    /**
     * This is an inner, non-static class, so it can reach the owning engine's native handle
     * through SoImageRegistrationTransform.this. m_nativeEventHandler keeps the value returned by
     * the add call, and the remove call uses it to detach the same callback.
     */
    private class OnProgressRegistrationEventHandler extends SbEventHandler<RegistrationEvent> {
    	protected void removeNativeEventHandler() {
            // The result is checked only when assertions are enabled with -ea. Otherwise a failed
            // removal passes silently.
            boolean res = SoImageRegistrationTransform.removeOnProgressRegistrationEventHandler(SoImageRegistrationTransform.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert res;
        }

        protected void addNativeEventHandler() {
            // Hands the native side this handler object together with the fully qualified name of
            // RegistrationEvent, and stores the returned handle for later removal.
            String callbackName = RegistrationEvent.class.getName();
            m_nativeEventHandler = SoImageRegistrationTransform.addOnProgressRegistrationEventHandler(SoImageRegistrationTransform.this.getNativeResourceHandle(), this, callbackName);
        }
    }
    private static native boolean removeOnProgressRegistrationEventHandler(long handle, long callerHandle);
    private static native long addOnProgressRegistrationEventHandler(long handle, OnProgressRegistrationEventHandler callbackObject, String callbackName);

    /**
     * Event argument for onProgressRegistration, backed by a native object. The getters read the
     * object's current state on each call and keep no cached copy.
     */
    public static class RegistrationEvent extends Inventor implements SbEventArg {
        static {
            JarInitializer.checkInit();
        }

        /**
         * Deletable handle whose cleanup calls deleteNativeHandleImpl. Its name matches
         * com.calnedor.internal.NativeResourceHandle, so the other class is written fully
         * qualified below.
         */
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
            static {
                JniInitializer.checkInit();
            }

            private static native void deleteNativeHandleImpl(long handle);

            public NativeResourceHandle(Inventor owner, long nativeResourceHandle, ConstructorCommand cc) {
                super(owner, nativeResourceHandle, cc);
            }

    		@Override
    		protected void deleteNativeHandle(long handle) {
    			deleteNativeHandleImpl(handle);
    		}      
        }

        private static native void setValueImpl(long nativeResourceHandle, long value);
        private static native float getProgressImpl(long handle);

        /**
         * Copies the state of another event into this one's native object. A null argument throws
         * NullPointerException when its handle is read.
         */
        public void setValue(SoImageRegistrationTransform.RegistrationEvent value) {
            setValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
        }

        private static native long ctorImpl(long source, float progress, double similarity, float[] transform);

        public RegistrationEvent(SoImageVizEngine source, float progress, double similarity, SbMatrix transform) {
            // A null source is passed as ZeroHandle and a null transform as a null array, so the
            // native constructor receives a placeholder instead of a Java null dereference.
            this(ConstructorCommand.CreateInstance, ctorImpl(source!=null?source.getNativeResourceHandle():ZeroHandle, progress, similarity, transform!=null?transform.array:null));
        }

        private static native long getSourceImpl(long handle);
        /**
         * Resolves the native source handle to its managed Java wrapper through ObjectManager,
         * rather than building a new wrapper each time.
         */
        public SoImageVizEngine getSource() { 
            return ObjectManager.getManagedObjectFor(SoImageVizEngine.class, Long.valueOf(getSourceImpl(getNativeResourceHandle())));
        }

        private static native double getSimilarityImpl(long handle);

        private static native void getTransformImpl(long handle, float retval[]);
        
        protected RegistrationEvent(ConstructorCommand command, long handle) {
            super(command, handle);
            initializeFields();
        }
        
        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle) {
            AbstractNativeResourceHandle nativeResourceHandle = null;
            // Only instances created here with CreateInstance get the deletable handle that frees
            // the native object through deleteNativeHandleImpl. Every other command gets the
            // generic internal handle, which does not use this class's delete method.
            if (command != ConstructorCommand.CreateInstance) {
                nativeResourceHandle = new com.calnedor.internal.NativeResourceHandle(this, handle, command);
            } else {
                nativeResourceHandle = new NativeResourceHandle(this, handle, command);
            }

            return nativeResourceHandle;
        }

         public float getProgress() {
             return getProgressImpl(getNativeResourceHandle());
         }

        public double getSimilarity() {
            return getSimilarityImpl(getNativeResourceHandle());
        }

        public SbMatrix getTransform()
        {
            // Allocates a fresh SbMatrix and lets native code fill its backing array. Changing the
            // returned matrix therefore leaves the event's transform unchanged.
            SbMatrix ret = new SbMatrix();
            getTransformImpl(getNativeResourceHandle(), ret.array);
            return ret;
        }
    }
	
	/**
	 * Returns a transformation matrix to align the two images, if Link outTransform to a SoRegistrationResult to use this transformation with SoImageElastixRegistrationProcessing
	 * @return The transformation matrix
	 */
	 public SbMatrix getOutputTransformation()
	 {
	     // Same pattern as RegistrationEvent.getTransform: each call returns a new matrix that
	     // native code fills from the engine's current result.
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
    protected SoImageRegistrationTransform(ConstructorCommand command, long nativeResourceHandle) {
		// Order matters here. The base constructor sets up the native handle, initializeFields
		// runs, and only then can getNativeResourceHandle feed the field lookups below.
		super(command, nativeResourceHandle);
		initializeFields();

        // Each engine gets its own handler. Because the handler is an inner instance, it captures
        // this engine and registers callbacks against this engine's native object.
        this.onProgressRegistration = new OnProgressRegistrationEventHandler();
        // The raw SoSFEnum returned by ObjectManager is cast unchecked. The Class array tells
        // ObjectManager the enum type argument, so the wrapper can translate native codes back to
        // the right constants.
        this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "computeMode")), new Class<?>[]{SoImageVizEngine.ComputeModes.class});

        this.inMovingImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "inMovingImage")));
        this.inFixedImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "inFixedImage")));
        this.initialTransform = ObjectManager.getManagedObjectFor(SoSFMatrix.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "initialTransform")));
        this.autoParameterMode = ObjectManager.getManagedObjectFor(SoSFBool.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "autoParameterMode")));
        this.optimizerStep = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "optimizerStep")));
        this.coarsestResampling = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "coarsestResampling")));
        this.transformType = (SoSFEnum<TransformationTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "transformType")), new Class<?>[]{TransformationTypes.class});
        this.ignoreFinestLevel = ObjectManager.getManagedObjectFor(SoSFBool.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "ignoreFinestLevel")));
        this.metricType = (SoSFEnum<MetricTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(this.getFieldHandle(getNativeResourceHandle(), "metricType")), new Class<?>[]{MetricTypes.class});
        this.outTransform = (SoImageVizEngineOutput<SoSFFieldContainer, SoRegistrationResult>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutTransformFieldHandle(getNativeResourceHandle())), new Class<?>[]{SoSFFieldContainer.class, SoRegistrationResult.class});
	}
	

    /**
     * @internal
     */
    public SoImageRegistrationTransform() {
        // Creates the native engine first with ctorImpl, then passes CreateInstance with the new
        // handle to the constructor that binds the fields.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}
