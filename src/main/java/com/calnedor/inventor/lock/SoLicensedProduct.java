/*
 * Represents one licensed product as a reference-counted native object. Getters forward the
 * wrapped handle to static native methods. getLicenseByIndex hands the returned native pointer to
 * ObjectManager to obtain a SoLicenseProperty. Disposal is allowed only at reference count 1, as
 * in SoLicenseProperty. The nested SbProducts enum takes each constant's integer from native code
 * when it initializes, and getProduct maps a native product integer back to a constant through
 * those values.
 */
package com.calnedor.inventor.lock;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.internal.JniInitializer;

public class SoLicensedProduct extends Inventor implements SafeDisposable {
    
    /**
     * The class declares no fields; every accessor reaches its data by passing the raw handle to a
     * static native method.
     */
    private static native int getLicenseCountImpl(long nativeHandle);
    
    private static native int getProductImpl(long nativeHandle);
    
    /**
     * Returns a native pointer, not an object; getLicenseByIndex turns it into a Java wrapper.
     */
    private static native long  getLicenseByIndexImpl(long nativeHandle, int index);
    
    private static native String getProductNameImpl(long nativeHandle);
    
    /**
     * Allocates a new native product record; only the public no-argument constructor calls it.
     */
    private static native long ctorImpl();

    /**
     * initializeFields() runs only after the superclass constructor has stored the command and
     * handle.
     */
    protected SoLicensedProduct( ConstructorCommand command, long handle ) {
        super(command, handle);
        initializeFields();
    }
    
    /**
     * Every instance gets a reference-counted handle, whatever the constructor command.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource( ConstructorCommand command, long ptr ) {
        return new RefCountedNativeResourceHandle( this,ptr, command );
    }
    
    
    
    /**
     * Returns true or throws, never false. A second call throws "Object already disposed." from
     * isDisposable(), and a count other than 1 throws "Object still referenced.".
     */
    public boolean dispose() {
        if(isDisposable()){
            this.internalDispose();
            return true;
        }
        else {
            throw new IllegalStateException("Object still referenced.");
        }
    }
    
    /**
     * The disposed state is checked first, so a disposed object throws rather than answering
     * false.
     */
    public boolean isDisposable() {
        if(this.hasDispose())
            throw new IllegalStateException("Object already disposed.");
        
        return this.getRefCount() == 1 ;
    }

    
    /**
     * Returns the product's name associated with this LicenseObject
     *
     **/
    public String getProductName() {
        return getProductNameImpl(getNativeResourceHandle());
    }
    
    /**
     * Returns the product associated with this LicenseObject
     *
     **/
    public SbProducts getProduct() {
        // The native integer is matched against the values the constants read from native code,
        // not their ordinals.
        return SbProducts.valueOf( getProductImpl(getNativeResourceHandle()));
    }

    
    /**
     * Returns the number of available licenses for this product.
     *
     **/
    public int getLicenseCount() {
        // The count is fetched from native code on every call; nothing is cached on the Java side.
        return getLicenseCountImpl(getNativeResourceHandle());
    }

    
    /**
     * Returns the license associated with the specified index.
     *
     **/
    public SoLicenseProperty getLicenseByIndex(int index) {
    	// The index goes to native code with no range check here. The pointer it returns is handed
    	// to ObjectManager.getManagedObjectFor to obtain the SoLicenseProperty.
    	return ObjectManager.getManagedObjectFor(SoLicenseProperty.class, getLicenseByIndexImpl(getNativeResourceHandle(), index));
    }


