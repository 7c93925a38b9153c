package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.fields.SoSFArray3D;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.SoLDMTileID;
import com.calnedor.ldm.nodes.SoDataSet;
import com.calnedor.ldm.readers.SoVolumeReader;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * <p>Encapsulates the data part of volumetric dataset.</p>
 */
public class SoVolumeData extends SoDataSet {
	
	static
	{			
		// Both the jar-level and the native subclass registration run before any enum constant or
		// instance is built, so the native side knows this class before the first native call.
		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}
	/*
	 * Inner type declarations
	 */

	/**
	 * Enumerated type used to indicate the preferred memory storage type to use when the data is loaded in memory.
	 */
	public static enum StorageHints implements IntegerValuedEnum {		
		/**
		 * Each constant's integer is fetched from the native library when the enum class is first
		 * loaded; the Java ordinal is not the native value, so pass getValue() across the
		 * boundary, never ordinal().
		 */
		AUTO(StorageHints.getAUTO()),
		/** Use multi-pass rendering technique with 2D texture.*/
		TEX2D_MULTI(StorageHints.getTEX2DMULTI()),		
		/** Use OpenGL 2D texture.*/
		TEX2D(StorageHints.getTEX2D()),
		/** Use OpenGL 3D texture.*/
		TEX3D(StorageHints.getTEX3D()),
		MEMORY(StorageHints.getMEMORY());
		
		/**
		 * The native integer is stored once at enum initialization and never changes afterwards.
		 */
		private StorageHints(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
		private int value;
		
		/* 
		 * Helper to create this object from a native value. 
		 */
		public static StorageHints valueOf(int value) {			
			// Maps a native integer back to its constant through the shared helper, which is given
			// this enum's class.
			return IntegerValuedEnumHelper.fromIntValue(StorageHints.class, value);
		}
		
		/**
		 * Static lazy loadable value for consts initialization
		 */
		private static native int getAUTONative();
		/**
		 * JniInitializer.checkInit() must come before the native call, because enum constants can
		 * be initialized before the native library has been loaded.
		 */
		private static int getAUTO(){ JniInitializer.checkInit(); return StorageHints.getAUTONative(); }
		private static native int getTEX2DMULTINative();
		private static int getTEX2DMULTI(){ JniInitializer.checkInit(); return StorageHints.getTEX2DMULTINative(); }
		private static native int getTEX2DNative();
		private static int getTEX2D(){ JniInitializer.checkInit(); return StorageHints.getTEX2DNative(); }
		private static native int getTEX3DNative();
		private static int getTEX3D(){ JniInitializer.checkInit(); return StorageHints.getTEX3DNative(); }
		private static native int getMEMORYNative();
		private static int getMEMORY(){ JniInitializer.checkInit(); return StorageHints.getMEMORYNative(); }
	}

	/**
	 * Enumerated type used to define the re-sampling method used when getting sub-volume data.
	 * 
	 * @see #reSampling(SbVec3i32, SubMethods)
	 */
	public static enum SubMethods implements IntegerValuedEnum {		
		/**
		 * These integers are passed as the sub argument of reSamplingImpl, so they must match the
		 * native sub-sampling codes.
		 */
		NEAREST(SubMethods.getNEAREST()),
		MAX(SubMethods.getMAX()),
		AVERAGE(SubMethods.getAVERAGE());
		
		private SubMethods(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
		private int value;
		
		/* 
		 * Helper to create this object from a native value. 
		 */
		public static SubMethods valueOf(int value) {			
			return IntegerValuedEnumHelper.fromIntValue(SubMethods.class, value);
		}
		
		/**
		 * Static lazy loadable value for consts initialization
		 */
		private static native int getNEARESTNative();
		private static int getNEAREST(){ JniInitializer.checkInit(); return SubMethods.getNEARESTNative(); }
		private static native int getMAXNative();
		private static int getMAX(){ JniInitializer.checkInit(); return SubMethods.getMAXNative(); }
		private static native int getAVERAGENative();
		private static int getAVERAGE(){ JniInitializer.checkInit(); return SubMethods.getAVERAGENative(); }
	}

