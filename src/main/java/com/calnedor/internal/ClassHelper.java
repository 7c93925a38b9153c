package com.calnedor.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * <code>ClassHelper</code> is a delegate interface that allows overriding
 * the instantiation behaviour of the Inventor class and field template hierarchy.
 */
public interface ClassHelper 
{
	/**
	 * Builds an instance through the given constructor, so a helper can decide how a wrapper class
	 * is created.
	 */
	public <T> T newInstance(Constructor<T> constructor, Object[] args);
	
	public Object invokeMethod( Method m, Object obj, Object []args );
}
