/*
 * Profile node whose shape is set by two float fields, xRadius and yRadius, which the protected
 * constructor binds by name to the native node. The public constructor creates a fresh native
 * instance through ctorImpl and delegates to the protected one.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoEllipticProfile extends PoProfile
{


	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	private static native long ctorImpl();
	protected PoEllipticProfile(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		xRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "xRadius"));
		yRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "yRadius"));
	}

	public final SoSFFloat xRadius;
	public final SoSFFloat yRadius;

	public PoEllipticProfile()
	{
		
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
