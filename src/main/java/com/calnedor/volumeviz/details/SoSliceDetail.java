/*
 * Wraps a native slice pick detail, the base of the ortho and oblique slice details. Objects come
 * from the reflective createNativeObject factory, from a copy constructor that builds a native
 * copy through ctorImpl1, or from copy. The getters read the picked value from the native object
 * as an integer, a double, an object position and a data position. setDetails passes a plane, a
 * line and volume data to it.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbPlane;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoSliceDetail extends com.calnedor.inventor.details.SoDetail {
static{
JarInitializer.checkInit();
nativeDerivedClassInit();
}
private static native long ctorImpl();
private static native long copyImpl(long ptr);
private static native void initCustomClass(long customClassPtr, com.calnedor.inventor.Inventor jobj);
private static native long ctorImplCustom();

private static native void setDetailsImpl(long ptr, float[] arg0,float[] arg1,long arg2);
private static native long ctorImpl1(long arg0);
private static native double getValueDImpl(long ptr);
private static native long getValueImpl(long ptr);
private static native void getValueObjectPosImpl(long ptr, float[] dst);
private static native void getValueDataPosImpl(long ptr, int[] dst);

private static native void nativeDerivedClassInit();

@Override
protected long createNativeObject(String methodName,Object... args){
	// True only for strict subclasses, because SoSliceDetail.class is assignable only to itself
	// and its ancestors; those then use "ctorImplCustom".
	boolean isCustomClass = !this.getClass().isAssignableFrom(SoSliceDetail.class);
	// user subclasses are created through the "Custom" native constructor
	if(isCustomClass)
		methodName = methodName+"Custom";
	try {
		Method[] methods = SoSliceDetail.class.getDeclaredMethods();
		long res = 0L;
		for (Method m : methods) {
			// The name must match exactly, so "ctorImpl" never selects ctorImpl1.
			if (methodName.equals(m.getName())) {
				res = (Long)m.invoke(null, args);
				break;
			}
		}
		// A zero result or an unmatched name ends in the IllegalArgumentException below.
		if (res != 0L) {
			if(isCustomClass)
				initCustomClass(res, this);
			return res;
		}
	} catch (IllegalArgumentException e) {
		e.printStackTrace();
	} catch (SecurityException e) {
		e.printStackTrace();
	} catch (IllegalAccessException e) {
		e.printStackTrace();
	} catch (InvocationTargetException e) {
		e.printStackTrace();
	}
	throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + methodName);
}


protected SoSliceDetail(Inventor.ConstructorCommand command, long ptr) {
	super(command, ptr);
	initializeFields();
	
}
protected SoSliceDetail(Inventor.ConstructorCommand command, String methodName, Object... args) {
	super(command, methodName, args);
	initializeFields();
	
}


static native String getClassTypeId();


public SoSliceDetail() {
	this(Inventor.ConstructorCommand.CreateFromInstance,  "ctorImpl" );
}


/**
 * A null source sends ZeroHandle to ctorImpl1. The new handle goes through the pointer
 * constructor, and then initCustomClass binds this Java object, whatever its runtime class.
 */
protected SoSliceDetail(SoSliceDetail dynamicCpyOfDetail) {
	this(Inventor.ConstructorCommand.CreateFromInstance,  ctorImpl1((dynamicCpyOfDetail!=null)?dynamicCpyOfDetail.getNativeResourceHandle():ZeroHandle) );	
	initCustomClass(getNativeResourceHandle(),this);
}

public double getValueD( ) {
	return getValueDImpl(this.getNativeResourceHandle());
}

public long getValue( ) {
	return getValueImpl(this.getNativeResourceHandle());
}

/**
 * Native code fills the new vector's backing array in place.
 */
public SbVec3f getValueObjectPos( ) {
	SbVec3f ret = new SbVec3f();
	getValueObjectPosImpl(this.getNativeResourceHandle(), ret.array);
	return ret;
}

/**
 * The three data indices are written in place by native code.
 */
public SbVec3i32 getValueDataPos( ) {
	SbVec3i32 ret = new SbVec3i32();
	getValueDataPosImpl(this.getNativeResourceHandle(), ret.array);
	return ret;
}

@Override
public SoDetail copy() {
	return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(this.getNativeResourceHandle()));	
}


/**
 * Null arguments are sent as null arrays or as ZeroHandle rather than rejected.
 */
public void setDetails(SbPlane plane, SbLine line, com.calnedor.volumeviz.nodes.SoVolumeData data) {
	setDetailsImpl(this.getNativeResourceHandle(), (plane!=null)?plane.array:null, (line!=null)?line.array:null, (data!=null)?data.getNativeResourceHandle():ZeroHandle);
}


}
