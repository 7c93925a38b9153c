/*
 * Wraps a native 3D engine that combines X, Y and Z gradient images into a single amplitude image.
 * The no-argument constructor creates the native engine with ctorImpl(). The protected constructor
 * then binds four inputs and one output to managed objects resolved from that handle. Inputs are
 * located by string name through getFieldHandle, and the only output is located through its own
 * native getter. The nested GradientModes enum fetches each constant's integer from native code at
 * enum initialization and offers only the two amplitude modes.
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
 * Unlike SoGradientMagnitudeProcessing2d, it adds a Z gradient input and has no orientation output
 * or orientation handle getter. Its five final fields are assigned once each in the protected
 * constructor, after super(...) and initializeFields().
 */
public class SoGradientMagnitudeProcessing3d extends SoImageVizEngine 
{
    /* Native Methods */
    private native static long ctorImpl();
    
    /**
     * The only output getter; it maps the engine handle to the handle of the amplitude output
     * field.
     */
    private native static long getOutAmplitudeImageFieldHandle(final long nativeResourceHandle);
    
    /* Input Fields */
    public final SoSFImageDataAdapter inGradientXImage;
    public final SoSFImageDataAdapter inGradientYImage;
    /**
     * Resolved by the literal "inGradientZImage", which has to match the name the native engine
     * gives this field.
     */
    public final SoSFImageDataAdapter inGradientZImage;
    /**
     * Accepts only this class's GradientModes, a separate type from the 2D enum of the same name,
     * so constants cannot be assigned across the two classes.
     */
    public final SoSFEnum<GradientModes> gradientMode;
    
    /* Output Fields */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outAmplitudeImage;
    
    /* Contained Enumeration Classes */
    public enum GradientModes implements IntegerValuedEnum {
        /**
         * Constants are declared in a different order from the private getters below. The getter
         * order has no effect, because each constant calls its own getter by name rather than by
         * position.
         */
        AMPLITUDE_MAX_OF_MAGS(getAMPLITUDEMAXOFMAGS()),
        AMPLITUDE_EUCLIDEAN(getAMPLITUDEEUCLIDEAN());
        
/* Initializers */
        
        GradientModes(final int value) {
            this.value = value;
        }
        
        /**
         * checkInit() is called before the native lookup so that it precedes the first native call
         * during enum initialization.
         */
        private static int getAMPLITUDEEUCLIDEAN() {
            JniInitializer.checkInit();
            return getAMPLITUDEEUCLIDEANNative();
        }
        
        private native static int getAMPLITUDEEUCLIDEANNative();
        
        private static int getAMPLITUDEMAXOFMAGS() {
            JniInitializer.checkInit();
            return getAMPLITUDEMAXOFMAGSNative();
        }
        
        private native static int getAMPLITUDEMAXOFMAGSNative();
        
/* Helper for getting the instance value for a given value. */
        public static GradientModes valueOf(int intValue) {
            // Converts a native integer to the matching constant through IntegerValuedEnumHelper;
            // it overloads, and does not replace, the name-based valueOf(String).
            return IntegerValuedEnumHelper.fromIntValue(GradientModes.class, intValue);
        }
        
/* Public API */
        
        /* Get a value */
        public int getValue() {
            // Gives the native integer fixed at construction, not the ordinal; here
            // AMPLITUDE_EUCLIDEAN has ordinal 1 regardless of its value.
            return value;
        }
        
        /* The contained value. */
        private int value;
    }
    
    static {
        // Executes once when the class initializes, before ctorImpl() can be reached from a
        // constructor.
        JarInitializer.checkInit();
    }
    
/* Initializers */
    
    /* The primary constructor and initialization from native resource. */
    protected SoGradientMagnitudeProcessing3d(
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
        
        /* Acquire Input Field 'inGradientZImage' */
        inGradientZImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
               getFieldHandle(getNativeResourceHandle(), "inGradientZImage"));
        
        /* Acquire Input Field 'gradientMode' */
        gradientMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, 
               getFieldHandle(getNativeResourceHandle(), "gradientMode"), GradientModes.class);
        
        /* Acquire Output Field 'outAmplitudeImage' */
        outAmplitudeImage = ObjectManager.getManagedObjectFor(
               SoImageVizEngineOutput.class, getOutAmplitudeImageFieldHandle(
               getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    
/* Constructors */
    
    /* Default Constructor */
    public SoGradientMagnitudeProcessing3d() {
        // Creates the native engine first, then hands its handle to the protected constructor with
        // CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
