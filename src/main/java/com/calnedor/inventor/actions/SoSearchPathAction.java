/*
 * Gives Java access to a native search-path action. Every instance method fetches this object's
 * native handle and passes it to a static native method, so the search string, separator byte,
 * found count and derived flag are all held on the native side. The public constructor creates the
 * native object first, then hands its handle up through SoSearchAction before initializeFields
 * runs. enableElement is static and works by native type name, not by instance.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoSearchPathAction extends SoSearchAction {
   static native String getClassTypeId();
   private static native byte getSeparatorCharImpl(long nativeHandle);
    private static native void setFoundImpl(long nativeHandle);
    private static native int getNumItemsFoundImpl(long nativeHandle);
    private static native void setSeparatorCharImpl(long nativeHandle, byte separatorChar);
    private static native boolean getDerivedIsOKImpl(long nativeHandle);
    private static native void setDerivedIsOKImpl(long nativeHandle, boolean derivedIsOK);
    private static native void enableElementImpl(String className, int index);
    private static native long ctorImpl();
    private static native void setSearchStringImpl(long nativeHandle, String searchString);
    private static native String getSearchStringImpl(long nativeHandle);

	/**
	 * Reads the string from the native object on every call; no Java-side copy is kept.
	 */
	public String getSearchString()
	{
	  return getSearchStringImpl(getNativeResourceHandle());
	}

	public void setSearchString(String searchString)
	{
	  setSearchStringImpl(getNativeResourceHandle(), searchString);
	}

	@Override
	public void setFound()
	{
	    setFoundImpl(getNativeResourceHandle());
	}

	public boolean getDerivedIsOK()
	{
    	return getDerivedIsOKImpl(getNativeResourceHandle());
	}

	public void setSeparatorChar(byte separatorChar)
	{
	  	setSeparatorCharImpl(getNativeResourceHandle(), separatorChar);
	}

	public int getNumItemsFound()
	{
	    return getNumItemsFoundImpl(getNativeResourceHandle());
	}

	public void setDerivedIsOK(boolean derivedIsOK)
	{
	    setDerivedIsOKImpl(getNativeResourceHandle(), derivedIsOK);
	}

	/**
	 * NativeTypeMap turns the Java class into its native type name. A class with no mapping gets
	 * an IllegalArgumentException with no message, and no native call is made.
	 */
	public static void enableElement(Class<? extends Inventor> classType, int index)
	{
	  String typeName = NativeTypeMap.getNativeTypeName(classType);
	  if (null != typeName)
	    enableElementImpl(typeName, index);
	  else
	    throw new IllegalArgumentException();
	}

	public byte getSeparatorChar()
	{
	  return getSeparatorCharImpl(getNativeResourceHandle());
	}

	public SoSearchPathAction()
	{
		// ctorImpl runs before any superclass constructor because it is an argument to this(...),
		// so the native object exists before SoSearchAction receives its handle.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	protected SoSearchPathAction(Inventor.ConstructorCommand command, long nativeObject)
	{
		super(command, nativeObject);
		initializeFields();
	}
}
