/*
 * Wraps a native channel list in a Java object that holds only a handle. Both public constructors
 * build the native list from a channel mask, one also taking an int array, and hand the returned
 * handle to the protected constructor. createHandleForNativeResource then picks the handle type,
 * and each accessor passes that handle to a static native method.
 */
package com.calnedor.imageviz;

import com.calnedor.inventor.Inventor;

public class SbChannelList extends com.calnedor.inventor.Inventor
{
    static
    {
        com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }

    /**
     * Only CreateInstance gets the nested handle, whose deleteNativeHandle calls this class's
     * native delete routine. Any other command gets the shared
     * com.calnedor.internal.NativeResourceHandle, which has no such override here.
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

    protected SbChannelList(final ConstructorCommand ctorCommand, final long nativeHandle)
    {
	    	super(ctorCommand, nativeHandle);
	    	// initializeFields runs only after the base constructor has taken the handle.
	    	initializeFields();
    }

// the public methods
    public int getValueAt(final int position)
    {
	    return getValueAtImpl(getNativeResourceHandle(), position);
    }

    public void setValue(final SbChannelList channels)
    {
    	// A null channels argument throws NullPointerException here, before any native call is
    	// made.
    	setValueImpl(getNativeResourceHandle(), channels.getNativeResourceHandle());
    }

    public SbChannelList(final long channelMask)
    {
    	// ctorImpl1 runs before the object exists, and its handle arrives with CreateInstance, so
    	// this list gets the deletable handle.
    	this(ConstructorCommand.CreateInstance, SbChannelList.ctorImpl1(channelMask));
    }

    public int getNumChannel()
    {
	    return getNumChannelImpl(getNativeResourceHandle());
    }

    public SbChannelList(final long channelMask, final int [] customArray)
    {
    	// customArray goes to ctorImpl exactly as given, null included, with no length check in
    	// Java.
    	this(ConstructorCommand.CreateInstance, SbChannelList.ctorImpl(channelMask, customArray));
    }

// the "native" methods

	private static native int getValueAtImpl(final long cppNativeHandle, final int position);
	private static native void setValueImpl(final long cppNativeHandle, final long channels);
	private static native long ctorImpl1(final long channelMask);
	private static native int getNumChannelImpl(final long cppNativeHandle);
	private static native long ctorImpl(final long channelMask, final int [] customArray);

	// the core handle type
	private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
	{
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
			deleteNativeHandleImpl(cppNativeHandle);
		}
	}

}
