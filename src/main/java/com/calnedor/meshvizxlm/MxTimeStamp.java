package com.calnedor.meshvizxlm;

/**
 * Handles indices attribution to each object of MeshViz XLM.
 */
public final class MxTimeStamp 
{
	/**
	 * Shared by every caller with no synchronization, so concurrent calls may hand out the same
	 * stamp.
	 */
	private static long m_timeStamp=0L;
	/**
	 * Returns the current time stamp and increments it.
	 * @return the time stamp before incrementation
	 */
	public static long getTimeStamp ()
	{
		return m_timeStamp++;
	}

	private MxTimeStamp ()
	{
		//  To prevent instantiation of this object
	}
}
