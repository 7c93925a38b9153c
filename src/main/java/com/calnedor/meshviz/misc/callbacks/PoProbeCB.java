/*
 * Callback for probe events. invokeNativ receives raw probe and cell handles, wraps each as a
 * managed PoMeshProbePoint or PbCell through ObjectManager, and hands both to invoke. invoke does
 * nothing by default, so a subclass overrides it to react.
 */
package com.calnedor.meshviz.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.misc.callbacks.NCallback;
import com.calnedor.meshviz.data.PbCell;
import com.calnedor.meshviz.data.PoMeshProbePoint;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Callback for probe events.
 */


public class PoProbeCB extends NCallback
{
	static
	{
		JarInitializer.checkInit() ;
	}

	public PoProbeCB()
	{
		constructor() ;		
	}

	protected native void constructor() ;

	/**
	 * Empty by default; override to handle the probe point and cell passed in by invokeNativ.
	 */
	public void invoke(PoMeshProbePoint probe, PbCell cell)
	{
	}

	private void invokeNativ(long p_probe, long p_cell)
	{
		PoMeshProbePoint p = ObjectManager.getManagedObjectFor(PoMeshProbePoint.class, p_probe) ;
		PbCell c = ObjectManager.getManagedObjectFor(PbCell.class, p_cell) ;

		invoke(p, c) ;
	}
}
