/*
 * Wraps a native fence-slice pick detail. The public constructor names the native factory
 * "ctorImpl", and createNativeObject finds that name by reflection among this class's own methods.
 * For subclasses it switches to the "Custom" variant and binds the Java object to the native one.
 * copy duplicates the native detail and wraps it through ObjectManager.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoFenceSliceDetail extends SoVolumeDetail {
static{
JarInitializer.checkInit();
nativeDerivedClassInit();
}
private static native long ctorImpl();
private static native long copyImpl(long ptr);
private static native void initCustomClass(long customClassPtr, com.calnedor.inventor.Inventor jobj);
private static native long ctorImplCustom();

private static native void nativeDerivedClassInit();

@Override
protected long createNativeObject(String methodName,Object... args){
	// True only for a strict subclass, because SoFenceSliceDetail.class is assignable only to
	// itself and its ancestors; for a subclass MyDetail, "ctorImpl" becomes "ctorImplCustom".
	boolean isCustomClass = !this.getClass().isAssignableFrom(SoFenceSliceDetail.class);
	// user subclasses are created through the "Custom" native constructor
	if(isCustomClass)
		methodName = methodName+"Custom";
	try {
		Method[] methods = SoFenceSliceDetail.class.getDeclaredMethods();
		long res = 0L;
		for (Method m : methods) {
			if (methodName.equals(m.getName())) {
				res = (Long)m.invoke(null, args);
				break;
			}
		}
		// A zero handle, or a name that matches no method, falls through to the
		// IllegalArgumentException below; so do the reflection exceptions, after they are printed.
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


protected SoFenceSliceDetail(Inventor.ConstructorCommand command, String methodName, Object... args) {
	super(command, methodName, args);
	initializeFields();
	
}
protected SoFenceSliceDetail(Inventor.ConstructorCommand command, long ptr) {
	super(command, ptr);
	initializeFields();
	
}


static native String getClassTypeId();

@Override
public SoDetail copy() {
	return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(this.getNativeResourceHandle()));	
}


public SoFenceSliceDetail() {
	this(Inventor.ConstructorCommand.CreateFromInstance,  "ctorImpl" );
}


}
