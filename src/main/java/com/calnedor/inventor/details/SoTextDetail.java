/*
 * Java wrapper for a native text-detail object, which records the string index, the character
 * index within that string and the SoText3 part. Getters and setters pass the native handle and an
 * int to static native methods. The part is an int in native code and a SoText3.PartType enum in
 * Java. Objects are created the same way as the point detail: a factory name passed to the
 * superclass and resolved by reflection in createNativeObject.
 */
package com.calnedor.inventor.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoText3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class to store information about the detail of a SoText2 or SoText3 node. 
 * 
 */
public class SoTextDetail extends SoDetail {
	/** Returns a copy of this detail. */
	@Override
	public SoDetail copy() {
		return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(getNativeResourceHandle()));
	}
	@Override
	protected long createNativeObject(String methodName_, Object... args) {
		// A strict subclass makes this true, so its factory name gets "Custom" appended, for
		// example "ctorImplCustom".
		boolean isCustomClass = !getClass().isAssignableFrom(SoTextDetail.class);
		final String methodName = isCustomClass ? (methodName_ + "Custom") : methodName_;
	   	long handle = 0L;
       try {
    	   // The returned Object is a boxed Long and is unboxed to long; a non-Long result would
    	   // fail the cast.
    	   for(Method m : SoTextDetail.class.getDeclaredMethods()) {
    		   if(methodName.equals(m.getName())) {
    			   handle = (long) (Long) m.invoke(null, args);
    			   break;
    		   }
    	   }
           if(handle != 0L) {
        	   // Only subclasses are linked back to this Java object through initCustomClass.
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
       // The exception is thrown even when a method matched but returned zero or failed.
       throw new IllegalArgumentException("Cannot create native object! Specified method not found: "+methodName);
	}
	protected SoTextDetail(ConstructorCommand command, String initCtorName, Object... initCtorArgs) {
			super(command, initCtorName, initCtorArgs);
			initializeFields();
	}
	protected SoTextDetail(ConstructorCommand command, long nativeInstanceHandle) { 
		super(command, nativeInstanceHandle);
		initializeFields();
	}
	/**  Returns the class type id. */
	static native String getClassTypeId();
	/** Initialize corresponding native resources. */
	private static native long ctorImpl();
	private static native long ctorImplCustom();
	private static native void initCustomClass(long nativeInstance, Inventor jobject);
	static { nativeDerivedClassInit(); }
	private static native void nativeDerivedClassInit();
	/** Empty constructor. */
	public SoTextDetail() {
		this(
				ConstructorCommand.CreateFromInstance,
				"ctorImpl"
		);
	}
	private static native void setPartImpl(long nativeResourceHandle, int part);
	private static native int getStringIndexImpl(long nativeResourceHandle);
	private static native void setStringIndexImpl(long nativeResourceHandle, int stringIndex);
	private static native long copyImpl(long nativeResourceHandle );
	private static native int getPartImpl(long nativeResourceHandle);
	private static native int getCharacterIndexImpl(long nativeResourceHandle);
	private static native void setCharacterIndexImpl(long nativeResourceHandle, int charIndex);
	/**  Set part index. */
	public void setPart(SoText3.PartType part) {
		// The enum is sent to native code as its int value.
		setPartImpl(getNativeResourceHandle(), part.getValue());
	}
	/**  Set string index. */
	public void setStringIndex(int stringIndex) {
		setStringIndexImpl(getNativeResourceHandle(), stringIndex);
	}
	/**  Returns character index with respect to the beginning of the text string. */
	public int getCharacterIndex() {
		return getCharacterIndexImpl(getNativeResourceHandle());
	}
	/**  Returns part index. */
	public SoText3.PartType getPart() {
		// The native int is mapped back to a PartType through IntegerValuedEnumHelper.
		return IntegerValuedEnumHelper.fromIntValue(SoText3.PartType.class, getPartImpl(getNativeResourceHandle()));
	}
	/**  Set character index. Character index is with respect to the beginning of the string. */
	public void setCharacterIndex(int charIndex) {
		setCharacterIndexImpl(getNativeResourceHandle(), charIndex);
	}
	/**  Returns index of string in list. */
	public int getStringIndex() {
		return getStringIndexImpl(getNativeResourceHandle());
	}
}
