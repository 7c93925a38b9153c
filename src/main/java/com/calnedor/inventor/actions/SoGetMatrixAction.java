package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbViewportRegion;

/**
 * Action that computes the transformation matrix of a part of a scene graph, along with its inverse and the corresponding texture matrices.
 */

public class SoGetMatrixAction extends SoAction
{
	/**
	 * Native bindings. The getters write matrix values into the caller's array instead of
	 * returning an object.
	 */
	private static native long ctorImpl(long region);
	static native String getClassTypeId();
	private static native void setViewportRegionImpl(long handle, long viewport);
	private static native void getViewportRegionImpl(long handle, long viewport);
	private static native void enableElementImpl(String nativeName, int value);
	private static native void getMatrixImpl(long handle, float[] matrix);
	private static native void getInverseImpl(long handle, float[] matrix);
	private static native void getTextureMatrixImpl(long handle, float[] matrix);
	private static native void getTextureInverseImpl(long handle, float[] matrix);

    /**
     * Constructor.
     */

    protected SoGetMatrixAction(ConstructorCommand cmd, long handle)
    {
        // initializeFields runs after super has stored the native handle.
        super(cmd, handle);
        initializeFields();
    }


	/**
	 * This is the equivalent value to that of <B>getMatrix()</B>, but provides the inverse.
	 * <p>
	 * @see #getMatrix()
	 */

	public SbMatrix getInverse()
	{
		// A new matrix is allocated for each call and filled in place by native code, so the
		// action's matrix is never exposed directly.
		SbMatrix retObj = new SbMatrix();
		getInverseImpl(getNativeResourceHandle(), retObj.array);
		return retObj;
	}

	/**
	 * Initializes and passes viewport region.
	 * <p>
	 * @see #setViewportRegion(SbViewportRegion)
	 */

	public SoGetMatrixAction(SbViewportRegion viewportRegion)
	{
		// Native construction comes first, then wrapping. A null viewport becomes ZeroHandle.
		this(ConstructorCommand.CreateInstance, ctorImpl(viewportRegion != null ? viewportRegion.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	 * Returns the inverse of the texture matrix.
	 * <p>
	 * @see #getTextureMatrix()
	 */

	public SbMatrix getTextureInverse()
	{
		// Like getInverse, but for the texture matrix accumulated during traversal.
		SbMatrix retObj = new SbMatrix();
		getTextureInverseImpl(getNativeResourceHandle(), retObj.array);
		return retObj;
	}

	/**
	 * Returns the matrix representing the combination of translation/rotation/scale factors encountered during traversal of scene graph.
	 */

	public SbMatrix getMatrix()
	{
		SbMatrix retObj = new SbMatrix();
		getMatrixImpl(getNativeResourceHandle(), retObj.array);
		return retObj;
	}

	/**
	 * Returns the matrix representing the combination of translation/rotation/scale factors encountered during traversal of scene graph for textures.
	 */

	public SbMatrix getTextureMatrix()
	{
		SbMatrix retObj = new SbMatrix();
		getTextureMatrixImpl(getNativeResourceHandle(), retObj.array);
		return retObj;
	}

	/**
	 * Convenience routine that enables the indicated element for the SoGetMatrixAction class.
	 * <p>
	 * @param className element class, mapped to its C++ native type name.
	 * @param elementIndex C++ native element value. For built-in Inventor elements, the values are as listed in the header for that element class,
	 * e.g., SoCoordinateElement.h.
	 */

	public static void enableElement(Class<? extends Inventor> className, int elementIndex)
	{
		// Element classes with no native type name are rejected with IllegalArgumentException
		// before the native call.
		String cppName = NativeTypeMap.getNativeTypeName(className);

		if (cppName == null)
		{
			throw new IllegalArgumentException();
		}

		enableElementImpl(cppName, elementIndex);
	}

	/**
	 * Sets viewport to be used for traversal.
	 * <p>
	 * @see #getViewportRegion()
	 */

	public void setViewportRegion(SbViewportRegion viewportRegion)
	{
		// A null region is sent as ZeroHandle.
		setViewportRegionImpl(getNativeResourceHandle(), viewportRegion != null ? viewportRegion.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Returns viewport being used for traversal.
	 */

	public SbViewportRegion getViewportRegion()
	{
		// Returns a new copy filled by native code, so later changes to it do not affect
		// traversal.
		SbViewportRegion retObj = new SbViewportRegion();
		getViewportRegionImpl(getNativeResourceHandle(), retObj.getNativeResourceHandle());
		return retObj;
	}

}
