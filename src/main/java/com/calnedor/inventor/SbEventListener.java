package com.calnedor.inventor;

import java.util.EventListener;

/**
 * Listener interface which uses SbEventArg to hold a source and event arguments.
 * Once implemented and registered in an SbEventHandler, it will receive typed events.
 */
public interface SbEventListener <E extends SbEventArg> extends EventListener {
	/**
	 * Called synchronously, in registration order.
	 */
	public void onEvent (E e);
}
