/*
 * Wraps a native ortho-slice pick detail on top of SoSliceDetail. The public constructor names
 * "ctorImpl", and createNativeObject looks that name up by reflection in this class only. A
 * subclass gets the "Custom" factory, and its Java object is bound through initCustomClass. copy
 * creates a native duplicate and wraps it with ObjectManager.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoOrthoSliceDetail extends SoSliceDetail {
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
	// Evaluates to false only for SoOrthoSliceDetail itself; for any subclass the factory name
	// becomes "ctorImplCustom".
	boolean isCustomClass = !this.getClass().isAssignableFrom(SoOrthoSliceDetail.class);
	// user subclasses are created through the "Custom" native constructor
	if(isCustomClass)
		methodName = methodName+"Custom";
	try {
		Method[] methods = SoOrthoSliceDetail.class.getDeclaredMethods();
		long res = 0L;
		for (Method m : methods) {
			if (methodName.equals(m.getName())) {
				res = (Long)m.invoke(null, args);
				break;
			}
		}
		// A zero handle or a missing method leads to the IllegalArgumentException below;
		// reflection failures are printed first.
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


protected SoOrthoSliceDetail(Inventor.ConstructorCommand command, long ptr) {
	super(command, ptr);
	initializeFields();
	
}
protected SoOrthoSliceDetail(Inventor.ConstructorCommand command, String methodName, Object... args) {
	super(command, methodName, args);
	initializeFields();
	
}


static native String getClassTypeId();


public SoOrthoSliceDetail() {
	this(Inventor.ConstructorCommand.CreateFromInstance,  "ctorImpl" );
}


@Override
public SoDetail copy() {
	return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(this.getNativeResourceHandle()));	
}


}
