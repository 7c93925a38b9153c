/*
 * Wraps a native engine that extracts an oblique plane from a volume, defined by a point and two
 * angles, and lets the caller choose between nearest-pixel sampling and interpolation. The
 * PrecisionModes enum reads its codes from native getters when it is first initialized. The
 * constructor binds inputs by native field name after initializeFields() and binds the output
 * through its own native handle getter.
 */
package com.calnedor.imageviz.engines.imagemanipulation.imageediting;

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

public class SoGetObliquePlaneFromVolumeProcessing3d extends SoImageVizEngine {    
    
    /**
     * JarInitializer.checkInit() runs on first initialization, before any constructor in this
     * class.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    /**
     * Codes for NEARBY_PIXEL and INTERPOLATION come from native code, so only getValue() is
     * meaningful to the engine, not ordinal().
     */
    public static enum PrecisionModes implements IntegerValuedEnum {
        NEARBY_PIXEL(getNEARBYPIXEL()),
        INTERPOLATION(getINTERPOLATION());
        
        private int value;
        
        private PrecisionModes(int value) {
            this.value = value;
        }
        
        /**
         * Maps a native code back to its constant, for example valueOf(INTERPOLATION.getValue())
         * returns INTERPOLATION.
         */
        public static PrecisionModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
        /**
         * Runs during enum initialization, so the JNI check must come before the native call to
         * avoid an unlinked native method.
         */
        private static int getNEARBYPIXEL() {
            JniInitializer.checkInit();
            return getNEARBYPIXELNative();
        }
        private static native int getNEARBYPIXELNative();
        private static int getINTERPOLATION() {
            JniInitializer.checkInit();
            return getINTERPOLATIONNative();
        }
        private static native int getINTERPOLATIONNative();
    }    
    
    final public SoSFImageDataAdapter inImage;
    /**
     * Integer three-component point; this class passes it to the native field without checking it
     * against the volume.
     */
    final public SoSFVec3i32 pointCoordinates;
    /**
     * angleTheta and anglePhi are separate float fields; their units and valid ranges are not
     * enforced on the Java side.
     */
    final public SoSFFloat angleTheta;
    final public SoSFFloat anglePhi;
    final public SoSFEnum<PrecisionModes> precisionMode;
    final public SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    private static native long ctorImpl();
    private static native long getOutImageFieldHandle(long objectHandle);
    /**
     * Wraps an existing native handle, binding fields only after the superclass constructor and
     * initializeFields().
     */
    protected SoGetObliquePlaneFromVolumeProcessing3d(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);
        
        initializeFields();

        // Each string must match the native field name exactly, because handles are resolved from
        // it.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        pointCoordinates = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "pointCoordinates"));
        angleTheta = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "angleTheta"));
        anglePhi = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "anglePhi"));
        precisionMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "precisionMode"), PrecisionModes.class);
        // The output handle comes from a dedicated native getter and not from a lookup by name.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    /**
     * Creates a new native engine through ctorImpl() and wraps it under the CreateInstance
     * command.
     */
    public SoGetObliquePlaneFromVolumeProcessing3d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
