/*
 * Java binding for a native converter: SoConverter holds a handle to a native object and forwards
 * conversion requests to JNI methods. ConverterErrors exposes the native status codes as enum
 * constants whose integers are read from native code when the enum first initializes. The outer
 * class and each enum getter run initializer checks before any native call. A conversion takes
 * either an SoConverterParameters object, passed by its native handle, or a deprecated string
 * array of arguments, and only the deprecated path maps its result into ConverterErrors.
 */
package com.calnedor.ldm.converters;

import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

@SuppressWarnings("all")
public class SoConverter extends com.calnedor.inventor.Inventor {
    static {
        // Runs once when the class is first initialized, before any instance or native method of
        // SoConverter can be used.
        JarInitializer.checkInit();
    }
    
    /**
     * Constant values are not fixed in Java: each constant's initializer calls a native getter, so
     * the numbers are whatever the native library reports, read once in declaration order while
     * the enum class initializes.
     */
    public enum ConverterErrors implements IntegerValuedEnum
    {
        CVT_FINISHED_WITH_WARNINGS(getCVTFINISHEDWITHWARNINGS()),
        CVT_NO_ERROR(getCVTNOERROR()),
        CVT_INPUT_PARAMS_PROBLEM(getCVTINPUTPARAMSPROBLEM()),
        CVT_FILE_EXT_UNKNOWN(getCVTFILEEXTUNKNOWN()),
        CVT_CANT_OPEN_INPUT_FILE(getCVTCANTOPENINPUTFILE()),
        CVT_CANT_CREATE_DATA_FILE(getCVTCANTCREATEDATAFILE()),
        CVT_CANT_CREATE_HEADER_FILE(getCVTCANTCREATEHEADERFILE()),
        CVT_NOT_ENOUGH_DISK_SPACE(getCVTNOTENOUGHDISKSPACE()),
        CVT_CANT_READ_INPUT_FILE(getCVTCANTREADINPUTFILE()),
        CVT_ABORTED(getCVTABORTED()),
        CVT_NOT_INITIALIZED(getCVTNOTINITIALIZED()),
        CVT_NO_NODE(getCVTNONODE()),
        CVT_NO_LDM_LICENSE(getCVTNOLDMLICENSE());
        private int value;
        ConverterErrors(int value) {
            this.value = value;
        }
        private static native int getCVTFINISHEDWITHWARNINGSNative();
        private static int getCVTFINISHEDWITHWARNINGS() {
            // The check comes first because the nested enum can be initialized on its own, without
            // SoConverter's static block having run.
            JniInitializer.checkInit();
            return getCVTFINISHEDWITHWARNINGSNative();
        }
        private static native int getCVTNOERRORNative();
        private static int getCVTNOERROR() {
            JniInitializer.checkInit();
            return getCVTNOERRORNative();
        }
        private static native int getCVTINPUTPARAMSPROBLEMNative();
        private static int getCVTINPUTPARAMSPROBLEM() {
            JniInitializer.checkInit();
            return getCVTINPUTPARAMSPROBLEMNative();
        }
        private static native int getCVTFILEEXTUNKNOWNNative();
        private static int getCVTFILEEXTUNKNOWN() {
            JniInitializer.checkInit();
            return getCVTFILEEXTUNKNOWNNative();
        }
        private static native int getCVTCANTOPENINPUTFILENative();
        private static int getCVTCANTOPENINPUTFILE() {
            JniInitializer.checkInit();
            return getCVTCANTOPENINPUTFILENative();
        }
        private static native int getCVTCANTCREATEDATAFILENative();
        private static int getCVTCANTCREATEDATAFILE() {
            JniInitializer.checkInit();
            return getCVTCANTCREATEDATAFILENative();
        }
        private static native int getCVTCANTCREATEHEADERFILENative();
        private static int getCVTCANTCREATEHEADERFILE() {
            JniInitializer.checkInit();
            return getCVTCANTCREATEHEADERFILENative();
        }
        private static native int getCVTNOTENOUGHDISKSPACENative();
        private static int getCVTNOTENOUGHDISKSPACE() {
            JniInitializer.checkInit();
            return getCVTNOTENOUGHDISKSPACENative();
        }
        private static native int getCVTCANTREADINPUTFILENative();
        private static int getCVTCANTREADINPUTFILE() {
            JniInitializer.checkInit();
            return getCVTCANTREADINPUTFILENative();
        }
        private static native int getCVTABORTEDNative();
        private static int getCVTABORTED() {
            JniInitializer.checkInit();
            return getCVTABORTEDNative();
        }
        private static native int getCVTNOTINITIALIZEDNative();
        private static int getCVTNOTINITIALIZED() {
            JniInitializer.checkInit();
            return getCVTNOTINITIALIZEDNative();
        }
        private static native int getCVTNONODENative();
        private static int getCVTNONODE() {
            JniInitializer.checkInit();
            return getCVTNONODENative();
        }
        private static native int getCVTNOLDMLICENSENative();
        private static int getCVTNOLDMLICENSE() {
            JniInitializer.checkInit();
            return getCVTNOLDMLICENSENative();
        }
        /**
         * Overloads the built-in valueOf(String) and maps a native status integer back to its
         * constant through IntegerValuedEnumHelper, so the integer returned by getCVTNOERROR()
         * yields CVT_NO_ERROR.
         */
        public static ConverterErrors valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ConverterErrors.class, value);
        }
        public int getValue() {
            return value;
        }
    };
    
    
    /**
     * Handle type for instances this class creates itself; its deleteNativeHandle override frees
     * the native object through deleteNativeHandleImpl.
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
    
    private static native int convertImpl(long thisHandle, long paramsHandle);
    
    
    private static native int convertImpl1(long thisHandle, int nargs, String[] tab);
    
    
    /**
     * Ownership depends on the construction command: CreateInstance gets the local deleting
     * handle, and any other command gets the generic handle from com.calnedor.internal, which does
     * not route through this class's native delete.
     */
    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand vCommand, long vHandle) {
        if (vCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, vHandle, vCommand);
        }
        return new NativeResourceHandle(this, vHandle, vCommand);
    }
    
    protected SoConverter(ConstructorCommand vCommand, long vHandle) {
        super(vCommand, vHandle);
        initializeFields();
    }
    
    @Deprecated
    public ConverterErrors convert(String[] tab) {
        // The argument count is tab.length, or 0 when the array is null, and the native integer
        // result is mapped to ConverterErrors.
        return IntegerValuedEnumHelper.fromIntValue(ConverterErrors.class, convertImpl1(getNativeResourceHandle(), tab != null ? tab.length : 0, tab));
    }
    
    public int convert() {
        // Same as convert(params) with null, so the native side receives ZeroHandle in place of a
        // parameter object.
        return convert((SoConverterParameters)null);
    }
    
    public int convert(SoConverterParameters params) {
        // Returns the native status as a raw int, unlike the deprecated overload; a null params
        // object is sent as ZeroHandle.
        return convertImpl(getNativeResourceHandle(), (params != null ? params.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle));
    }
    
    
}
