/*
 * Exposes a native service object to Java: every method passes this object's native handle, plus
 * the handles of any Java arguments, to a static native method. Methods that return clients,
 * render areas or settings wrap the returned native handle through
 * ObjectManager.getManagedObjectFor. The static instance() method obtains a Service without a
 * Java-side handle. The constructor throws UnsupportedOperationException when os.name starts with
 * "Mac". open keeps a reference to the settings object it is given.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

public class Service extends com.calnedor.inventor.Inventor {
	static {
		JarInitializer.checkInit();
		
	}
	
	private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
		static {
			JniInitializer.checkInit();
		}
		private static native void deleteNativeHandleImpl(long nativeHandle);
		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}
		
		public NativeResourceHandle(com.calnedor.inventor.Inventor instance, long nativeHandle, ConstructorCommand ctorCommand) {
			super(instance,nativeHandle,ctorCommand);
		}
	}
	
	/**
	 * Native methods for the class.
	 */
	private static native void addListenerImpl(long instanceHandle, long handle);
	private static native void dispatchImpl(long instanceHandle);
	private static native boolean isRunningImpl(long instanceHandle);
	private static native long getClientImpl(long instanceHandle, java.lang.String name);
	private static native long getRenderAreaImpl1(long instanceHandle, int n);
	private static native int getNumListenersImpl(long instanceHandle);
	private static native long getRenderAreaImpl(long instanceHandle, java.lang.String name);
	private static native int getNumClientsImpl(long instanceHandle);
	private static native void removeAllListenersImpl(long instanceHandle);
	private static native long getClientImpl1(long instanceHandle, int n);
	private static native boolean closeImpl(long instanceHandle);
	private static native long getSettingsImpl(long instanceHandle);
	private static native void createRenderAreaImpl(long instanceHandle, java.lang.String name, int width, int height, long renderAreaHardware);
	private static native boolean openImpl(long instanceHandle, long settings);
	private static native void removeListenerImpl(long instanceHandle, long handle);
	private static native int getNumRenderAreasImpl(long instanceHandle);
	private static native long instanceImpl();

	/**
	 * Creating handle for native component.
	 */
	protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand ctorCommand, long nativeHandle) {
		// Only CreateInstance handles get the nested deleting handle; every other command gets the
		// com.calnedor.internal handle, which does not delete the native object.
		if (ctorCommand == com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance){
			// Instances created here own the native object and delete it.
			return new NativeResourceHandle(this, nativeHandle, ctorCommand);
		}else{
			// Do not delete the native instance here if ctorCommand is not ctor.
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
		}
	}
	
	/**
	 * Initialization constructors and initialization.
	 */
	protected Service(com.calnedor.inventor.Inventor.ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		// The platform check runs after the superclass constructor, so on Mac the object is
		// already partly built when the exception is thrown, and initializeFields is never
		// reached.
		if ((java.lang.System.getProperty("os.name")).startsWith("Mac")) {
	//         Mac is not supported.
		throw new java.lang.UnsupportedOperationException("Unsupported platform.");
		}
		this.initializeFields();
	}
	
	public int getNumClients() {
		return getNumClientsImpl(
			this.getNativeResourceHandle());
	}
	
	public void addListener(
		com.calnedor.remoteviz.rendering.ServiceListener arg1) {
	
		addListenerImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	/**
	 * Index lookups use the natives ending in "1", and name lookups use the unsuffixed ones; the
	 * raw handle is turned into a Client by ObjectManager.
	 */
	public com.calnedor.remoteviz.rendering.Client getClient(
		int arg1) {
	
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(
			com.calnedor.remoteviz.rendering.Client.class,
			getClientImpl1(
			this.getNativeResourceHandle(), 
			arg1));
	}
	
	public com.calnedor.remoteviz.rendering.Client getClient(
		java.lang.String arg1) {
	
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(
			com.calnedor.remoteviz.rendering.Client.class,
			getClientImpl(
			this.getNativeResourceHandle(), 
			arg1));
	}
	
	public boolean close() {
		return closeImpl(
			this.getNativeResourceHandle());
	}
	
	public void removeAllListeners() {
		removeAllListenersImpl(
			this.getNativeResourceHandle());
	}
	
	public int getNumRenderAreas() {
		return getNumRenderAreasImpl(
			this.getNativeResourceHandle());
	}
	
	public int getNumListeners() {
		return getNumListenersImpl(
			this.getNativeResourceHandle());
	}
	
	public com.calnedor.remoteviz.rendering.RenderArea getRenderArea(
		java.lang.String arg1) {
	
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(
			com.calnedor.remoteviz.rendering.RenderArea.class,
			getRenderAreaImpl(
			this.getNativeResourceHandle(), 
			arg1));
	}
	
	public void createRenderArea(
		java.lang.String arg1, 
		int arg2, 
		int arg3,
		RenderAreaHardware arg4) {
	
		// Nothing is returned here; the new render area is reached afterwards through
		// getRenderArea by name or by index. A null arg4 is sent as Inventor.ZeroHandle.
		createRenderAreaImpl(
			this.getNativeResourceHandle(), 
			arg1, 
			arg2, 
			arg3,
			(arg4 != null) ? arg4.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	public com.calnedor.remoteviz.rendering.RenderArea getRenderArea(
		int arg1) {
	
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(
			com.calnedor.remoteviz.rendering.RenderArea.class,
			getRenderAreaImpl1(
			this.getNativeResourceHandle(), 
			arg1));
	}
	
	public boolean open(ServiceSettings arg1) {
		// The settings object is stored before the native call, so it stays referenced even if
		// open returns false, until a later open replaces it.
		m_instanceSettings_open = arg1;
		return openImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	// Holds a reference so the settings object is not garbage collected.
	private ServiceSettings m_instanceSettings_open;
	
	public void removeListener(
		com.calnedor.remoteviz.rendering.ServiceListener arg1) {
	
		removeListenerImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	public void dispatch() {
		dispatchImpl(
			this.getNativeResourceHandle());
	}
	
	public boolean isRunning() {
		return isRunningImpl(
			this.getNativeResourceHandle());
	}
	
	public ServiceSettings getSettings() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(
			ServiceSettings.class,
			getSettingsImpl(
			this.getNativeResourceHandle()));
	}
	
	/**
	 * Static, so no instance handle is passed; the handle returned by instanceImpl is turned into
	 * a Service object by ObjectManager.
	 */
	public static Service instance() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(
			Service.class,
			instanceImpl());
	}
}