	/**
	 * Enumerated type used to define the re-sampling method used when getting super sampled volume data.
	 * 
	 * @see #reSampling(SbVec3i32, SubMethods, OverMethods)
	 */
	public static enum OverMethods implements IntegerValuedEnum {		
		/**
		 * NONE is the over-sampling method that the two-argument reSampling overload supplies.
		 */
		NONE(OverMethods.getNONE()),
		CONSTANT(OverMethods.getCONSTANT()),
		LINEAR(OverMethods.getLINEAR()),
		CUBIC(OverMethods.getCUBIC());
		
		private OverMethods(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
		private int value;
		
		/* 
		 * Helper to create this object from a native value. 
		 */
		public static OverMethods valueOf(int value) {			
			return IntegerValuedEnumHelper.fromIntValue(OverMethods.class, value);
		}
		
		/**
		 * Static lazy loadable value for consts initialization
		 */
		private static native int getNONENative();
		private static int getNONE(){ JniInitializer.checkInit(); return OverMethods.getNONENative(); }
		private static native int getCONSTANTNative();
		private static int getCONSTANT(){ JniInitializer.checkInit(); return OverMethods.getCONSTANTNative(); }
		private static native int getLINEARNative();
		private static int getLINEAR(){ JniInitializer.checkInit(); return OverMethods.getLINEARNative(); }
		private static native int getCUBICNative();
		private static int getCUBIC(){ JniInitializer.checkInit(); return OverMethods.getCUBICNative(); }
	}
	
	/**
	 * Enumerated axis names.
	 * 
	 */
	public static enum Axis implements IntegerValuedEnum {		
		/**
		 * Axis values are passed as the choice argument of getRectilinearCoordinatesImpl.
		 */
		X(Axis.getX()),
		Y(Axis.getY()),
		Z(Axis.getZ());
		
		private Axis(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
		private int value;
		
		/* 
		 * Helper to create this object from a native value. 
		 */
		public static Axis valueOf(int value) {			
			return IntegerValuedEnumHelper.fromIntValue(Axis.class, value);
		}
		
		/**
		 * Static lazy loadable value for consts initialization
		 */
		private static native int getXNative();
		private static int getX(){ JniInitializer.checkInit(); return Axis.getXNative(); }
		private static native int getYNative();
		private static int getY(){ JniInitializer.checkInit(); return Axis.getYNative(); }
		private static native int getZNative();
		private static int getZ(){ JniInitializer.checkInit(); return Axis.getZNative(); }
	}
	
	
	/**
	 * Enumerated coordinate types.
	 * 
	 */
	public static enum CoordinateTypes implements IntegerValuedEnum {		
		/**
		 * These are the values returned by getCoordinateType, decoded from the native integer.
		 */
		COORDINATES_UNIFORM(CoordinateTypes.getCOORDINATESUNIFORM()),
		COORDINATES_RECTILINEAR(CoordinateTypes.getCOORDINATESRECTILINEAR());
		
		private CoordinateTypes(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
		private int value;
		
		/* 
		 * Helper to create this object from a native value. 
		 */
		public static CoordinateTypes valueOf(int value) {			
			return IntegerValuedEnumHelper.fromIntValue(CoordinateTypes.class, value);
		}
		
		/**
		 * Static lazy loadable value for consts initialization
		 */
		private static native int getCOORDINATESUNIFORMNative();
		private static int getCOORDINATESUNIFORM(){ JniInitializer.checkInit(); return CoordinateTypes.getCOORDINATESUNIFORMNative(); }
		private static native int getCOORDINATESRECTILINEARNative();
		private static int getCOORDINATESRECTILINEAR(){ JniInitializer.checkInit(); return CoordinateTypes.getCOORDINATESRECTILINEARNative(); }
	}
	
	
	
	
	
	/*
	 * Class type
	 */
	static native String getClassTypeId();

    /*
     * Field declarations
     */

