package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.graph.PbDataMapping;
import com.calnedor.meshviz.graph.PbIsovaluesList;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * META-CLASS to factorize common stuff for mesh kits.
 */
public  class PoMesh extends com.calnedor.meshviz.data.Po3DdataMaster {
    static {
        // Loading the class first checks that the native library is initialized before any PoMesh
        // native is called.
        JarInitializer.checkInit();
    }

    private static native long getIsovaluesListImpl(long nativepThis);

    private static native void setModuleDataMappingImpl(long nativepThis, long value);

    private static native long getDataMappingImpl(long nativepThis);

    private static native void setDataMappingImpl(long nativepThis, long value);

    private static native long getModuleDataMappingImpl(long nativepThis);

    private static native void setMeshImpl(long nativepThis, long value);

    private static native long getMeshImpl(long nativepThis);

    private static native void setIsovaluesListImpl(long nativepThis, long value);

    private static native long getClassNodekitCatalogImpl();

    /**
     *  Index of the values in the vector of values to take into account.
     */
    public final com.calnedor.inventor.fields.SoSFInt32 valuesIndex;

    /**
     *  Index of the cell filter values in the vector of values to take into account.
     */
    public final com.calnedor.inventor.fields.SoSFInt32 valuesIndexForCellFilter;

    /**
     *  Index of the vectors in the vector of vectors to take into account.
     */
    public final com.calnedor.inventor.fields.SoSFInt32 vecsIndex;

    /**
     *  Coloring type.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.meshviz.data.PoMesh.ColoringTypes> coloringType;

    /**
     *  Data mapping of a module.
     */
    public final com.calnedor.inventor.fields.SoSFNode moduleDataMapping;

    /**
     *  Whether texture contouring is smoothed.
     */
    public final com.calnedor.inventor.fields.SoSFBool smoothTextureContouring;

    /**
     *  Angle used to decide the continuity between two faces around the common edge.
     */
    public final com.calnedor.inventor.fields.SoSFFloat creaseAngle;

    /**
     * These references only keep the Java wrappers reachable while native code holds their
     * handles. The getters never read them and ask native code instead.
     */
    private PbMesh mesh;

    private PbDataMapping dataMapping;

    private PbDataMapping moduleDataMappingValue;

    private PbIsovaluesList isovaluesList;

