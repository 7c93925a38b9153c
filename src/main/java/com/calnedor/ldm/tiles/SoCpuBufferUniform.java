/*
 * Wraps a native buffer object that holds one uniform value, with every public method forwarding
 * to a private static native method keyed by this object's native resource handle. The two public
 * constructors get a handle from ctorImpl or ctorImpl1 and chain into the protected constructor.
 * That constructor hands the handle to the base class and then calls initializeFields. Java object
 * arguments cross the boundary as their native handles, and a null argument is sent as
 * Inventor.ZeroHandle. Values such as the type and the min/max are read back from native code on
 * every call rather than cached in Java.
 */
package com.calnedor.ldm.tiles;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbDataType;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.devices.SoGLBufferObject;
import com.calnedor.ldm.internal.JarInitializer;

public class SoCpuBufferUniform extends SoCpuBufferObject {

	// Static initialization
	static {
		// Runs once when the class is initialized, which happens before any static native method
		// of this class can be invoked from Java.
		JarInitializer.checkInit();
	}

	// Native methods
	private static native long ctorImpl();
	private static native void getTypeImpl(long self, long returnSelf);
	private static native double getValueImpl(long self);
	private static native void setValueImpl(long self, double value, long dataType);
	private static native void setRealSizeImpl(long self, long realSize);
	private static native long getRealSizeImpl(long self);
	private static native long ctorImpl1(double value, long dataType);
	private static native boolean getMinMaxImpl(long self, double[] returnMax, double[] returnMin);
	private static native void mapImpl(long self, long c, int ft, long offset, long size);
	private static native void mapImpl1(long self, long cb, int ft, long offset, long size);
	private static native void unmapImpl(long self, long c);
	private static native void unmapImpl1(long self, long cb);
	static native String getClassTypeId();

	/** Specialization of base class method to build the object. */
	protected SoCpuBufferUniform(Inventor.ConstructorCommand cmd, long initHandle) {
		super(cmd, initHandle);
		initializeFields();
	}


	/* Specialization of base class methods */
	public void map(SoCpuBufferObject c, SoBufferObject.AccessModes ft) { map(c, ft, 0L, -1L); }
	public void map(SoCpuBufferObject c, SoBufferObject.AccessModes ft, long offset) { map(c, ft, offset, -1L); }
	public void map(SoCpuBufferObject c, SoBufferObject.AccessModes ft, long offset, long size){
	  // A null target buffer is sent as Inventor.ZeroHandle, but ft is dereferenced for its
	  // integer value, so a null access mode throws NullPointerException here.
	  SoCpuBufferUniform.mapImpl(getNativeResourceHandle(), c == null ? Inventor.ZeroHandle : c.getNativeResourceHandle(), ft.getValue(), offset, size);
	}
	public void map(SoGLBufferObject cb, SoBufferObject.AccessModes ft) { map(cb, ft, 0L, -1L); }
	public void map(SoGLBufferObject cb, SoBufferObject.AccessModes ft, long offset) { map(cb, ft, offset, -1L); }
	public void map(SoGLBufferObject cb, SoBufferObject.AccessModes ft, long offset, long size){
	  // Same forwarding as the CPU overload but through mapImpl1, so the native side receives a GL
	  // buffer handle; ft must not be null.
	  SoCpuBufferUniform.mapImpl1(getNativeResourceHandle(), cb == null ? Inventor.ZeroHandle : cb.getNativeResourceHandle(), ft.getValue(), offset, size);
	}
	/**
	* Creates a new <code>SoCpuBufferUniform</code>.
	*/
	public SoCpuBufferUniform () {
		// The native constructor runs first, and its handle is adopted through the protected
		// constructor with the CreateInstance command.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	* Creates a new <code>SoCpuBufferUniform</code> with specific value and data type.
	*/
	public SoCpuBufferUniform (double value, SbDataType dataType) {
		// A null dataType is sent as Inventor.ZeroHandle instead of throwing.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(value, dataType == null ? Inventor.ZeroHandle : dataType.getNativeResourceHandle()));
	}

	/**
	 * Get the value of the uniform.
	 */
	public double  getValue() {
		return getValueImpl(getNativeResourceHandle());
	}

	/**
	 * Set the value of the uniform.
	 */
	public void  setValue(double value, SbDataType dataType) {
		// The value and the data type are passed together in one native call; a null dataType
		// becomes Inventor.ZeroHandle.
		setValueImpl(getNativeResourceHandle(), value, dataType==null?com.calnedor.inventor.Inventor.ZeroHandle:dataType.getNativeResourceHandle());
	}

	/**
	 * Support of 64bits long integer value
	 */
	public void  setRealSize(long realSize) {
		setRealSizeImpl(getNativeResourceHandle(), realSize);
	}
	public long  getRealSize() {
		return getRealSizeImpl(getNativeResourceHandle());
	}

	/**
	 * Query value type.
	 */
	public SbDataType  getType() {
		// A fresh SbDataType is allocated on each call, and its handle is given to the native call
		// as the place to put the result.
		SbDataType returnVal = new SbDataType();
		getTypeImpl(getNativeResourceHandle(), returnVal.getNativeResourceHandle());
		return returnVal;
	}

	/**
	 * Query min/max value.
	 */
	public double [] getMinMax() {
		// One-element arrays serve as out parameters that the native call can write into.
		double returnMax1[] = new double[1];
		double returnMin2[] = new double[1];
		
		// On success the result is ordered max first, then min: a native max of 255 and min of 0
		// yields {255.0, 0.0}.
		if(SoCpuBufferUniform.getMinMaxImpl(getNativeResourceHandle(), returnMax1, returnMin2))
		{
			double returnArr[] = new double[2];
			int i = 0;
			returnArr[i++] = returnMax1[0];
			returnArr[i] = returnMin2[0];
			return returnArr;
		}
		// A false native result yields null rather than an empty array, so callers must check for
		// null.
		return null;
	}

	/* Specialization of base class methods */
	public void unmap(SoCpuBufferObject c){
	  // A null buffer is sent as Inventor.ZeroHandle.
	  SoCpuBufferUniform.unmapImpl(getNativeResourceHandle(), c == null ? Inventor.ZeroHandle : c.getNativeResourceHandle());
	}

	public void unmap(SoGLBufferObject cb){
	  // This overload goes through unmapImpl1 with a GL buffer handle, and a null buffer becomes
	  // Inventor.ZeroHandle.
	  SoCpuBufferUniform.unmapImpl1(getNativeResourceHandle(), cb == null ? Inventor.ZeroHandle : cb.getNativeResourceHandle());
	}

}