    /**
     * Creates an SoLicensedProduct
     *
     **/
    public SoLicensedProduct() {
        // Creates a fresh native record through ctorImpl() and adopts it with the CreateInstance
        // command.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Constants are built in declaration order during class initialization, and each constructor
     * argument comes from a native getter. Any constant's value can therefore differ from its
     * ordinal; CalneDor's value, for example, is whatever getCalneDorNative() returns.
     */
    public static enum SbProducts implements IntegerValuedEnum {
        CalneDor(getCalneDor()),
        HardCopy(getHardCopy()),
        ImageViz(getImageViz()),
        MeshVizXLM(getMeshVizXLM()),
        MeshViz(getMeshViz()),
        MeshVizInterface(getMeshVizInterface()),
        MeshVizExtractor(getMeshVizExtractor()),
        VolumeVizLDM(getVolumeVizLDM()),
        VolumeViz(getVolumeViz()),
        LDMWriter(getLDMWriter()),
        AllInventor(getAllInventor()),
        OivCatia5Reader(getOivCatia5Reader()),
        OivCatia6Reader(getOivCatia6Reader()),
        OivDxfReader(getOivDxfReader()),
        OivDwgReader(getOivDwgReader()),
        OivIgesReader(getOivIgesReader()),
        OivJtReader(getOivJtReader()),
        OivProeReader(getOivProeReader()),
        OivSolidedgeReader(getOivSolidedgeReader()),
        OivSolidworksReader(getOivSolidworksReader()),
        OivStepReader(getOivStepReader()),
        OivUgReader(getOivUgReader()),
        OivVdaReader(getOivVdaReader()),
        OivXmtReader(getOivXmtReader()),
        IvTuneViewer(getIvTuneViewer()),
        RemoteViz(getRemoteViz()),
        ScaleVizCluster(getScaleVizCluster()),
        ScaleVizWorkstation(getScaleVizWorkstation()),
        NumberOfProducts(getNumberOfProducts())
        ;
        /**
         * Set only in the constructor, once per constant, and returned by getValue().
         */
        private int value;
        
        private SbProducts(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return value;
        }
        
        /**
         * Overloads the generated valueOf(String) by parameter type. getProduct() uses this form
         * to turn a raw native integer into a constant.
         */
        public static SbProducts valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(SbProducts.class, intValue);
        }

        /**
         * The first helper to run triggers JniInitializer's static initializer through
         * checkInit(), before any native getter executes. If the native library is not loaded,
         * that initializer's IllegalStateException surfaces wrapped in ExceptionInInitializerError
         * while SbProducts is initializing.
         */
        private static int getCalneDor() {
            JniInitializer.checkInit();
            return getCalneDorNative();
        }

        /**
         * Each later helper repeats checkInit(). Once JniInitializer is initialized, the call only
         * runs an empty body, so the order of the constants does not affect setup.
         */
        private static int getHardCopy() {
            JniInitializer.checkInit();
            return getHardCopyNative();
        }

        private static int getImageViz() {
            JniInitializer.checkInit();
            return getImageVizNative();
        }

        private static int getMeshVizXLM() {
            JniInitializer.checkInit();
            return getMeshVizXLMNative();
        }

        private static int getMeshViz() {
            JniInitializer.checkInit();
            return getMeshVizNative();
        }

        private static int getMeshVizInterface() {
            JniInitializer.checkInit();
            return getMeshVizInterfaceNative();
        }

        private static int getMeshVizExtractor() {
            JniInitializer.checkInit();
            return getMeshVizExtractorNative();
        }

        private static int getVolumeVizLDM() {
            JniInitializer.checkInit();
            return getVolumeVizLDMNative();
        }

        private static int getVolumeViz() {
            JniInitializer.checkInit();
            return getVolumeVizNative();
        }

        private static int getLDMWriter() {
            JniInitializer.checkInit();
            return getLDMWriterNative();
        }

        /**
         * AllInventor gets its value from native code like the single products; nothing here
         * relates it to the other constants.
         */
        private static int getAllInventor() {
            JniInitializer.checkInit();
            return getAllInventorNative();
        }

        private static int getOivCatia5Reader() {
            JniInitializer.checkInit();
            return getOivCatia5ReaderNative();
        }

        private static int getOivCatia6Reader() {
            JniInitializer.checkInit();
            return getOivCatia6ReaderNative();
        }

        private static int getOivDxfReader() {
            JniInitializer.checkInit();
            return getOivDxfReaderNative();
        }

        private static int getOivDwgReader() {
            JniInitializer.checkInit();
            return getOivDwgReaderNative();
        }

        private static int getOivIgesReader() {
            JniInitializer.checkInit();
            return getOivIgesReaderNative();
        }

        private static int getOivJtReader() {
            JniInitializer.checkInit();
            return getOivJtReaderNative();
        }

        private static int getOivProeReader() {
            JniInitializer.checkInit();
            return getOivProeReaderNative();
        }

        private static int getOivSolidedgeReader() {
            JniInitializer.checkInit();
            return getOivSolidedgeReaderNative();
        }

        private static int getOivSolidworksReader() {
            JniInitializer.checkInit();
            return getOivSolidworksReaderNative();
        }

        private static int getOivStepReader() {
            JniInitializer.checkInit();
            return getOivStepReaderNative();
        }

        private static int getOivUgReader() {
            JniInitializer.checkInit();
            return getOivUgReaderNative();
        }

        private static int getOivVdaReader() {
            JniInitializer.checkInit();
            return getOivVdaReaderNative();
        }

        private static int getOivXmtReader() {
            JniInitializer.checkInit();
            return getOivXmtReaderNative();
        }

        private static int getIvTuneViewer() {
            JniInitializer.checkInit();
            return getIvTuneViewerNative();
        }

        private static int getRemoteViz() {
            JniInitializer.checkInit();
            return getRemoteVizNative();
        }

        private static int getScaleVizCluster() {
            JniInitializer.checkInit();
            return getScaleVizClusterNative();
        }

        private static int getScaleVizWorkstation() {
            JniInitializer.checkInit();
            return getScaleVizWorkstationNative();
        }

        /**
         * NumberOfProducts is an ordinary constant whose value is also read from native code; it
         * is not derived from how many constants are declared here.
         */
        private static int getNumberOfProducts() {
            JniInitializer.checkInit();
            return getNumberOfProductsNative();
        }

        /**
         * There is one native getter per constant. A new constant needs its own native method, a
         * helper calling checkInit() first, and an entry in the constant list.
         */
        private static native int getCalneDorNative();
        private static native int getHardCopyNative();
        private static native int getImageVizNative();
        private static native int getMeshVizXLMNative();
        private static native int getMeshVizNative();
        private static native int getMeshVizInterfaceNative();
        private static native int getMeshVizExtractorNative();
        private static native int getVolumeVizLDMNative();
        private static native int getVolumeVizNative();
        private static native int getLDMWriterNative();
        private static native int getAllInventorNative();
        private static native int getOivCatia5ReaderNative();
        private static native int getOivCatia6ReaderNative();
        private static native int getOivDxfReaderNative();
        private static native int getOivDwgReaderNative();
        private static native int getOivIgesReaderNative();
        private static native int getOivJtReaderNative();
        private static native int getOivProeReaderNative();
        private static native int getOivSolidedgeReaderNative();
        private static native int getOivSolidworksReaderNative();
        private static native int getOivStepReaderNative();
        private static native int getOivUgReaderNative();
        private static native int getOivVdaReaderNative();
        private static native int getOivXmtReaderNative();
        private static native int getIvTuneViewerNative();
        private static native int getRemoteVizNative();
        private static native int getScaleVizClusterNative();
        private static native int getScaleVizWorkstationNative();
        private static native int getNumberOfProductsNative();
    }
    
    
    
}
