/*
 * Wraps a native 2D engine that derives gradient results from one input image, with the operator,
 * the output mode and a standard deviation chosen through fields. It exposes four outputs: X and Y
 * gradient images, an amplitude image and an orientation image. Construction works as in the
 * magnitude wrappers. ctorImpl() creates the native engine, and the protected constructor calls
 * super and initializeFields(), then resolves inputs by name and outputs through dedicated native
 * getters. Two nested enums, GradientModes and GradientOperators, fill in their constants'
 * integers from native calls when each enum class initializes.
 */
package com.calnedor.imageviz.engines.edgedetection.gradient;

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

/**
 * The protected constructor assigns the eight final fields once each: first the four inputs, then
 * outputs in the order X, Y, amplitude, orientation. Every assignment follows super(...) and
 * initializeFields().
 */
public class SoGradientOperatorProcessing2d extends SoImageVizEngine 
{
    /* Native Methods */
    private native static long ctorImpl();
    
    /**
     * Four output getters, each turning the engine handle into one output field handle. Their
     * declaration order differs from the order in which the constructor calls them, and that has
     * no effect because each call stands alone.
     */
    private native static long getOutAmplitudeImageFieldHandle(final long nativeResourceHandle);
    private native static long getOutOrientationImageFieldHandle(final long nativeResourceHandle);
    private native static long getOutGradientXImageFieldHandle(final long nativeResourceHandle);
    private native static long getOutGradientYImageFieldHandle(final long nativeResourceHandle);
    
    /* Input Fields */
    public final SoSFImageDataAdapter inImage;
    /**
     * Bound with GradientOperators.class so the SoSFEnum works with this class's operator enum,
     * which includes SHEN_CASTAN, a constant the 3D operator enum lacks.
     */
    public final SoSFEnum<GradientOperators> gradientOperator;
    /**
     * Bound with this class's four-mode GradientModes, the only mode enum in this document that
     * contains X_AND_Y_GRADIENTS.
     */
    public final SoSFEnum<GradientModes> gradientMode;
    /**
     * A plain float field; this class applies no range or sign check before the value reaches the
     * native field.
     */
    public final SoSFFloat standardDeviation;
    
    /* Output Fields */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGradientXImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGradientYImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outAmplitudeImage;
    /**
     * Present only in the 2D operator wrapper; the 3D operator wrapper has a Z gradient output
     * instead.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outOrientationImage;
    
    /* Contained Enumeration Classes */
    public enum GradientModes implements IntegerValuedEnum {
        /**
         * Each argument is produced by a native call at enum initialization, so ordinals and
         * values differ. For example, X_AND_Y_GRADIENTS has ordinal 3 here, while its value is
         * whatever getXANDYGRADIENTSNative() returns.
         */
        AMPLITUDE_MAX_OF_MAGS(getAMPLITUDEMAXOFMAGS()),
        AMPLITUDE_EUCLIDEAN(getAMPLITUDEEUCLIDEAN()),
        AMPLITUDE_AND_ORIENTATION(getAMPLITUDEANDORIENTATION()),
        /**
         * The 3D operator wrapper uses X_Y_AND_Z_GRADIENTS in its place.
         */
        X_AND_Y_GRADIENTS(getXANDYGRADIENTS());
        
/* Initializers */
        
        GradientModes(final int value) {
            this.value = value;
        }
        
        /**
         * Each private getter runs checkInit() and then its native lookup, so that checkInit()
         * precedes every native call made while the constants are created.
         */
        private static int getAMPLITUDEMAXOFMAGS() {
            JniInitializer.checkInit();
            return getAMPLITUDEMAXOFMAGSNative();
        }
        
        private native static int getAMPLITUDEMAXOFMAGSNative();
        
        private static int getAMPLITUDEEUCLIDEAN() {
            JniInitializer.checkInit();
            return getAMPLITUDEEUCLIDEANNative();
        }
        
        private native static int getAMPLITUDEEUCLIDEANNative();
        
        private static int getAMPLITUDEANDORIENTATION() {
            JniInitializer.checkInit();
            return getAMPLITUDEANDORIENTATIONNative();
        }
        
        private native static int getAMPLITUDEANDORIENTATIONNative();
        
        /**
         * Follows the same pattern for the fourth mode, which only this enum declares.
         */
        private static int getXANDYGRADIENTS() {
            JniInitializer.checkInit();
            return getXANDYGRADIENTSNative();
        }
        
        private native static int getXANDYGRADIENTSNative();
        
/* Helper for getting the instance value for a given value. */
        public static GradientModes valueOf(int intValue) {
            // Turns a native integer into a GradientModes constant through
            // IntegerValuedEnumHelper; it is an overload next to the name-based valueOf(String).
            return IntegerValuedEnumHelper.fromIntValue(GradientModes.class, intValue);
        }
        
/* Public API */
        
        /* Get a value */
        public int getValue() {
            // Returns the native integer stored at construction, not the declaration position.
            return value;
        }
        
