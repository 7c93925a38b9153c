package com.calnedor.inventor.viewercomponents;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * This class encapsulates the base stereo parameters.
 *
 */
public class SoStereoParameters extends Inventor {

    /**
     * The native resource handle for instances of class.
     */
    private final static class NativeResourceHandle extends DeletableNativeResourceHandle {

    	static {
    		// The native library must be loaded before this class's native delete method can be
    		// linked.
    		JniInitializer.checkInit();
    	}

    	@Override
    	protected void deleteNativeHandle(long nativeHandle) {
    		// Called only for handles this wrapper owns, which releases the native stereo
    		// parameters object.
    		deleteNativeHandleImpl(nativeHandle);
    	}
    	
    	private native static void deleteNativeHandleImpl(long nativeHandle);

    	/**
    	 * Create a new native handle for the specified managed object.
    	 * @param managedObject the managed peer of the native resource that this handle is for.
    	 * @param nativeHandle the handle to the native resource.
    	 * @param operation the constructor command.
    	 */
    	public NativeResourceHandle(Inventor managedObject, long nativeHandle, ConstructorCommand operation) {
    		super(managedObject, nativeHandle, operation);
    	}
    }
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
		// Wrapping an existing native object must not delete it when the wrapper goes away, so
		// only CreateInstance gets the deleting handle; every other command gets a handle that
		// does not free the object.
		if (command != ConstructorCommand.CreateInstance) {
    		return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
    	}
    	return new NativeResourceHandle(this, nativeHandle, command);
	}

    private native static void setReversedViewImpl(long nativeHandle, boolean isReversedViewOn);

    private native static boolean isReversedViewImpl(long nativeHandle);

    /**
     * Constructor for internal use only.
     * 
     * @param command
     *            Specifies whether to create a new instance of the native
     *            object, versus wrapping an existing native object.
     * @param nativeHandle
     *            Handle to the underlying native object.
     */
    protected SoStereoParameters(ConstructorCommand command, long nativeHandle) {

        // Subclasses depend on this ordering: the handle is created through
        // createHandleForNativeResource inside the superclass constructor, and only then are the
        // fields initialized.
        super(command, nativeHandle);
        initializeFields();
    }

    /**
      * Returns true if the left and right views are reversed.
      * 
      * @return A boolean specifying the view orientation.
      */
    public boolean isReversedView() {

        return isReversedViewImpl(getNativeResourceHandle());
    }

    /**
     * Defines whether to reverse the left and right views.
     * 
     * @param isReversedViewOn
     *            A boolean specifying the reversed state.
     */
    public void setReversedView(boolean isReversedViewOn) {

        setReversedViewImpl(getNativeResourceHandle(),
                isReversedViewOn);
    }
}
