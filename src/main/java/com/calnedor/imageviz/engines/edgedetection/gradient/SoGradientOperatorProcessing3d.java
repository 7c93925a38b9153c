/*
 * Wraps a native 3D engine that derives gradient results from one input image, with the operator,
 * the mode and a standard deviation set through fields. It exposes X, Y and Z gradient images and
 * an amplitude image, but no orientation image. ctorImpl() creates the native engine. The
 * protected constructor calls super and initializeFields(), then resolves the four inputs by name
 * and the four outputs through native getters. GradientModes and GradientOperators take each
 * constant's integer from native code when the enum class first initializes.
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
 * Its eight final fields are assigned once each in the protected constructor: inputs first, then
 * outputs in the order X, Y, Z, amplitude.
 */
public class SoGradientOperatorProcessing3d extends SoImageVizEngine 
{
    /* Native Methods */
    private native static long ctorImpl();
    
    /**
     * Four output getters that each map the engine handle to one output field handle; there is no
     * orientation getter, unlike the 2D operator wrapper.
     */
    private native static long getOutAmplitudeImageFieldHandle(final long nativeResourceHandle);
    private native static long getOutGradientXImageFieldHandle(final long nativeResourceHandle);
    private native static long getOutGradientYImageFieldHandle(final long nativeResourceHandle);
    private native static long getOutGradientZImageFieldHandle(final long nativeResourceHandle);
    
    /* Input Fields */
    public final SoSFImageDataAdapter inImage;
    /**
     * Bound with this class's five-operator GradientOperators, so SHEN_CASTAN from the 2D wrapper
     * cannot be set here.
     */
    public final SoSFEnum<GradientOperators> gradientOperator;
    /**
     * Takes this class's three-mode GradientModes, which has no orientation mode.
     */
    public final SoSFEnum<GradientModes> gradientMode;
    /**
     * A plain float field; nothing in this class restricts its range or sign.
     */
    public final SoSFFloat standardDeviation;
    
    /* Output Fields */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGradientXImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGradientYImage;
    /**
     * The extra axis output compared with the 2D operator wrapper, acquired through
     * getOutGradientZImageFieldHandle.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGradientZImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outAmplitudeImage;
    
    /* Contained Enumeration Classes */
    public enum GradientModes implements IntegerValuedEnum {
        /**
         * X_Y_AND_Z_GRADIENTS sits between the two amplitude modes, so its ordinal is 1, while
         * X_AND_Y_GRADIENTS in the 2D enum has ordinal 3. Only getValue(), which comes from native
         * code, identifies a mode.
         */
        AMPLITUDE_MAX_OF_MAGS(getAMPLITUDEMAXOFMAGS()),
        X_Y_AND_Z_GRADIENTS(getXYANDZGRADIENTS()),
        AMPLITUDE_EUCLIDEAN(getAMPLITUDEEUCLIDEAN());
        
/* Initializers */
        
        GradientModes(final int value) {
            this.value = value;
        }
        
        /**
         * Each mode getter calls checkInit() before its native lookup, so that checkInit()
         * precedes the native calls made during enum initialization.
         */
        private static int getAMPLITUDEMAXOFMAGS() {
            JniInitializer.checkInit();
            return getAMPLITUDEMAXOFMAGSNative();
        }
        
        private native static int getAMPLITUDEMAXOFMAGSNative();
        
        /**
         * Produces the value for X_Y_AND_Z_GRADIENTS, the mode only this 3D operator enum
         * declares.
         */
        private static int getXYANDZGRADIENTS() {
            JniInitializer.checkInit();
            return getXYANDZGRADIENTSNative();
        }
        
        private native static int getXYANDZGRADIENTSNative();
        
        private static int getAMPLITUDEEUCLIDEAN() {
            JniInitializer.checkInit();
            return getAMPLITUDEEUCLIDEANNative();
        }
        
        private native static int getAMPLITUDEEUCLIDEANNative();
        
/* Helper for getting the instance value for a given value. */
        public static GradientModes valueOf(int intValue) {
            // Resolves a native integer to a mode through IntegerValuedEnumHelper; it sits beside
            // the generated valueOf(String).
            return IntegerValuedEnumHelper.fromIntValue(GradientModes.class, intValue);
        }
        
/* Public API */
        
        /* Get a value */
        public int getValue() {
            // Returns the native integer captured when the constant was created.
            return value;
        }
        
        /* The contained value. */
        private int value;
    }
    /**
     * Five operators, each with an integer fetched from native code; this type is separate from
     * the 2D GradientOperators of the same name.
     */
    public enum GradientOperators implements IntegerValuedEnum {
        /**
         * Constants are listed in the opposite order to their private getters below. That has no
         * effect, because each constant calls its own getter by name.
         */
        CANNY_DERICHE(getCANNYDERICHE()),
        CANNY(getCANNY()),
        GAUSSIAN(getGAUSSIAN()),
        SOBEL(getSOBEL()),
        PREWITT(getPREWITT());
        
/* Initializers */
        
        GradientOperators(final int value) {
            this.value = value;
        }
        
        /**
         * Calls checkInit() before the native lookup, as every getter in this enum does.
         */
        private static int getPREWITT() {
            JniInitializer.checkInit();
            return getPREWITTNative();
        }
        
        private native static int getPREWITTNative();
        
        private static int getSOBEL() {
            JniInitializer.checkInit();
            return getSOBELNative();
        }
        
        private native static int getSOBELNative();
        
        private static int getGAUSSIAN() {
            JniInitializer.checkInit();
            return getGAUSSIANNative();
        }
        
        private native static int getGAUSSIANNative();
        
        private static int getCANNY() {
            JniInitializer.checkInit();
            return getCANNYNative();
        }
        
        private native static int getCANNYNative();
        
        private static int getCANNYDERICHE() {
            JniInitializer.checkInit();
            return getCANNYDERICHENative();
        }
        
        private native static int getCANNYDERICHENative();
        
/* Helper for getting the instance value for a given value. */
        public static GradientOperators valueOf(int intValue) {
            // Maps a native integer back to an operator constant through IntegerValuedEnumHelper,
            // using values rather than ordinals.
            return IntegerValuedEnumHelper.fromIntValue(GradientOperators.class, intValue);
        }
        
/* Public API */
        
        /* Get a value */
        public int getValue() {
            // Returns the native integer stored for this operator.
            return value;
        }
        
        /* The contained value. */
        private int value;
    }
    
    static {
        // Executes once at class initialization, before any constructor reaches ctorImpl().
        JarInitializer.checkInit();
    }
    
/* Initializers */
    
    /* The primary constructor and initialization from native resource. */
    protected SoGradientOperatorProcessing3d(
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
        
        /* Acquire Output Field 'outGradientZImage' */
        outGradientZImage = ObjectManager.getManagedObjectFor(
               SoImageVizEngineOutput.class, getOutGradientZImageFieldHandle(
               getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
        
        /* Acquire Output Field 'outAmplitudeImage' */
        outAmplitudeImage = ObjectManager.getManagedObjectFor(
               SoImageVizEngineOutput.class, getOutAmplitudeImageFieldHandle(
               getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    
/* Constructors */
    
    /* Default Constructor */
    public SoGradientOperatorProcessing3d() {
        // The native engine is created by ctorImpl() before delegation, and its handle is passed
        // with CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
