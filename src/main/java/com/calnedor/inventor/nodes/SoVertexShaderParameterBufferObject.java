/*
 * Wraps a native vertex shader parameter node that feeds a shader from a buffer object. Six fields
 * describe it: the buffer, a component count, an element data type, an offset, a stride and a
 * normalization flag. The public constructor creates the native node via ctorImpl, and the
 * protected constructor binds every public final field to its native counterpart by name.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbDataType;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFBufferObject;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoVertexShaderParameterBufferObject extends SoVertexShaderParameter {

	private static native long ctorImpl();
	
	protected SoVertexShaderParameterBufferObject(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		value = ObjectManager.getManagedObjectFor(SoSFBufferObject.class, getFieldHandle(getNativeResourceHandle(), "value"));
		components = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "components"));
		// Unlike the other lookups, this one passes SbDataType.DataTypes.class, which ties the
		// SoSFEnum wrapper to that enum and matches the field's declared generic type.
		type = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "type"), SbDataType.DataTypes.class);
		// Each name string must match the native field's name exactly, since the handle is found
		// by that name.
		offset = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "offset"));
		stride = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "stride"));
		shouldBeNormalized = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "shouldBeNormalized"));
	}

	static native String getClassTypeId();

	public SoVertexShaderParameterBufferObject() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoSFBufferObject value;
	public final SoSFInt32 components;
	public final SoSFEnum<SbDataType.DataTypes> type;
	public final SoSFInt32 offset;
	public final SoSFInt32 stride;
	public final SoSFBool shouldBeNormalized;
	
}
