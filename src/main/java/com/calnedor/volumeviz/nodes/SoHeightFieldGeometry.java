package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 
 * Node that defines the coordinate system of the scene.
 * It is used to convert 3D voxel coordinate values
 * in the 3D texture, to 3D geometry coordinate values in  the scene.<br>
 * 
 */
public class SoHeightFieldGeometry extends com.calnedor.volumeviz.nodes.SoVolumeData {
	/**
	 * Wraps the native field; the Java object only forwards to the native value.
	 */
	public final com.calnedor.inventor.fields.SoSFDouble undefinedValue;
	
	static {
		JarInitializer.checkInit();
		// Runs once per class load, after the jar check, so native type registration precedes any
		// instance.
		nativeDerivedClassInit();
	}


	
	static native String getClassTypeId();
	/**
	 * Converts a point from world coordinates to the volume data coordinates.
	 * 
	 * @param pt The original point
	 * @return Transformed point
	 */
	public com.calnedor.inventor.SbVec3f XYZToVoxel(com.calnedor.inventor.SbVec3f pt) {
		com.calnedor.inventor.SbVec3f res = new com.calnedor.inventor.SbVec3f();
		// A null point is forwarded as a null array; the result goes into a fresh vector, so the
		// caller's point is left unchanged.
		SoHeightFieldGeometry.XYZToVoxelImpl(getNativeResourceHandle(), (pt != null) ? pt.array : null, res.array);
		return res;
	}
	private static native void XYZToVoxelImpl(long nativeHandle, float[] ptInXYZ, float[] ptInVoxel);
	private static native long ctorImpl();
	private static native long ctorImplCustom();
	private static native void initCustomClass(long nativeHandle, com.calnedor.inventor.Inventor object, boolean nodeIsProcessed, String parentTypeId);
	// Invokes the named static native factory; subclasses use its "Custom" variant.
	@Override
	protected long createNativeObject(String parentNativeClassName, Object... args) {
		Class<? extends com.calnedor.inventor.Inventor> cls = this.getClass();
		// True for any subclass: SoHeightFieldGeometry itself is assignable only from its own
		// class.
		boolean isCustomClass = !cls.isAssignableFrom(SoHeightFieldGeometry.class);
		if (isCustomClass) {
			// Subclasses need the native factory that can call back into Java, for example
			// "ctorImpl" becomes "ctorImplCustom".
			parentNativeClassName += "Custom";
		}
		try {
			long nativeHandle = 0;
			// Only this class's own declared methods are searched, so the factory must be declared
			// here, not inherited.
			for (Method staticMethod : SoHeightFieldGeometry.class.getDeclaredMethods()) {
				if (parentNativeClassName.equals(staticMethod.getName())) {
					// Static call, so the receiver is null; the result is unboxed from the
					// returned Long.
					nativeHandle = (Long) staticMethod.invoke(null, args);
					break;
				}
			}
			// A zero handle, or no matching name, falls through to the exception below.
			if (nativeHandle != 0) { // success!
				if (isCustomClass)
					initCustomClass(nativeHandle, this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls));
				return nativeHandle;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Also reached when the factory exists but returned a zero handle.
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + parentNativeClassName);
	}
	private static native void nativeDerivedClassInit();
	private static native void initCustomRenderEngineMode(long nativeHandle);
	protected SoHeightFieldGeometry (ConstructorCommand command, String parentNativeClassName, Object... args) {
		super(command, parentNativeClassName, args);
		initializeFields();
		// The field can only be looked up after super has created the native node.
		this.undefinedValue = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFDouble.class, getFieldHandle(getNativeResourceHandle(), "undefinedValue"));
	}
	protected SoHeightFieldGeometry (ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		this.undefinedValue = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFDouble.class, getFieldHandle(getNativeResourceHandle(), "undefinedValue"));
	}
		public SoHeightFieldGeometry () {
			// The factory name is resolved through createNativeObject, which may append "Custom".
			this(ConstructorCommand.CreateInstance, "ctorImpl");
			boolean isCustomClass = !this.getClass().isAssignableFrom(SoHeightFieldGeometry.class);
			if (isCustomClass) {
				// Done only for subclasses, after construction has finished and the handle is
				// valid.
				initCustomRenderEngineMode(getNativeResourceHandle());
			}
		}
	/**
	 * Converts a point from the volume data coordinates to the world.
	 * 
	 * @param pt The original point
	 * @return Transformed point
	 */
	public com.calnedor.inventor.SbVec3f voxelToXYZ(com.calnedor.inventor.SbVec3f pt) {
		com.calnedor.inventor.SbVec3f res = new com.calnedor.inventor.SbVec3f();
		// The output array is filled in place by native code; a null input is passed through as
		// is.
		SoHeightFieldGeometry.voxelToXYZImpl(getNativeResourceHandle(), (pt != null) ? pt.array : null, res.array);
		return res;
	}
	private static native void voxelToXYZImpl(long nativeHandle, float[] ptInVoxel, float[] ptInXYZ);
}
