package com.calnedor.ldm.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoCallbackAction;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.actions.SoGetBoundingBoxAction;
import com.calnedor.inventor.actions.SoPickAction;
import com.calnedor.inventor.actions.SoWriteAction;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFBox3f;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.SoLDMDataAccess;
import com.calnedor.ldm.SoLDMMediator;
import com.calnedor.ldm.SoLDMTileID;
import com.calnedor.ldm.SoLDMTopoOctree;
import com.calnedor.ldm.fields.SoSFLDMDataTransform;
import com.calnedor.ldm.fields.SoSFLDMResourceParameters;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;
import com.calnedor.ldm.readers.SoLDMReader;
import com.calnedor.ldm.readers.SoVolumeReader;
import com.calnedor.ldm.writers.SoVolumeWriter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Hashtable;

/**
 * The {@code SoDataSet} class is used to display a data set.
 * When LDM is used, the data set of an SoDataSet node is streamed in and out of memory.
 * 
 */
public class SoDataSet extends SoNode {

    /**
     * Enumerates valid data types for a data set.
     */
    public enum DataTypes implements IntegerValuedEnum {
        /**
         * Each constant takes its integer from the native library when the enum is first
         * initialized, so the values always match the native side. Each getter calls checkInit
         * first so the JNI layer is loaded before the native method runs.
         */
        UNSIGNED_BYTE(getUNSIGNEDBYTE()),
        UNSIGNED_SHORT(getUNSIGNEDSHORT()),
        UNSIGNED_INT32(getUNSIGNEDINT32()),
        SIGNED_BYTE(getSIGNEDBYTE()),
        SIGNED_SHORT(getSIGNEDSHORT()),
        SIGNED_INT32(getSIGNEDINT32()),
        FLOAT(getFLOAT()),
        DOUBLE(getDOUBLE());
        private static int getSIGNEDINT32() {
            JniInitializer.checkInit();
            return getSIGNEDINT32Native();
        }
        private static native int getFLOATNative();
        private static int getSIGNEDSHORT() {
            JniInitializer.checkInit();
            return getSIGNEDSHORTNative();
        }
        private static native int getSIGNEDINT32Native();
        private static int getDOUBLE() {
            JniInitializer.checkInit();
            return getDOUBLENative();
        }
        DataTypes(int value) {
            this.value = value;
        }
        private static int getFLOAT() {
            JniInitializer.checkInit();
            return getFLOATNative();
        }
        private static native int getDOUBLENative();
        private static native int getSIGNEDSHORTNative();
        private static native int getUNSIGNEDSHORTNative();
        private static int getUNSIGNEDSHORT() {
            JniInitializer.checkInit();
            return getUNSIGNEDSHORTNative();
        }
        private static native int getUNSIGNEDBYTENative();
        private static int getUNSIGNEDBYTE() {
            JniInitializer.checkInit();
            return getUNSIGNEDBYTENative();
        }
        private static native int getSIGNEDBYTENative();
        private static int getSIGNEDBYTE() {
            JniInitializer.checkInit();
            return getSIGNEDBYTENative();
        }
        private static native int getUNSIGNEDINT32Native();
        private static int getUNSIGNEDINT32() {
            JniInitializer.checkInit();
            return getUNSIGNEDINT32Native();
        }
        /**
         * Finds the enum value corresponding to an integer value.
         */
        public static DataTypes valueOf(int intValue) {
            // An integer that matches no constant is handled by IntegerValuedEnumHelper, not by
            // this method.
            return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        private int value;
    }

    static native String getClassTypeId();

    
    
    /**
     * The dataSetId can be used by some readers as a hint to specify the data set to read from a file. Some reader classes do not use this field.
     */
    public final SoSFInt32 dataSetId;
    /**
     * The fileName field can specify a file name, a directory name, or a URL from which to access a set of files.
     * The use of this field completely depends on the SoVolumeReader subclass instantiated to load the data set.
     */
    public final SoSFFilePathString fileName;
    /**
     * This field specifies whether to use a compressed texture.
     */
    public final SoSFBool useCompressedTexture;
    /**
     * This field specifies the precision of the internal texture format.
     */
    public final SoSFUShort texturePrecision;
    /**
     * The extent field is used to override the data set extents as specified in the volume reader.
     */
    public final SoSFBox3f extent;
    /**
     * The data transform specifies a relationship between the specified data extents (where the data resides in space) and the node's inherent coordinate system.
     */
    public final SoSFLDMDataTransform dataTransform;
    /**
     * Specifies whether resources are allocated when the node is first rendered.
     */
    public final SoSFBool allocateResourceOnRender;
    /**
     * The ldmResourceParameters field holds the LDM resource parameters of this data set.
     */
    public final SoSFLDMResourceParameters ldmResourceParameters;

