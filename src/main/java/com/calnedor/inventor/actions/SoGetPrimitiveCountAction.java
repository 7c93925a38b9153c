package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoDecimationTypeElement;

/**
 * Action counts different types of geometric primitives (triangles, lines, points, text, images) present in scene graph, possibly taking into
 * account a decimation value.
 */

public class SoGetPrimitiveCountAction extends SoAction
{
	/**
	 * Native bindings for counting. The counters are Java ints, so large totals are limited to int
	 * range on this side.
	 */
	private static native long ctorImpl();
	static native String getClassTypeId();
	private static native void enableElementImpl(String nativeName, int value);
	private static native boolean canApproximateCountImpl(long handle);
	private static native boolean is3DTextCountedAsTrianglesImpl(long handle);
	private static native int getDecimationTypeImpl(long handle);
	private static native float getDecimationPercentageImpl(long handle);
	private static native void addNumTrianglesImpl(long handle, int num);
	private static native void incNumTrianglesImpl(long handle);
	private static native void incNumLinesImpl(long handle);
	private static native void incNumPointsImpl(long handle);
	private static native void addNumLinesImpl(long handle, int num);
	private static native void addNumPointsImpl(long handle, int num);
	private static native boolean containsNoPrimitivesImpl(long handle);
	private static native boolean containsNonTriangleShapesImpl(long handle);
	private static native void setDecimationValueImpl(long handle, int type, float value);
	private static native void setCanApproximateImpl(long handle, boolean flag);
	private static native void setCount3DTextAsTrianglesImpl(long handle, boolean flag);
	private static native void incNumTextImpl(long handle);
	private static native void addNumTextImpl(long handle, int num);
	private static native int getTextCountImpl(long handle);
	private static native void incNumImageImpl(long handle);
	private static native void addNumImageImpl(long handle, int num);
	private static native int getImageCountImpl(long handle);
	private static native int getTriangleCountImpl(long handle);
	private static native int getLineCountImpl(long handle);
	private static native int getPointCountImpl(long handle);

    /**
     * Constructor.
     */

    protected SoGetPrimitiveCountAction(ConstructorCommand cmd, long handle)
    {
        // initializeFields runs only after super has set the native handle.
        super(cmd, handle);
        initializeFields();
    }


	/**
	 * Sets whether SoText3 nodes are counted as triangles.
	 * <p>
	 * @see #is3DTextCountedAsTriangles()
	 */

	public void setCount3DTextAsTriangles(boolean set3DTextCountAsTriangles)
	{
		// This changes how SoText3 contributes to the counts: as triangles or through the text
		// count.
		setCount3DTextAsTrianglesImpl(getNativeResourceHandle(), set3DTextCountAsTriangles);
	}

	/**
	 * Returns current line count.
	 */

	public int getLineCount()
	{
		return getLineCountImpl(getNativeResourceHandle());
	}

	/**
	 * Increases current point count.
	 * <p>
	 * @see #getPointCount()
	 */

	public void incNumPoints()
	{
		incNumPointsImpl(getNativeResourceHandle());
	}

	/**
	 * Increases current line count.
	 * <p>
	 * @see #getLineCount()
	 */

	public void incNumLines()
	{
		incNumLinesImpl(getNativeResourceHandle());
	}

	/**
	 * Increases current triangle count.
	 * <p>
	 * @see #getTriangleCount()
	 */

	public void incNumTriangles()
	{
		incNumTrianglesImpl(getNativeResourceHandle());
	}

	/**
	 * Returns whether the action can approximate counts.
	 * <p>
	 * @see #setCanApproximate(boolean)
	 */

	public boolean canApproximateCount()
	{
		return canApproximateCountImpl(getNativeResourceHandle());
	}

	/**
	 * Returns current point count.
	 */

	public int getPointCount()
	{
		return getPointCountImpl(getNativeResourceHandle());
	}

	/**
	 * Increases current image count.
	 * <p>
	 * @see #getImageCount()
	 */

	public void incNumImage()
	{
		incNumImageImpl(getNativeResourceHandle());
	}

	/**
	 * Constructor.
	 */

