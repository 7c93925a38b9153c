/*
 * Cell filter node configured by a float interval, min and max, and a boolean field named in. The
 * protected constructor binds all three by name to the native node.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoIntervalCellFilter extends PoCellFilter
{


	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	private static native long ctorImpl();
	protected PoIntervalCellFilter(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		min = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "min"));
		max = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "max"));
		in = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "in"));
	}

	public final SoSFFloat min;
	public final SoSFFloat max;
	public final SoSFBool in;

	public PoIntervalCellFilter()
	{
		// Creates the native node with ctorImpl and binds its fields through the protected
		// constructor.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