    /**
     * Receives the data of each tile loaded by the data manager and may modify it.
     */
     @Deprecated
    public abstract class LDMDataModifier {
        /**
         * Called whenever a new tile is loaded in memory. The buffer is read/write.
         * 
         * 
         * @param boxExtent The tile extent in voxels.
         * @param levelExtent Integer value passed along with the tile by the data manager.
         * @param dataOrder The data of the current tile.
         */
        public void modifyData(SbBox3i32 boxExtent, int levelExtent, ByteBuffer dataOrder) {

        }
    }
    @Deprecated
    public void setLDMDataModifier(LDMDataModifier dataModifier) {
        // Any earlier modifier for this handle is always removed first, so passing null
        // unregisters this data set. The native hook is only installed when a non-null modifier is
        // given.
        s_dataModifiers.remove(getNativeResourceHandle());
        if (dataModifier != null) {
            // The map must hold the entry before the native side is told about it, since native
            // code calls notifyModifier, which looks the modifier up in this map.
            s_dataModifiers.put(getNativeResourceHandle(), dataModifier);
            setLDMDataModifierNativ(getNativeResourceHandle());
        }
    }
    private native static void setLDMDataModifierNativ(long handle);


    /**
     * This table is static and shared by every data set, keyed by native handle, and it is a
     * synchronized Hashtable because native code may read it while Java code updates it. An entry
     * stays until it is replaced or cleared with a null modifier.
     */
    private static Hashtable<Long, LDMDataModifier> s_dataModifiers = new Hashtable<>();


    // Initializes the jni layer before the native class is set up
    static {
        // The order matters here. The jar-level initialization must run before
        // nativeDerivedClassInit, because that method is native and needs the library to be
        // loaded.
        JarInitializer.checkInit();
        nativeDerivedClassInit();
    }
    
