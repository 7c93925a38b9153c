package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoSceneManager;
import com.calnedor.inventor.touch.SoTouchManager;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

/**
 * The RenderArea class provides the visual output for streaming clients.
 * It holds the streaming connections, lets you send messages to clients
 * and attach listeners. See getSceneManager() for how to connect your scene graph.
 *
 */
public class RenderArea extends Inventor {
	
	static {
		JarInitializer.checkInit();
	}
	
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
		static {
			JniInitializer.checkInit();
		}
		
		private static native void deleteNativeHandleImpl(long nativeHandle);
		
		public NativeResourceHandle(Inventor managingInstance, long nativeHandle, ConstructorCommand ctorCommand) {
			super(managingInstance, nativeHandle, ctorCommand);
		}
		
		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}
		
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand ctorCommand, long nativeHandle) {
		if (ctorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
		}
		
		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
	}

	protected RenderArea(ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		initializeFields();
	}
	
	private static native int getWidthImpl(long nativeHandle);
	private static native int getHeightImpl(long nativeHandle);
	private static native void resizeImpl(long nativeHandle, int width, int height);
	private static native long getTouchManagerImpl(long nativeHandle);
	private static native int getNumConnectionsImpl(long nativeHandle);
	private static native void addListenerImpl(long nativeHandle, long listenerHandle);
	private static native void removeListenerImpl(long nativeHandle, long listenerHandle);
	private static native boolean sendMessageImpl(long nativeHandle, String msg, long[] connectionhandles, int numconnections);
	private static native long getConnectionImpl(long nativeHandle, String ip);
	private static native long getConnectionImpl1(long nativeHandle, int id);
	private static native String getGpuImpl(long nativeHandle);
	private static native long getSceneManagerImpl(long nativeHandle);
	private static native void closeConnectionsAndDisposeImpl(long nativeHandle);
	private static native String getIdImpl(long nativeHandle);
	private static native int getNumListenersImpl(long nativeHandle);
	private static native void removeAllListenersImpl(long nativeHandle);
	
	
	

	public boolean sendMessage(String msg){
		// The null array means no explicit connection list, which is passed to native code as a
		// null array with count 0.
		return sendMessage(msg, (Connection[])null);
	}
	
	/**
	 * Gets a connection by its IP Address
	 *
	 * @param ip The connection's IP address
	 *
	 * @return The connection to which the IP address is assigned
	 */
	public Connection getConnection(String ip){	
		// Native lookup by IP address; the returned handle is wrapped through ObjectManager.
		return ObjectManager.getManagedObjectFor(Connection.class, getConnectionImpl(getNativeResourceHandle(), ip));
	}
	
	/**
	 * Gets the number of listeners you have attached to a render area
	 *
	 * You add or remove listeners to a render area with addListener() and
	 * removeListener(), respectively.
	 *
	 * @return The number of render area listeners installed
	 */
	public int getNumListeners() {
		return getNumListenersImpl(getNativeResourceHandle());
	}

	/**
	 * Gets a connection by its position in the internal list of connections
	 *
	 * @param id The index of the requested connection (0..numConnections - 1)
	 *
	 * @return The connection with index <i>id</i>
	 */
	public Connection getConnection(int id){
		// Id is an index from 0 to getNumConnections() - 1; bounds are checked only in native
		// code.
		return ObjectManager.getManagedObjectFor(Connection.class, getConnectionImpl1(getNativeResourceHandle(), id));
	}

	public int getHeight() {
		return getHeightImpl(getNativeResourceHandle());
	}

	public String getId() {
		return getIdImpl(getNativeResourceHandle());
	}

	public String getGpu() {
		return getGpuImpl(getNativeResourceHandle());
	}

	/**
	 * Removes all listeners attached to the render area
	 */
	public void removeAllListeners() {
		removeAllListenersImpl(getNativeResourceHandle());
	}

	public boolean sendMessage(String msg, Connection[] connections) {
		// Stays null when connections is null, and the count passed is then 0.
		long handleArray[] = null;
		if (connections != null){
			handleArray = new long[connections.length];
			for (int i=0;i!=connections.length; i++){
				// Null entries become ZeroHandle, so the array keeps the caller's length and
				// positions, e.g. three connections with one null yields three handles with one
				// zero.
				handleArray[i] = connections[i] != null ? connections[i].getNativeResourceHandle() : ZeroHandle;
			}
		}
		
		return sendMessageImpl(getNativeResourceHandle(), msg, handleArray, connections != null ? connections.length : 0);
	}

	/**
	 * Closes all connections of the render area and disposes it
	 */
	public void closeConnectionsAndDispose() {
		// After this call the native render area is disposed, so further calls on this object use
		// a disposed handle.
		closeConnectionsAndDisposeImpl(getNativeResourceHandle());
	}

	public int getWidth() {
		return getWidthImpl(getNativeResourceHandle());
	}

	public void resize(int width, int height) {
		resizeImpl(getNativeResourceHandle(), width, height);
	}

	public SoTouchManager getTouchManager() {
		// The touch manager and scene manager are wrapped native objects owned by the render area.
		return ObjectManager.getManagedObjectFor(SoTouchManager.class, getTouchManagerImpl(getNativeResourceHandle()));
	}

	/**
	 * Removes the given listener from the render area
	 *
	 * @param listener The listener to remove
	 */
	public void removeListener(RenderAreaListener listener) {
		long listenerHandle = listener != null ? listener.getNativeResourceHandle() : ZeroHandle;
		removeListenerImpl(getNativeResourceHandle(), listenerHandle);
	}

	public int getNumConnections() {
		return getNumConnectionsImpl(getNativeResourceHandle());
	}

	/**
	 * Adds a listener to monitor events with a render area
	 *
	 * @param listener The listener to add
	 */
	public void addListener(RenderAreaListener listener) {
		// A null listener is forwarded as ZeroHandle instead of throwing.
		long listenerHandle = listener != null ? listener.getNativeResourceHandle() : ZeroHandle;
		addListenerImpl(getNativeResourceHandle(), listenerHandle);
	}

	public SoSceneManager getSceneManager() {
		return ObjectManager.getManagedObjectFor(SoSceneManager.class, getSceneManagerImpl(getNativeResourceHandle()));
	}
	
}
