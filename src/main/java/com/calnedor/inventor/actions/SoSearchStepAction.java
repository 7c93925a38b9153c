/*
 * Wraps a native search-step action. setFound forwards this object's handle to native code. The
 * constructor creates the native object with ctorImpl before the handle reaches SoSearchAction and
 * initializeFields runs.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoSearchStepAction extends SoSearchAction {
   	static native String getClassTypeId();

    private static native void setFoundImpl(long nativeHandle);
    private static native void enableElementImpl(String className, int index);
    private static native long ctorImpl();

	@Override
	public void setFound()
	{
	    setFoundImpl(getNativeResourceHandle());
	}
	
	/**
	 * An unmapped class raises IllegalArgumentException before any native call.
	 */
	public static void enableElement(Class<? extends Inventor> classType, int index)
	{
	  String typeName = NativeTypeMap.getNativeTypeName(classType);
	  if (null != typeName)
	    enableElementImpl(typeName, index);
	  else
	    throw new IllegalArgumentException();
	}

	public SoSearchStepAction()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	protected SoSearchStepAction(Inventor.ConstructorCommand command, long nativeObject)
	{
		super(command, nativeObject);
		initializeFields();
	}
}