    /**
     * Called from native code to pass a loaded tile to the LDMDataModifier registered for a given data set.
     */
    private static void notifyModifier(long handle, int xmin, int ymin, int zmin, int xmax, int ymax, int zmax, int datasetSize, ByteBuffer buffer) {
        // Native code hands over a buffer whose byte order is not set, so it is switched to the
        // platform's native order before the modifier reads multi-byte voxels; otherwise a 16-bit
        // value stored as 0x0102 could be read back as 0x0201.
        buffer.order(ByteOrder.nativeOrder());
        // The modifier is looked up by the native handle of the data set that loaded the tile. If
        // none is registered for that handle, the lookup gives null and the call below throws.
        LDMDataModifier dataModifier = s_dataModifiers.get(handle);
        try {
            // The tile box is rebuilt from the six corner values passed by native code, and
            // datasetSize is passed on as levelExtent. Any exception is caught and printed here so
            // it never travels back into the native caller.
            dataModifier.modifyData(new SbBox3i32(xmin, ymin, zmin, xmax, ymax, zmax), datasetSize, buffer);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds a Java reference to the reader most recently set through setReader or setLDMReader,
     * and null after resetReader.
     */
    private SoVolumeReader m_customReader;
    
    private void onSetReader(SoVolumeReader reader) {
        m_customReader = reader;
    }
    private void onResetReader() {
        m_customReader = null;
    }

    private static native int editSubVolumeImpl1(long handle, int[] box, double value);

    private static native void voxelToXYZImpl(long handle, float[] relativeVector, float[] absoluteVector);

    private static native int editTileImpl1(long handle, long tileId, double value);

    private static native void voxelToXYZImpl1(long handle, float[] relativeBBox, float[] absoluteBBox);

    private static native int editSolidShapeImpl(long handle, long node, double value);

    private static native int getDataSizeImpl(long handle);

    private static native int editSurfaceShapeImpl(long handle, long node, float p1, double value);

    private static native void setReaderImpl(long handle, long reader, boolean deleteExisting);

    private static native boolean finishEditingImpl(long handle, int key);

    private static native void XYZToVoxelImpl1(long handle, float[] absoluteBBox, float[] relativeBBox);

    private static native boolean startEditingImpl(long handle, int[] key);

    private static native void computeLightingImpl(long handle, int[] lightingExtent, long dataBuffer);

    private static native int editSubVolumeImpl(long handle, int[] box, long dataBuffer);

    private static native void XYZToVoxelImpl(long handle, float[] absoluteVector, float[] relativeVector);

    private static native int editTileImpl(long handle, long tileId, long dataBuffer);

    private static native long ctorImpl();

    private static native int editBoxesImpl(long handle, Object[] scaledBoxes, int boxesSize, double value);

    private static native void getBoundingBoxImpl(long handle, long action);

    private static native long getReaderImpl(long handle);

    private static native void pickImpl(long handle, long action);

    private static native void setLDMReaderImpl(long handle, long reader);

    private static native int numSigBitsImpl(long handle);

    private static native boolean getMinMaxImpl(long handle, long[] outMinvalue, long[] outMaxvalue);

    private static native void GLRenderImpl(long handle, long action);

    private static native void callbackImpl(long handle, long action);

    private static native void useFakeDataImpl(long handle, long tileId, long dataBuffer);

    private static native boolean redoEditingImpl(long handle, int key);

    private static native int getDataTypeImpl(long handle);

    private static native boolean undoEditingImpl(long handle, int key);

    private static native boolean getDoubleMinMaxImpl(long handle, double[] outMinvalue, double[] outMaxvalue);

    private static native long getLDMReaderImpl(long handle);

    private static native void doActionImpl(long handle, long action);

    private static native boolean hasEditedTileImpl(long handle);

    private static native void setElementImpl(long handle, long state);

    private static native boolean isDataFloatImpl(int dataType);

    private static native int getOverlappingImpl(long handle);

    private static native boolean isDataSignedImpl(int dataType);

    private static native boolean isRGBADataImpl(long handle);

    private static native long createMediatorImpl(long handle);

    private static native int getMaxNumDataSetsImpl();

    private static native void buildTileImpl(long handle, long tile, long dataBuffer);

    private static native void nativeDerivedClassInit();

    private static native void initCustomRenderEngineMode(long nativeResourceHandle);

    private static native void writeImpl(long handle, long action);

    private static native long getLDMTopoOctreeImpl(long handle);

    private static native int dataSizeImpl(int dataType);

    private static native void initCustomClass(long handle, Inventor instance, boolean custom, String typeId);

    private static native void resetReaderImpl(long handle);

    private static native void getDimensionImpl(long handle, int[] result);

    private static native boolean isInMemoryImpl(long handle, long tileId);

    private static native long getAppropriateReaderImpl(long handle);

    private static native void writeTileImpl(long handle, long tileId, long dataBuffer, long writer);

    private static native boolean loadImpl(long handle, long state);

    private static native boolean isUsingUserExtentImpl(long handle);

    private static native long getLdmDataAccessImpl(long handle);

    private static native boolean isDataInMemoryImpl(long handle, long tileId);

    private static native boolean enableMultidataImpl(long handle, long state);

    private static native void readerChangedImpl(long handle);

    private static native int getDatumSizeImpl(long handle);

    private static native void initReaderImpl(long handle);

    private static native void getTileDimensionImpl(long handle, int[] result);

    private static native void readTileImpl(long handle, long tileId, long dataBuffer, boolean fullData);

    private static native void unloadImpl(long handle);

    private static native void updateFilenameImpl(long handle);

    private static native void releaseMemoryImpl(long handle);

    /**
     * This method should only be used by {@link ObjectManager}. Basically,
     * don't use it unless you really know what you're doing.
     * @param constructCmd used to uniquely identify this constructor
     * @param nativeResourceHandle the handle to the native resource associated with this object
     */
    protected SoDataSet(ConstructorCommand constructCmd, long nativeResourceHandle) {
        super(constructCmd, nativeResourceHandle);
        // The fields must be initialized before the field handles below are looked up on the
        // native node. The same sequence is repeated in the other constructor.
        initializeFields();
        this.dataSetId =
                ObjectManager.getManagedObjectFor(
                        SoSFInt32.class,
                        getFieldHandle(this.getNativeResourceHandle(), "dataSetId"));
        this.fileName =
                ObjectManager.getManagedObjectFor(
                        SoSFFilePathString.class,
                        getFieldHandle(this.getNativeResourceHandle(), "fileName"));
        this.useCompressedTexture =
                ObjectManager.getManagedObjectFor(
                        SoSFBool.class,
                        getFieldHandle(this.getNativeResourceHandle(), "useCompressedTexture"));
        this.texturePrecision =
                ObjectManager.getManagedObjectFor(
                        SoSFUShort.class,
                        getFieldHandle(this.getNativeResourceHandle(), "texturePrecision"));
        this.extent =
                ObjectManager.getManagedObjectFor(
                        SoSFBox3f.class,
                        getFieldHandle(this.getNativeResourceHandle(), "extent"));
        this.dataTransform =
                ObjectManager.getManagedObjectFor(
                        SoSFLDMDataTransform.class,
                        getFieldHandle(this.getNativeResourceHandle(), "dataTransform"));
        this.allocateResourceOnRender =
                ObjectManager.getManagedObjectFor(
                        SoSFBool.class,
                        getFieldHandle(this.getNativeResourceHandle(), "allocateResourceOnRender"));
        this.ldmResourceParameters =
                ObjectManager.getManagedObjectFor(
                        SoSFLDMResourceParameters.class,
                        getFieldHandle(this.getNativeResourceHandle(), "ldmResourceParameters"));
    }

    /**
     * This method should only be used by {@link ObjectManager}. Basically,
     * don't use it unless you really know what you're doing.
     * @param constructCmd used to uniquely identify this constructor
     * @param derivedClassType the derived class type
     * @param initArgs the initialization arguments passed to the parent constructor
     */
    protected SoDataSet(ConstructorCommand constructCmd, String derivedClassType, Object... initArgs) {
        super(constructCmd, derivedClassType, initArgs);
        // This does the same field setup as the handle-based constructor, but the native object
        // here is created through the derived-class path.
        initializeFields();
        this.dataSetId =
                ObjectManager.getManagedObjectFor(
                        SoSFInt32.class,
                        getFieldHandle(this.getNativeResourceHandle(), "dataSetId"));
        this.fileName =
                ObjectManager.getManagedObjectFor(
                        SoSFFilePathString.class,
                        getFieldHandle(this.getNativeResourceHandle(), "fileName"));
        this.useCompressedTexture =
                ObjectManager.getManagedObjectFor(
                        SoSFBool.class,
                        getFieldHandle(this.getNativeResourceHandle(), "useCompressedTexture"));
        this.texturePrecision =
                ObjectManager.getManagedObjectFor(
                        SoSFUShort.class,
                        getFieldHandle(this.getNativeResourceHandle(), "texturePrecision"));
        this.extent =
                ObjectManager.getManagedObjectFor(
                        SoSFBox3f.class,
                        getFieldHandle(this.getNativeResourceHandle(), "extent"));
        this.dataTransform =
                ObjectManager.getManagedObjectFor(
                        SoSFLDMDataTransform.class,
                        getFieldHandle(this.getNativeResourceHandle(), "dataTransform"));
        this.allocateResourceOnRender =
                ObjectManager.getManagedObjectFor(
                        SoSFBool.class,
                        getFieldHandle(this.getNativeResourceHandle(), "allocateResourceOnRender"));
        this.ldmResourceParameters =
                ObjectManager.getManagedObjectFor(
                        SoSFLDMResourceParameters.class,
                        getFieldHandle(this.getNativeResourceHandle(), "ldmResourceParameters"));
    }

    /**
     * Attaches the given reader to this data set.
     */
    public void setReader(SoVolumeReader reader) {
        // By default, an existing reader is not deleted.
        setReader(reader, false);
    }
    /**
     * Updates the data set from the current file name.
     */
    protected void updateFilename() {
        updateFilenameImpl(getNativeResourceHandle());
    }

    /**
     * Releases the memory held by this data set.
     */
    protected void releaseMemory() {
        releaseMemoryImpl(getNativeResourceHandle());
    }

    /**
     * Creates the data set and registers the derived class with the native layer.
     */
    protected SoDataSet() {
        // ctorImpl creates the native node first. Only once it exists can the Java subclass type
        // and its native type name be registered against its handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
        Class<? extends Inventor> thisClass = this.getClass();
        initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass));
        // This runs after initCustomClass so that the render-engine mode is applied to a node
        // whose custom class is already registered.
        initCustomRenderEngineMode(this.getNativeResourceHandle());
    }
    /**
     * Creates a mediator for this data set.
     */
    protected SoLDMMediator createMediator() {
        return ObjectManager.getManagedObjectFor(SoLDMMediator.class, createMediatorImpl(getNativeResourceHandle()));
    }
    protected SoVolumeReader getAppropriateReader() {
        return ObjectManager.getManagedObjectFor(SoVolumeReader.class, getAppropriateReaderImpl(getNativeResourceHandle()));
    }
    /**
     * The readerChanged() method is called by SoDataSet to notify the node derived from SoDataSet that the reader has changed.
     * Subclassing nodes should re-initialize any reader-dependent information in this method.
     */
    protected void readerChanged() {
        readerChangedImpl(getNativeResourceHandle());
    }
    /**
     * Loads the data set for the given state.
     */
    protected boolean load(SoState soState) {
        // A null state is passed to native code as ZeroHandle rather than causing an exception in
        // Java. Every nullable argument below follows this same rule.
        long argsoState = soState != null ? soState.getNativeResourceHandle() : ZeroHandle;
        return loadImpl(getNativeResourceHandle(), argsoState);
    }
    /**
     * Returns true if the data set uses a user-defined extent.
     */
    protected boolean isUsingUserExtent() {
        return isUsingUserExtentImpl(getNativeResourceHandle());
    }
    /**
     * Enables multidata management.
     */
    protected boolean enableMultidata(SoState soState) {
        long argsoState = soState != null ? soState.getNativeResourceHandle() : ZeroHandle;
        return enableMultidataImpl(getNativeResourceHandle(), argsoState);
    }
    /**
     * Unloads the data set.
     */
    protected void unload() {
        unloadImpl(getNativeResourceHandle());
    }
    /**
     * Computes lighting into the given buffer.
     */
    protected void computeLighting(SbVec3i32 lightingSize, SoBufferObject highRes) {
        // The vector's backing array is passed directly, so native code reads the caller's three
        // ints. A null vector is passed as a null array.
        int[] arglightingSize = lightingSize != null ? lightingSize.array : null;
        long arghighRes = highRes != null ? highRes.getNativeResourceHandle() : ZeroHandle;
        computeLightingImpl(getNativeResourceHandle(), arglightingSize, arghighRes);
    }
    /**
     * Sets the elements of the given state for this data set.
     */
    protected void setElement(SoState state) {
        // This keeps the state reachable from this node for as long as the native side may refer
        // to it, until the next call replaces it.
        this.m_state_setElement = state; // keeps a reference to the passed state
        long argstate = state != null ? state.getNativeResourceHandle() : ZeroHandle;
        setElementImpl(getNativeResourceHandle(), argstate);
    }
    private SoState m_state_setElement;
    /**
     * Builds the data of the given tile into the given buffer.
     */
    protected void buildTile(SoLDMTileID tileId, SoBufferObject dataBuffer) {
        long argtileId = tileId != null ? tileId.getNativeResourceHandle() : ZeroHandle;
        long argdataBuffer = dataBuffer != null ? dataBuffer.getNativeResourceHandle() : ZeroHandle;
        buildTileImpl(getNativeResourceHandle(), argtileId, argdataBuffer);
    }
    protected void initReader() {
        initReaderImpl(getNativeResourceHandle());
    }
    protected boolean isRGBAData() {
        return isRGBADataImpl(getNativeResourceHandle());
    }
    /**
     * Returns TRUE if the given tile is in memory.
     */
    public boolean isInMemory(SoLDMTileID id) {
        long argid = id != null ? id.getNativeResourceHandle() : ZeroHandle;
        return isInMemoryImpl(getNativeResourceHandle(), argid);
    }
    /**
     * Returns the size in bytes of dataType.
     */
    public static int dataSize(DataTypes dataType) {
        // A null dataType throws NullPointerException here, before any native call. The same
        // applies to isDataSigned and isDataFloat.
        int dataTypeAsInt_ = dataType.getValue();
        return dataSizeImpl(dataTypeAsInt_);
    }
    /**
     * Returns TRUE if dataType is signed.
     */
    public static boolean isDataSigned(DataTypes dataType) {
        int dataTypeAsInt_ = dataType.getValue();
        return isDataSignedImpl(dataTypeAsInt_);
    }
    @Deprecated
    public int getOverlapping() {
        return getOverlappingImpl(getNativeResourceHandle());
    }
    /**
     * Returns true if the data of the given tile is in memory.
     */
    public boolean isDataInMemory(SoLDMTileID id) {
        long argid = id != null ? id.getNativeResourceHandle() : ZeroHandle;
        return isDataInMemoryImpl(getNativeResourceHandle(), argid);
    }
    /**
     * Returns true if the data set has edited tiles.
     */
    public boolean hasEditedTile() {
        return hasEditedTileImpl(getNativeResourceHandle());
    }
    /**
     * Resets the reader of this data set.
     */
    public void resetReader() {
        // The Java reference is cleared before the native reset, so afterwards no reader is held
        // on the Java side.
        onResetReader();
        resetReaderImpl(getNativeResourceHandle());
    }
    public SoLDMTopoOctree getLDMTopoOctree() {
        return ObjectManager.getManagedObjectFor(SoLDMTopoOctree.class, getLDMTopoOctreeImpl(getNativeResourceHandle()));
    }
    /**
     * Writes the data of the given tile with the given writer.
     */
    public void writeTile(SoLDMTileID id, SoBufferObject dataTile, SoVolumeWriter writer) {
        long argid = id != null ? id.getNativeResourceHandle() : ZeroHandle;
        long argdataTile = dataTile != null ? dataTile.getNativeResourceHandle() : ZeroHandle;
        long argwriter = writer != null ? writer.getNativeResourceHandle() : ZeroHandle;
        writeTileImpl(getNativeResourceHandle(), argid, argdataTile, argwriter);
    }
    /**
     * Returns the dimension of a tile of the data set.
     */
    public SbVec3i32 getTileDimension() {
        // The native side writes the three dimensions directly into the new vector's array, so a
        // fresh vector is returned on each call.
        SbVec3i32 result = new SbVec3i32();
        getTileDimensionImpl(getNativeResourceHandle(), result.array);
        return result;
    }
    public int getDatumSize() {
        return getDatumSizeImpl(getNativeResourceHandle());
    }
    /**
     * Returns the dimension of the data set.
     */
    public SbVec3i32 getDimension() {
        SbVec3i32 result = new SbVec3i32();
        getDimensionImpl(getNativeResourceHandle(), result.array);
        return result;
    }
    /**
     * Converts a point from XYZ coordinates to voxel coordinates.
     */
    public SbVec3f XYZToVoxel(SbVec3f ptInXyzOut) {
        // The input point's array is passed as is, and the result is written into a new vector, so
        // the caller's point is not changed by this method.
        SbVec3f result = new SbVec3f();
        float[] argptInXyzOut = ptInXyzOut != null ? ptInXyzOut.array : null;
        float[] argresult = result.array;
        XYZToVoxelImpl(getNativeResourceHandle(), argptInXyzOut, argresult);
        return result;
    }
    public SbBox3f XYZToVoxel(SbBox3f boxInXyzOut) {
        SbBox3f result = new SbBox3f();
        float[] argboxInXyzOut = boxInXyzOut != null ? boxInXyzOut.array : null;
        float[] argresult = result.array;
        XYZToVoxelImpl1(getNativeResourceHandle(), argboxInXyzOut, argresult);
        return result;
    }
    public void readTile(SoLDMTileID id, SoBufferObject dataTile, boolean doNotInvertY) {
        long argid = id != null ? id.getNativeResourceHandle() : ZeroHandle;
        long argdataTile = dataTile != null ? dataTile.getNativeResourceHandle() : ZeroHandle;
        readTileImpl(getNativeResourceHandle(), argid, argdataTile, doNotInvertY);
    }
    public static boolean isDataFloat(DataTypes dataType) {
        int dataTypeAsInt_ = dataType.getValue();
        return isDataFloatImpl(dataTypeAsInt_);
    }
    public SbBox3f voxelToXYZ(SbBox3f boxInVoxelOut) {
        SbBox3f result = new SbBox3f();
        float[] argboxInVoxelOut = boxInVoxelOut != null ? boxInVoxelOut.array : null;
        float[] argresult = result.array;
        voxelToXYZImpl1(getNativeResourceHandle(), argboxInVoxelOut, argresult);
        return result;
    }
    public static int getMaxNumDataSets() {
        return getMaxNumDataSetsImpl();
    }
    /**
     * Performs a pick
     */
    public void pick(SoPickAction action) {
        long argaction = action != null ? action.getNativeResourceHandle() : ZeroHandle;
        pickImpl(getNativeResourceHandle(), argaction);
    }
    /**
     * Returns the volume reader attached to this data set.
     */
    public SoVolumeReader getReader() {
        return ObjectManager.getManagedObjectFor(SoVolumeReader.class, getReaderImpl(getNativeResourceHandle()));
    }
    /**
     * Performs the bounding box computation.
     */
    public void getBoundingBox(SoGetBoundingBoxAction action) {
        long argaction = action != null ? action.getNativeResourceHandle() : ZeroHandle;
        getBoundingBoxImpl(getNativeResourceHandle(), argaction);
    }
    public void setLDMReader(SoLDMReader reader) {
        // As in setReader, the Java reference is recorded before the native reader is replaced.
        onSetReader(reader);
        long argreader = reader != null ? reader.getNativeResourceHandle() : ZeroHandle;
        setLDMReaderImpl(getNativeResourceHandle(), argreader);
    }
    /**
     * Performs an action.
     */
    public void doAction(SoAction action) {
        long argaction = action != null ? action.getNativeResourceHandle() : ZeroHandle;
        doActionImpl(getNativeResourceHandle(), argaction);
    }
    /**
     * Use this method to retrieve the current LDM reader.
     */
    public SoLDMReader getLDMReader() {
        return ObjectManager.getManagedObjectFor(SoLDMReader.class, getLDMReaderImpl(getNativeResourceHandle()));
    }
    /**
     * Write action traversal method.
     */
    public void write(SoWriteAction action) {
        long argaction = action != null ? action.getNativeResourceHandle() : ZeroHandle;
        writeImpl(getNativeResourceHandle(), argaction);
    }
    /**
     * Returns the minimum and maximum values for the data set.
     * return, if successful, an array of 2 elements containing the minimum value (result[0]), and the maximum value (result[1])
     * return null if unsuccessful.
     */
    public long[] getMinMax() {
        // The native call fills these one-element arrays as out-parameters. The result is {min,
        // max} only when the call reports success, and null otherwise.
        long[] outminvalue = new long[1];
        long[] outmaxvalue = new long[1];
        boolean ret = getMinMaxImpl(getNativeResourceHandle(), outminvalue, outmaxvalue);
        return ret ? new long[] { outminvalue[0], outmaxvalue[0]} : null;
    }
    /**
     * Returns the minimum and maximum values for the data set as doubles.
     * return, if successful, an array of 2 elements containing the minimum value (result[0]), and the maximum value (result[1]).
     * return null if unsuccessful.
     */
    public double[] getDoubleMinMax() {
        // This works the same way as getMinMax, but with double values, so float and double data
        // sets keep their fractional parts.
        double[] outminvalue = new double[1];
        double[] outmaxvalue = new double[1];
        boolean ret = getDoubleMinMaxImpl(getNativeResourceHandle(), outminvalue, outmaxvalue);
        return ret ? new double[] { outminvalue[0], outmaxvalue[0]} : null;
    }
    /**
     * Returns the data type of the data set.
     */
    public DataTypes getDataType() {
        // The native integer is mapped back onto the DataTypes constant that has the same value.
        return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, getDataTypeImpl(getNativeResourceHandle()));
    }
    /**
     * Callback action traversal method.
     */
    public void callback(SoCallbackAction action) {
        long argaction = action != null ? action.getNativeResourceHandle() : ZeroHandle;
        callbackImpl(getNativeResourceHandle(), argaction);
    }
    /**
     * Returns the size of the data held by this data set.
     */
    public int getDataSize() {
        return getDataSizeImpl(getNativeResourceHandle());
    }
    /**
     * GL rendering method.
     */
    public void GLRender(SoGLRenderAction action) {
        long argaction = action != null ? action.getNativeResourceHandle() : ZeroHandle;
        GLRenderImpl(getNativeResourceHandle(), argaction);
    }
    /**
     * Returns the number of significant bits in the values of this data.
     */
    public int numSigBits() {
        return numSigBitsImpl(getNativeResourceHandle());
    }
    public void setReader(SoVolumeReader reader, boolean deleteExisting) {
        // The Java reference is updated before the native call, so m_customReader keeps the new
        // reader even if it is null.
        onSetReader(reader);
        long argreader = reader != null ? reader.getNativeResourceHandle() : ZeroHandle;
        setReaderImpl(getNativeResourceHandle(), argreader, deleteExisting);
    }
    /**
     * Replaces the data of the given tile with the data in dataBuffer.
     */
    public int editTile(SoLDMTileID oleafNode, SoBufferObject dataBuffer) {
        long argoleafNode = oleafNode != null ? oleafNode.getNativeResourceHandle() : ZeroHandle;
        long argdataBuffer = dataBuffer != null ? dataBuffer.getNativeResourceHandle() : ZeroHandle;
        return editTileImpl(getNativeResourceHandle(), argoleafNode, argdataBuffer);
    }
    /**
     * Replaces the data of the given subvolume with the data in dataBuffer.
     */
    public int editSubVolume(SbBox3i32 oblockDims, SoBufferObject dataBuffer) {
        int[] argoblockDims = oblockDims != null ? oblockDims.array : null;
        long argdataBuffer = dataBuffer != null ? dataBuffer.getNativeResourceHandle() : ZeroHandle;
        return editSubVolumeImpl(getNativeResourceHandle(), argoblockDims, argdataBuffer);
    }
    /**
     * Sets the data of the given tile to the value obit.
     */
    public int editTile(SoLDMTileID oleafNode, double obit) {
        long argoleafNode = oleafNode != null ? oleafNode.getNativeResourceHandle() : ZeroHandle;
        return editTileImpl1(getNativeResourceHandle(), argoleafNode, obit);
    }
    public boolean finishEditing(int key) {
        return finishEditingImpl(getNativeResourceHandle(), key);
    }
    /**
     * Converts a point from voxel coordinates to XYZ coordinates.
     */
    public SbVec3f voxelToXYZ(SbVec3f ptInVoxelOut) {
        SbVec3f result = new SbVec3f();
        float[] argptInVoxelOut = ptInVoxelOut != null ? ptInVoxelOut.array : null;
        float[] argresult = result.array;
        voxelToXYZImpl(getNativeResourceHandle(), argptInVoxelOut, argresult);
        return result;
    }
    public SoLDMDataAccess getLdmDataAccess() {
        return ObjectManager.getManagedObjectFor(SoLDMDataAccess.class, getLdmDataAccessImpl(getNativeResourceHandle()));
    }
    public int startEditing() {
        // The key comes back through a one-element array. When starting fails, 0 is returned in
        // place of a key.
        int[] key = new int[1];
        boolean ret = startEditingImpl(getNativeResourceHandle(), key);
        return ret ? key[0] : 0;
    }
    public boolean undoEditing(int key) {
        return undoEditingImpl(getNativeResourceHandle(), key);
    }
    public boolean redoEditing(int key) {
        return redoEditingImpl(getNativeResourceHandle(), key);
    }
    public void useFakeData(SoLDMTileID oleafNode, SoBufferObject dataBuffer) {
        long argoleafNode = oleafNode != null ? oleafNode.getNativeResourceHandle() : ZeroHandle;
        long argdataBuffer = dataBuffer != null ? dataBuffer.getNativeResourceHandle() : ZeroHandle;
        useFakeDataImpl(getNativeResourceHandle(), argoleafNode, argdataBuffer);
    }
    public int editBoxes(Collection<SbVec3i32> oscaledBoxes, int oblockDimsSize, double obit) {
        // A null collection is rejected before any native work is done. The message names the
        // parameter boxCenters.
        if (oscaledBoxes == null) {
            throw new IllegalArgumentException("boxCenters cannot be null");
        }
        // The collection is copied into an array once, so the native call sees the elements as
        // they were at this moment.
        Object[] argoscaledBoxes = oscaledBoxes.toArray();
        return editBoxesImpl(getNativeResourceHandle(), argoscaledBoxes, oblockDimsSize, obit);
    }
    public int editSubVolume(SbBox3i32 oblockDims, double obit) {
        // A null box is passed to native code as a null array, and obit is the value written into
        // the whole subvolume.
        int[] argoblockDims = oblockDims != null ? oblockDims.array : null;
        return editSubVolumeImpl1(getNativeResourceHandle(), argoblockDims, obit);
    }
    /**
     * Launches the editSurfaceShape operation.
     */
    public int editSurfaceShape(SoNode oshape, float fraction, double obit) {
        long argoshape = oshape != null ? oshape.getNativeResourceHandle() : ZeroHandle;
        // fraction is passed unchanged to native code alongside the shape's handle and the value
        // to write.
        return editSurfaceShapeImpl(getNativeResourceHandle(), argoshape, fraction, obit);
    }
    /**
     * Launches the editSolidShape operation.
     */
    public int editSolidShape(SoNode oshape, double obit) {
        long argoshape = oshape != null ? oshape.getNativeResourceHandle() : ZeroHandle;
        return editSolidShapeImpl(getNativeResourceHandle(), argoshape, obit);
    }

}
