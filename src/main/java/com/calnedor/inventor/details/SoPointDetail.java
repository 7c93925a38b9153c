/*
 * Java wrapper for a native point-detail object, which stores the coordinate, normal, material and
 * texture-coordinate indices of a point. Each accessor passes the handle from
 * getNativeResourceHandle() to a static native method that reads or writes the native object. The
 * public constructor hands the factory name "ctorImpl" to SoDetail, and createNativeObject turns
 * such a name into a native handle through reflection. The static initializer runs
 * nativeDerivedClassInit when the class loads, so it runs before any instance exists.
 */
package com.calnedor.inventor.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 
 * This class stores information about a point on a face. 
 * 
 */
public class SoPointDetail extends SoDetail {
	/** Returns a copy of this detail. */
	@Override
	public SoDetail copy() {
		// copyImpl returns the handle of a new native detail, and ObjectManager wraps that handle
		// with the base type SoDetail as the requested class.
		return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(getNativeResourceHandle()));
	}
	@Override
	protected long createNativeObject(String methodName_, Object... args) {
		// isAssignableFrom is false only for a strict subclass: SoPointDetail itself gives false
		// here and uses "ctorImpl", while a subclass gives true and uses "ctorImplCustom".
		boolean isCustomClass = !getClass().isAssignableFrom(SoPointDetail.class);
		final String methodName = isCustomClass ? (methodName_ + "Custom") : methodName_;
	   	long handle = 0L;
	       try {
	    	   // Only methods declared in this class are searched, and the first name match wins;
	    	   // invoke gets a null receiver because the factories are static, and args must fit
	    	   // their parameters.
	    	   for(Method m : SoPointDetail.class.getDeclaredMethods()) {
	    		   if(methodName.equals(m.getName())) {
	    			   handle = (long) (Long) m.invoke(null, args);
	    			   break;
	    		   }
	    	   }
	           // A zero handle, a missing method or a caught reflection error all end at the throw
	           // below.
	           if(handle != 0L) {
	        	   // Subclass instances register this Java object with the new native handle
	        	   // before the handle is returned.
	        	   if(isCustomClass) initCustomClass(handle, this);
	        	   return handle;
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
	       throw new IllegalArgumentException("Cannot create native object! Specified method not found: "+methodName);
	}
	protected SoPointDetail(ConstructorCommand command, String initCtorName, Object... initCtorArgs) {
			super(command, initCtorName, initCtorArgs);
			initializeFields();
	}
	protected SoPointDetail(ConstructorCommand command, long nativeInstanceHandle) { 
		super(command, nativeInstanceHandle);
		initializeFields();
	}
	/**  Returns the class type id. */
	static native String getClassTypeId();
	/**  Set generating material index. */
	public void setMaterialIndex(int index) {
		setMaterialIndexImpl(getNativeResourceHandle(), index);
	}
	private static native int getNormalIndexImpl(long nativeResourceHandle);
	private static native int getMaterialIndexImpl(long nativeResourceHandle);
	private static native void setNormalIndexImpl(long nativeResourceHandle, int index);
	private static native void setMaterialIndexImpl(long nativeResourceHandle, int index);
	private static native long copyImpl(long nativeResourceHandle );
	private static native void setCoordinateIndexImpl(long nativeResourceHandle, int index);
	private static native int getTextureCoordIndexImpl(long nativeResourceHandle);
	private static native int getCoordinateIndexImpl(long nativeResourceHandle);
	private static native long getPointImpl(long nativeResourceHandle, int index);
	private static native void setTextureCoordIndexImpl(long nativeResourceHandle, int index);
	/** Initialize corresponding native resources. */
	private static native long ctorImpl();
	/**
	 * Chosen by createNativeObject when a subclass is constructed with "ctorImpl".
	 */
	private static native long ctorImplCustom();
	private static native void initCustomClass(long nativeInstance, Inventor jobject);
	static { nativeDerivedClassInit(); }
	private static native void nativeDerivedClassInit();
	/** Empty constructor. */
	public SoPointDetail() {
		this(
				ConstructorCommand.CreateFromInstance,
				"ctorImpl"
		);
	}
	/** Set generating normal index. */
	public void setNormalIndex( int i ) {
		setNormalIndexImpl(getNativeResourceHandle(), i);
	}
	/** Get generating texture coordinate index. */
	public int getTextureCoordIndex() {
		return getTextureCoordIndexImpl (getNativeResourceHandle() );
	}
	/** Set generating coordinate index. */
	public void setCoordinateIndex(int i) {
		setCoordinateIndexImpl(getNativeResourceHandle(), i);
	}
	/** Return linked coordinate index. */
	public int getCoordinateIndex() {
		return getCoordinateIndexImpl(getNativeResourceHandle());
	}
	/** Set generating texture coordinate index. */
	public void setTextureCoordIndex(int i) {
		setTextureCoordIndexImpl(getNativeResourceHandle(), i);
	}
	/** Return linked normal index. */
	public int getNormalIndex() {
		return getNormalIndexImpl(getNativeResourceHandle());
	}
	/** Return linked material index. */
	public int getMaterialIndex() {
		return getMaterialIndexImpl(getNativeResourceHandle());
	}
	/** Returns the point detail at the given index. */
	public SoPointDetail getPoint(int i) {
		// The index goes to native code unchecked, and the returned handle is wrapped as
		// SoPointDetail.
		return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPointImpl(getNativeResourceHandle(), i));
	}
}
