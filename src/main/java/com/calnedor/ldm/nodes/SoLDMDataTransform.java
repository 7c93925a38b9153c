/*
 * Abstract base for data transforms written as Java subclasses over a native field container. The
 * no-argument constructor creates the native object, then calls initCustomClass with three things:
 * this Java instance, whether NativeTypeMap treats the subclass as custom, and the subclass's
 * native type name. The other constructors wrap an existing or named native object. affect and
 * transformFunction pass handles and backing int arrays to native calls, sending null arguments as
 * null or as Inventor.ZeroHandle.
 */
package com.calnedor.ldm.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.ldm.internal.JarInitializer;

public abstract class SoLDMDataTransform extends SoFieldContainer {
		
	static native String getClassTypeId();

	protected SoLDMDataTransform() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
		// getClass returns the concrete subclass, so the custom-class check and the native type
		// name refer to it and not to SoLDMDataTransform.
		Class<? extends Inventor> cls = this.getClass(); 
		initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls));	
	}

	protected SoLDMDataTransform(ConstructorCommand command, String name, Object... args) {
		super(command, name, args);
		initializeFields();
	}

	protected SoLDMDataTransform(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}

	static {
		JarInitializer.checkInit();
		// nativeDerivedClassInit runs once, after JarInitializer has been initialized.
		nativeDerivedClassInit();
	}

	public boolean affect(SbBox3i32 region) {
		return affectImpl(getNativeResourceHandle(),	 (region==null ? null : region.array));
	}
	
	public void transformFunction(SoDataSet element, SbVec3i32 bufferSize, SoBufferObject bufferToModify, SbBox3i32 modifyRegion, int numComponents) {
		// Nulls are mapped per argument: element and bufferToModify become Inventor.ZeroHandle,
		// while bufferSize and modifyRegion become null arrays.
		transformFunctionImpl(getNativeResourceHandle(),	(element == null ? Inventor.ZeroHandle : element.getNativeResourceHandle().longValue()), (bufferSize==null ? null : bufferSize.array),	(bufferToModify == null ? Inventor.ZeroHandle : bufferToModify.getNativeResourceHandle().longValue()), (modifyRegion==null ? null : modifyRegion.array),	numComponents);
	}

	private static native long ctorImpl();
	private static native void transformFunctionImpl(long nativeResourceHandle, long element, 
			 int[] bufferSize, 
			 long bufferToModify, 
			 int[] modifyRegion, 
			 int numComponents);
	private static native boolean affectImpl(long nativeResourceHandle, int[] region);
	private static native void nativeDerivedClassInit();
	private static native void initCustomClass(long nativeHandle, Inventor reference, boolean iscustom, String type);	
}