    /**
     * Flags used to indicate the volumetric data is palletted texture capable. 
     * A single 3D texture per volume allows the system to overcome rendering management overhead issues. 
     * Using palletted textures can further reduce the texture memory needed and has potential interest for medical imaging.
     */
    public final SoSFBool usePalettedTexture;
    
    /**
     * Flags used to indicate if multiple VolumeData nodes should share the single texture codeword index. For a single volume, this flag has no effect.
     * 
     * @see #usePalettedTexture 
     */
	public final SoSFBool useSharedPalettedTexture;
	
	/**
	 * Flags used to indicate if the volumetric data takes advantage of 16, 32 or 64 bit user data (when available) in the volume renderer.
	 */
	public final SoSFBool useExtendedData;
	
	/**
	 * Defines volumetric data.
	 * 
	 * @see com.calnedor.inventor.fields.SoSFArray3D
	 */
	public final SoSFArray3D data;
	
	/**
	 * Flags used to indicate if the volumetric data value should be used as index value or RGBA color value in colormap
	 * 
	 * @see #useExtendedData
	 */
	public final SoSFBool dataRGBA;
	
	
	
	/* 
	 * Virtual methods
	 */
	/**
	 * Generates a lighting modified version of the bitmap data.
	 */
	protected void computeLighting(SbVec3i32 lightldx, SoBufferObject outBof) {
		// A null light index becomes a null array and a null buffer becomes Inventor.ZeroHandle;
		// the native side receives these in place of a handle.
		computeLightingImpl(getNativeResourceHandle(), lightldx != null ? lightldx.array : null, outBof != null ? outBof.getNativeResourceHandle() : Inventor.ZeroHandle);		
		}
	private static native void computeLightingImpl(long sourceHandle, int[] lightldx, long outBofHandle);
	
	/**
	 * Sets this node in the given traversal state.
	 * 
	 * @param state current traversal state
	 * 
	 * @see com.calnedor.inventor.misc.SoState
	 */
	protected void setElement(SoState state) {
		// The state is stored in a Java field, so the last state passed here stays referenced from
		// Java for as long as this node lives.
		m_state_setElement = state;
		setElementImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	// Keeps a reference to the state passed to setElement
	private SoState m_state_setElement;
	private static native void setElementImpl(long sourceHandle, long stateHandle);
	
	/**
	 * Unloads the volume data.
	 */
	protected void unload() {
		unloadImpl(getNativeResourceHandle());		
	}
	private static native void unloadImpl(long sourceHandle);
	
	/**
	 * Releases the memory held by the volume data.
	 */
	protected void releaseMemory() {
		releaseMemoryImpl(getNativeResourceHandle());		
	}
	private static native void releaseMemoryImpl(long sourceHandle);
	
	/**
	 * Valids this volumetric scene graph node for Multidata in renderUsingShaders mode.
	 * 
	 * @param state current <code>SoState</code> variable during traversal
	 * 
	 * @see #setElement(SoState)
	 */
	protected boolean enableMultidata(SoState state) {
		return enableMultidataImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);		
	}
	private static native boolean enableMultidataImpl(long sourceHandle, long stateHandle);
	
	/**
	 * Gets the reader used to read image data.
	 * 
	 * <p>Creates and returns a <code>SoVolumeReader</code> reader appropriate for the node.</p>
	 * 
	 * @return the appropriate reader that is needed to deal with the data set.
	 */
	protected SoVolumeReader getAppropriateReader() {
		// The native call returns a raw handle, and ObjectManager wraps it as a SoVolumeReader.
		return ObjectManager.getManagedObjectFor(SoVolumeReader.class, getAppropriateReaderImpl(getNativeResourceHandle()));		
	}
	private static native long getAppropriateReaderImpl(long sourceHandle);
	
	/**
	 * Builds the tile for visualization in the provided storage.
	 */
	protected void buildTile(SoLDMTileID id, SoBufferObject so) {
		// A null tile id or null buffer is passed to the native side as Inventor.ZeroHandle.
		buildTileImpl(getNativeResourceHandle(), id != null ? id.getNativeResourceHandle() : Inventor.ZeroHandle, so != null ? so.getNativeResourceHandle() : Inventor.ZeroHandle);		
	}
	private static native void buildTileImpl(long sourceHandle, long idHandle, long soHandle);
	