	public SoGetPrimitiveCountAction()
	{
		// This action takes no viewport. The native object is created and then wrapped.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Determines whether action may give approximate counts for shapes that may be approximated.
	 */

	public void setCanApproximate(boolean canApproximate)
	{
		// When enabled, shapes that allow it may produce approximate counts instead of exact ones.
		setCanApproximateImpl(getNativeResourceHandle(), canApproximate);
	}

	/**
	 * Returns current triangle count.
	 */

	public int getTriangleCount()
	{
		return getTriangleCountImpl(getNativeResourceHandle());
	}

	/**
	 * Increments current text count.
	 * <p>
	 * @see #getTextCount()
	 */

	public void incNumText()
	{
		incNumTextImpl(getNativeResourceHandle());
	}

	/**
	 * Returns current decimation type.
	 */

	public SoDecimationTypeElement.Types getDecimationType()
	{
		// The native integer is mapped back to a SoDecimationTypeElement.Types constant.
		return IntegerValuedEnumHelper.fromIntValue(SoDecimationTypeElement.Types.class, getDecimationTypeImpl(getNativeResourceHandle()));
	}

	/**
	 * Convenience routine that enables the indicated element for the SoGetPrimitiveCountAction class.
	 * <p>
	 * @param className element class, mapped to its C++ native type name.
	 * @param elementIndex C++ native element value. For built-in Inventor elements, the values are as listed in the header for that element class,
	 * e.g., SoCoordinateElement.h.
	 */

	public static void enableElement(Class<? extends Inventor> className, int elementIndex)
	{
		// A class with no native type name throws IllegalArgumentException, and nothing is
		// enabled.
		String cppName = NativeTypeMap.getNativeTypeName(className);

		if (cppName == null)
		{
			throw new IllegalArgumentException();
		}

		enableElementImpl(cppName, elementIndex);
	}

	/**
	 * Calls setDecimationValue(type, 1.0f).
	 */

	public void setDecimationValue(SoDecimationTypeElement.Types type)
	{
		// The percentage defaults to 1.0f, meaning the full value.
		setDecimationValue(type, 1.0F);
	}

	/**
	 * Sets value to be used in computing counts.
	 * <p>
	 * @see #getDecimationType()
	 * @see #getDecimationPercentage()
	 */

	public void setDecimationValue(SoDecimationTypeElement.Types type, float percent)
	{
		// A null type throws NullPointerException at getValue() before reaching native code.
		setDecimationValueImpl(getNativeResourceHandle(), type.getValue(), percent);
	}

	/**
	 * Increases current triangle count by specified value.
	 * <p>
	 * @see #getTriangleCount()
	 * @see #incNumTriangles()
	 */

	public void addNumTriangles(int num)
	{
		// num is passed through unchanged. The Java side performs no check on negative or
		// overflowing values.
		addNumTrianglesImpl(getNativeResourceHandle(), num);
	}

	/**
	 * Returns <B>true</B> if SoText3 nodes are counted as triangles.
	 * <p>
	 * @see #setCount3DTextAsTriangles(boolean)
	 */

	public boolean is3DTextCountedAsTriangles()
	{
		return is3DTextCountedAsTrianglesImpl(getNativeResourceHandle());
	}

	/**
	 * Returns current decimation percentage.
	 */

	public float getDecimationPercentage()
	{
		return getDecimationPercentageImpl(getNativeResourceHandle());
	}

	/**
	 * Returns current image count.
	 */

	public int getImageCount()
	{
		return getImageCountImpl(getNativeResourceHandle());
	}

	/**
	 * Increases current text count by specified amount.
	 * <p>
	 * @see #incNumText()
	 * @see #getTextCount()
	 */

	public void addNumText(int num)
	{
		// Like addNumTriangles, the amount is forwarded without validation.
		addNumTextImpl(getNativeResourceHandle(), num);
	}

	/**
	 * Returns current text count.
	 * <p>
	 * @see #is3DTextCountedAsTriangles()
	 */

	public int getTextCount()
	{
		return getTextCountImpl(getNativeResourceHandle());
	}

	/**
	 * Increases current image count by specified amount.
	 * <p>
	 * @see #incNumImage()
	 * @see #getImageCount()
	 */

	public void addNumImage(int num)
	{
		// The amount is forwarded without validation.
		addNumImageImpl(getNativeResourceHandle(), num);
	}

	/**
	 * Returns <B>true</B> if the counted shapes include shapes other than triangles. Otherwise <B>false</B> is returned.
	 */

	public boolean containsNonTriangleShapes()
	{
		return containsNonTriangleShapesImpl(getNativeResourceHandle());
	}

	/**
	 * Increase current line count by specified number.
	 * <p>
	 * @see #incNumLines()
	 * @see #getLineCount()
	 */

	public void addNumLines(int num)
	{
		// The amount is forwarded without validation.
		addNumLinesImpl(getNativeResourceHandle(), num);
	}

	/**
	 * Returns <B>true</B> if there is no primitive. Otherwise <B>false</B> is returned.
	 */

	public boolean containsNoPrimitives()
	{
		return containsNoPrimitivesImpl(getNativeResourceHandle());
	}

	/**
	 * Increases current point count by specified amount.
	 * <p>
	 * @see #incNumPoints()
	 * @see #getPointCount()
	 */

	public void addNumPoints(int num)
	{
		// The amount is forwarded without validation.
		addNumPointsImpl(getNativeResourceHandle(), num);
	}

}
