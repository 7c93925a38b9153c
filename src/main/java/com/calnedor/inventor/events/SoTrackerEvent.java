/*
 * Wraps a native tracker event whose position, orientation, ray and tracker info are read and
 * written through static native methods keyed by the event's native handle. Values cross the
 * boundary as float arrays. Setters pass the array held inside an SbVec3f or SbRotation, and pass
 * null when the argument is null. Getters build a fresh Java value object and let native code fill
 * its array in place, so each getter call returns a new object.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;

public class SoTrackerEvent
	extends
		SoEvent
{
	private native static void setOrientationImpl(
		long resourceHandle,
		float arg0,
		float arg1,
		float arg2
	);
	
	private native static void getOrientationImpl(
		long resourceHandle,
		float[] array
	);
	
	private native static void setOrientationImpl1(
		long resourceHandle,
		float[] arg0
	);
	
	private native static void setOrientationImpl2(
		long resourceHandle,
		float[] arg0,
		float arg1
	);
	
	private native static void setPosition3Impl(
		long resourceHandle,
		float[] point
	);
	
	private native static void getPosition3Impl(
		long resourceHandle,
		float[] point
	);
	
	private native static void getRayImpl(
		long resourceHandle,
		float[] ray
	);

	private native static void trackerInfoImpl(
		long resourceHandle,
		long infoHandle
	);
	
	private native static long ctorImpl();
	
	native static String getClassTypeId();
	
	/**
	 * Allocates a new SbTrackerInfo and passes both native handles, so native code can fill that
	 * object from this event. Each call returns a separate SbTrackerInfo.
	 */
	public SbTrackerInfo trackerInfo()
	{
		SbTrackerInfo t = new SbTrackerInfo();
		trackerInfoImpl(
			getNativeResourceHandle(),
			t.getNativeResourceHandle()
		);
		return t;
	}
	
	public SoTrackerEvent()
	{
		this(
			ConstructorCommand.CreateInstance,
			ctorImpl()
		);
	}
	
	protected SoTrackerEvent(
		Inventor.ConstructorCommand command,
		long resourceHandle
	)
	{
		super(
			command,
			resourceHandle
		);
		initializeFields();
	}

	/**
	 * A null position is forwarded as a null array; the Java side does not check for it.
	 */
	public void setPosition3(SbVec3f pos)
	{
		setPosition3Impl(
			getNativeResourceHandle(),
			pos != null ? pos.array : null
		);
	}
	
	public SbVec3f getPosition3()
	{
		SbVec3f v = new SbVec3f();
		getPosition3Impl(
			getNativeResourceHandle(),
			v.array
		);
		return v;
	}

	public void setOrientation(float x, float y, float z)
	{
		setOrientationImpl(
			getNativeResourceHandle(),
			x, y, z
		);
	}
	
	public SbRotation getOrientation()
	{
		SbRotation r = new SbRotation();
		getOrientationImpl(
			getNativeResourceHandle(),
			r.array
		);
		return r;
	}

	public void setOrientation(SbRotation rot)
	{
		setOrientationImpl1(
			getNativeResourceHandle(),
			rot != null ? rot.array : null
		);
	}
	
	/**
	 * Takes an axis and an angle in radians. As in the other setters, a null axis is passed on as
	 * a null array.
	 */
	public void setOrientation(SbVec3f axis, float radians)
	{
		setOrientationImpl2(
			getNativeResourceHandle(),
			axis != null ? axis.array : null,
			radians
		);
	}
	
	/**
	 * Native code writes the line data straight into the new SbLine's array.
	 */
	public SbLine getRay()
	{
		SbLine l = new SbLine();
		getRayImpl(
			getNativeResourceHandle(),
			l.array
		);
		return l;
	}


}