	/**
	 * Indicates if the data is in the RGBA format.
	 * 
	 * @see #dataRGBA
	 * @see #setRGBAData(boolean)
	 */
	protected boolean isRGBAData() {
		return isRGBADataImpl(getNativeResourceHandle());		
	}
	private static native boolean isRGBADataImpl(long sourceHandle);
		
	/**
	 * Do the appropriate actions to visualize filename node.
	 */
	protected void updateFilename() {
		updateFilenameImpl(getNativeResourceHandle());		
	}
	private static native void updateFilenameImpl(long sourceHandle);
	
	/**
	 * Delegated to the reader in order to determine the data characteristics.
	 */
	protected void readerChanged() {
		readerChangedImpl(getNativeResourceHandle());		
	}
	private static native void readerChangedImpl(long sourceHandle);

	
	/* 
	 * Public methods
	 */
	
	/**
	 * Gets the min and max values of the volume.
	 * 
	 * @return an array holding the min and the max value, or null if they are not available
	 */
	public long[] getMinMax() { 
		// One-element arrays act as out-parameters that the native call fills in.
		long [] min = new long[1], max = new long[1];
		// The result is { min, max } only when the native call reports success; otherwise it is
		// null, so callers must check for null.
		return (getMinMaxImpl(getNativeResourceHandle(), min, max)) ? new long[]{min[0], max[0]} : null;
	}
	private static native boolean getMinMaxImpl(long sourceHandle, long[] min, long[] max);
	
	/**
	 * Used when the reader uses extended data.
	 * @return the histogram of the volume
	 */
	public long[] getHistogram(){ return getHistogramNativ(getNativeResourceHandle()); }
	/**
	 * Unlike the other natives, this one is an instance method, so the native side also receives
	 * the Java object.
	 */
	private native long[] getHistogramNativ(long sourceHandle);
	
	/**
	 * Gets the min and max values of the volume as doubles.
	 * @return an array holding the min and the max value, or null if they are not available
	 */
	public double[] getDoubleMinMax() { 
		double [] min = new double[1], max = new double[1];
		// Same contract as getMinMax but with double values: { min, max } on success, null
		// otherwise.
		return (getDoubleMinMaxImpl(getNativeResourceHandle(), min, max)) ? new double[]{min[0], max[0]} : null;
	}
	private static native boolean getDoubleMinMaxImpl(long sourceHandle, double[] min, double[] max);
	
	/**
	 * If coordinate3, ldmCoordinate3 OR ldmMultiaxisCoordinate3 node are present at render time in the scene graph, 
	 * this method allows to retrieve the type of coordinate nodes used to control the rendering.
	 * 
	 * @return the coordinate type
	 */
	public CoordinateTypes getCoordinateType(){
		// valueOf decodes the native integer through IntegerValuedEnumHelper rather than by
		// ordinal.
		return CoordinateTypes.valueOf(getCoordinateTypeImpl(getNativeResourceHandle()));
	}
	private static native int getCoordinateTypeImpl(long sourceHandle);
	
	/**
	 * Get the rectilinear coordinates (if <code>getCoordinateType</code> is <code>COORDINATES_RECTILINEAR</code>) of the provided axis.
	 * 
	 * @param choice axis
	 * 
	 * @return rectilinear coordinates
	 */
	public float[] getRectilinearCoordinates(Axis choice){
		// A null axis throws NullPointerException here, before the native call. The array comes
		// straight from the native call.
		return getRectilinearCoordinatesImpl(getNativeResourceHandle(), choice.getValue());
	}
	private static native float[] getRectilinearCoordinatesImpl(long sourceHandle, int choice);
	
	/**
	 * Returns the last rendering unit used in ldm atlas/traditional rendering to render the tile for the data set.
	 * 
	 * @return the last render unit ID
	 */
	public int getRenderUnitID(){ return getRenderUnitIDImpl(getNativeResourceHandle()); }
	private static native int getRenderUnitIDImpl(long sourceHandle);
	
