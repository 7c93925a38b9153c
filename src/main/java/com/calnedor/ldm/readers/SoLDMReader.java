/*
 * Wraps a native LDM volume reader behind a Java object whose handle comes from the superclass.
 * Each query passes that handle to a static native method, which writes into the backing array of
 * a new vector or box. getCenter and getBbox return null when the native call reports false, while
 * getSize and getDimension return the filled object unconditionally. The nested enum gets the
 * integer value of each error status from native code while the enum class initializes.
 */
package com.calnedor.ldm.readers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.ldm.xml.SbXmlTag;

/**
 * Volume reader for LDM files.
 *    
 *    The possible error statuses are listed in SoLDMErrors.
 *    
 */
public class SoLDMReader extends com.calnedor.ldm.readers.SoVolumeReader {
    /**
     * Returns a native pointer for the named XML element, which getXmlTag turns into a managed
     * Java object.
     */
    private static native long getXmlTagImpl(long handle, String name);
    private static native void getDimensionImpl(long handle, int[] size);
    private static native boolean getBboxImpl(long handle, int levelOfDetails, float[] bbox);
    private static native void getSizeImpl(long handle, float[] size);
    private static native boolean getCenterImpl(long handle, int levelOfDetails, float[] center);
    private static native boolean isLittleEndianImpl(long handle);
    private static native long ctorImpl();
    /**
     * Wraps an already created native handle. The public no-argument constructor routes through
     * here with the handle from ctorImpl, then initializeFields runs after the superclass has
     * stored the handle.
     */
    protected SoLDMReader(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        // Class initialization runs this block before any static method or constructor of the
        // class executes, so the library check happens before ctorImpl or any query reaches native
        // code.
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    /**
     * Constructor for a LDM Reader.
     * 
        
     */
    public SoLDMReader() { this(ConstructorCommand.CreateInstance, ctorImpl());}

    /**
     * Returns the center of a level of details, or null if it is not available.
     * 
        
     */
    public SbVec3f getCenter(int levelOfDetails) {
        // res is freshly allocated, so the native method receives its three-float backing array to
        // fill; when the level of details is unavailable the call returns false and res is
        // discarded.
        SbVec3f res = new SbVec3f();
        if (getCenterImpl(getNativeResourceHandle(), levelOfDetails, res==null?null:res.array))
            return res;
        return null;
    }

    /**
     * Returns the size of the data as a box.
     * 
        
     */
    public SbBox3f getSize() {
        // getSizeImpl returns no success flag, so the box is returned with whatever the native
        // side wrote into its array.
        SbBox3f res = new SbBox3f();
        getSizeImpl(getNativeResourceHandle(), res.array);
        return res;
    }

    /**
     * Returns the bounding box of a level of details, or null if it is not available.
     * 
        
     */
    public SbBox3f getBbox(int levelOfDetails) {
        SbBox3f res = new SbBox3f();
        // Same pattern as getCenter: the box's array is filled in place and kept only if the
        // native call returns true for that level of details.
        if (getBboxImpl(getNativeResourceHandle(), levelOfDetails, res==null?null:res.array))
            return res;
        return null;
    }

    /**
     * Returns the XML dataset descriptor element corresponding to the given
     * XML node name.
     * 
        
     */
    public SbXmlTag getXmlTag(String os) {
        // The raw pointer from the lookup by node name is handed to ObjectManager, which builds
        // the SbXmlTag wrapper around it.
        return ObjectManager.createManagedObject(SbXmlTag.class, getXmlTagImpl(getNativeResourceHandle(), os), ConstructorCommand.CreateInstance);
    }

    /**
     * Returns the dimension of the data stored in LDM.
     * 
        
     */
    public SbVec3i32 getDimension() {
        SbVec3i32 res = new SbVec3i32();
        // The three integer dimensions are written directly into the array backing res.
        getDimensionImpl(getNativeResourceHandle(), res.array);
        return res;
    }

    /**
     * Computes and returns whether the data is little endian.
     * 
        
     */
    public boolean isLittleEndian() {
        return isLittleEndianImpl(getNativeResourceHandle());
    }

    /**
     * Enumeration of the possible error statuses of the reader.
     */
    @SuppressWarnings("hiding")
    public enum SoLDMErrors implements com.calnedor.inventor.IntegerValuedEnum {
        /**
         * Each constant's integer comes from a native getter evaluated while the enum constants
         * are constructed, so the numeric codes are defined by the native library and not in Java.
         */
        LDM_NO_ERROR(getLDMNOERROR()),
        LDM_FILE_NOT_FOUND(getLDMFILENOTFOUND()),
        LDM_XML_ROOT_START_TAG_NOT_FOUND(getLDMXMLROOTSTARTTAGNOTFOUND()),
        LDM_XML_ROOT_END_TAG_NOT_FOUND(getLDMXMLROOTENDTAGNOTFOUND()),
        LDM_ALTERNATE_FILE_NOT_FOUND(getLDMALTERNATEFILENOTFOUND()),
        LDM_XML_PARSING_ERROR(getLDMXMLPARSINGERROR()),
        LDM_SIZE_TAG_MISSING(getLDMSIZETAGMISSING()),
        LDM_COMPLETION_FILE_NOT_FOUND(getLDMCOMPLETIONFILENOTFOUND()),
        LDM_RD_NO_ERROR(getLDMRDNOERROR()),
        LDM_RD_FILE_NOT_FOUND_ERROR(getLDMRDFILENOTFOUNDERROR()),
        LDM_RD_UNSUPPORTED_DATA_TYPE_ERROR(getLDMRDUNSUPPORTEDDATATYPEERROR()),
        LDM_RD_UNKNOWN_ERROR(getLDMRDUNKNOWNERROR());
        
        private static native int getLDMNOERRORNative();
        private static int getLDMNOERROR() {
            // The nested enum initializes as its own class, independently of the outer class's
            // static block, so each getter checks JNI initialization itself before calling its
            // native method.
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMNOERRORNative();
       }
            private static native int getLDMFILENOTFOUNDNative();
        private static int getLDMFILENOTFOUND() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMFILENOTFOUNDNative();
       }
            private static native int getLDMXMLROOTSTARTTAGNOTFOUNDNative();
        private static int getLDMXMLROOTSTARTTAGNOTFOUND() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMXMLROOTSTARTTAGNOTFOUNDNative();
       }
            private static native int getLDMXMLROOTENDTAGNOTFOUNDNative();
        private static int getLDMXMLROOTENDTAGNOTFOUND() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMXMLROOTENDTAGNOTFOUNDNative();
       }
            private static native int getLDMALTERNATEFILENOTFOUNDNative();
        private static int getLDMALTERNATEFILENOTFOUND() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMALTERNATEFILENOTFOUNDNative();
       }
            private static native int getLDMXMLPARSINGERRORNative();
        private static int getLDMXMLPARSINGERROR() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMXMLPARSINGERRORNative();
       }
            private static native int getLDMSIZETAGMISSINGNative();
        private static int getLDMSIZETAGMISSING() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMSIZETAGMISSINGNative();
       }
            private static native int getLDMCOMPLETIONFILENOTFOUNDNative();
        private static int getLDMCOMPLETIONFILENOTFOUND() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMCOMPLETIONFILENOTFOUNDNative();
       }
            private static native int getLDMRDNOERRORNative();
        private static int getLDMRDNOERROR() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMRDNOERRORNative();
       }
            private static native int getLDMRDFILENOTFOUNDERRORNative();
        private static int getLDMRDFILENOTFOUNDERROR() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMRDFILENOTFOUNDERRORNative();
       }
            private static native int getLDMRDUNSUPPORTEDDATATYPEERRORNative();
        private static int getLDMRDUNSUPPORTEDDATATYPEERROR() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMRDUNSUPPORTEDDATATYPEERRORNative();
       }
            private static native int getLDMRDUNKNOWNERRORNative();
        private static int getLDMRDUNKNOWNERROR() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getLDMRDUNKNOWNERRORNative();
       }
    
        /**
         * {@inheritDoc}
         */
        public int getValue() { return value; }
        /**
         * Holds the native code assigned at construction; getValue exposes it and valueOf maps an
         * integer back to its constant through IntegerValuedEnumHelper.
         */
        private int value;
        private SoLDMErrors(int iv) { value=iv; }

        /**
         * Returns the enumerator instance from its corresponding integer value
         */
        public static SoLDMErrors valueOf(int iv) { return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(SoLDMErrors.class, iv); }
    }    
}
