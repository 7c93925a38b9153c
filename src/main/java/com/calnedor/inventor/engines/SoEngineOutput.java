/*
 * Wraps one output of a native engine. Its queries forward this output's native handle to static
 * native methods and convert the results to Java values. When the output is created with
 * CreateInstance, it gets a deletable handle that frees the native object through
 * deleteNativeHandleImpl. Under any other command it gets a plain handle with no delete hook.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoEngineOutput extends com.calnedor.inventor.Inventor {

    private final static class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // Makes sure the JNI layer is initialised before this class's native delete method can
            // be called.
            JniInitializer.checkInit();
        }
        private static native void deleteNativeHandleImpl(long nativeHandle);
        /**
         * The base handle class calls this hook to release the native object that this handle
         * owns.
         */
        protected void deleteNativeHandle(long nativeHandle) { deleteNativeHandleImpl(nativeHandle); }
        public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand ctorCmd) {
            super(owner, nativeHandle, ctorCmd);
        }
    }

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCmd, long nativeHandle) {
		// Ownership rule: only instances built with CreateInstance free their native object, while
		// wrappers of existing native objects do not.
		return (ctorCmd == ConstructorCommand.CreateInstance) ? new NativeResourceHandle(this, nativeHandle, ctorCmd) : new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCmd);
	}

	protected SoEngineOutput(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		initializeFields();
	}

	/**
	 * Returns the number of connections of this output.
	 */
	public int getNumConnections()
	{
		return getNumConnectionsImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the engine containing this output.
	 */
	public SoEngine getContainer()
	{
		// The container comes back as a native handle and is mapped to its SoEngine wrapper.
		return ObjectManager.getManagedObjectFor(SoEngine.class, getContainerImpl(getNativeResourceHandle()));
	}

	/**
	 * Enables or disables this output.
	 */
	public void enable(boolean enable)
	{
		enableImpl(getNativeResourceHandle(), enable);
	}

	public boolean isEnabled()
	{
		return isEnabledImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the Java class matching the native connection type of this output.
	 */
	public Class<? extends Inventor> getConnectionClass()
	{
		// The native side reports the connection type as a type name, and NativeTypeMap turns that
		// name into the matching Java class.
		return NativeTypeMap.getJavaClass(getConnectionTypeImpl(getNativeResourceHandle()));
	}

	private static native long getContainerImpl(long selfHandle);
	private static native int getNumConnectionsImpl(long selfHandle);
	private static native void enableImpl(long selfHandle, boolean enable);
	private static native boolean isEnabledImpl(long selfHandle);
	private static native String getConnectionTypeImpl(long selfHandle);
}
