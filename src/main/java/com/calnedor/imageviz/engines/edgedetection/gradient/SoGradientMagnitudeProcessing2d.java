/*
 * Wraps a native 2D image engine that takes X and Y gradient images and publishes an amplitude
 * image and an orientation image. The public no-argument constructor asks native code for a new
 * engine handle through ctorImpl() and passes it to the protected constructor. That constructor
 * binds each public field to a managed object resolved from the handle. Input fields are found by
 * their string names, while each output has its own native handle getter. The nested GradientModes
 * enum takes every constant's integer from a native call when the enum class first initializes.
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

/**
 * Every public field is final, so the protected constructor must assign each exactly once, after
 * super(...) and initializeFields() have run; adding a field means adding its acquisition there
 * too.
 */
public class SoGradientMagnitudeProcessing2d extends SoImageVizEngine 
{
    /* Native Methods */
    private native static long ctorImpl();
    
    /**
     * Takes the engine handle and returns the handle of one output field; the constructor passes
     * the result directly to ObjectManager.getManagedObjectFor together with the field and value
     * classes.
     */
    private native static long getOutAmplitudeImageFieldHandle(final long nativeResourceHandle);
    private native static long getOutOrientationImageFieldHandle(final long nativeResourceHandle);
    
    /* Input Fields */
    public final SoSFImageDataAdapter inGradientXImage;
    /**
     * Like inGradientXImage, this is resolved by the literal name "inGradientYImage", so that
     * string has to match the field name the native engine exposes.
     */
    public final SoSFImageDataAdapter inGradientYImage;
    /**
     * Typed with the nested GradientModes, so only this class's three modes can be set through it;
     * the 3D magnitude wrapper has its own enum without AMPLITUDE_AND_ORIENTATION.
     */
    public final SoSFEnum<GradientModes> gradientMode;
    
    /* Output Fields */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outAmplitudeImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outOrientationImage;
    
    /* Contained Enumeration Classes */
    public enum GradientModes implements IntegerValuedEnum {
        /**
         * The argument comes from a native call made during enum initialization, not from a
         * literal, so getValue() and ordinal() are unrelated: this constant always has ordinal 0,
         * but its value is whatever getAMPLITUDEMAXOFMAGSNative() returns.
         */
        AMPLITUDE_MAX_OF_MAGS(getAMPLITUDEMAXOFMAGS()),
        AMPLITUDE_EUCLIDEAN(getAMPLITUDEEUCLIDEAN()),
        AMPLITUDE_AND_ORIENTATION(getAMPLITUDEANDORIENTATION());
        
/* Initializers */
        
        GradientModes(final int value) {
            this.value = value;
        }
        
        /**
         * JniInitializer.checkInit() is called ahead of the native getter, so the initializer runs
         * before the first native call made while the enum constants are built.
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
        
/* Helper for getting the instance value for a given value. */
        public static GradientModes valueOf(int intValue) {
            // Maps a native integer back to its constant through IntegerValuedEnumHelper; this
            // overloads the compiler-generated valueOf(String), which looks constants up by name
            // instead.
            return IntegerValuedEnumHelper.fromIntValue(GradientModes.class, intValue);
        }
        
/* Public API */
        
        /* Get a value */
        public int getValue() {
            // Returns the native integer stored by the constructor; compare or store this rather
            // than ordinal(), which only reflects declaration order.
            return value;
        }
        
        /* The contained value. */
        private int value;
    }
    
    static {
        // Runs once at class initialization, which happens before any constructor can call
        // ctorImpl().
        JarInitializer.checkInit();
    }
    
/* Initializers */
    
    /* The primary constructor and initialization from native resource. */
    protected SoGradientMagnitudeProcessing2d(
            final Inventor.ConstructorCommand constructorCommand, 
            final long nativeResourceHandle) 
    {
        /* Call super */
        super(constructorCommand, nativeResourceHandle);
        
        /* Initialize Fields */
        initializeFields();
        
        /* Acquire Input Field 'inGradientXImage' */
        inGradientXImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
               getFieldHandle(getNativeResourceHandle(), "inGradientXImage"));
        
        /* Acquire Input Field 'inGradientYImage' */
        inGradientYImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
               getFieldHandle(getNativeResourceHandle(), "inGradientYImage"));
        
        /* Acquire Input Field 'gradientMode' */
        gradientMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, 
               getFieldHandle(getNativeResourceHandle(), "gradientMode"), GradientModes.class);
        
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
    public SoGradientMagnitudeProcessing2d() {
        // ctorImpl() is evaluated as the argument, so the native engine exists before super
        // receives its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
