/*
 * Wraps a native event callback node so that SoEventCallbackCB handlers can be registered against
 * an event class name. Every add or remove overload ends in one native call, and a Class argument
 * is converted with Class.getName(). The getters read the current event, action, path and picked
 * point as native handles and wrap them through ObjectManager. setHandled, grabEvents and
 * releaseEvents act on the same native node handle.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.misc.callbacks.SoEventCallbackCB;

/**
 * Event callback node. 
 * 
 */
public class SoEventCallback extends SoNode {

	/**
	 * Same as the three-argument form with null userData; the Class becomes its fully qualified
	 * binary name, so a nested class gives a name like Outer$Inner.
	 */
	public void addEventCallback(Class<?> eventType, SoEventCallbackCB callback) {
		addEventCallback(eventType.getName(), callback, null);
	}
	
	public void addEventCallback(Class<?> eventType, SoEventCallbackCB callback, Object userData) {
		addEventCallback(eventType.getName(), callback, userData);
	}

	/**
	 * Every add path ends here: the name string, callback and userData go to native code together
	 * with this node's handle.
	 */
	public void addEventCallback(String className, SoEventCallbackCB callback, Object userData) {
		addEventCallbackImpl(getNativeResourceHandle(), className, callback, userData);
	}

	private static native void addEventCallbackImpl(long nativeResourceHandle, String eventTypeClassName, SoEventCallbackCB userDataCallback, Object userData);
	
	/**
	 * All three arguments go to the native remove call, so pass the same event type, callback and
	 * userData that were used when adding.
	 */
	public void removeEventCallback(Class<?> eventType, SoEventCallbackCB callback, Object userData) {
		removeEventCallback(eventType.getName(), callback, userData);
	}
	
	public void removeEventCallback(String className, SoEventCallbackCB callback, Object userData) {
		removeEventCallbackImpl(getNativeResourceHandle(), className, callback, userData);
	}

	private static native void removeEventCallbackImpl(long nativeResourceHandle, String eventTypeClassName, SoEventCallbackCB userDataCallback, Object userData);
	
	private static native void setHandledImpl(long nativeResourceHandle);

	private static native void setPathImpl(long nativeResourceHandle, long pathHandle);

	private static native boolean isHandledImpl(long nativeResourceHandle);

	private static native long getEventImpl(long nativeResourceHandle);

	private static native long getActionImpl(long nativeResourceHandle);

	private static native long getPathImpl(long nativeResourceHandle);

	private static native long ctorImpl();

	private static native long getPickedPointImpl(long nativeResourceHandle);

	private static native void releaseEventsImpl(long nativeResourceHandle);

	private static native void grabEventsImpl(long nativeResourceHandle);

	protected SoEventCallback(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, long nativeResourceHandle) {
		super(constructorCommand, nativeResourceHandle);
		initializeFields();
	}

	static native String getClassTypeId() ;

	/**
	 * Returns the event.
	 */
	public com.calnedor.inventor.events.SoEvent getEvent() {
		// Each accessor below follows this pattern: read a native handle for this node, then ask
		// ObjectManager for the matching Java wrapper.
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.events.SoEvent.class, getEventImpl(getNativeResourceHandle()));
	}

	/**
	 * Marks the event as handled.
	 * 
	 * See also: isHandled.
	 */
	public void setHandled() {
		// Pairs with isHandled, which reads this native state back.
		setHandledImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the path.
	 */
	public com.calnedor.inventor.SoPath getPath() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class, getPathImpl(getNativeResourceHandle()));
	}

	/**
	 * Returns the picked point 
	 */
	public com.calnedor.inventor.SoPickedPoint getPickedPoint() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPickedPoint.class, getPickedPointImpl(getNativeResourceHandle()));
	}
	
	/**
	 * Returns the event action.
	 */
	public com.calnedor.inventor.actions.SoHandleEventAction getAction() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.actions.SoHandleEventAction.class, getActionImpl(getNativeResourceHandle()));
	}
	
	/**
	 * Indicates whether the event is handled.
	 * 
	 * See also: setHandled.
	 */
	public boolean isHandled() {
		return isHandledImpl(getNativeResourceHandle());
	}

	/**
	 * Creates a node with default settings.
	 */
	public SoEventCallback() {
		// ctorImpl makes the native node first; the protected constructor then wraps that handle
		// with CreateInstance and runs initializeFields.
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Releases all previously grabbed events.
	 */
	public void releaseEvents() {
		// Counterpart of grabEvents; both pass only this node's handle.
		releaseEventsImpl(getNativeResourceHandle());
	}

	/**
	 * Sets the event callback path.
	 */
	public void setPath(com.calnedor.inventor.SoPath path) {
		// A null path is sent as Inventor.ZeroHandle, which avoids calling getNativeResourceHandle
		// on null.
		setPathImpl(getNativeResourceHandle(), path != null ? path.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
	}

	/**
	* Grabs events for this node.
	* 
	* To stop grabbing events, use releaseEvents.
	*/
	public void grabEvents() {
		grabEventsImpl(getNativeResourceHandle());
	}

}
