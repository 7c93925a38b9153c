package com.calnedor.inventor;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners registry. Handles event arguments.<p>
 * To be extended with actual native hooks 
 * 
 */
public abstract class SbEventHandler<E extends SbEventArg> {
	/**
	 * Registered listeners
	 */
	protected List<SbEventListener<E>> m_listeners = new ArrayList<SbEventListener<E>>();
	
	/**
	 * Native hook handle for subclasses; this class never reads or writes it.
	 */
	protected long m_nativeEventHandler;
	
	/**
	 * Add a SbEventListener if not already in it. First time add, hook into the native events
	 * @param l the listener to add
	 */
	public boolean addEventListener (SbEventListener<E> l) {
		boolean done= false;
		// Duplicates are ignored, and false is returned for them.
		if (!m_listeners.contains(l)){
			// The native hook is installed only on the transition from zero listeners to one.
			if (m_listeners.isEmpty() ) {
				addNativeEventHandler();
			}
			done= m_listeners.add (l);
		}
		return done;
	}

	/**
	 * Remove a SbEventListener if present. Last remove, unhook from the native events
	 * @param l the listener to remove
	 */
	public boolean removeEventListener (SbEventListener<E> l) {
		boolean done= false;
		done= m_listeners.remove (l);
		if (done){
			// The hook is removed only when the last listener leaves.
			if (m_listeners.isEmpty()) {
				removeNativeEventHandler();
			}
		}
		return done;
	}
	
	/**
	 * Remove all listeners
	 */
	public void clear () {
		// The hook is removed only when there were listeners, as only then is it installed.
		if (!m_listeners.isEmpty()) {
			m_listeners.clear();
			removeNativeEventHandler();
		}
	}
	
	/**
	 * Push the event to the listeners
	 */
	protected void raiseEvent (E e) {
		// A listener that adds or removes listeners during dispatch causes
		// ConcurrentModificationException.
		for (SbEventListener<E> l : m_listeners) {
				l.onEvent (e);
		}
	}
	
	protected abstract void addNativeEventHandler();

	protected abstract void removeNativeEventHandler();

}
