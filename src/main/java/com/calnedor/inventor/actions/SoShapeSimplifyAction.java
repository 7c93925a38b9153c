/*
 * Wraps a native shape-simplify action built around an optional SoSimplifier, adding its own
 * enableElement and constructors on top of SoSimplifyAction.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.simplifier.SoSimplifier;

public class SoShapeSimplifyAction extends SoSimplifyAction {
  	static native String getClassTypeId();

	private static native void enableElementImpl(String className, int index);
	private static native long ctorImpl(long simplifier);

	public static void enableElement(Class<? extends Inventor> classType, int index)
	{
	  String typeName = NativeTypeMap.getNativeTypeName(classType);
	  if (null != typeName)
	    enableElementImpl(typeName, index);
	  else
	    throw new IllegalArgumentException();
	}

	/**
	 * A null simplifier is sent to ctorImpl as Inventor.ZeroHandle; otherwise its boxed handle is
	 * unboxed with longValue().
	 */
	public SoShapeSimplifyAction(SoSimplifier simplifier)
	{
		this(Inventor.ConstructorCommand.CreateInstance,
				ctorImpl(simplifier != null ? simplifier.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
	}
	/**
	 * Receives the already-created native handle, passes it to SoSimplifyAction, then calls
	 * initializeFields, which must follow super.
	 */
	protected SoShapeSimplifyAction(Inventor.ConstructorCommand cmd, long backPointerHandle)
	{
		super(cmd, backPointerHandle);
		initializeFields();
	}
}
