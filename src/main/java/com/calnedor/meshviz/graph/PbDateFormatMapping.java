/*
 * Wraps a native date-format mapping that relates date strings to coordinates over a min–max range
 * with an optional format string. Each public constructor first creates the native object and
 * passes its handle up with CreateInstance, so PbBase attaches the deleting handle. clone builds a
 * separate native copy through the copy constructor.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbDateFormatMapping extends PbBase implements Cloneable
{
	static
	{
		JarInitializer.checkInit();
	}
	
	protected PbDateFormatMapping(ConstructorCommand constructorCommand, long nativeResourceHandle)
	{
		super(constructorCommand, nativeResourceHandle);
		
		initializeFields();
	}
	
	@Override
	public Object clone()
	{
		return new PbDateFormatMapping(this);
	}

	/**
	 * Same as the five-argument constructor with a null format.
	 */
	public PbDateFormatMapping(String name, String description, float min, float max)
	{
		this(name, description, min, max, (String)null);
	}

	
	/**
	 * The native call writes the coordinate into a one-element array and returns whether it
	 * succeeded; false becomes an IllegalArgumentException with no message, so callers must expect
	 * it for strings the mapping rejects.
	 */
	public float getCoordinate(String value)
	{
		float[] position = new float[1];
		if (getCoordinateImpl1(getNativeResourceHandle().longValue(), value, position))
			return position[0];
		else
			throw new IllegalArgumentException();
	}
	
	
	
	
	
	
	public PbDateFormatMapping()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	public PbDateFormatMapping(PbDateFormatMapping copy)
	{
		// A null source sends Inventor.ZeroHandle to the native copy routine rather than throwing
		// here.
		this(ConstructorCommand.CreateInstance, ctorImpl1(copy != null ? copy.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
	}

	public PbDateFormatMapping(String name, String description, float min, float max, String format)
	{
		this(ConstructorCommand.CreateInstance, ctorImpl2(name, description, min, max, format));
	}
	
	public int setDateMapping(String name, String description, float minValue, float maxValue)
	{
		return setDateMappingImpl1(getNativeResourceHandle().longValue(), name, description, minValue, maxValue);
	}
	
	
	public int setFormat(String format)
	{
		return setFormatImpl(getNativeResourceHandle().longValue(), format);
	}
	
	
	public String getFormat()
	{
		return getFormatImpl(getNativeResourceHandle().longValue());
	}

	
	
	
	private native static long ctorImpl();
	private native static long ctorImpl1(long copy);
	private native static long ctorImpl2(String name, String description, float minValue, float maxValue, String format);
	private native static int setDateMappingImpl1(long thisHandle, String name, String description, float minValue, float maxValue);
	private native static boolean getCoordinateImpl1(long thisHandle, String value, float[] position);
	private native static int setFormatImpl(long thisHandle, String format);
	private native static String getFormatImpl(long thisHandle);
	
}
