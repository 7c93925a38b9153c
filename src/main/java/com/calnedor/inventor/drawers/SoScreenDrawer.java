package com.calnedor.inventor.drawers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Base drawer node; subclasses build on the sceneGraph field bound here.
 */
public class SoScreenDrawer extends SoNode
{

	/** Get the class type ID. */
	static native String getClassTypeId();


	/** Create an instance of SoScreenDrawer. */
	public SoScreenDrawer()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}


	public final SoSFNode sceneGraph;


	/** Internal constructor for Inventor base class. Constructs a new Java instance for an existing OIV instance. */
	protected SoScreenDrawer(ConstructorCommand command, long h)
	{
		// The native node must exist before the field handle lookup below, which reads it by name.
		super(command, h);

		initializeFields();
		// The Java wrapper for the sceneGraph field is obtained through ObjectManager, so this
		// lookup must follow initializeFields.
		sceneGraph = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle().longValue(), "sceneGraph"));
	}


	private static native long ctorImpl();
}
