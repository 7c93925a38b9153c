package com.calnedor.inventor;

/**
 * Event arguments interface. Must be implemented on any event arguments 
 * instances to be pushed in an SbEventHandler and grab the source object
 */
public interface SbEventArg {
	/**
	 * Object that raised the event.
	 */
	public Object getSource();
}
