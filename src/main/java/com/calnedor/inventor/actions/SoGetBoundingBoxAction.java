package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3d;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3d;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SbXfBox3d;
import com.calnedor.inventor.SbXfBox3f;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Action that collects the bounding box associated with a scene graph.
 * <p>
 * This action traverses the scene graph and computes the bounding box of that scene graph. The result can be queried as an axis-aligned box
 * with <B>getBoundingBox()</B> or as a transformed box with <B>getXfBoundingBox()</B>.
 */

public class SoGetBoundingBoxAction extends SoAction
{
	/**
	 * Indicates what should be reset when the reset path is reached. These can be passed into the <B>setResetPath()</B> methods.
	 */

	public static enum ResetTypes
	implements IntegerValuedEnum
	{
		/**
		 * Reset transform.
		 */

		TRANSFORM(getTRANSFORM()),

		/**
		 * Reset bounding box.
		 */

		BBOX(getBBOX()),

		/**
		 * Reset all (default).
		 */

		ALL(getALL());

		private static native int getTRANSFORMNative();
		private static native int getBBOXNative();
		private static native int getALLNative();
		/**
		 * Each enum constant gets its integer from the native library while the enum class
		 * initializes. checkInit runs first so the library is ready before the first native call.
		 */
		private static int getTRANSFORM()
		{
			JniInitializer.checkInit();
			return getTRANSFORMNative();
		}
		private static int getBBOX()
		{
			JniInitializer.checkInit();
			return getBBOXNative();
		}
		private static int getALL()
		{
			JniInitializer.checkInit();
			return getALLNative();
		}

		/**
		 * Stores the native integer so getValue can pass it back unchanged to setResetPathImpl.
		 */
		ResetTypes(int val)
		{
			value = val;
		}

		/**
		 * Maps a native integer back to its constant, for values read back from the native side
		 * such as getWhatResetImpl.
		 */
		public static ResetTypes valueOf(int val)
		{
				return IntegerValuedEnumHelper.fromIntValue(ResetTypes.class, val);
		}

		public int getValue()
		{
			return value;
		}

		private int value;
	}

    /**
     * Every native entry point takes the handle of the native action as its first argument. Static
     * ones act on the action class as a whole.
     */
    private static native long ctorImpl(long region);
    static native String getClassTypeId();
	private static native void setCenterImpl(long handle, float[] center, boolean transformed);
	private static native void setCenterImpl1(long handle, double[] center, boolean transformed);
	private static native void enableElementImpl(String nativeName, int value);
	private static native void setViewportRegionImpl(long handle, long viewport);
	private static native void getViewportRegionImpl(long handle, long viewport);
	private static native void extendByImpl(long handle, float[] box);
	private static native void getBoundingBoxImpl(long handle, float[] box);
	private static native void extendByImpl1(long handle, float[] box);
	private static native void extendByImpl2(long handle, double[] box);
	private static native void extendByImpl3(long handle, double[] box);
	private static native void getXfBoundingBoxImpl(long handle, float[] xfbox);
	private static native void setInCameraSpaceImpl(long handle, boolean flag);
	private static native boolean isInCameraSpaceImpl(long handle);
	private static native void getCenterImpl(long handle, float[] array);
	private static native void resetCenterImpl(long handle);
	private static native void setResetPathImpl(long handle, long path, boolean reset, int flags);
	private static native long getResetPathImpl(long handle);
	private static native boolean isResetPathImpl(long handle);
	private static native boolean isCenterSetImpl(long handle);
	private static native void checkResetBeforeImpl(long handle);
	private static native boolean isResetBeforeImpl(long handle);
	private static native void checkResetAfterImpl(long handle);
	private static native int getWhatResetImpl(long handle);


    /**
     * Constructor.
     */

    protected SoGetBoundingBoxAction(ConstructorCommand cmd, long handle)
    {
        // initializeFields runs only after super has stored the native handle, so field setup can
        // use it.
        super(cmd, handle);
        initializeFields();
    }


	/**
	 * Sets the center point of the bounding box. If <B>transformCenter</B> is true, the center is transformed by the current transformation.
	 * <p>
	 * @see #getCenter()
	 * @see #setCenter(SbVec3d, boolean)
	 */

	public void setCenter(SbVec3f center, boolean transformCenter)
	{
		// A null center is passed on as a null array, and the native side decides how to handle
		// it. The array is handed over directly rather than field by field.
		setCenterImpl(getNativeResourceHandle(), center != null ? center.array : null, transformCenter);
	}