	/**
	 * Enables or disables rendering using the RGBA data set form instead of index + colormap. 
	 * Set this to TRUE if the data is already formatted as RGBA data. 
	 *
	 * @param hasrgba flags indicating if the data has the RGBA format instead of index data
	 * 
	 * @see #dataRGBA
	 */
	public void setRGBAData(boolean hasrgba){ setRGBADataImpl(getNativeResourceHandle(), hasrgba); }
	private static native void setRGBADataImpl(long sourceHandle, boolean hasrgba);
		
	/**
	 * Updates the given regions of the volume.
	 * 
	 * @param choice regions to update
	 */
	public void updateRegions(SbBox3i32[] choice){ updateRegionsImpl(getNativeResourceHandle(), choice, choice != null ? choice.length : 0); }
	/**
	 * Null regions are passed with a size of 0; otherwise the size is the array length.
	 */
	private static native void updateRegionsImpl(long sourceHandle, Object[] choice, int size);
	
	/**
	 * Performs the generic traversal for the given action.
	 * 
	 * @param action the action applied to this node
	 */
	public void doAction(SoAction action){ doActionImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle); }
	private static native void doActionImpl(long sourceHandle, long actionHandle);
	
	/**
	 * Renders this node for the given render action.
	 * 
	 * @param action the render action applied to this node
	 */
	public void GLRender(SoGLRenderAction action){ GLRenderImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle); }
	private static native void GLRenderImpl(long sourceHandle, long actionHandle);
	
	/**
	 * Returns sub-volume shape filled region (update of value region).
	 * 
	 * <p>If <code>usePalettedTexture</code> is TRUE, then <code>startEditing</code> must be called before with the proper colormap index 
	 * in order to get a valid undoID. 
	 * @see #undoEditing(int)
	 * </p>
	 * <p>
	 * The value will be written in the colormap index of <code>usePalettedTexture</code>. 
	 * </p>
	 * 
	 * <p>
     * <b>The value is replaced by <code>iso</code> inside the bounding box.</b>
	 * </p>
	 * 
	 * @param bbox box in voxels of the data that will be used for editing.
	 * @param iso the fill value used for editing
	 * 
	 * @return code for the undo session
	 */
	public int editSubVolume(SbBox3i32 bbox, double iso){ return editSubVolumeImpl1(getNativeResourceHandle(), bbox != null ? bbox.array : null, iso); }
	/**
	 * A null box is passed as a null int array, and the undo code comes back unchanged from the
	 * native call.
	 */
	private static native int editSubVolumeImpl1(long sourceHandle, int[] bbox, double iso);
	
	/**
	 * Returns sub-volume shape filled region (update of value region).
	 * 
	 * <p>If <code>usePalettedTexture</code> is TRUE, then <code>startEditing</code> must be called before with the proper colormap index 
	 * in order to get a valid undoID. 
	 * @see #undoEditing(int)
	 * </p>
	 * <p>
	 * The value will be written in the colormap index of <code>usePalettedTexture</code>. 
	 * </p>
	 * 
	 * <p>
     * <b>The data is replaced by <code>iso</code> inside the bounding box.</b>
	 * </p>
	 * 
	 * @param bbox box in voxels of the data that will be used for editing.
	 * @param iso the fill image used for editing
	 * 
	 * @return code for the undo session
	 */
	public int editSubVolume(SbBox3i32 bbox, SoBufferObject iso){ return editSubVolumeImpl(getNativeResourceHandle(), bbox != null ? bbox.array : null, iso != null ? iso.getNativeResourceHandle() : Inventor.ZeroHandle); }
	/**
	 * A null fill buffer is passed as Inventor.ZeroHandle.
	 */
	private static native int editSubVolumeImpl(long sourceHandle, int[] bbox, long isoHandle);
	
