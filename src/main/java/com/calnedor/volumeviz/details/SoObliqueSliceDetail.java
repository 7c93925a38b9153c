/*
 * Wraps a native oblique-slice pick detail on top of SoSliceDetail. The public constructor asks
 * for the native factory "ctorImpl", which createNativeObject finds by reflection among this
 * class's declared methods. For subclasses it uses the "Custom" factory and binds the Java object
 * with initCustomClass. copy duplicates the native detail through copyImpl.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoObliqueSliceDetail extends SoSliceDetail {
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
	// Only the exact class is assignable from SoObliqueSliceDetail.class here, so any subclass
	// counts as custom, and "ctorImpl" becomes "ctorImplCustom".
	boolean isCustomClass = !this.getClass().isAssignableFrom(SoObliqueSliceDetail.class);
	// user subclasses are created through the "Custom" native constructor
	if(isCustomClass)
		methodName = methodName+"Custom";
	try {
		Method[] methods = SoObliqueSliceDetail.class.getDeclaredMethods();
		long res = 0L;
		for (Method m : methods) {
			if (methodName.equals(m.getName())) {
				res = (Long)m.invoke(null, args);
				break;
			}
		}
		// If no method matches or the factory returns zero, control reaches the
		// IllegalArgumentException below, even after a printed reflection exception.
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


protected SoObliqueSliceDetail(Inventor.ConstructorCommand command, long ptr) {
	super(command, ptr);
	initializeFields();
	
}
protected SoObliqueSliceDetail(Inventor.ConstructorCommand command, String methodName, Object... args) {
	super(command, methodName, args);
	initializeFields();
	
}


static native String getClassTypeId();


public SoObliqueSliceDetail() {
	this(Inventor.ConstructorCommand.CreateFromInstance,  "ctorImpl" );
}


@Override
public SoDetail copy() {
	return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(this.getNativeResourceHandle()));	
}


}
