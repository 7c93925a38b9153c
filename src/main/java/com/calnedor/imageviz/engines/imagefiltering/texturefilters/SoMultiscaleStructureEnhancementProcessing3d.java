/*
 * Wraps a native multiscale structure-enhancement engine as a Java object whose public fields are
 * managed wrappers around the native engine's own fields. Three nested enums read their integer
 * codes from native getters when each enum is first initialized, and the enum-typed fields are
 * bound with those enum classes so settings map to native codes. Construction runs the superclass
 * constructor, then initializeFields(), then binds each input field by its native name; the output
 * image is bound through a dedicated native handle getter instead.
 */
package com.calnedor.imageviz.engines.imagefiltering.texturefilters;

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
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoMultiscaleStructureEnhancementProcessing3d extends SoImageVizEngine {    
    
    /**
     * Runs once, on first initialization of the class, so JarInitializer.checkInit() has completed
     * before any constructor or native call in this class can run.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    /**
     * Constant codes come from native code, so getValue() need not equal ordinal(); pass
     * getValue() to native code and use valueOf(int) to map a code back to a constant.
     */
    public static enum TensorTypes implements IntegerValuedEnum {
        HESSIAN(getHESSIAN()),
        GRADIENT(getGRADIENT());
        
        private int value;
        
        private TensorTypes(int value) {
            this.value = value;
        }
        
        /**
         * Overloads the built-in valueOf(String) and returns the constant whose getValue() equals
         * the given code, for example valueOf(HESSIAN.getValue()) returns HESSIAN.
         */
        public static TensorTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(TensorTypes.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
        /**
         * These getters run while the enum constants are being created, so
         * JniInitializer.checkInit() must come before the native call; calling a native method
         * before its library is linked throws UnsatisfiedLinkError.
         */
        private static int getHESSIAN() {
            JniInitializer.checkInit();
            return getHESSIANNative();
        }
        private static native int getHESSIANNative();
        private static int getGRADIENT() {
            JniInitializer.checkInit();
            return getGRADIENTNative();
        }
        private static native int getGRADIENTNative();
    }    
    
    public static enum LightnessType implements IntegerValuedEnum {
        BRIGHT(getBRIGHT()),
        DARK(getDARK());
        
        private int value;
        
        private LightnessType(int value) {
            this.value = value;
        }
        
        public static LightnessType valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(LightnessType.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
        /**
         * DARK's getter is declared before BRIGHT's, but that has no effect because each
         * constant's code comes from its own native call.
         */
        private static int getDARK() {
            JniInitializer.checkInit();
            return getDARKNative();
        }
        private static native int getDARKNative();
        private static int getBRIGHT() {
            JniInitializer.checkInit();
            return getBRIGHTNative();
        }
        private static native int getBRIGHTNative();
    }    
    
    /**
     * Three constants, each with a code supplied natively in the same way as the other two enums
     * in this class.
     */
    public static enum StructureTypes implements IntegerValuedEnum {
        ROD(getROD()),
        BALL(getBALL()),
        PLANE(getPLANE());
        
        private int value;
        
        private StructureTypes(int value) {
            this.value = value;
        }
        
        public static StructureTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(StructureTypes.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
        private static int getROD() {
            JniInitializer.checkInit();
            return getRODNative();
        }
        private static native int getRODNative();
        private static int getBALL() {
            JniInitializer.checkInit();
            return getBALLNative();
        }
        private static native int getBALLNative();
        private static int getPLANE() {
            JniInitializer.checkInit();
            return getPLANENative();
        }
        private static native int getPLANENative();
    }    
    
    final public SoSFImageDataAdapter inImage;
    final public SoSFEnum<TensorTypes> tensorType;
    /**
     * Two-component float field that works with standardDeviationStep; the Java side does no check
     * on the range or the step and passes both values to the native field as they are.
     */
    final public SoSFVec2f standardDeviationRange;
    final public SoSFFloat standardDeviationStep;
    final public SoSFEnum<LightnessType> lightness;
    final public SoSFEnum<StructureTypes> structureType;
    /**
     * The output is typed both by its field wrapper and by the image adapter it yields; unlike the
     * inputs, its handle comes from getOutImageFieldHandle and not from a lookup by name.
     */
    final public SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    /**
     * Creates the native engine and returns its handle; only the public constructor uses it.
     */
    private static native long ctorImpl();
    private static native long getOutImageFieldHandle(long objectHandle);
    /**
     * Wraps an already obtained native handle; the public constructor passes a fresh one from
     * ctorImpl().
     */
    protected SoMultiscaleStructureEnhancementProcessing3d(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);
        
        // All the bindings below come after this call; keep that order when adding fields.
        initializeFields();

        // Each string must match the native field name exactly, because getFieldHandle resolves
        // the handle from that name; the enum fields also pass their enum class so that stored
        // codes are read back as constants.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        tensorType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tensorType"), TensorTypes.class);
        standardDeviationRange = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "standardDeviationRange"));
        standardDeviationStep = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "standardDeviationStep"));
        lightness = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lightness"), LightnessType.class);
        structureType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "structureType"), StructureTypes.class);
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    /**
     * Builds a new native engine through ctorImpl() and wraps it under the CreateInstance command.
     */
    public SoMultiscaleStructureEnhancementProcessing3d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
