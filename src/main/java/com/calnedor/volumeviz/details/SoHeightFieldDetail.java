/*
 * Wraps a native height-field pick detail. Construction goes through createNativeObject, which
 * finds the named native factory by reflection and, for subclasses, uses the Custom variant
 * followed by initCustomClass. Each getter reads from the native object through its handle.
 * Getters that return several values receive a fresh vector or one-element arrays, which native
 * code fills in.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.SbVec4i32;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;
import com.calnedor.volumeviz.nodes.SoHeightFieldProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoHeightFieldDetail extends com.calnedor.inventor.details.SoDetail {
static{
JarInitializer.checkInit();
nativeDerivedClassInit();
}
private static native long ctorImpl();
private static native long copyImpl(long ptr);
private static native void initCustomClass(long customClassPtr, com.calnedor.inventor.Inventor jobj);
private static native long ctorImplCustom();

private static native void getPropertyImpl(long ptr, long arg0,long[] dst0,int[] dst1);
private static native long getNumPropertiesImpl(long ptr);
private static native float getHeightImpl(long ptr);
private static native void getIjkPosImpl(long ptr, int[] dst);
private static native double getValueImpl(long ptr, long arg0);
private static native void getColorImpl(long ptr, int[] dst);

private static native void nativeDerivedClassInit();

@Override
protected long createNativeObject(String methodName,Object... args){
	// True only when the runtime class is a strict subclass; for example, a subclass turns
	// "ctorImpl" into "ctorImplCustom".
	boolean isCustomClass = !this.getClass().isAssignableFrom(SoHeightFieldDetail.class);
	// user subclasses are created through the "Custom" native constructor
	if(isCustomClass)
		methodName = methodName+"Custom";
	try {
		Method[] methods = SoHeightFieldDetail.class.getDeclaredMethods();
		long res = 0L;
		for (Method m : methods) {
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


protected SoHeightFieldDetail(Inventor.ConstructorCommand command, long ptr) {
	super(command, ptr);
	initializeFields();
	
}
protected SoHeightFieldDetail(Inventor.ConstructorCommand command, String methodName, Object... args) {
	super(command, methodName, args);
	initializeFields();
	
}


static native String getClassTypeId();

/**
 * Holds the result of getProperty; its static block runs JniInitializer.checkInit the first time
 * the class is initialised.
 */
public static class PropertyInfo {
	static{
	JniInitializer.checkInit();
	}
	public SoHeightFieldProperty property;
	public int id;
}

/**
 * Gives the count of entries that getProperty reads by index.
 */
public long getNumProperties() {
	return getNumPropertiesImpl(this.getNativeResourceHandle());
}

/**
 * Native code writes the property's native handle and its id into one-element arrays, since a Java
 * method cannot return both directly; ObjectManager then turns the handle into a Java object.
 */
public SoHeightFieldDetail.PropertyInfo getProperty(long index) {
	SoHeightFieldDetail.PropertyInfo ret = new SoHeightFieldDetail.PropertyInfo();
	long[] tmpProperty = new long[1];
	int[] id = new int[1];
	getPropertyImpl(this.getNativeResourceHandle(), index, tmpProperty, id);
	ret.property = ObjectManager.getManagedObjectFor(SoHeightFieldProperty.class, tmpProperty[0]);
	ret.id = id[0];
	return ret;
}

public double getValue(long index) {
	return getValueImpl(this.getNativeResourceHandle(), index);
}

/**
 * Native code writes the three voxel indices straight into the new vector's backing array.
 */
public SbVec3i32 getIjkPos( ) {
	SbVec3i32 ret = new SbVec3i32();
	getIjkPosImpl(this.getNativeResourceHandle(), ret.array);
	return ret;
}

/**
 * The four components are written in place into a fresh vector by native code.
 */
public SbVec4i32 getColor( ) {
	SbVec4i32 ret = new SbVec4i32();
	getColorImpl(this.getNativeResourceHandle(), ret.array);
	return ret;
}

/**
 * The native copy gets its own handle, and the result is wrapped as a generic SoDetail.
 */
@Override
public SoDetail copy() {
	return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(this.getNativeResourceHandle()));	
}

public float getHeight( ) {
	return getHeightImpl(this.getNativeResourceHandle());
}


public SoHeightFieldDetail() {
	this(Inventor.ConstructorCommand.CreateFromInstance,  "ctorImpl" );
}


}
