/*
 * Wraps a native image-conversion engine that takes an input image, a target data type and a
 * compute mode, and exposes the converted result as a managed output. The nested DataTypes enum
 * has eight target types whose integer codes are read from native getters when the enum is first
 * initialized. Construction follows the same order as the other engines: superclass constructor,
 * initializeFields(), then binding fields by native name, with the output bound through its own
 * native handle getter.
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

public class SoConvertImageProcessing extends SoImageVizEngine {    
    
    /**
     * Runs JarInitializer.checkInit() once, on first use of the class, before any native
     * constructor can be reached.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    /**
     * Eight constants, each with a code supplied natively; reordering or adding constants changes
     * ordinal() but not getValue(), and only getValue() is passed to native code.
     */
    public static enum DataTypes implements IntegerValuedEnum {
        UNSIGNED_CHAR(getUNSIGNEDCHAR()),
        SIGNED_CHAR(getSIGNEDCHAR()),
        SHORT_INTEGER(getSHORTINTEGER()),
        UNSIGNED_SHORT(getUNSIGNEDSHORT()),
        LABEL(getLABEL()),
        BINARY(getBINARY()),
        LONG_INTEGER(getLONGINTEGER()),
        FLOATING_POINT(getFLOATINGPOINT());
        
        private int value;
        
        private DataTypes(int value) {
            this.value = value;
        }
        
        /**
         * Finds the constant whose native code equals value, for example
         * valueOf(BINARY.getValue()) returns BINARY.
         */
        public static DataTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
        /**
         * Every code getter in this enum follows the same pattern: it runs during enum
         * initialization, so the JNI check comes before the native call.
         */
        private static int getUNSIGNEDCHAR() {
            JniInitializer.checkInit();
            return getUNSIGNEDCHARNative();
        }
        private static native int getUNSIGNEDCHARNative();
        private static int getSIGNEDCHAR() {
            JniInitializer.checkInit();
            return getSIGNEDCHARNative();
        }
        private static native int getSIGNEDCHARNative();
        private static int getSHORTINTEGER() {
            JniInitializer.checkInit();
            return getSHORTINTEGERNative();
        }
        private static native int getSHORTINTEGERNative();
        private static int getUNSIGNEDSHORT() {
            JniInitializer.checkInit();
            return getUNSIGNEDSHORTNative();
        }
        private static native int getUNSIGNEDSHORTNative();
        private static int getLABEL() {
            JniInitializer.checkInit();
            return getLABELNative();
        }
        private static native int getLABELNative();
        private static int getBINARY() {
            JniInitializer.checkInit();
            return getBINARYNative();
        }
        private static native int getBINARYNative();
        private static int getLONGINTEGER() {
            JniInitializer.checkInit();
            return getLONGINTEGERNative();
        }
        private static native int getLONGINTEGERNative();
        private static int getFLOATINGPOINT() {
            JniInitializer.checkInit();
            return getFLOATINGPOINTNative();
        }
        private static native int getFLOATINGPOINTNative();
    }    
    
    /**
     * Bound together with ComputeModes, so the field stores native codes and returns ComputeModes
     * constants.
     */
    final public SoSFEnum<ComputeModes> computeMode;
    final public SoSFImageDataAdapter inImage;
    /**
     * Holds the target type; it is bound with DataTypes so a native code read back maps to one of
     * the eight constants.
     */
    final public SoSFEnum<DataTypes> dataType;
    final public SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    private static native long ctorImpl();
    private static native long getOutImageFieldHandle(long objectHandle);
    /**
     * Binds the Java fields to the given native handle; the public constructor supplies a new
     * handle.
     */
    protected SoConvertImageProcessing(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);
        
        // The field lookups below depend on coming after this call, in the same order as the other
        // engines.
        initializeFields();

        // Field name strings must match the native names exactly, since handles are resolved from
        // them.
        computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        dataType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "dataType"), DataTypes.class);
        // The output handle comes from a dedicated native getter and not from a lookup by name.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    /**
     * Creates a new native engine through ctorImpl() and wraps it under the CreateInstance
     * command.
     */
    public SoConvertImageProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
