/*
 * Receives rendering, encoding, decoding, latency and count metrics for a native metrics listener
 * object, and lets Java subclasses stand in for it. Public construction goes through
 * createNativeObject, which picks the plain native constructor for MetricsListener itself and the
 * "Custom" one for a subclass, then passes the new handle and the Java instance to
 * initCustomClass. Each on... method forwards its value, with any null argument mapped to
 * ZeroHandle, to the matching native implementation. The static block at the end runs the library
 * check and then nativeDerivedClassInit when the class loads.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * MetricsListener provides functions for gathering rendering performance metrics.
 *  You can use it with the Monitoring class to get the performance metrics of
 *  your choice.
 *
 *  \see the Monitoring class for usage details and available metrics
 *
 */
public class MetricsListener extends Inventor {
	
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
		// CreateInstance handles get the nested type, whose deleteNativeHandle frees the object
		// via deleteNativeHandleImpl; every other command gets the shared handle type.
		if (ctorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
		}
		
		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
	}

	protected MetricsListener(ConstructorCommand ctorCommand, String ctorMethodName, Object... ctorArguments) {
		super(ctorCommand, ctorMethodName, ctorArguments);
		initializeFields();
	}
	
	protected MetricsListener(ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		initializeFields();
	}

	// Subclasses are created through the "Custom" native constructor so that
	// native callbacks can be dispatched to the Java overrides.
	@Override
	protected long createNativeObject(String ctorMethodName, Object... ctorArguments) {
		// isAssignableFrom is true only when getClass() is MetricsListener itself or one of its
		// supertypes, so the flag is false for a plain MetricsListener and true for any subclass.
		boolean isDerived = !getClass().isAssignableFrom(MetricsListener.class);
		if (isDerived) {
			ctorMethodName += "Custom";
		}
		
		try {
			Method ctorMethod = null;
			// The lookup matches by name alone over MetricsListener's own declared methods and
			// takes the first match. For example, a subclass starting from "ctorImpl" searches for
			// "ctorImplCustom".
			for (Method method : MetricsListener.class.getDeclaredMethods()) {
				if (ctorMethodName.equals(method.getName())) {
					ctorMethod = method;
					break;
				}
			}
			
			if (ctorMethod != null) {
				// Both candidate methods are static, so the invoke target is null; the boxed long
				// result is unboxed, and a handle of 0 counts as failure.
				long nativeHandle = (Long) ctorMethod.invoke(null, ctorArguments);
				if (nativeHandle != 0L) {
					if (isDerived) {
						// Runs only after a nonzero handle exists and only for subclasses, pairing
						// the new native object with this Java instance.
						initCustomClass(nativeHandle, this);
					}
					return nativeHandle;
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
		// Reached when no method matched, the returned handle was 0, or one of the caught
		// reflection exceptions was printed above.
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + ctorMethodName);
	}

	
	public MetricsListener() {
		// Starts from "ctorImpl" with no arguments; createNativeObject turns this into
		// "ctorImplCustom" for subclasses.
		this(Inventor.ConstructorCommand.CreateInstance, "ctorImpl", new Object[] {   });
	}
	
	private static native void initCustomClass(long nativeHandle, Inventor instance);
	
	private static native long ctorImplCustom();
	
	private static native long ctorImpl();
	
	public void onMeasuredRenderingTime(int microseconds, RenderArea renderArea){
		long areaHandle = renderArea != null ? renderArea.getNativeResourceHandle() : ZeroHandle;
		onMeasuredRenderingTimeImpl(getNativeResourceHandle(), microseconds, areaHandle);
	}
	
	private static native void onMeasuredRenderingTimeImpl(long nativeHandle, int microseconds, long renderareaHandle);
	
	public void onMeasuredEncodingTime(int microseconds, Connection c){
		long connectionHandle = c != null ? c.getNativeResourceHandle() : ZeroHandle;
		onMeasuredEncodingTimeImpl(getNativeResourceHandle(), microseconds, connectionHandle);
	}
	
	private static native void onMeasuredEncodingTimeImpl(long nativeHandle, int microseconds, long connectionHandle);
	
	public void onMeasuredDecodingTime(int microseconds, Connection c){
		long connectionHandle = c != null ? c.getNativeResourceHandle() : ZeroHandle;
		onMeasuredDecodingTimeImpl(getNativeResourceHandle(), microseconds, connectionHandle);
	}
	
	private static native void onMeasuredDecodingTimeImpl(long nativeHandle, int microseconds, long connectionHandle);
	
	public void onMeasuredNetworkLatency(int microseconds, Client c){
		long clientHandle = c != null ? c.getNativeResourceHandle() : ZeroHandle;
		onMeasuredNetworkLatencyImpl(getNativeResourceHandle(), microseconds, clientHandle);
	}
	
	private static native void onMeasuredNetworkLatencyImpl(long nativeHandle, int microseconds, long clientHandle);
	
	public void onChangedNumClients(int newValue){
		onChangedNumClientsImpl(getNativeResourceHandle(), newValue);
	}
	
	private static native void onChangedNumClientsImpl(long nativeHandle, int newValue);
	
	public void onChangedNumConnections(int newValue){
		onChangedNumConnectionsImpl(getNativeResourceHandle(), newValue);
	}
	
	private static native void onChangedNumConnectionsImpl(long nativeHandle, int newValue);
	
	
	public void onChangedNumRenderAreas(final int newValue){
		onChangedNumRenderAreasImpl(getNativeResourceHandle(), newValue);
	}
	
	private static native void onChangedNumRenderAreasImpl(long nativeHandle, int newValue);
	
	private static native void nativeDerivedClassInit();
	
	static {
		// The library check has to come first because nativeDerivedClassInit is itself a native
		// call.
		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}
	
}