        /* The contained value. */
        private int value;
    }
    /**
     * Six operators whose integers all come from native getters. This is a distinct type from the
     * 3D wrapper's GradientOperators, so same-named constants cannot be passed across the two
     * classes.
     */
    public enum GradientOperators implements IntegerValuedEnum {
        /**
         * CANNY_DERICHE has ordinal 0, but its getValue() is the native result of
         * getCANNYDERICHENative(), so code must not assume the two match.
         */
        CANNY_DERICHE(getCANNYDERICHE()),
        SHEN_CASTAN(getSHENCASTAN()),
        CANNY(getCANNY()),
        GAUSSIAN(getGAUSSIAN()),
        SOBEL(getSOBEL()),
        PREWITT(getPREWITT());
        
/* Initializers */
        
        GradientOperators(final int value) {
            this.value = value;
        }
        
        /**
         * Like every getter in this enum, this runs checkInit() before its native call during enum
         * initialization.
         */
        private static int getCANNYDERICHE() {
            JniInitializer.checkInit();
            return getCANNYDERICHENative();
        }
        
        private native static int getCANNYDERICHENative();
        
        /**
         * Supplies the value for SHEN_CASTAN, the operator found only in this 2D enum.
         */
        private static int getSHENCASTAN() {
            JniInitializer.checkInit();
            return getSHENCASTANNative();
        }
        
        private native static int getSHENCASTANNative();
        
        private static int getCANNY() {
            JniInitializer.checkInit();
            return getCANNYNative();
        }
        
        private native static int getCANNYNative();
        
        private static int getGAUSSIAN() {
            JniInitializer.checkInit();
            return getGAUSSIANNative();
        }
        
        private native static int getGAUSSIANNative();
        
        private static int getSOBEL() {
            JniInitializer.checkInit();
            return getSOBELNative();
        }
        
        private native static int getSOBELNative();
        
        private static int getPREWITT() {
            JniInitializer.checkInit();
            return getPREWITTNative();
        }
        
        private native static int getPREWITTNative();
        
/* Helper for getting the instance value for a given value. */
        public static GradientOperators valueOf(int intValue) {
            // Maps a native integer to its operator constant through IntegerValuedEnumHelper,
            // which uses getValue() rather than the ordinal.
            return IntegerValuedEnumHelper.fromIntValue(GradientOperators.class, intValue);
        }
        
/* Public API */
        
        /* Get a value */
        public int getValue() {
            // Returns the integer taken from native code for this operator.
            return value;
        }
        
        /* The contained value. */
        private int value;
    }
    
    static {
        // Runs once at class initialization, before the default constructor can reach ctorImpl().
        JarInitializer.checkInit();
    }
    
/* Initializers */
    
    /* The primary constructor and initialization from native resource. */
    protected SoGradientOperatorProcessing2d(
            final Inventor.ConstructorCommand constructorCommand, 
            final long nativeResourceHandle) 
    {
        /* Call super */
        super(constructorCommand, nativeResourceHandle);
        
        /* Initialize Fields */
        initializeFields();
        
        /* Acquire Input Field 'inImage' */
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
               getFieldHandle(getNativeResourceHandle(), "inImage"));
        
        /* Acquire Input Field 'gradientOperator' */
        gradientOperator = ObjectManager.getManagedObjectFor(SoSFEnum.class, 
               getFieldHandle(getNativeResourceHandle(), "gradientOperator"), GradientOperators.class);
        
        /* Acquire Input Field 'gradientMode' */
        gradientMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, 
               getFieldHandle(getNativeResourceHandle(), "gradientMode"), GradientModes.class);
        
        /* Acquire Input Field 'standardDeviation' */
        standardDeviation = ObjectManager.getManagedObjectFor(SoSFFloat.class, 
               getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
        
        /* Acquire Output Field 'outGradientXImage' */
        outGradientXImage = ObjectManager.getManagedObjectFor(
               SoImageVizEngineOutput.class, getOutGradientXImageFieldHandle(
               getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
        
        /* Acquire Output Field 'outGradientYImage' */
        outGradientYImage = ObjectManager.getManagedObjectFor(
               SoImageVizEngineOutput.class, getOutGradientYImageFieldHandle(
               getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
        
        /* Acquire Output Field 'outAmplitudeImage' */
        outAmplitudeImage = ObjectManager.getManagedObjectFor(
               SoImageVizEngineOutput.class, getOutAmplitudeImageFieldHandle(
               getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
        
        /* Acquire Output Field 'outOrientationImage' */
        outOrientationImage = ObjectManager.getManagedObjectFor(
               SoImageVizEngineOutput.class, getOutOrientationImageFieldHandle(
               getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    
/* Constructors */
    
    /* Default Constructor */
    public SoGradientOperatorProcessing2d() {
        // ctorImpl() runs first as the argument, so the native engine exists before super receives
        // the handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
