/*
 * Wraps a native 3D texture transform node. It mirrors SoTexture2Transform but uses 3-component
 * vectors for translation, scale factor and center. Rotation stays a single float.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;

/**
 * 3D Texture Transform Node
 *
 */
public class SoTexture3Transform extends SoNode
{
	private static native long ctorImpl();
	static native String getClassTypeId();

	public final SoSFVec3f translation;
	public final SoSFFloat rotation;
	public final SoSFVec3f scaleFactor;
	public final SoSFVec3f center;

	public SoTexture3Transform() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Accepts an existing native handle for subclasses; each of the four lookups names a native
	 * field, and that name must match the native side.
	 */
	protected SoTexture3Transform(Inventor.ConstructorCommand ctor, long handle)
	{
		super(ctor, handle);

		initializeFields();

		translation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "translation"));
		rotation = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "rotation"));
		scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
		center = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "center"));
	}
}
