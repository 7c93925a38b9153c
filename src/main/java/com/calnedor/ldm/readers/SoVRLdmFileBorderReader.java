package com.calnedor.ldm.readers;

/**
 * SoVRLdmFileReader with handling of tile borders.
 * 
 */
public class SoVRLdmFileBorderReader extends SoVRLdmFileReader {
    /**
     * Sets the method used to create a coarse tile from fine tiles.
     * 
        
     */
    public void setBuildTileMethod(BuildTileMethods osMethod) {
        // Only the enum's integer value crosses into native code, so a null method throws
        // NullPointerException here.
        setBuildTileMethodImpl(getNativeResourceHandle(), osMethod.getValue());
    }

    /**
     * Returns the method used to create a coarse tile from fine tiles.
     * 
        
     */
    public BuildTileMethods getBuildTileMethod() {
        // The native integer is mapped back through valueOf. This relies on every value the native
        // side returns matching a constant.
        return BuildTileMethods.valueOf(getBuildTileMethodImpl(getNativeResourceHandle()));
    }

    /**
     * {@inheritDoc}
     * 
        
     */
    @Override
    public boolean isThreadSafe() {
        // The thread-safety answer is delegated to the native reader rather than inherited from
        // the Java superclass.
        return isThreadSafeImpl(getNativeResourceHandle());
    }

    /**
     * The way to create a coarse tile from fine tiles.
     */
    @SuppressWarnings("hiding")
    public enum BuildTileMethods implements com.calnedor.inventor.IntegerValuedEnum {
        /**
         * The native values are fetched at class initialization. The declaration order here
         * differs from the getter order below, and that has no effect.
         */
        DECIMATION(getDECIMATION()),
        AVERAGE(getAVERAGE());
        
            private static native int getAVERAGENative();
        private static int getAVERAGE() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getAVERAGENative();
       }
            private static native int getDECIMATIONNative();
        private static int getDECIMATION() {
            com.calnedor.ldm.internal.JniInitializer.checkInit();
            return getDECIMATIONNative();
       }
    
        /**
         * {@inheritDoc}
         */
        public int getValue() { return value; }
        private int value;
        /**
         * Each constant stores the integer the native side uses for that method.
         */
        private BuildTileMethods(int iv) { value=iv; }

        /**
         * Returns the enumerator instance from its corresponding integer value
         */
        public static BuildTileMethods valueOf(int iv) { return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(BuildTileMethods.class, iv); }
    }
    private static native void setBuildTileMethodImpl(long handle, int osMethod);
    private static native boolean isThreadSafeImpl(long handle);
    private static native int getBuildTileMethodImpl(long handle);
    private static native long ctorImpl();
    /**
     * This wraps an already created native handle. Field initialization runs after the superclass
     * constructor has stored the handle.
     */
    protected SoVRLdmFileBorderReader(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    /**
     * Constructor for a LDM Reader.
     * 
        
     */
    public SoVRLdmFileBorderReader() { this(ConstructorCommand.CreateInstance, ctorImpl());}
}
