/*
 * Provides static entry points that choose an image adapter for a file URI and save an adapter to
 * a file, with both steps done by native code. Adapters come back as Java objects that
 * ObjectManager builds from the returned native handle. The class also wraps a native helper
 * object whose state setValue overwrites from another helper, using the same handle-selection
 * scheme as the other wrappers.
 */
package com.calnedor.imageviz;

import com.calnedor.inventor.Inventor;

public class SbImageDataAdapterHelper extends com.calnedor.inventor.Inventor
{
    static
    {
        com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }

// the class-static functions

    public static com.calnedor.imageviz.nodes.images.SoImageDataAdapter getAppropriateAdapter(final java.lang.String uriFilename)
    {
    	// Same as the two-argument form with adapterName set to 0.
    	return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class, SbImageDataAdapterHelper.getAppropriateAdapterImpl(uriFilename, 0));
    }

    public static void saveToFile(final com.calnedor.imageviz.nodes.images.SoImageDataAdapter adapter, final java.lang.String uriFilename)
    {
    	// A null adapter sends ZeroHandle, and uriFilename goes to native code unchanged, null
    	// included; nothing is returned to report the outcome.
    	SbImageDataAdapterHelper.saveToFileImpl(((adapter != null) ? adapter.getNativeResourceHandle() : ZeroHandle), uriFilename);
    }

    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final ConstructorCommand ctorCommand,
                                                                                                   final long nativeHandle)
    {
    	// CreateInstance helpers get the nested handle, which frees native memory through
    	// deleteNativeHandleImpl; other commands use the internal handle type.
    	if (ctorCommand == ConstructorCommand.CreateInstance)
    	{
    		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
    	}
    	else
    	{
    		return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
    	}
    }

    protected SbImageDataAdapterHelper(final ConstructorCommand ctorCommand, final long nativeHandle)
    {
	    	super(ctorCommand, nativeHandle);
	    	// initializeFields runs only once the base constructor holds the native handle.
	    	initializeFields();
    }

// the public methods
    public static com.calnedor.imageviz.nodes.images.SoImageDataAdapter getAppropriateAdapter(final java.lang.String uriFilename, final long adapterName)
    {
    	// The native lookup returns a handle, and ObjectManager maps it to an SoImageDataAdapter
    	// wrapper.
    	return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class, SbImageDataAdapterHelper.getAppropriateAdapterImpl(uriFilename, adapterName));
    }

    public void setValue(final SbImageDataAdapterHelper helper)
    {
    	// helper must not be null, because its handle is read before the native call.
    	setValueImpl(getNativeResourceHandle(), helper.getNativeResourceHandle());
    }

// the "native" methods

	private static native long getAppropriateAdapterImpl(final java.lang.String uriFilename, final long adapterName);
	private static native void saveToFileImpl(final long adapter, final java.lang.String uriFilename);
	private static native void setValueImpl(final long cppNativeHandle, final long helper);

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
			// This is the only call of the helper's native delete routine, reached through the
			// deletable handle chosen in createHandleForNativeResource.
			deleteNativeHandleImpl(cppNativeHandle);
		}
	}

}
