package com.calnedor.ldm;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

/**
 * Wrapper over a native octree; init must run before the queries are meaningful.
 */
public class SoLDMTopoOctree extends Inventor {

	static {
		JarInitializer.checkInit();
	}

	private final static class NativeResourceHandle extends
			DeletableNativeResourceHandle {
		static {
			JniInitializer.checkInit();
		}

		private native static void deleteNativeHandleImpl(long handle);

		public NativeResourceHandle(Inventor inventor, long nativeHandle,
				ConstructorCommand command) {
			super(inventor, nativeHandle, command);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand command, long nativeHandle) {
		// Only the CreateInstance path takes ownership of the native octree and deletes it.
		if (command == ConstructorCommand.CreateInstance)
			return new NativeResourceHandle(this, nativeHandle, command);
		return new com.calnedor.internal.NativeResourceHandle(
				this, nativeHandle, command);
	}

	protected SoLDMTopoOctree(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	private native static long ctorImpl();
	public SoLDMTopoOctree() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	private native static void initImpl(long handle, int[] imgSize,
			int pyramidDimension, int numFiles);

	/**
	 * initializes octree
	 *
	 * @param imgSize
	 *            image size of original image
	 * @param pyramidDim
	 *            amount of levels
	 * @param numFiles
	 *            amount of files
	 */
	public void init(SbVec3i32 imgSize, int pyramidDim, int numFiles) {
		// A null imgSize is sent to native code as a null array.
		initImpl(getNativeResourceHandle(), imgSize != null ? imgSize.array
				: null, pyramidDim, numFiles);
	}

	/**
	 * initializes octree
	 *
	 * @param imgSize
	 *            image size of original image
	 * @param pyramidDim
	 *            amount of levels
	 */
	public void init(SbVec3i32 imgSize, int pyramidDim) {
		// Two-argument form always passes zero for numFiles.
		init(imgSize, pyramidDim, 0);
	}

	private native static boolean isEmptyImpl(long handle);

	/**
	 * @return true if octree is empty
	 */
	public boolean isEmpty() {
		return isEmptyImpl(getNativeResourceHandle());
	}

	private native static int getLevelMaxImpl(long handle);

	/**
	 * @return maximum level of the octree
	 */
	public int getLevelMax() {
		return getLevelMaxImpl(getNativeResourceHandle());
	}

	private native static long getNumTileIDsImpl(long handle);

	/**
	 * @return amount of tileIDs in the octree
	 */
	public long getNumTileIDs() {
		return getNumTileIDsImpl(getNativeResourceHandle());
	}

	private native static int getNumFileIDsImpl(long handle);

	/**
	 * @return amount of file IDs in octree
	 */
	public int getNumFileIDs() {
		return getNumFileIDsImpl(getNativeResourceHandle());
	}

	private native static void getTileSizeImpl(long handle, int[] tileSize);

	/**
	 * @return tile size
	 */
	public SbVec3i32 getTileSize() {
		SbVec3i32 tileSize = new SbVec3i32();
		// Native code writes the three components straight into the backing array of the new
		// vector.
		getTileSizeImpl(getNativeResourceHandle(), tileSize.array);
		return tileSize;
	}

	private native static void getTilePosImpl(long handle, long tileID,
			int[] tilePos);

	/**
	 * gets position of tile in big image
	 *
	 * @param tileID
	 * @return position of tile in big image
	 */
	public SbBox3i32 getTilePos(SoLDMTileID tileID) {
		SbBox3i32 tilePos = new SbBox3i32();
		// A null tileID is sent as the zero handle; native code then fills the box array in place.
		getTilePosImpl(getNativeResourceHandle(), (tileID != null ? tileID
				.getNativeResourceHandle() : Inventor.ZeroHandle), tilePos.array);
		return tilePos;
	}

	private native static int levelImpl(long handle, long tileID);
	/**
	 * gets level of the given tile
	 *
	 * @param tileID
	 * @return level of the tile
	 */
	public int level(SoLDMTileID tileID) {
		return levelImpl(getNativeResourceHandle(),
				(tileID != null ? tileID.getNativeResourceHandle()
						: Inventor.ZeroHandle));
	}

	private native static void getTileIDImpl1(long handle, int index, long ret);

	/**
	 * gets the tile ID at the given index
	 */
	public SoLDMTileID getTileID(int index) {
		// The result is built first so native code can write into its handle; each call returns a
		// new, caller-owned SoLDMTileID.
		SoLDMTileID ret = new SoLDMTileID();
		getTileIDImpl1(getNativeResourceHandle(), index,
				ret.getNativeResourceHandle());
		return ret;
	}

	private native static void getTileIDImpl(long handle, int[] pos, int level, long ret);
	/**
	 * gets the tile ID at the given position and level
	 */
	public SoLDMTileID getTileID(SbVec3i32 pos, int level) {
		SoLDMTileID ret = new SoLDMTileID();
		// A null pos is sent to native code as a null array.
		getTileIDImpl(getNativeResourceHandle(), pos != null ? pos.array : null,
				level, ret.getNativeResourceHandle());
		return ret;
	}

	private native static int getFileIDImpl(long handle, long tileID);
	/**
	 * @param tileID
	 * @return file ID at given tile ID
	 */
	public int getFileID(SoLDMTileID tileID) {
		return getFileIDImpl(getNativeResourceHandle(),
				(tileID != null ? tileID.getNativeResourceHandle()
						: Inventor.ZeroHandle));
	}

	private native static int levelImpl1(long handle, long performanceID);
	/**
	 * Takes a raw long ID instead of a SoLDMTileID, so no wrapper is allocated for the lookup.
	 */
	public int level(long performanceID) {
		return levelImpl1(getNativeResourceHandle(), performanceID);
	}
}