    protected PoMesh(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
        // Field wrappers are resolved by name once, after the native node exists. Each name must
        // match the native field exactly.
        valuesIndex = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "valuesIndex"));
        valuesIndexForCellFilter = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "valuesIndexForCellFilter"));
        vecsIndex = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "vecsIndex"));
        // The enum class lets the SoSFEnum wrapper turn stored integers into ColoringTypes
        // constants.
        coloringType = (com.calnedor.inventor.fields.SoSFEnum<com.calnedor.meshviz.data.PoMesh.ColoringTypes>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "coloringType"), new Class[]{com.calnedor.meshviz.data.PoMesh.ColoringTypes.class});
        moduleDataMapping = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "moduleDataMapping"));
        smoothTextureContouring = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "smoothTextureContouring"));
        creaseAngle = (com.calnedor.inventor.fields.SoSFFloat )ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat .class, getFieldHandle(getNativeResourceHandle(), "creaseAngle"));
    }

    static native String getClassTypeId();

    /**
     * Get mesh.
     *
     * @return the mesh to display.
     */
    public PbMesh getMesh() {
        // The mesh is read back from native code, so the result reflects the native state even if
        // it was set elsewhere. A zero handle leaves the result to ObjectManager.
        long nativeMeshHandle = getMeshImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(PbMesh.class, nativeMeshHandle);
    }

    /**
     *  The class nodekit catalog.
     */
     public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
         return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    /**
     * Get data mapping.
     *
     * @return the data mapping to use on display.
     */
    public PbDataMapping getDataMapping() {
        // The result comes from native code, not from the cached dataMapping field.
        long nativeDataMappingHandle = getDataMappingImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(PbDataMapping.class, nativeDataMappingHandle);
    }

    /**
     * Get data mapping of a module.
     *
     * @return the data mapping as defined in a module.
     */
    public PbDataMapping getModuleDataMapping() {
        // The result comes from native code, not from moduleDataMappingValue.
        long nativeDataMappingHandle = getModuleDataMappingImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(PbDataMapping.class, nativeDataMappingHandle);
    }

    /**
     * Get the isovalues list.
     *
     * @return the list of isovalues to display.
     */
    public PbIsovaluesList getIsovaluesList() {
        // The result comes from native code, not from the cached isovaluesList field.
        long l = getIsovaluesListImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(PbIsovaluesList.class, l);
    }

    /**
     * Set Isovalues list.
     */
    public void setIsovaluesList(PbIsovaluesList newValue) {

        // Prevent destruction by the Java Garbage Collector
        this.isovaluesList = newValue;

        // The Java reference is stored before the native call, so the wrapper stays reachable once
        // native code uses its handle. Null clears both, sending ZeroHandle.
        setIsovaluesListImpl(getNativeResourceHandle(), newValue != null ? newValue.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Set mesh to use on display.
     */
    public void setMesh(PbMesh newValue) {

        // Prevent destruction by the Java Garbage Collector
        this.mesh = newValue;

        // Null clears the native mesh by sending ZeroHandle. The cached reference is cleared as
        // well.
        setMeshImpl(getNativeResourceHandle(), newValue != null ? newValue.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Set data mapping.
     */
    public void setDataMapping(PbDataMapping newValue) {

        // Prevent destruction by the Java Garbage Collector
        this.dataMapping = newValue;

        // Null clears the native data mapping by sending ZeroHandle.
        setDataMappingImpl(getNativeResourceHandle(), newValue != null ? newValue.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Set data mapping of a module.
     */
    public void setModuleDataMapping(PbDataMapping newValue) {

        // Prevent destruction by the Java Garbage Collector
        this.moduleDataMappingValue = newValue;

        // The Java-side cache has its own name because moduleDataMapping is already taken by the
        // public SoSFNode field.
        setModuleDataMappingImpl(getNativeResourceHandle(), newValue != null ? newValue.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * ENUM relative to coloring type.
     */
    public enum ColoringTypes  implements IntegerValuedEnum {

        /**
         *  Inherited coloring.
         */
        COLOR_INHERITED(getCOLORINHERITED()),

        /**
         *  Average coloring.
         */
        COLOR_AVERAGE(getCOLORAVERAGE()),

        /**
         *  Mapping coloring.
         */
        COLOR_MAPPING(getCOLORMAPPING()),

        /**
         *  Contouring coloring.
         */
        COLOR_CONTOURING(getCOLORCONTOURING()),

        /**
         *  Texture contouring coloring.
         */
        COLOR_TEXTURE_CONTOURING(getCOLORTEXTURECONTOURING())
        ;

        private static native int getCOLORCONTOURINGNative();
        /**
         * Each constant's integer comes from native code, so JniInitializer must run first during
         * enum initialization, before any getter reaches native code.
         */
        private static int getCOLORCONTOURING() {
            JniInitializer.checkInit();
            return getCOLORCONTOURINGNative();
        }

        private static native int getCOLORTEXTURECONTOURINGNative();
        ColoringTypes(int val) {
            this.value = val;
        }

        private static int getCOLORTEXTURECONTOURING() {
            JniInitializer.checkInit();
            return getCOLORTEXTURECONTOURINGNative();
        }

        private static native int getCOLORMAPPINGNative();
        private static int getCOLORMAPPING() {
            JniInitializer.checkInit();
            return getCOLORMAPPINGNative();
        }

        private int value;

        static private native int getCOLORINHERITEDNative();
        private static int getCOLORINHERITED() {
            JniInitializer.checkInit();
            return getCOLORINHERITEDNative();
        }

        static private native int getCOLORAVERAGENative();
        static private int getCOLORAVERAGE() {
            JniInitializer.checkInit();
            return getCOLORAVERAGENative();
        }

        /**
         * Resolves a native integer to its constant. The behavior for unknown values is defined by
         * IntegerValuedEnumHelper.
         */
        public static com.calnedor.meshviz.data.PoMesh.ColoringTypes valueOf(int val) {
            return (com.calnedor.meshviz.data.PoMesh.ColoringTypes)IntegerValuedEnumHelper.fromIntValue(
                    com.calnedor.meshviz.data.PoMesh.ColoringTypes.class, val
            );
        }

        public int getValue() {
            return value;
        }

    }
}
