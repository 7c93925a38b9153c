/*
 * Java binding for a native circular profile node. It exposes the native "radius" float field as a
 * managed SoSFFloat.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircularProfile extends PoProfile
{
	
	public final SoSFFloat radius;
	

	//nativ Methoden
	private static native long ctorImpl();

	static
	{
		JarInitializer.checkInit();
	}
	protected PoCircularProfile( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
		// Bound by the name "radius"; it must match the native field name.
		radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
	}
	
	static native String getClassTypeId();

	public PoCircularProfile()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
	}
	
}
