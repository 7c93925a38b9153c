/*
 * Bridges a Java listener object to a native listener: each public on* method turns its Java
 * arguments into native handles (Inventor.ZeroHandle for null, getValue() for enum-like key and
 * button arguments) and forwards them, together with this object's own handle, to a matching
 * static native method. The returned value, or an out-array the native side fills, is handed back
 * to the caller. Creation goes through createNativeObject, which looks up a static constructor
 * method by name through reflection. createHandleForNativeResource then decides whether the Java
 * handle deletes the native object. Before any of this, the static initializer runs the
 * JarInitializer check and then nativeDerivedClassInit.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

public class RenderAreaListener extends com.calnedor.inventor.Inventor {
	static {
		// The JarInitializer check runs before nativeDerivedClassInit, which is the first native
		// call made by this class.
		JarInitializer.checkInit();
		
		nativeDerivedClassInit();
	}
	
	/**
	 * Handle type used only for CreateInstance objects (see createHandleForNativeResource); its
	 * deleteNativeHandle forwards the raw handle to the native deletion method.
	 */
	private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
		static {
			// Runs when this nested class is first initialized, so the check has happened before
			// deleteNativeHandleImpl can be reached.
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
	private static native long ctorImpl();
	/**
	 * In these natives, instanceHandle is this listener's handle, and handle, handle2 and handle3
	 * are the handles of the Java arguments in order, or Inventor.ZeroHandle where the argument
	 * was null. retAccept is a one-element array whose first element the Java caller reads back as
	 * the result.
	 */
	private static native void onRequestedFrameImpl(long instanceHandle, long handle, long handle2, long handle3, boolean[] retAccept);
	private static native void onRefusedEncoderImpl(long instanceHandle, long handle, long handle2, long handle3);
	private static native boolean onMouseEnterImpl(long instanceHandle, long handle, long handle2, int x, int y);
	private static native boolean onTouchMoveImpl(long instanceHandle, long handle, long handle2, int x, int y, int id);
	private static native boolean onMouseUpImpl(long instanceHandle, long handle, long handle2, int x, int y, int button);
	private static native void onOpenedConnectionImpl(long instanceHandle, long handle, long handle2, long handle3);
	private static native boolean onMouseDownImpl(long instanceHandle, long handle, long handle2, int x, int y, int button);
	private static native boolean onMouseDoubleClickImpl(long instanceHandle, long handle, long handle2, int x, int y, int button);
	private static native boolean onMouseLeaveImpl(long instanceHandle, long handle, long handle2, int x, int y);
	private static native boolean onTouchStartImpl(long instanceHandle, long handle, long handle2, int x, int y, int id);
	private static native void onReceivedMessageImpl(long instanceHandle, long handle, long handle2, java.lang.String message);
	private static native void onClosedConnectionImpl(long instanceHandle, long handle, java.lang.String errorMessage, boolean cleanClose);
	private static native void onInitializedConnectionImpl(long instanceHandle, long handle, long handle2, long handle3);
	private static native boolean onTouchEndImpl(long instanceHandle, long handle, long handle2, int x, int y, int id);
	/**
	 * inOut1 and inOut2 are one-element arrays that carry the two flags in and, possibly changed,
	 * back out; the boolean return decides whether onPreRender uses them.
	 */
	private static native boolean onPreRenderImpl(long instanceHandle, long handle, boolean[] inOut1, boolean[] inOut2);
	private static native void onResizeImpl(long instanceHandle, long handle, int width, int height);
	private static native boolean onMouseWheelImpl(long instanceHandle, long handle, long handle2, int x, int y, int amount);
	private static native void onRequestedSizeImpl(long instanceHandle, long handle, long handle2, int x, int y);
	private static native boolean onKeyDownImpl(long instanceHandle, long handle, long handle2, int x, int y, int keys);
	private static native void onPostRenderImpl(long instanceHandle, long handle);
	private static native boolean onKeyUpImpl(long instanceHandle, long handle, long handle2, int x, int y, int keys);
	private static native boolean onMouseMoveImpl(long instanceHandle, long handle, long handle2, int x, int y);
	/**
	 * The "Custom" constructor variant that createNativeObject selects when the object is a
	 * subclass of RenderAreaListener.
	 */
	private static native long ctorImplCustom();
	
	/**
	 * Native methods for derived classes.
	 */
	private static native void nativeDerivedClassInit();
	/**
	 * Links a freshly created native instance to its Java object; createNativeObject calls it only
	 * for subclass instances and only after a nonzero handle came back.
	 */
	private static native void initCustomClass(long nativeInstance, com.calnedor.inventor.Inventor instance);

	/**
	 * Resolves ctorName to a static method declared in this class, invokes it with args and
	 * returns the resulting native handle. If no method matches, the call fails, or it yields 0,
	 * the method throws IllegalArgumentException instead of returning.
	 */
	protected long createNativeObject(String ctorName, Object... args) {
		// Determine whether we should create a custom class.
		boolean forCustomDerivedClass = !this.getClass().isAssignableFrom(RenderAreaListener.class);
		
		if (forCustomDerivedClass) {
			// For example, "ctorImpl" becomes "ctorImplCustom", which matches the native declared
			// above.
			ctorName += "Custom";
		}
		
		// 0 marks "no handle". It stays 0 when no declared method has the name, and a method that
		// returns 0 is treated the same way.
		long nativeHandle = 0;
		
		try {
			// Methods are matched by name only, so the first declared method with that name is
			// invoked. The null receiver works because the constructor methods are static, and
			// args must fit that method's parameters or invoke throws IllegalArgumentException.
			java.lang.reflect.Method[] methods = RenderAreaListener.class.getDeclaredMethods();
			for (java.lang.reflect.Method method : methods) {
				if (ctorName.equals(method.getName())) {
					nativeHandle = (Long) method.invoke(null, args);
					break;
				}
			}
			
			// Was the nativeHandle found?
			if (nativeHandle != 0) {
				// initCustomClass runs only after a valid handle exists, because it needs the
				// native instance it links to this object.
				if (forCustomDerivedClass) {
					initCustomClass(nativeHandle, this);
				}

				return nativeHandle;
			}
		} catch (IllegalArgumentException e) {
			// Each caught reflection failure is printed and then falls through to the throw below,
			// so callers always see IllegalArgumentException rather than the original exception.
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (java.lang.reflect.InvocationTargetException e) {
			e.printStackTrace();
		}
		
		// No matching constructor method produced a native handle.
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + ctorName);
	}
	
	/**
	 * Creating handle for native component.
	 */
	protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand ctorCommand, long nativeHandle) {
		// The nested NativeResourceHandle shadows the com.calnedor.internal one, so the else
		// branch must use the fully qualified name to get the non-deleting handle.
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
	protected RenderAreaListener(com.calnedor.inventor.Inventor.ConstructorCommand ctorCommand, java.lang.String ctorName, Object... ctorArgs) {
		// Both constructors call initializeFields only after the superclass constructor has
		// finished.
		super(ctorCommand, ctorName, ctorArgs);
		this.initializeFields();
	}
	protected RenderAreaListener(com.calnedor.inventor.Inventor.ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		this.initializeFields();
	}
	
	public RenderAreaListener() {
		// Default construction requests CreateInstance with "ctorImpl" and no arguments, so the
		// resulting object gets the owning handle that deletes the native object.
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, "ctorImpl");
	}
	
	/**
	 * A null arg1 is sent as Inventor.ZeroHandle, while the message string and the flag are passed
	 * to the native call unchanged.
	 */
	public void onClosedConnection(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		java.lang.String arg2, 
		boolean arg3) {
	
		onClosedConnectionImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg2, 
			arg3);
	}
	
	/**
	 * The three argument objects are passed to the native side as their native handles, with null
	 * becoming Inventor.ZeroHandle.
	 */
	public void onInitializedConnection(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		com.calnedor.remoteviz.rendering.FrameEncoders arg3) {
	
		onInitializedConnectionImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg3 != null) ? arg3.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	public void onOpenedConnection(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		com.calnedor.remoteviz.rendering.FrameEncoders arg3) {
	
		onOpenedConnectionImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg3 != null) ? arg3.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	/**
	 * arg3, the message, is passed to the native call as a Java string; only the render area and
	 * connection are reduced to handles.
	 */
	public void onReceivedMessage(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		java.lang.String arg3) {
	
		onReceivedMessageImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3);
	}
	
	/**
	 * Unlike the object arguments, arg5 has no null check, so a null button throws
	 * NullPointerException before the native call is made.
	 */
	public boolean onMouseDoubleClick(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		com.calnedor.inventor.events.SoMouseButtonEvent.Buttons arg5) {
	
		// The boolean result comes straight from the native handler.
		return onMouseDoubleClickImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5.getValue());
	}
	
	public boolean onMouseDown(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		com.calnedor.inventor.events.SoMouseButtonEvent.Buttons arg5) {
	
		return onMouseDownImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5.getValue());
	}
	
	public boolean onMouseUp(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		com.calnedor.inventor.events.SoMouseButtonEvent.Buttons arg5) {
	
		return onMouseUpImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5.getValue());
	}
	
	public void onRefusedEncoder(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		com.calnedor.remoteviz.rendering.FrameEncoders arg3) {
	
		onRefusedEncoderImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg3 != null) ? arg3.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	public boolean onRequestedFrame(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		com.calnedor.inventor.image.SbRasterImage arg3) {
	
		// One-element out array; if the native call leaves it untouched, ret[0] keeps its default
		// of false.
		boolean[] ret = new boolean[1];
		onRequestedFrameImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg3 != null) ? arg3.getNativeResourceHandle() : Inventor.ZeroHandle,
			ret);
		
		return ret[0];
	}
	
	public void onRequestedSize(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4) {
	
		onRequestedSizeImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4);
	}
	
	/**
	 * Returns a two-element array {updated arg2, updated arg3} when the native handler reports it
	 * handled the call. For example, with arg2=true and arg3=false and a handler that returns true
	 * without changing them, the result is {true, false}.
	 */
	public boolean[] onPreRender(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		boolean arg2, 
		boolean arg3) {
	
		// The inputs are copied into separate one-element arrays so the native side can overwrite
		// each flag independently.
		boolean[] ret2 = {arg2};
		boolean[] ret3 = {arg3};
		// The native side may update both values; null means it did not handle the call.
		if (onPreRenderImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			ret2,
			ret3)) {
			boolean[] ret = new boolean[2];
			ret[0] = ret2[0];
			ret[1] = ret3[0];
			return ret;
		}
		
		return null;
	}
	
	public void onPostRender(
		com.calnedor.remoteviz.rendering.RenderArea arg1) {
	
		onPostRenderImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	/**
	 * The width and height ints are forwarded unchanged, with no range check on the Java side.
	 */
	public void onResize(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		int arg2, 
		int arg3) {
	
		onResizeImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg2, 
			arg3);
	}
	
	/**
	 * arg5 is a plain int here, passed through as the native id parameter.
	 */
	public boolean onTouchEnd(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		int arg5) {
	
		return onTouchEndImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5);
	}
	
	public boolean onTouchMove(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		int arg5) {
	
		return onTouchMoveImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5);
	}
	
	public boolean onTouchStart(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		int arg5) {
	
		return onTouchStartImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5);
	}
	
	public boolean onMouseEnter(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4) {
	
		return onMouseEnterImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4);
	}
	
	public boolean onMouseLeave(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4) {
	
		return onMouseLeaveImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4);
	}
	
	public boolean onMouseMove(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4) {
	
		return onMouseMoveImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4);
	}
	
	/**
	 * arg5 is passed through unchanged as the native amount parameter.
	 */
	public boolean onMouseWheel(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		int arg5) {
	
		return onMouseWheelImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5);
	}
	
	/**
	 * As with the mouse button methods, a null arg5 throws NullPointerException when getValue() is
	 * called.
	 */
	public boolean onKeyDown(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		com.calnedor.inventor.events.SoKeyboardEvent.Keys arg5) {
	
		return onKeyDownImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5.getValue());
	}
	
	public boolean onKeyUp(
		com.calnedor.remoteviz.rendering.RenderArea arg1, 
		com.calnedor.remoteviz.rendering.Connection arg2, 
		int arg3, 
		int arg4, 
		com.calnedor.inventor.events.SoKeyboardEvent.Keys arg5) {
	
		return onKeyUpImpl(
			this.getNativeResourceHandle(), 
			(arg1 != null) ? arg1.getNativeResourceHandle() : Inventor.ZeroHandle,
			(arg2 != null) ? arg2.getNativeResourceHandle() : Inventor.ZeroHandle,
			arg3, 
			arg4, 
			arg5.getValue());
	}
}