	/**
	 * Convenience routine that enables the indicated element for the SoGetBoundingBoxAction class.
	 * <p>
	 * @param className element class, mapped to its C++ native type name.
	 * @param elementIndex C++ native element value. For built-in Inventor elements, the values are as listed in the header for that element class,
	 * e.g., SoCoordinateElement.h.
	 */

	public static void enableElement(Class<? extends Inventor> className, int elementIndex)
	{
		// Only element classes with a registered native type name can be enabled. A missing
		// mapping throws here, before any native call.
		String cppName = NativeTypeMap.getNativeTypeName(className);

		if (cppName == null)
		{
			throw new IllegalArgumentException();
		}

		// This is static because enabling is per action class, not per instance.
		enableElementImpl(cppName, elementIndex);
	}

	/**
	 * Sets information to be used for traversal. This viewport information is necessary because it can affect bounding boxes (e.g., the width of a
	 * line is specified in pixels).
	 * <p>
	 * @see #getViewportRegion()
	 */

	public void setViewportRegion(SbViewportRegion viewportRegion)
	{
		// A null region becomes ZeroHandle rather than failing in Java.
		setViewportRegionImpl(getNativeResourceHandle(), viewportRegion != null ? viewportRegion.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Initializes an action with a specified viewport region.
	 * <p>
	 * @see #setViewportRegion(SbViewportRegion)
	 */

	public SoGetBoundingBoxAction(SbViewportRegion viewportRegion)
	{
		// The native action is created first, and its handle is then wrapped through the protected
		// constructor. A null region is passed as ZeroHandle.
		this(ConstructorCommand.CreateInstance, ctorImpl(viewportRegion != null ? viewportRegion.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	 * Returns the viewport region currently being used.
	 */

	public SbViewportRegion getViewportRegion()
	{
		// A new SbViewportRegion is created and the native side copies the current region into it.
		// Each call returns a separate object, so changing it does not alter the action.
		SbViewportRegion retObj = new SbViewportRegion();
		getViewportRegionImpl(getNativeResourceHandle(), retObj.getNativeResourceHandle());
		return retObj;
	}

	/**
	 * Sets whether the bounding box is computed in camera space.
	 * <p>
	 * @see #isInCameraSpace()
	 */

	public void setInCameraSpace(boolean flag)
	{
		setInCameraSpaceImpl(getNativeResourceHandle(), flag);
	}

	/**
	 * Returns a bounding box.
	 * <p>
	 * @see #getXfBoundingBox()
	 */

	public SbBox3f getBoundingBox()
	{
		// A new box is allocated and its array is filled in place by native code. Callers receive
		// a separate object on every call.
		SbBox3f retObj = new SbBox3f();
		getBoundingBoxImpl(getNativeResourceHandle(), retObj.array);
		return retObj;
	}

	/**
	 * Extends the current bounding box by the given box.
	 * <p>
	 * @see #extendBy(SbBox3d)
	 */

	public void extendBy(SbBox3f box)
	{
		// A null box reaches the native side as a null array.
		extendByImpl(getNativeResourceHandle(), box != null ? box.array : null);
	}

	/**
	 * Returns the center point set with <B>setCenter()</B>.
	 * <p>
	 * @see #setCenter(SbVec3d, boolean)
	 */

	public SbVec3f getCenter()
	{
		// The result is meaningful only if isCenterSet() is true. Otherwise the returned vector
		// holds whatever the native side writes.
		SbVec3f retObj = new SbVec3f();
		getCenterImpl(getNativeResourceHandle(), retObj.array);
		return retObj;
	}

	/**
	 * Returns a transformed bounding box.
	 * <p>
	 * @see #getBoundingBox()
	 */

	public SbXfBox3f getXfBoundingBox()
	{
		// The transformed box is filled through its backing array just like the plain box.
		SbXfBox3f retObj = new SbXfBox3f();
		getXfBoundingBoxImpl(getNativeResourceHandle(), retObj.array);
		return retObj;
	}

	/**
	 * Extends the current bounding box by the given transformed box.
	 * <p>
	 * @see #extendBy(SbXfBox3d)
	 */

	public void extendBy(SbXfBox3f box)
	{
		extendByImpl1(getNativeResourceHandle(), box != null ? box.array : null);
	}

	/**
	 * Queries the reset path state of the current traversal.
	 * <p>
	 * @see #setResetPath(SoPath, boolean, SoGetBoundingBoxAction.ResetTypes)
	 * @see #getResetPath()
	 */

	public boolean isResetPath()
	{
		return isResetPathImpl(getNativeResourceHandle());
	}

	/**
	 * Extends the current bounding box by the given double-precision box.
	 * <p>
	 * @see #extendBy(SbBox3f)
	 */

	public void extendBy(SbBox3d box)
	{
		extendByImpl2(getNativeResourceHandle(), box != null ? box.array : null);
	}

	/**
	 * Returns true if setCenter() has been called, false otherwise.
	 * <p>
	 * @see #setCenter(SbVec3f, boolean)
	 * @see #setCenter(SbVec3d, boolean)
	 * @see #getCenter()
	 */

	public boolean isCenterSet()
	{
		return isCenterSetImpl(getNativeResourceHandle());
	}

	/**
	 * Sets the path at which a reset occurs during traversal. <B>reason</B> indicates what is reset.
	 * <p>
	 * @see #isResetPath()
	 * @see #setResetPath(SoPath, boolean)
	 * @see #setResetPath(SoPath)
	 */

	public void setResetPath(SoPath path, boolean reset, ResetTypes reason)
	{
		// A null reason throws NullPointerException at getValue(). A null path is sent as
		// ZeroHandle.
		setResetPathImpl(getNativeResourceHandle(), path != null ? path.getNativeResourceHandle() : ZeroHandle, reset, reason.getValue());
	}

	/**
	 * Extends the current bounding box by the given double-precision transformed box.
	 * <p>
	 * @see #extendBy(SbXfBox3f)
	 * @see #extendBy(SbBox3d)
	 */

	public void extendBy(SbXfBox3d box)
	{
		extendByImpl3(getNativeResourceHandle(), box != null ? box.array : null);
	}

	/**
	 * Returns the current reset path.
	 * <p>
	 * @see #isResetPath()
	 */

	public SoPath getResetPath()
	{
		// The returned native path handle is mapped to its managed SoPath wrapper instead of being
		// wrapped anew.
		return ObjectManager.getManagedObjectFor(SoPath.class, getResetPathImpl(getNativeResourceHandle()));
	}

	/**
	 * Checks whether a reset has to be done before traversing the current node.
	 * <p>
	 * @see #checkResetAfter()
	 * @see #isResetPath()
	 * @see #setResetPath(SoPath, boolean)
	 * @see #setResetPath(SoPath)
	 */

	public void checkResetBefore()
	{
		// Call this before traversing a node, and call checkResetAfter once traversal of that node
		// is done.
		checkResetBeforeImpl(getNativeResourceHandle());
	}

	/**
	 * Returns whether the reset is done before the node is traversed.
	 * <p>
	 * @see #setResetPath(SoPath, boolean)
	 * @see #setResetPath(SoPath)
	 */

	public boolean isResetBefore()
	{
		return isResetBeforeImpl(getNativeResourceHandle());
	}

	/**
	 * Double-precision version of setCenter(SbVec3f, boolean).
	 * <p>
	 * @see #setCenter(SbVec3f, boolean)
	 */

	public void setCenter(SbVec3d center, boolean transformCenter)
	{
		// This is the double-precision counterpart of setCenter; it uses a separate native entry
		// because the array type differs.
		setCenterImpl1(getNativeResourceHandle(), center != null ? center.array : null, transformCenter);
	}

	/**
	 * Checks whether a reset has to be done after traversing the current node.
	 * <p>
	 * @see #checkResetBefore()
	 * @see #isResetPath()
	 * @see #setResetPath(SoPath, boolean)
	 * @see #setResetPath(SoPath)
	 */

	public void checkResetAfter()
	{
		checkResetAfterImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the reset kind chosen through setResetPath, converted from its native integer.
	 */
	public ResetTypes getWhatReset()
	{
		return IntegerValuedEnumHelper.fromIntValue(ResetTypes.class, getWhatResetImpl(getNativeResourceHandle()));
	}


	public void setResetPath(SoPath path, boolean reset)
	{
		// Resets everything (ALL). The constant is resolved by round-tripping its native value
		// through valueOf.
		setResetPath(path, reset, ResetTypes.valueOf(ResetTypes.ALL.getValue()));
	}

	/**
	 * Clears the center stored by setCenter, after which isCenterSet() reports false.
	 */
	public void resetCenter()
	{
		resetCenterImpl(getNativeResourceHandle());
	}

	/**
	 * Same as setResetPath(path, true) with reason ALL.
	 */
	public void setResetPath(SoPath path)
	{
		setResetPath(path, true, ResetTypes.valueOf(ResetTypes.ALL.getValue()));
	}

	public boolean isInCameraSpace()
	{
		return isInCameraSpaceImpl(getNativeResourceHandle());
	}

}
