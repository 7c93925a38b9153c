/*
 * Wraps a native simplify action whose settings live in the native object: size factor, minimum
 * triangles, ranges, simplification levels, URL name, inline LOD, verbosity and render culling.
 * Every accessor fetches this object's handle and forwards it to a static native method.
 * Array-valued settings can be read two ways. The get*Impl calls return a float[], while the
 * getDirect* methods wrap a ByteBuffer returned by native code as a read-only FloatBuffer in
 * native byte order. Construction creates the native object around an optional SoSimplifier before
 * the handle reaches SoAction.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.simplifier.SoSimplifier;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class SoSimplifyAction extends SoAction {
	   	static native String getClassTypeId();

    private static native void setRenderCullingImpl(long nativeHandle, boolean renderCulling);
    private static native int getNumRangesImpl(long nativeHandle);
    private static native int getMinTrianglesImpl(long nativeHandle);
    private static native float[] getRangesImpl(long nativeHandle);
    private static native void setUrlNameImpl(long nativeHandle, String stringVal);
    private static native Object getDirectRangesImpl( long nativeObject );
    private static native int isRenderCullingImpl(long nativeHandle);
    private static native void setSizeFactorImpl(long nativeHandle, float sizeFactor);
    private static native void setVerbosityImpl(long nativeHandle, boolean verbosity);
    private static native boolean isInlineLODImpl(long nativeHandle);
    private static native String getUrlNameImpl(long nativeHandle);
    private static native void setInlineLODImpl(long nativeHandle, boolean inlineLOD);
    private static native void setMinTrianglesImpl(long nativeHandle, int minTriangles);
    private static native float getSizeFactorImpl(long nativeHandle);
    private static native boolean isVerboseImpl(long nativeHandle);
    private static native Object getDirectSimplificationLevelsImpl( long nativeObject );
    private static native float[] getSimplificationLevelsImpl(long nativeHandle);
    private static native long ctorImpl(long simplifier);
    private static native void setSimplificationLevelsImpl(long nativeHandle, int numLevels, float[] levels);
    private static native void enableElementImpl(String className, int index);
    private static native void setRangesImpl(long nativeHandle, int numRanges, float[] ranges);
    private static native int getNumSimplificationLevelsImpl(long nativeHandle);

	public boolean isVerbose()
	{
	    return isVerboseImpl(getNativeResourceHandle());
	}
	public void setInlineLOD(boolean inlineLOD)
	{
	    setInlineLODImpl(getNativeResourceHandle(), inlineLOD);
	}
	public void setMinTriangles(int minTriangles)
	{
	    setMinTrianglesImpl(getNativeResourceHandle(), minTriangles);
	}
	public String getUrlName()
	{
	    return getUrlNameImpl(getNativeResourceHandle());
	}
	public void setVerbosity(boolean verbose)
	{
	    setVerbosityImpl(getNativeResourceHandle(), verbose);
	}
	public boolean isInlineLOD()
	{
	    return isInlineLODImpl(getNativeResourceHandle());
	}
	public float getSizeFactor()
	{
	    return getSizeFactorImpl(getNativeResourceHandle());
	}
	public int getNumRanges()
	{
	    return getNumRangesImpl(getNativeResourceHandle());
	}
		/**
		 * Returns an int, passed straight through from the native call, not a boolean.
		 */
		public int isRenderCulling()
	{
	    return isRenderCullingImpl(getNativeResourceHandle());
	}

	public float[] getRanges()
	{
	    return getRangesImpl(getNativeResourceHandle());
	}
	public  int getMinTriangles()
	{
	    return getMinTrianglesImpl(getNativeResourceHandle());
	}
	public void setRenderCulling(boolean renderCulling)
	{
	    setRenderCullingImpl(getNativeResourceHandle(), renderCulling);
	}
	public void setSizeFactor(float sizeFactor)
	{
	    setSizeFactorImpl(getNativeResourceHandle(), sizeFactor);
	}

	/**
	 * ranges must not be null, since ranges.length is read for the count and a null array throws
	 * NullPointerException before native code is reached. An empty array sends a count of 0.
	 */
	public void setRanges(float[] ranges)
	{
	    setRangesImpl(getNativeResourceHandle(), ranges.length, ranges);
	}

	public void setUrlName(String urlName)
	{
	    setUrlNameImpl(getNativeResourceHandle(), urlName);
	}

	public FloatBuffer getDirectRanges()
	{
    	/*
    	 * Get the ranges array
    	 */
		FloatBuffer ranges = null;
		// The native result is cast to ByteBuffer; any other object type fails here with
		// ClassCastException.
		ByteBuffer rangesBuffer = (ByteBuffer) getDirectRangesImpl( getNativeResourceHandle() );
		// asFloatBuffer decodes floats using the byte buffer's order at that moment, so the order
		// is switched to the platform's first. A 12-byte buffer yields 3 floats.
		if ( rangesBuffer.order() != ByteOrder.nativeOrder() )
			rangesBuffer = rangesBuffer.order( ByteOrder.nativeOrder() );
		// Any write through the read-only view throws ReadOnlyBufferException, while reads still
		// see the underlying bytes.
		ranges = rangesBuffer.asFloatBuffer().asReadOnlyBuffer();

		return (ranges);
	}

	public static void enableElement(Class<? extends Inventor> classType, int index)
	{
	  String typeName = NativeTypeMap.getNativeTypeName(classType);
	  if (null != typeName)
	    enableElementImpl(typeName, index);
	  else
	    throw new IllegalArgumentException();
	}

	/**
	 * The array holds the level values themselves, and its length is sent as the count. For
	 * example, {0.5f, 0.25f} sends 2 and both values; a null array throws NullPointerException.
	 */
	public void setSimplificationLevels(float[] numLevels)
	{
	    setSimplificationLevelsImpl(getNativeResourceHandle(), numLevels.length, numLevels);
	}

	public SoSimplifyAction(SoSimplifier simplifier)
	{
		// A null simplifier becomes Inventor.ZeroHandle. ctorImpl runs before the superclass
		// constructor because it is an argument to this(...).
		this(Inventor.ConstructorCommand.CreateInstance,
				ctorImpl(simplifier != null ? simplifier.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
	}
	
	protected SoSimplifyAction(Inventor.ConstructorCommand cmd, long obj)
	{
		super(cmd, obj);
		initializeFields();
	}
	
	public FloatBuffer getDirectSimplificationLevels()
	{
	    /*
	     * Get the simplification levels
	     */
		FloatBuffer levels = null;
		// Decoded the same way as getDirectRanges: cast, switch to native byte order, then expose
		// a read-only FloatBuffer view.
		ByteBuffer levelsBuffer = (ByteBuffer) getDirectSimplificationLevelsImpl( getNativeResourceHandle() );
		if ( levelsBuffer.order() != ByteOrder.nativeOrder() )
			levelsBuffer = levelsBuffer.order( ByteOrder.nativeOrder() );
		levels = levelsBuffer.asFloatBuffer().asReadOnlyBuffer();
		

		return (levels);
	}
	 
	public int getNumSimplificationLevels()
	{
		return getNumSimplificationLevelsImpl(getNativeResourceHandle());
	}
	
	public float[] getSimplificationLevels()
	{
		return getSimplificationLevelsImpl(getNativeResourceHandle());
	}
};
