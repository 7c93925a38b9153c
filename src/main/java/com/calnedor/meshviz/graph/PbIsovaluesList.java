/*
 * Wraps a native list of isovalues that is either regular, described by minimum, maximum, step or
 * count, or irregular, given as explicit values. Setters forward their arguments to distinct
 * native entry points. Two readers return the list in an IsoList: getIsoList as a Java float
 * array, and getDirectIsoList as a read-only FloatBuffer over a native-returned ByteBuffer in
 * native byte order. With each, min, max, step and the regular flag come back through one-element
 * arrays the native call fills.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PbIsovaluesList extends PbBase implements Cloneable
{

	static
	{
		JarInitializer.checkInit();
	}

	/**
	 * Plain result holder: getIsoList sets values and getDirectIsoList sets directValues, leaving
	 * the other field null.
	 */
	public static class IsoList
	{
		static { JniInitializer.checkInit(); }
		
		public float[] values;
		public FloatBuffer directValues;
		public float min;
		public float max;
		public float step;
		public boolean isRegularIsoList;
	}
	
	protected PbIsovaluesList(ConstructorCommand constructorCommand, long nativeResourceHandle)
	{
		super(constructorCommand, nativeResourceHandle);
		
		initializeFields();
	}
	
	@Override
	public Object clone()
	{
		return new PbIsovaluesList(this);
	}

	
	
	
	public PbIsovaluesList()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	
	public PbIsovaluesList(PbIsovaluesList copy)
	{
		// A null source sends Inventor.ZeroHandle to the native copy routine.
		this(ConstructorCommand.CreateInstance, ctorImpl1(copy != null ? copy.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
	}
	
	
	
	
	/**
	 * length is passed alongside the array; this method does not check it against values.length.
	 */
	public void setIrregularIsoList(int length, float[] values)
	{
		setIrregularIsoListImpl(getNativeResourceHandle().longValue(), length, values);
	}

	
	/**
	 * Count first, then range; the overload with the count last calls a different native method,
	 * so argument order selects the routine.
	 */
	public void setRegularIsoList(int numIso, float min,
			float max)
	{
		setRegularIsoListImpl2(getNativeResourceHandle().longValue(), numIso, min, max);
	}

	
	
	
	
	
	/**
	 * startIndex is forwarded unchecked together with length and the array.
	 */
	public void setRegularIsoList(int length, float[] values, int startIndex)
	{
		setRegularIsoListImpl(getNativeResourceHandle().longValue(), length, values, startIndex);
	}

	
	public void setRegularIsoList(int length, float[] values)
	{
		setRegularIsoListImpl1(getNativeResourceHandle().longValue(), length, values);
	}

	public void setRegularIsoList(float min,
			float max, int numIso)
	{
		setRegularIsoListImpl3(getNativeResourceHandle().longValue(), min, max, numIso);
	}
	
	
	/**
	 * Range-only and length-only forms each call their own native method.
	 */
	public void setRegularIsoList(float min, float max)
	{
		setRegularIsoListImpl4(getNativeResourceHandle().longValue(), min, max);
	}
	
	
	public void setRegularIsoList(int length)
	{
		setRegularIsoListImpl5(getNativeResourceHandle().longValue(), length);
	}
	

	
	
	
	public IsoList getIsoList()
	{
		IsoList list = new IsoList();
		int[] length = new int[1];
		float[] min = new float[1];
		float[] max = new float[1];
		float[] step = new float[1];
		boolean[] isRegular = new boolean[1];
		// The native call returns the values array and writes the scalars into the one-element
		// arrays read below.
		float[] returnBuffer = getIsoListImpl(getNativeResourceHandle().longValue(), length, min, max, step, isRegular);
		list.values = returnBuffer;
		list.min = min[0];
		list.max = max[0];
		list.step = step[0];
		list.isRegularIsoList = isRegular[0];
		return list;
	}

	
	public IsoList getDirectIsoList()
	{
		IsoList list = new IsoList();
		int[] length = new int[1];
		float[] min = new float[1];
		float[] max = new float[1];
		float[] step = new float[1];
		boolean[] isRegular = new boolean[1];
		// The result is cast to ByteBuffer, so any other returned type throws ClassCastException.
		Buffer returnBuffer = (Buffer)getDirectIsoListImpl(getNativeResourceHandle().longValue(), length, min, max, step, isRegular);
		ByteBuffer bb = (ByteBuffer)returnBuffer;
		if (bb.order() != ByteOrder.nativeOrder())
			bb = bb.order(ByteOrder.nativeOrder());
		// asReadOnlyBuffer yields a big-endian view whatever the source order, so native order is
		// set again before the float view is made. On a little-endian machine, skipping this would
		// misread every float. The read-only view stops callers from writing through the returned
		// buffer.
		FloatBuffer fb = bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
		list.directValues = fb;
		list.min = min[0];
		list.max = max[0];
		list.step = step[0];
		list.isRegularIsoList = isRegular[0];
		return list;
	}


	
	@Override
	public boolean equals(Object obj)
	{
		// Identity returns true; other PbIsovaluesList objects are compared natively by handle,
		// and any other type or null gives false.
		if (obj == this)
			return true;
		else if (obj instanceof PbIsovaluesList)
		{
			final PbIsovaluesList other = (PbIsovaluesList)obj;
			return equalsImpl(getNativeResourceHandle().longValue(), other.getNativeResourceHandle().longValue());
		}
		else
			return false;
	}
	
	
	
    /**
     * Builds a regular list from a range and a count given last, through ctorImpl2.
     */
    public PbIsovaluesList(float min, float max, int numIso)
    {
    	this(ConstructorCommand.CreateInstance, ctorImpl2(min, max, numIso));
    }
	
	
	
	
	private native static long ctorImpl();
	private native static long ctorImpl1(long copy);
	private native static boolean equalsImpl(long thisHandle, long copyHandle);
	private native static void setIrregularIsoListImpl(long thisHandle, int length, float[] values);
	private native static void setRegularIsoListImpl(long thisHandle, int length, float[] values, int startIndex);
	/**
	 * Returns the values and fills the scalar out-arrays; getDirectIsoListImpl fills the same
	 * out-arrays but returns a buffer object.
	 */
	private native static float[] getIsoListImpl(long thisHandle, int[] length, float[] min, float[] max,
			float[] step, boolean[] isRegular);
	private native static Object getDirectIsoListImpl(long thisHandle, int[] length, float[] min, float[] max,
			float[] step, boolean[] isRegular);
	private native static void setRegularIsoListImpl1(long thisHandle, int length, float[] values);
	private native static void setRegularIsoListImpl2(long thisHandle, int numIso, float min, float max);
	private native static void setRegularIsoListImpl3(long thisHandle, float min, float max, int numIso);
	private native static void setRegularIsoListImpl4(long thisHandle, float min, float max);
	private native static void setRegularIsoListImpl5(long thisHandle, int length);
	
	
	
    
    
	
	
    private native static long ctorImpl2(float min, float max, int numIso);
}
