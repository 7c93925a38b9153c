/*
 * Wraps a native write action that can be built with or without an SoOutput. It hands back its
 * current output as a managed Java object obtained from ObjectManager.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoOutput;

public class SoWriteAction extends SoAction
{
	   	static native String getClassTypeId();

    private static native long getOutputImpl(long nativeHandle);
    private static native void enableElementImpl(String className, int index);
    private static native long ctorImpl();
    private static native long ctorImpl1(long output);

	public SoOutput getOutput()
	{
	  // The native call yields a raw handle, which is boxed and given to
	  // ObjectManager.getManagedObjectFor to obtain the matching SoOutput.
	  return ObjectManager.getManagedObjectFor(SoOutput.class,
			  Long.valueOf(getOutputImpl(getNativeResourceHandle().longValue())));
	}
	
	public static void enableElement(Class<? extends Inventor> classType, int index)
	{
	  String typeName = NativeTypeMap.getNativeTypeName(classType);
	  if (null != typeName)
	    enableElementImpl(typeName, index);
	  else
	    throw new IllegalArgumentException();
	}
	
	public SoWriteAction()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	public SoWriteAction(SoOutput out)
	{
		// A null output is sent to ctorImpl1 as Inventor.ZeroHandle; the no-argument constructor
		// uses ctorImpl instead.
		this(Inventor.ConstructorCommand.CreateInstance,
				ctorImpl1(out != null ? out.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
	}
	protected SoWriteAction(Inventor.ConstructorCommand cmd, long objConst)
	{
		super(cmd, objConst);
		initializeFields();
	}
}
