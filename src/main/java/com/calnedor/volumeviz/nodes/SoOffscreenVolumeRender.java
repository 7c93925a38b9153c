/*
 * Abstract Java-side node that wraps a native offscreen volume render object through a handle; it
 * has no public constructor, so instances come only through subclasses calling the protected
 * constructor. That constructor binds seven native fields by name: two scene-graph nodes, a box
 * size, a trigger flag, an opacity threshold, a component mode and a matrix. The other methods
 * forward to native code with this node's handle: converting a voxel box to world space, running a
 * synchronous extraction for a scene manager, and reading the largest allowed box size. Null
 * arguments become a null array or Inventor.ZeroHandle before they cross to native code.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/**
 * 
 * Node that defines all information needed to do an offscreen volume render.
 * 
 */
public abstract class SoOffscreenVolumeRender extends com.calnedor.inventor.nodes.SoNode {
	public final com.calnedor.inventor.fields.SoSFNode volumerenderSceneGraph;
	public final com.calnedor.inventor.fields.SoSFNode bboxSceneGraph;
	public final com.calnedor.inventor.fields.SoSFVec3i32 boxSize;
	public final com.calnedor.inventor.fields.SoSFBool trigger;
	public final com.calnedor.inventor.fields.SoSFFloat opacityThreshold;
	public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.volumeviz.nodes.SoOffscreenVolumeRender.ComponentsType> components;
	public final com.calnedor.inventor.fields.SoSFMatrix dataSpaceMatrix;
	
	static {
		// Checks the library at class load, before the native methods below can be reached.
		JarInitializer.checkInit();
	}


	public enum ComponentsType implements IntegerValuedEnum  {
		/**
		 * Both codes are read from native code during enum initialization; the getters below
		 * appear in reverse order, which does not affect the values.
		 */
		ALPHA(getALPHA()), RGBA(getRGBA());
		private int value;
		ComponentsType (int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

		public static ComponentsType valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(ComponentsType.class, intValue);	
		}

		private static int getRGBA() {
			// Ensures the native library is ready, since the enum may be initialized before the
			// outer class's static block has run.
			JniInitializer.checkInit();
			return ComponentsType.getRGBANative();
		}

		private static native int getRGBANative();
		private static int getALPHA() {
			JniInitializer.checkInit();
			return ComponentsType.getALPHANative();
		}

		private static native int getALPHANative();
	}
	
	/**
	 * Fills res, the backing array of a new SbVec3i32, with the result.
	 */
	private static native void getMaxBoxSizeImpl(long nativeHandle, long state, int[] res);
	static native String getClassTypeId();
	protected SoOffscreenVolumeRender (ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// Each field is fetched on this node's handle by its native name, so the strings must
		// match the native field names exactly.
		this.volumerenderSceneGraph = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "volumerenderSceneGraph"));
		this.bboxSceneGraph = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "bboxSceneGraph"));
		this.boxSize = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "boxSize"));
		this.trigger = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "trigger"));
		this.opacityThreshold = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "opacityThreshold"));
		// Unchecked cast of the raw SoSFEnum wrapper, which receives ComponentsType as its type
		// argument.
		this.components = (com.calnedor.inventor.fields.SoSFEnum<com.calnedor.volumeviz.nodes.SoOffscreenVolumeRender.ComponentsType>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "components"), new Class<?>[]{com.calnedor.volumeviz.nodes.SoOffscreenVolumeRender.ComponentsType.class});
		this.dataSpaceMatrix = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "dataSpaceMatrix"));
	}
	private static native void ijkToXyzBoxImpl(long nativeHandle, int[] ijkBox, double[] res);
	/**
	 * Converts a bounding box in voxel coordinates to a bounding box
	 * in world space. 

	 * @param ijkBox The box in voxel coordinates
	 * @return A 3d bounding box in world coordinates
	 */
	public com.calnedor.inventor.SbBox3d ijkToXyzBox(com.calnedor.inventor.SbBox3i32 ijkBox) {
		com.calnedor.inventor.SbBox3d res = new com.calnedor.inventor.SbBox3d();
		// A null box is passed as a null array; the result box is created here, and its backing
		// array is handed to native code to fill.
		SoOffscreenVolumeRender.ijkToXyzBoxImpl(getNativeResourceHandle(), (ijkBox != null) ? ijkBox.array : null, res.array);
		return res;
	}
	private static native boolean synchronousExtractionImpl(long nativeHandle, long sceneManager);
	public boolean synchronousExtraction(com.calnedor.inventor.SoSceneManager sceneManager) {
		// A null scene manager is passed as Inventor.ZeroHandle; the boolean result comes straight
		// from native code.
		return SoOffscreenVolumeRender.synchronousExtractionImpl(getNativeResourceHandle(), (sceneManager != null) ? sceneManager.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	/**
	 * Returns the maximum size authorized for offscreen.
	 * 
	 * @return the maximum size of an offscreen volume rendering.
	 */
	public com.calnedor.inventor.SbVec3i32 getMaxBoxSize() {
		// Same as calling the overload with a null state, which becomes Inventor.ZeroHandle.
		return this.getMaxBoxSize((SoState)null);
	}
		/**
		 * Returns the maximum size authorized for offscreen.
		 * 
		 * @param state The state where to get the maximum size (may be null)
		 * @return the maximum size of an offscreen volume rendering.
		 */
		public com.calnedor.inventor.SbVec3i32 getMaxBoxSize( com.calnedor.inventor.misc.SoState state) {
			com.calnedor.inventor.SbVec3i32 res = new com.calnedor.inventor.SbVec3i32();
			// A new vector is allocated on each call and its backing array is filled by native
			// code, so callers own the returned object.
			SoOffscreenVolumeRender.getMaxBoxSizeImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, res.array);
			return res;
		}
}