	/**
	 * Fills the surface shape in the background color according to the specified value and tolerance. 
	 * 
	 * <p>If <code>usePalettedTexture</code> is TRUE, then <code>startEditing</code> must be called before with the proper colormap index 
	 * in order to get a valid undoID. 
	 * @see #undoEditing(int)
	 * </p>
	 * <p>
	 * The value will be written in the colormap index of <code>usePalettedTexture</code>. 
	 * </p>
	 * 
	 * @param from the start node used find the color.
	 * @param value value where we click to fill the surface
	 * @param tolerance +/-interval accepted. 
	 * 
	 * @return The undo code
	 */
	public int editSurfaceShape(SoNode from, float value, double tolerance){ return editSurfaceShapeImpl(getNativeResourceHandle(), from != null ? from.getNativeResourceHandle() : Inventor.ZeroHandle, value, tolerance); }	
	/**
	 * A null start node is passed as Inventor.ZeroHandle.
	 */
	private static native int editSurfaceShapeImpl(long sourceHandle, long fromHandle, float value, double tolerance);
	
	/**
	 * Fills the solid shape in the background color according to the specified tolerance.
	 * 
	 * <p>If <code>usePalettedTexture</code> is TRUE, then <code>startEditing</code> must be called before with the proper colormap index  
	 * in order to get a valid undoID. 
	 * @see #undoEditing(int)
	 * </p>
	 * 
	 * @param from the start node used find the color.
	 * @param tolerance +/-interval accepted. 
	 * 
	 * @return The undo code
	 */
	public int editSolidShape(SoNode from, double tolerance){ return editSolidShapeImpl(getNativeResourceHandle(), from != null ? from.getNativeResourceHandle() : Inventor.ZeroHandle, tolerance); }
	private static native int editSolidShapeImpl(long sourceHandle, long fromHandle, double tolerance);
	
	/**
	 * Fills-in a specified volumetric tile with an anonymous filling buffer object.
	 * 
	 * @param tile volume LDM tile id to fill in
	 * @param tofill image used to fill in
	 */
	public void useFakeData(SoLDMTileID tile, SoBufferObject tofill){ useFakeDataImpl(getNativeResourceHandle(), tile != null ? tile.getNativeResourceHandle() : Inventor.ZeroHandle, tofill != null ? tofill.getNativeResourceHandle() : Inventor.ZeroHandle); }
	private static native void useFakeDataImpl(long sourceHandle, long tileHandle, long tofillHandle);	

	/** 
     * Returns a re-sampled volume.
     * 
     * @param divide re-sampling factor along each axis
     * @param sub method used for sub-sampling
     * @param over method used for over-sampling
     * 
     * @return re-sampled volume
     * 
     * @deprecated
     */
    @Deprecated
	public SoVolumeData reSampling(SbVec3i32 divide, SubMethods sub, OverMethods over)
	{ return ObjectManager.getManagedObjectFor(SoVolumeData.class, reSamplingImpl(getNativeResourceHandle(), divide != null ? divide.array : null, sub.getValue(), over.getValue())); }
	/**
	 * A null sub or over method throws NullPointerException before the native call, because
	 * getValue() is invoked on it.
	 */
	private static native long reSamplingImpl(long sourceHandle, int[] divide, int sub, int over);
	
	/** 
     * Returns a re-sampled volume, without over-sampling.
     * 
     * @param divide re-sampling factor along each axis
     * @param sub method used for sub-sampling
     * 
     * @return re-sampled volume
     * 
     * @deprecated
     */
    @Deprecated
    public SoVolumeData reSampling(SbVec3i32 divide, SubMethods sub){
		// Round-tripping NONE through valueOf returns the NONE constant itself.
		return reSampling(divide, sub, OverMethods.valueOf(OverMethods.NONE.getValue()));
	}
    
    /**
     * Sets the texture memory size, in bytes, that is used to build the texture.
     * @deprecated
     * @param memSize texture memory size, in bytes
     */
	@Deprecated
    public void setTexMemorySize(int memSize){ setTexMemorySizeImpl(getNativeResourceHandle(), memSize); }
    private static native void setTexMemorySizeImpl(long sourceHandle, int memSize);
	
