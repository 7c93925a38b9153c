/*
 * Callback for rebuild events. invokeNativ wraps the raw source handle as a managed PoBase and
 * passes it to invoke. invoke is empty unless a subclass overrides it.
 */
package com.calnedor.meshviz.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.misc.callbacks.NCallback;
import com.calnedor.meshviz.graph.PoBase;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Callback for representation building events.
 */


public class PoRebuildCB extends NCallback
{
	static
	{
		JarInitializer.checkInit() ;
	}

	public PoRebuildCB()
	{
		constructor() ;		
	}

	protected native void constructor() ;

	public void invoke(PoBase source)
	{

	}

	private void invokeNativ(long p_source)
	{
		PoBase param = ObjectManager.getManagedObjectFor(PoBase.class, p_source) ;

		invoke(param) ;
	}
}
