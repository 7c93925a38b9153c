/*
 * Filter node over a 1D mesh whose single bound field, index, is a multi-valued int32 field. The
 * public constructor creates the native node through ctorImpl, and the protected one binds the
 * field by name.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoIndexListFilter extends PoMesh1DFilter
{
	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	private static native long ctorImpl();
	protected PoIndexListFilter(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		index = ObjectManager.getManagedObjectFor(SoMFInt32.class,getFieldHandle(getNativeResourceHandle(), "index"));
	}

	public final SoMFInt32 index;

	public PoIndexListFilter()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
