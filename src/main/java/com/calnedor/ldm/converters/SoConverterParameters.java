/*
 * Java binding for a native parameter object used by the converter: every getter and setter
 * forwards to a static native method together with this object's handle, so all option state lives
 * on the native side and none is cached in Java. Instances come from the public constructor, which
 * allocates a default native object, or from create factories that parse string arguments natively
 * and wrap the result through ObjectManager. Two nested enums carry native-defined integers, and
 * the construction command decides which handle type owns the native object and whether this
 * class's delete routine frees it.
 */
package com.calnedor.ldm.converters;

import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;
import com.calnedor.ldm.nodes.SoDataSet;

@SuppressWarnings("all")
public class SoConverterParameters extends com.calnedor.inventor.Inventor {
    static {
        JarInitializer.checkInit();
    }
    
    /**
     * Values come from native getters during enum initialization, in declaration order;
     * valueOf(int) maps a native code back to its constant.
     */
    public enum ParametersErrors implements IntegerValuedEnum
    {
        PARAM_NO_ERROR(getPARAMNOERROR()),
        PARAM_ERROR(getPARAMERROR());
        private int value;
        ParametersErrors(int value) {
            this.value = value;
        }
        private static native int getPARAMNOERRORNative();
        private static int getPARAMNOERROR() {
            // Checks JNI setup first because the enum can be initialized on its own, before the
            // outer class's static block runs.
            JniInitializer.checkInit();
            return getPARAMNOERRORNative();
        }
        private static native int getPARAMERRORNative();
        private static int getPARAMERROR() {
            JniInitializer.checkInit();
            return getPARAMERRORNative();
        }
        public static ParametersErrors valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ParametersErrors.class, value);
        }
        public int getValue() {
            return value;
        }
    };
    
    
    /**
     * Low-resolution algorithm choices; getLowResAlgorithm converts the stored native value
     * through this enum, so the integer from getAVERAGE() comes back as AVERAGE.
     */
    public enum SampleTypes implements IntegerValuedEnum
    {
        DECIMATION(getDECIMATION()),
        AVERAGE(getAVERAGE());
        private int value;
        SampleTypes(int value) {
            this.value = value;
        }
        private static native int getDECIMATIONNative();
        private static int getDECIMATION() {
            JniInitializer.checkInit();
            return getDECIMATIONNative();
        }
        private static native int getAVERAGENative();
        private static int getAVERAGE() {
            JniInitializer.checkInit();
            return getAVERAGENative();
        }
        public static SampleTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(SampleTypes.class, value);
        }
        public int getValue() {
            return value;
        }
    };
    
    
    /**
     * Deleting handle attached to instances created with CreateInstance; its override frees the
     * native object through deleteNativeHandleImpl.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }
        public NativeResourceHandle(com.calnedor.inventor.Inventor vObject, long vHandle, com.calnedor.inventor.Inventor.ConstructorCommand vCommand) {
            super(vObject, vHandle, vCommand);
        }
        
        @Override
        protected void deleteNativeHandle(long vHandle) {
            deleteNativeHandleImpl(vHandle);
        }
        
        private static native void deleteNativeHandleImpl(long handle);
    }
    
    /**
     * Builds a native parameter object from string arguments; create(String[]) supplies the count
     * from the array length.
     */
    private static native long createImpl(int nbarg, String[] tab);
    
    
    /**
     * Each accessor below takes the native handle as its first argument, so every read reflects
     * the native object's current state rather than a Java copy.
     */
    private static native int getMaxMemoryImpl(long thisHandle);
    private static native int getPondCoefImpl(long thisHandle);
    private static native boolean setMaxMemoryImpl(long thisHandle, int value);
    private static native boolean setLowResAlgorithmImpl(long thisHandle, int lowRes);
    private static native void setOutputHeaderOnlyImpl(long thisHandle, boolean headerOnly);
    private static native int getLowResAlgorithmImpl(long thisHandle);
    private static native void setUndefinedValueImpl(long thisHandle, double value);
    private static native int getNbArgsImpl(long thisHandle);
    private static native String getInputFileNameImpl(long thisHandle);
    private static native boolean setCompressionNameImpl(long thisHandle, String name);
    private static native long getInputVolumeImpl(long thisHandle);
    private static native double getUndefinedValueImpl(long thisHandle);
    private static native void setInputVolumeImpl(long thisHandle, long dataSetHandle);
    private static native boolean getOutputHeaderOnlyImpl(long thisHandle);
    private static native void setCrcCheckImpl(long thisHandle, boolean value);
    private static native int getTargetWordFormatImpl(long thisHandle);
    private static native String getCompressionNameImpl(long thisHandle);
    private static native void getInputRangeMinMaxImpl(long thisHandle, double[] min, double[] max);
    private static native void setCompressionLevelImpl(long thisHandle, int level);
    private static native boolean setInputRangeMinMaxImpl(long thisHandle, double min, double max);
    private static native boolean setTargetWordFormatImpl(long thisHandle, int wordSize);
    private static native boolean isCrcCheckDoneImpl(long thisHandle);
    private static native boolean setOutputDataFormatImpl(long thisHandle, String dataType);
    private static native boolean useDefaultCompLvlImpl(long thisHandle);
    private static native int getOutputDataFormatImpl(long thisHandle);
    private static native int getCompressionLevelImpl(long thisHandle);
    private static native boolean setOutputDataFormatImpl1(long thisHandle, int ref);
    private static native void setBitSetThresholdImpl(long thisHandle, double thr);
    private static native boolean isVerboseImpl(long thisHandle);
    private static native void doUpdateImpl(long thisHandle, boolean update);
    private static native void setTileDimImpl1(long thisHandle, int[] tileDim);
    private static native double getBitSetThresholdImpl(long thisHandle);
    private static native void setTileDimImpl(long thisHandle, int value);
    private static native void setVerboseImpl(long thisHandle, boolean value);
    private static native boolean isVerticalFlipImpl(long thisHandle);
    /**
     * Second native factory, reached only from the deprecated create(int, String[]), where the
     * caller gives the count.
     */
    private static native long createImpl2(int nbarg, String[] tab);
    private static native boolean isOutputDataTypeSpecifiedImpl(long thisHandle);
    private static native boolean isForUpdateImpl(long thisHandle);
    private static native void setVerticalFlipImpl(long thisHandle, boolean val);
    /**
     * Allocates a default native object for the public no-argument constructor.
     */
    private static native long ctorImpl();
    private static native void saveAsBitSetImpl(long thisHandle, boolean val, double thr);
    private static native String getDataSectionFileNameImpl(long thisHandle);
    private static native boolean isRGBAModeImpl(long thisHandle);
    private static native void setDataFileNameImpl(long thisHandle, String name);
    private static native void setRGBAModeImpl(long thisHandle, boolean rgbaMode);
    private static native void setInputFileNameImpl(long thisHandle, String inputFileName);
    private static native boolean isInputDataRangeSpecifiedImpl(long thisHandle);
    private static native String getDataFileNameImpl(long thisHandle);
    private static native void getTileDimImpl(long thisHandle, int[] tileDim);
    private static native void setHeaderFileNameImpl(long thisHandle, String name);
    private static native boolean isSavedAsBitSetImpl(long thisHandle);
    private static native boolean isHistogramEnabledImpl(long thisHandle);
    private static native void enableHistogramImpl(long thisHandle, boolean enabled);
    private static native String getHeaderFileNameImpl(long thisHandle);
    
    /**
     * CreateInstance objects, which come from the public constructor, get the local deleting
     * handle; any other command gets the generic internal handle instead.
     */
    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand vCommand, long vHandle) {
        if (vCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, vHandle, vCommand);
        }
        return new NativeResourceHandle(this, vHandle, vCommand);
    }
    
    protected SoConverterParameters(ConstructorCommand vCommand, long vHandle) {
        super(vCommand, vHandle);
        initializeFields();
    }
    
    @Deprecated
    public static SoConverterParameters create(int nbarg, String[] tab) {
        // nbarg is forwarded unchanged and is not checked against tab.length; the returned handle
        // is wrapped by ObjectManager rather than passed through the public constructor.
        return ObjectManager.getManagedObjectFor(SoConverterParameters.class, createImpl2(nbarg, tab));
    }
    
    public SoConverterParameters() {
        // Uses CreateInstance so that createHandleForNativeResource attaches the deleting handle
        // to the newly allocated native object.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    public static SoConverterParameters create(String[] tab) {
        // A null array sends a count of 0 together with the null array to the native factory.
        return ObjectManager.getManagedObjectFor(SoConverterParameters.class, createImpl(tab != null ? tab.length : 0, tab));
    }
    
    public boolean getOutputHeaderOnly() {
        return getOutputHeaderOnlyImpl(getNativeResourceHandle());
    }
    
    public boolean isSavedAsBitSet() {
        return isSavedAsBitSetImpl(getNativeResourceHandle());
    }
    
    public SoConverterParameters.SampleTypes getLowResAlgorithm() {
        // Converts the native integer through SampleTypes, while setLowResAlgorithm on the other
        // side accepts any raw int.
        return IntegerValuedEnumHelper.fromIntValue(SoConverterParameters.SampleTypes.class, getLowResAlgorithmImpl(getNativeResourceHandle()));
    }
    
    public boolean isVerticalFlip() {
        return isVerticalFlipImpl(getNativeResourceHandle());
    }
    
    public int getMaxMemory() {
        return getMaxMemoryImpl(getNativeResourceHandle());
    }
    
    public void setOutputHeaderOnly(boolean value) {
        setOutputHeaderOnlyImpl(getNativeResourceHandle(), value);
    }
    
    public void setInputVolume(SoDataSet v) {
        // A null dataset is passed as ZeroHandle rather than a real handle.
        setInputVolumeImpl(getNativeResourceHandle(), (v != null ? v.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle));
    }
    
    public boolean isCrcCheckDone() {
        return isCrcCheckDoneImpl(getNativeResourceHandle());
    }
    
    public SbVec3i32 getTileDim() {
        // A fresh vector is filled in place by the native call through its backing array, so the
        // caller owns the result and changing it does not touch the stored setting.
        SbVec3i32 tileDim = new SbVec3i32();
        getTileDimImpl(getNativeResourceHandle(), tileDim.array);
        return tileDim;
    }
    
    public boolean useDefaultCompLvl() {
        return useDefaultCompLvlImpl(getNativeResourceHandle());
    }
    
    public boolean setOutputDataFormat(SoDataSet.DataTypes dataType) {
        // dataType must not be null, because its integer value is read before the native call; the
        // native boolean result is returned unchanged.
        return setOutputDataFormatImpl1(getNativeResourceHandle(), dataType.getValue());
    }
    
    public void setBitSetThreshold(double thr) {
        setBitSetThresholdImpl(getNativeResourceHandle(), thr);
    }
    
    public double getBitSetThreshold() {
        return getBitSetThresholdImpl(getNativeResourceHandle());
    }
    
    public void doUpdate(boolean update) {
        doUpdateImpl(getNativeResourceHandle(), update);
    }
    
    public void setTileDim(int value) {
        // Single-int overload; the SbVec3i32 overload forwards a vector's backing array instead.
        setTileDimImpl(getNativeResourceHandle(), value);
    }
    
    public void setVerbose(boolean value) {
        setVerboseImpl(getNativeResourceHandle(), value);
    }
    
    public boolean isOutputDataTypeSpecified() {
        return isOutputDataTypeSpecifiedImpl(getNativeResourceHandle());
    }
    
    public void setVerticalFlip(boolean flip) {
        setVerticalFlipImpl(getNativeResourceHandle(), flip);
    }
    
    public String getDataSectionFileName() {
        return getDataSectionFileNameImpl(getNativeResourceHandle());
    }
    
    public int getPondCoef() {
        return getPondCoefImpl(getNativeResourceHandle());
    }
    
    public int getCompressionLevel() {
        return getCompressionLevelImpl(getNativeResourceHandle());
    }
    
    public boolean isInputDataRangeSpecified() {
        return isInputDataRangeSpecifiedImpl(getNativeResourceHandle());
    }
    
    public void setHeaderFileName(String name) {
        setHeaderFileNameImpl(getNativeResourceHandle(), name);
    }
    
    public void saveAsBitSet(boolean savedAsBitSet, double threshold) {
        // Flag and threshold travel in one native call, whereas setBitSetThreshold changes only
        // the threshold.
        saveAsBitSetImpl(getNativeResourceHandle(), savedAsBitSet, threshold);
    }
    
    public void setTileDim(SbVec3i32 tileDim) {
        // A null vector reaches the native call as a null array.
        setTileDimImpl1(getNativeResourceHandle(), tileDim != null ? tileDim.array : null);
    }
    
    public void setDataFileName(String name) {
        setDataFileNameImpl(getNativeResourceHandle(), name);
    }
    
    public String getDataFileName() {
        return getDataFileNameImpl(getNativeResourceHandle());
    }
    
    public void setRGBAMode(boolean rgbaMode) {
        setRGBAModeImpl(getNativeResourceHandle(), rgbaMode);
    }
    
    public String getHeaderFileName() {
        return getHeaderFileNameImpl(getNativeResourceHandle());
    }
    
    public boolean isHistogramEnabled() {
        return isHistogramEnabledImpl(getNativeResourceHandle());
    }
    
    public void setCompressionLevel(int level) {
        // level is passed without any range check on the Java side.
        setCompressionLevelImpl(getNativeResourceHandle(), level);
    }
    
    public double getUndefinedValue() {
        return getUndefinedValueImpl(getNativeResourceHandle());
    }
    
    public String getCompressionName() {
        return getCompressionNameImpl(getNativeResourceHandle());
    }
    
    public boolean isRGBAMode() {
        return isRGBAModeImpl(getNativeResourceHandle());
    }
    
    public boolean isVerbose() {
        return isVerboseImpl(getNativeResourceHandle());
    }
    
    public boolean setInputRangeMinMax(double min, double max) {
        return setInputRangeMinMaxImpl(getNativeResourceHandle(), min, max);
    }
    
    public SoDataSet.DataTypes getOutputDataFormat() {
        // Reads the stored format back as an SoDataSet.DataTypes constant, the same enum the typed
        // setOutputDataFormat overload takes.
        return IntegerValuedEnumHelper.fromIntValue(SoDataSet.DataTypes.class, getOutputDataFormatImpl(getNativeResourceHandle()));
    }
    
    public SoDataSet getInputVolume() {
        // The native dataset handle is wrapped through ObjectManager to give back an SoDataSet
        // object.
        return ObjectManager.getManagedObjectFor(SoDataSet.class, getInputVolumeImpl(getNativeResourceHandle()));
    }
    
    public boolean setOutputDataFormat(String dataType) {
        return setOutputDataFormatImpl(getNativeResourceHandle(), dataType);
    }
    
    public boolean setLowResAlgorithm(int lowRes) {
        return setLowResAlgorithmImpl(getNativeResourceHandle(), lowRes);
    }
    
    public int getTargetWordFormat() {
        return getTargetWordFormatImpl(getNativeResourceHandle());
    }
    
    public void setCrcCheck(boolean value) {
        setCrcCheckImpl(getNativeResourceHandle(), value);
    }
    
    public double[] getInputRangeMinMax() {
        // One-element arrays act as out-parameters that the native call writes into; the result
        // packs them as {min, max}, so a native min of 0.0 and max of 255.0 returns {0.0, 255.0}.
        double[] min = new double[1];
        double[] max = new double[1];
        getInputRangeMinMaxImpl(getNativeResourceHandle(), min, max);
        double[] _value = new double[2];
        _value[0] = min[0];
        _value[1] = max[0];
        return _value;
    }
    
    public void enableHistogram(boolean enabled) {
        enableHistogramImpl(getNativeResourceHandle(), enabled);
    }
    
    public void setInputFileName(String inputFileName) {
        setInputFileNameImpl(getNativeResourceHandle(), inputFileName);
    }
    
    public void saveAsBitSet(boolean savedAsBitSet) {
        // Shorthand that passes a threshold of 0.0 to saveAsBitSet(boolean, double).
        saveAsBitSet(savedAsBitSet, 0.0);
    }
    
    public void setUndefinedValue(double value) {
        setUndefinedValueImpl(getNativeResourceHandle(), value);
    }
    
    public String getInputFileName() {
        return getInputFileNameImpl(getNativeResourceHandle());
    }
    
    public boolean setMaxMemory(int value) {
        // Returns the native call's boolean result unchanged, as do the other boolean-returning
        // setters in this class.
        return setMaxMemoryImpl(getNativeResourceHandle(), value);
    }
    
    public int getNbArgs() {
        return getNbArgsImpl(getNativeResourceHandle());
    }
    
    public boolean isForUpdate() {
        return isForUpdateImpl(getNativeResourceHandle());
    }
    
    public boolean setCompressionName(String name) {
        return setCompressionNameImpl(getNativeResourceHandle(), name);
    }
    
    public boolean setTargetWordFormat(int wordSize) {
        // wordSize is forwarded as given, with no check on the Java side.
        return setTargetWordFormatImpl(getNativeResourceHandle(), wordSize);
    }
    
    
}
