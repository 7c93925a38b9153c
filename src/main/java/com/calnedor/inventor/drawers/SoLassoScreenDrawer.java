package com.calnedor.inventor.drawers;

/**
 * Lasso drawer with no fields of its own; everything it exposes comes from SoPolyLineScreenDrawer.
 */
public class SoLassoScreenDrawer extends SoPolyLineScreenDrawer
{


	/** Get the class type ID. */
	static native String getClassTypeId();


	/** Create an instance of SoLassoScreenDrawer. */
	public SoLassoScreenDrawer()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}



	/** Internal constructor for Inventor base class. Constructs a new Java instance for an existing OIV instance. */
	protected SoLassoScreenDrawer(ConstructorCommand command, long h)
	{
		// The superclass binds the inherited fields and event handlers before this subclass runs.
		super(command, h);

		initializeFields();
	}


	private static native long ctorImpl();
}