    /**
     * Gets the texture memory size, in bytes, that is used to build the texture.
     * 
	 * @return the texture memory size, in bytes, used to build the texture.
	 * @deprecated
     */
    @Deprecated
	public int getTexMemorySize(){ return getTexMemorySizeImpl(getNativeResourceHandle()); }
    private static native int getTexMemorySizeImpl(long sourceHandle);
    
    /**
     * Returns sub-volume.
     * 
     * @param bbox limits of the sub-volume (in voxels).
     * 
     * @return sub-volume
     * 
     * @deprecated
     */
    @Deprecated
	public SoVolumeData subSetting(SbBox3i32 bbox){ return ObjectManager.getManagedObjectFor(SoVolumeData.class, subSettingImpl(getNativeResourceHandle(), bbox != null ? bbox.array : null)); }
	/**
	 * The native call returns a handle for a new node, which ObjectManager wraps as SoVolumeData.
	 */
	private static native long subSettingImpl(long sourceHandle, int[] bbox);

	/**
	 * Redoes the modifications identified by the given undo code.
	 * 
	 * @param undoCode code for the undo session
	 * @return TRUE if the operation succeeded
	 */
	public boolean redoEditing(int undoCode){
		return redoEditingImpl(getNativeResourceHandle(), undoCode);
	}
	private static native boolean redoEditingImpl(long sourceHandle, int undoCode);

	/**
	 * Finishes an editing session initiated with <code>startEditing</code>.
	 * 
	 * @param undoCode must be identical to the one returned by the startEditing method
	 * @return TRUE if the operation succeeded
	 */
	public boolean finishEditing(int undoCode){
		return finishEditingImpl(getNativeResourceHandle(), undoCode);
	}
	private static native boolean finishEditingImpl(long sourceHandle, int undoCode);
			
	/**
	 * Returns a tile given its id edited according to the specified buffer.
	 * 
	 * <p>If <code>usePalettedTexture</code> is TRUE, then <code>startEditing</code> must be called before with the proper colormap index 
	 * in order to get a valid undoID. 
	 * @see #undoEditing(int)
	 * </p>
	 * 
	 * @param tile id of the tile to edit
	 * @param iso the image used for editing
	 * 
	 * @return code for the undo session
	 */
	public int editTile(SoLDMTileID tile, SoBufferObject iso){
		// Null tile or buffer arguments are passed as Inventor.ZeroHandle.
		return editTileImpl(getNativeResourceHandle(), tile != null ? tile.getNativeResourceHandle() : Inventor.ZeroHandle, iso != null ? iso.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native int editTileImpl(long sourceHandle, long tileHandle, long isoHandle);
	
	/**
	 * Returns a tile given its id edited according to the specified value.
	 * 
	 * <p>If <code>usePalettedTexture</code> is TRUE, then <code>startEditing</code> must be called before with the proper colormap index 
	 * in order to get a valid undoID. 
	 * @see #undoEditing(int)
	 * </p>
	 * 
	 * @param tile id of the tile to edit
	 * @param iso the value used for editing
	 * 
	 * @return code for the undo session
	 */
	public int editTile(SoLDMTileID tile, double iso){
		return editTileImpl1(getNativeResourceHandle(), tile != null ? tile.getNativeResourceHandle() : Inventor.ZeroHandle, iso);
	}
	private static native int editTileImpl1(long sourceHandle, long tileHandle, double iso);
	
	
	
	/**
	 * Undoes the modifications made with the specified undo code returned by a call to one of the <code>editXXX()</code> methods.
	 * 
	 * @param undoCode code for the undo session
	 * 
	 * @return TRUE if the modifications can be undone
	 */
	public boolean undoEditing(int undoCode){
		return undoEditingImpl(getNativeResourceHandle(), undoCode);
	}
	private static native boolean undoEditingImpl(long sourceHandle, int undoCode);

	/**
	 * Starts an editing session. 
	 * 
	 * @return the undo code of the session, or 0 if the initialization failed
	 */
	public int startEditing(){
		int [] undoCode = new int[1];
		// A failed start returns 0, so 0 never stands for a started session.
		return (startEditingImpl(getNativeResourceHandle(), undoCode)) ? undoCode[0] : 0;
	}
	private static native boolean startEditingImpl(long sourceHandle, int[] undoCode);
			
	// Overrides
	protected long createNativeObject(String ctorName, Object... args)
	{
		Class<? extends Inventor> clazz = this.getClass();
		// This is true for any Java subclass of SoVolumeData. Such a subclass is built with the
		// "Custom" variant of the native constructor and then mapped back to its Java class.
		final boolean needPostMapping = !clazz.isAssignableFrom(SoVolumeData.class);
		// For example, "ctorImpl" becomes "ctorImplCustom", which matches the ctorImplCustom
		// declared below.
		if (needPostMapping) ctorName += "Custom";
		// call ctor
		try
		{ 
	        long res = 0;
	        // Only methods declared on SoVolumeData are searched, by name only; the first match is
	        // invoked statically with args.
	        Method[] methods = SoVolumeData.class.getDeclaredMethods();
	        for (Method method : methods)
	        {
	            if (ctorName.equals(method.getName()))
	            {
	            	// The found method is static and returns long; the result is unboxed from the
	            	// Long returned by invoke.
	            	res = (Long)method.invoke(null, args);
	            	break;
	            }
	        }
	        // A zero handle counts as failure and falls through to the exception below.
	        if (res != 0)
	        {
	        	if (needPostMapping)
	        	{				
					// Binds the new native object to this Java instance and records the subclass's
					// native type name.
					initCustomClass(res, this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz));
	        	}
				return res; 
	        }
		}
		catch (IllegalArgumentException e) { e.printStackTrace(); }
		catch (SecurityException e) { e.printStackTrace(); }
		catch (IllegalAccessException e) { e.printStackTrace(); }
		catch (InvocationTargetException e) { e.printStackTrace(); }
		// Reflection failures are printed but not rethrown; every path that does not return a
		// handle ends here.
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + ctorName);
	}	

