/*
 * Wraps a native 2D texture transform node. Its constructor binds four fields, holding
 * translation, rotation, scale factor and center, to their native counterparts by name.
 * Translation, scale factor and center are 2-component vectors, and rotation is a single float.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2f;

/**
 * 2D Texture Transform Node
 *
 */
public class SoTexture2Transform extends SoNode
{
	private static native long ctorImpl();
	static native String getClassTypeId();
	
	public final SoSFVec2f translation;
	public final SoSFFloat rotation;
	public final SoSFVec2f scaleFactor;
	public final SoSFVec2f center;
	
	public SoTexture2Transform() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * For subclasses that supply their own handle; initializeFields() runs before the four
	 * name-based lookups, and each name must match the native field.
	 */
	protected SoTexture2Transform(Inventor.ConstructorCommand ctor, long handle)
	{
		super(ctor, handle);
		
		initializeFields();
		
		translation = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "translation"));
		rotation = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "rotation"));
		scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
		center = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "center"));
	}
}
