package com.calnedor.inventor.misc;

public class Callback implements CB {
	protected Object userData;

	/**
	 * Does nothing, so subclasses override it; the userData field is not read here.
	 */
	public void invoke(Object userData) {}

	/**
	 * Does nothing here; callbacks that hold native resources override it to free them.
	 */
	public void dispose() {}
}
