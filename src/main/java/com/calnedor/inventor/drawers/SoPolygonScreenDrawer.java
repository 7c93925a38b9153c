package com.calnedor.inventor.drawers;

/**
 * Polygon drawer with no fields of its own; it relies on the inherited polyline fields.
 */
public class SoPolygonScreenDrawer extends SoPolyLineScreenDrawer
{


	/** Get the class type ID. */
	static native String getClassTypeId();


	/** Create an instance of SoPolygonScreenDrawer. */
	public SoPolygonScreenDrawer()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}



	/** Internal constructor for Inventor base class. Constructs a new Java instance for an existing OIV instance. */
	protected SoPolygonScreenDrawer(ConstructorCommand command, long h)
	{
		// Inherited fields and event handlers are bound by the superclass before initializeFields
		// here.
		super(command, h);

		initializeFields();
	}


	private static native long ctorImpl();
}