	/* 
	 * Constructors
	 */
	
	/**
	 * Creates a volume data node.
	 */
	public SoVolumeData()
	{ 
		// The handle is created by createNativeObject through the superclass constructor, using
		// the name "ctorImpl".
		this(Inventor.ConstructorCommand.CreateInstance, "ctorImpl"); 
		
		// For the same subclass test as in createNativeObject, the custom render-engine mode is
		// set up only after construction is complete.
		final boolean forcePostMapping = !getClass().isAssignableFrom(SoVolumeData.class);
		if (forcePostMapping)
		{
        	initCustomRenderEngineMode(getNativeResourceHandle());
		}
	}
	private static native void nativeDerivedClassInit();		
	private static native long ctorImpl();
	private static native long ctorImplCustom();
	private static native void initCustomClass(long handle, Inventor javaThisObject, boolean toCustomClass, String typeName);
	private static native void initCustomRenderEngineMode(long handle);	
	protected SoVolumeData(Inventor.ConstructorCommand ctorCmd, long handle)
	{
		super(ctorCmd, handle);
		// Fields are initialized before the managed field wrappers are looked up from native
		// handles.
		initializeFields();
		
		// initialize the instance fields
		usePalettedTexture = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "usePalettedTexture"));
		useSharedPalettedTexture = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useSharedPalettedTexture"));
		useExtendedData = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useExtendedData"));
		data = ObjectManager.getManagedObjectFor(SoSFArray3D.class, getFieldHandle(getNativeResourceHandle(), "data"));
		dataRGBA = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "dataRGBA"));

	}
	
	protected SoVolumeData(Inventor.ConstructorCommand ctorCmd, String ctorName, Object... args)
	{
		// Same field setup as the handle constructor, but the native object is created by name
		// through createNativeObject.
		super(ctorCmd, ctorName, args);
		initializeFields();
		
		// initialize the instance fields
		usePalettedTexture = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "usePalettedTexture"));
		useSharedPalettedTexture = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useSharedPalettedTexture"));
		useExtendedData = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useExtendedData"));
		data = ObjectManager.getManagedObjectFor(SoSFArray3D.class, getFieldHandle(getNativeResourceHandle(), "data"));
		dataRGBA = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "dataRGBA"));
	}
}
