/*
 * Wraps a native line profile taken between a start and an end position over an image adapter.
 * Three public constructors take 2-, 3- or 4-component integer vectors. Each calls its own native
 * constructor with the vectors' backing arrays and the adapter's handle, and the new handle is
 * owned through the nested deletable handle. Reads pass that handle to static natives: values by
 * sample index and channel, the sample count, and positions, which native code writes into fresh
 * four-component vectors.
 */
package com.calnedor.imageviz;

import com.calnedor.inventor.Inventor;

public class SbDiscreteLineProfile extends com.calnedor.inventor.Inventor
{
    static
    {
        com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }

    /**
     * Objects built with CreateInstance get the nested handle, which frees the native profile
     * through deleteNativeHandleImpl. Other commands fall back to the internal
     * NativeResourceHandle, which lacks that override.
     */
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final ConstructorCommand ctorCommand,
                                                                                                   final long nativeHandle)
    {
    	if (ctorCommand == ConstructorCommand.CreateInstance)
    	{
    		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
    	}
    	else
    	{
    		return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
    	}
    }

    protected SbDiscreteLineProfile(final ConstructorCommand ctorCommand, final long nativeHandle)
    {
	    	super(ctorCommand, nativeHandle);
	    	initializeFields();
    }

// the public methods
    public double getValue(final int i)
    {
    	// Shorthand for channel 0, so getValue(5) returns getValue(5, 0).
    	return getValue(i, 0);
    }

    public SbDiscreteLineProfile(final com.calnedor.inventor.SbVec2i32 start, final com.calnedor.inventor.SbVec2i32 end,
                                 final com.calnedor.imageviz.nodes.images.SoImageDataAdapter adapter)
    {
    	// A null start or end sends a null array, and a null adapter sends ZeroHandle. Java does
    	// no further check, and the native constructor receives these values as they are.
    	this(ConstructorCommand.CreateInstance, SbDiscreteLineProfile.ctorImpl(((start != null) ? start.array : null),
                                                                               ((end != null) ? end.array : null),
                                                                               ((adapter != null) ? adapter.getNativeResourceHandle() : ZeroHandle)));
    }

    public SbDiscreteLineProfile(final com.calnedor.inventor.SbVec3i32 start, final com.calnedor.inventor.SbVec3i32 end,
                                 final com.calnedor.imageviz.nodes.images.SoImageDataAdapter adapter)
    {
    	// The 3D form follows the same null rules but goes to ctorImpl1, so the native side gets
    	// three-component arrays.
    	this(ConstructorCommand.CreateInstance, SbDiscreteLineProfile.ctorImpl1(((start != null) ? start.array : null),
                                                                                ((end != null) ? end.array : null),
                                                                                ((adapter != null) ? adapter.getNativeResourceHandle() : ZeroHandle)));
    }

    public void setValue(final SbDiscreteLineProfile profile)
    {
    	// profile must not be null, because its handle is read before the native call.
    	setValueImpl(getNativeResourceHandle(), profile.getNativeResourceHandle());
    }

    public double getValue(final int i, final int channel)
    {
	    return getValueImpl(getNativeResourceHandle(), i, channel);
    }

    public com.calnedor.inventor.SbVec4i32 getFirstPosition()
    {
    	// A new vector is made on each call and native code writes the coordinates into its array,
    	// so callers may keep or change it without affecting later results.
    	final com.calnedor.inventor.SbVec4i32 aValue = new com.calnedor.inventor.SbVec4i32();
    	getFirstPositionImpl(getNativeResourceHandle(), aValue.array);
    	return aValue;
    }

    public long getLength()
    {
	    // The length is read from native code on each call; Java caches nothing.
	    return getLengthImpl(getNativeResourceHandle());
    }

    public com.calnedor.inventor.SbVec4i32 getPosition(final int i)
    {
    	final com.calnedor.inventor.SbVec4i32 aValue = new com.calnedor.inventor.SbVec4i32();
    	// Same fill-in-place pattern as getFirstPosition, with the sample index i passed through
    	// unchanged.
    	getPositionImpl(getNativeResourceHandle(), i, aValue.array);
    	return aValue;
    }

    public double getValueAt(final int i)
    {
	    // getValueAt takes only an index and calls its own native routine, separate from the
	    // getValue(i, channel) path.
	    return getValueAtImpl(getNativeResourceHandle(), i);
    }

    public SbDiscreteLineProfile(final com.calnedor.inventor.SbVec4i32 start, final com.calnedor.inventor.SbVec4i32 end,
                                 final com.calnedor.imageviz.nodes.images.SoImageDataAdapter adapter)
    {
    	// The 4D form goes to ctorImpl2, with the same null handling as the 2D and 3D forms.
    	this(ConstructorCommand.CreateInstance, SbDiscreteLineProfile.ctorImpl2(((start != null) ? start.array : null),
                                                                                ((end != null) ? end.array : null),
                                                                                ((adapter != null) ? adapter.getNativeResourceHandle() : ZeroHandle)));
    }

    public com.calnedor.inventor.SbVec4i32 getLastPosition()
    {
    	final com.calnedor.inventor.SbVec4i32 aValue = new com.calnedor.inventor.SbVec4i32();
    	getLastPositionImpl(getNativeResourceHandle(), aValue.array);
    	return aValue;
    }

// the "native" methods

	private static native long ctorImpl2(final int [] start, final int [] end, final long adapter);
	private static native void getFirstPositionImpl(final long cppNativeHandle, final int [] aValue);
	private static native void getLastPositionImpl(final long cppNativeHandle, final int [] aValue);
	private static native double getValueImpl(final long cppNativeHandle, final int i, final int channel);
	private static native long getLengthImpl(final long cppNativeHandle);
	private static native void getPositionImpl(final long cppNativeHandle, final int i, final int [] aValue);
	private static native void setValueImpl(final long cppNativeHandle, final long profile);
	private static native long ctorImpl(final int [] start, final int [] end, final long adapter);
	private static native long ctorImpl1(final int [] start, final int [] end, final long adapter);
	private static native double getValueAtImpl(final long cppNativeHandle, final int i);

	// the core handle type
	private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
	{
    	/**
    	 * Loading this handle class runs the JNI initializer check before deleteNativeHandleImpl
    	 * can be called.
    	 */
    	static
    	{
    		com.calnedor.imageviz.internal.JniInitializer.checkInit();
    	}

		private static native void deleteNativeHandleImpl(final long cppNativeHandle);

		public NativeResourceHandle(final Inventor inventorInstance,
									final long nativeHandle,
									final ConstructorCommand ctorCommand)
		{
			super(inventorInstance, nativeHandle, ctorCommand);
		}

		@Override
		protected void deleteNativeHandle(final long cppNativeHandle)
		{
			// The base handle class supplies the raw native address, and this is the only call of
			// deleteNativeHandleImpl in the class.
			deleteNativeHandleImpl(cppNativeHandle);
		}
	}

}
