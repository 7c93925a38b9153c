/*
 * Node that maps date strings to float coordinates, binding five native fields by name in its
 * constructor: two dates, two coordinates and a format string. getCoordinate passes a date to
 * native code and either returns the mapped coordinate or throws.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoDateFormatMapping extends PoNode
{
	static
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();

	private static native boolean getCoordinateImpl(long _this, String date, float[] coord);
	private static native long ctorImpl();


	protected PoDateFormatMapping(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{
	
		super(inConstructorCommand, inHandle);
		initializeFields();


		date1 = ObjectManager.getManagedObjectFor(SoSFString.class,getFieldHandle(getNativeResourceHandle(), "date1"));
		date2 = ObjectManager.getManagedObjectFor(SoSFString.class,getFieldHandle(getNativeResourceHandle(), "date2"));
		coord1 = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "coord1"));
		coord2 = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "coord2"));
		format = ObjectManager.getManagedObjectFor(SoSFString.class,getFieldHandle(getNativeResourceHandle(), "format"));
	}

	public float getCoordinate(String date) 
	{
		// This one-element array is an out-parameter: the native call writes the coordinate into
		// coord[0] and reports success as its boolean result.
		float[] coord = new float[1];
		if (getCoordinateImpl(getNativeResourceHandle(), date, coord)) 
		{
			return coord[0];
		} 
		else 
		{
			// A false return from the native call means no coordinate was produced, and the
			// exception carries no message.
			throw new IllegalArgumentException();
		}
	}

	public final SoSFString date1;
	public final SoSFString date2;
	public final SoSFFloat coord1;
	public final SoSFFloat coord2;
	public final SoSFString format;

	public PoDateFormatMapping()
	{
		
		// ctorImpl creates the native instance, and its handle is passed on with CreateInstance.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
