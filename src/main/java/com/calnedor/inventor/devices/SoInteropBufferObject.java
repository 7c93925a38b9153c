package com.calnedor.inventor.devices;

import com.calnedor.inventor.Inventor;

/**
 * SoInteropBufferObject is an abstract buffer object used to share
 * buffer data between OpenGL and other APIs.
 */
public abstract class SoInteropBufferObject extends SoBufferObject
{
// @Generated@
	protected SoInteropBufferObject(ConstructorCommand command, long handle)
	{
		super(command, handle);
		
		initializeFields();
	}

    static native String getClassTypeId();
// @Generated@
}
