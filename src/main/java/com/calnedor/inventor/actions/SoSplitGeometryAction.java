/*
 * Wraps a native split-geometry action configured with a two- or three-axis division count. Its
 * other settings live in the native object and are reached through its handle: smart splitting,
 * vertex ordering, keeping original geometry, distinguishing split parts, the maximum-division
 * warning and switch-child traversal. The two public constructors pick ctorImpl or ctorImpl1 by
 * argument count, and setNumDivisions is overloaded the same way. The getter always reads three
 * counts back.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoSplitGeometryAction extends SoAction {
 	static native String getClassTypeId();

    private static native int getNumObjFoundImpl(long nativeHandle);
    private static native void setKeepOriginalGeometryImpl(long nativeHandle, boolean keepOriginalGeometry);
    private static native void enableElementImpl(String className, int index);
    private static native void setDistinguishSplitPartsImpl(long nativeHandle, boolean distinguishSplitParts);
    private static native boolean isDistinguishSplitPartsImpl(long nativeHandle);
    private static native boolean isKeepOriginalGeometryImpl(long nativeHandle);
    private static native void setTraverseAllSoSwitchChildrenImpl(long nativeHandle, boolean traverse);
    private static native void setMaximumDivisionWarningImpl(long nativeHandle, boolean warning);
    private static native int isTraverseAllSoSwitchChildrenImpl(long nativeHandle);
    private static native boolean isSmartSplittingImpl(long nativeHandle);
    private static native boolean isMaintainVertexOrderingImpl(long nativeHandle);
    private static native void setSmartSplittingImpl(long nativeHandle, boolean smartSplitting);
    private static native void setMaintainVertexOrderingImpl(long nativeHandle, boolean orderd);
    private static native long ctorImpl1(int numX, int numY, int numZ);
    private static native void setNumDivisionsImpl(long nativeHandle, int numX, int numY);
    private static native long ctorImpl(int numX, int numY);
    private static native void getNumDivisionsImpl1(long nativeHandle, int[] numX, int[] numY, int[] numZ);
    private static native void setNumDivisionsImpl1(long nativeHandle, int numX, int numY, int numZ);

	// Returns the X, Y and Z division counts
	public int [] getNumDivisions()
	{
		  // Each one-element array is an out-parameter for the native call, since Java cannot pass
		  // an int by reference.
		  int [] numXBuffer = new int[1];
		  int [] numYBuffer = new int[1];
		  int [] numZBuffer = new int[1];
		  getNumDivisionsImpl1(getNativeResourceHandle(), numXBuffer, numYBuffer, numZBuffer);
		  // Packs the three outputs as {x, y, z}; if native code writes 4, 2 and 1, the result is
		  // [4, 2, 1].
		  int [] ret = new int[3];
		  ret[0] = numXBuffer[0];
		  ret[1] = numYBuffer[0];
		  ret[2] = numZBuffer[0];
		  return ret;
	}

	public boolean isDistinguishSplitParts()
	{
	  return isDistinguishSplitPartsImpl(getNativeResourceHandle());
	}

	public void setMaximumDivisionWarning(boolean warning)
	{
	    setMaximumDivisionWarningImpl(getNativeResourceHandle(), warning);
	}

	/**
	 * The three-count form goes to setNumDivisionsImpl1; the two-count overload further down uses
	 * setNumDivisionsImpl.
	 */
	public void setNumDivisions(int numX, int numY, int numZ)
	{
		setNumDivisionsImpl1(getNativeResourceHandle(), numX, numY, numZ);
	}

	public void setMaintainVertexOrdering(boolean ordered)
	{
	    setMaintainVertexOrderingImpl(getNativeResourceHandle(), ordered);
	}

	public boolean isMaintainVertexOrdering()
	{
	    return isMaintainVertexOrderingImpl(getNativeResourceHandle());
	}

	/**
	 * Same lookup as the other actions: an unmapped class throws IllegalArgumentException and
	 * skips the native call.
	 */
	public static void enableElement(Class<? extends Inventor> classType, int index)
	{
		String name = NativeTypeMap.getNativeTypeName(classType);
		if (name != null)
			enableElementImpl(name, index);
		else
			throw new IllegalArgumentException();
	}
	
	public int getNumObjFound()
	{
	    return getNumObjFoundImpl(getNativeResourceHandle());
	}
	
	public void setTraverseAllSoSwitchChildren(boolean traverseAllSwitchChildren)
	{
	    setTraverseAllSoSwitchChildrenImpl(getNativeResourceHandle(), traverseAllSwitchChildren);
	}
	
	/**
	 * Returns the native int as is, unlike the boolean getters around it.
	 */
	public int isTraverseAllSoSwitchChildren()
	{
	    return isTraverseAllSoSwitchChildrenImpl(getNativeResourceHandle());
	}

	public void setNumDivisions(int numX, int numY)
	{
	    setNumDivisionsImpl(getNativeResourceHandle(), numX, numY);
	}
	
	public boolean isKeepOriginalGeometry()
	{
	    return isKeepOriginalGeometryImpl(getNativeResourceHandle());
	}

	public void setKeepOriginalGeometry(boolean keepOriginalGeometry)
	{
	  setKeepOriginalGeometryImpl(getNativeResourceHandle(), keepOriginalGeometry);
	}
	
	public boolean isSmartSplitting()
	{
	  return isSmartSplittingImpl(getNativeResourceHandle());
	}
	
	/**
	 * Two-count constructor. ctorImpl runs before SoAction's constructor because it is an argument
	 * to this(...), and initializeFields runs afterwards.
	 */
	public SoSplitGeometryAction(int numX, int numY)
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(numX, numY));
	}
	
	/**
	 * Three-count constructor, which builds the native object with ctorImpl1 instead.
	 */
	public SoSplitGeometryAction(int numX, int numY, int numZ)
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(numX, numY, numZ));
	}
	
	public void setDistinguishSplitParts(boolean distinguish)
	{
		  setDistinguishSplitPartsImpl(getNativeResourceHandle(), distinguish);
	}
	
	public void setSmartSplitting(boolean smartSplitting)
	{
	  setSmartSplittingImpl(getNativeResourceHandle(), smartSplitting);
	}

	/**
	 * Shared by both public constructors. It receives the already-created native handle, passes it
	 * with the command to SoAction, then calls initializeFields, which must follow super.
	 */
	protected SoSplitGeometryAction(Inventor.ConstructorCommand cmd, long obj)
	{
		super(cmd, obj);
		initializeFields();
	}

	

};
