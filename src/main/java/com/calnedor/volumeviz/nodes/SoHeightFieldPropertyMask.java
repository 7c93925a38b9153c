/*
 * Java-side node that owns a native height-field mask object, created through a reflective factory
 * lookup in createNativeObject. The public constructor hands "ctorImpl" down the constructor
 * chain. When the instance is a Java subclass, the name gains the "Custom" suffix and the new
 * handle is registered with initCustomClass. initCustomRenderEngineMode then runs once
 * construction finishes. Library and native class setup happen in the static block at load time.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 
 * This class allows defining a binary value for each surface point of a height
 * field. This value can be used for additive masking of the surface.
 * 
 */
public class SoHeightFieldPropertyMask extends com.calnedor.volumeviz.nodes.SoVolumeData {
	
	static {
		JarInitializer.checkInit();
		// Runs once per class load, after the library check, so the native class data exists
		// before the first constructor runs.
		nativeDerivedClassInit();
	}


	
	static native String getClassTypeId();
	private static native long ctorImpl();
	private static native long ctorImplCustom();
	private static native void initCustomClass(long nativeHandle, com.calnedor.inventor.Inventor object, boolean nodeIsProcessed, String parentTypeId);
	// Invokes the named static native factory; subclasses use its "Custom" variant.
	@Override
	protected long createNativeObject(String parentNativeClassName, Object... args) {
		Class<? extends com.calnedor.inventor.Inventor> cls = this.getClass();
		// Example: new SoHeightFieldPropertyMask() gives false and keeps "ctorImpl"; an instance
		// of a subclass gives true and switches to "ctorImplCustom".
		boolean isCustomClass = !cls.isAssignableFrom(SoHeightFieldPropertyMask.class);
		if (isCustomClass) {
			parentNativeClassName += "Custom";
		}
		try {
			long nativeHandle = 0;
			// getDeclaredMethods covers only this class, so inherited factories are never matched;
			// the static method is invoked with a null target and the varargs as its arguments.
			for (Method staticMethod : SoHeightFieldPropertyMask.class.getDeclaredMethods()) {
				if (parentNativeClassName.equals(staticMethod.getName())) {
					nativeHandle = (Long) staticMethod.invoke(null, args);
					break;
				}
			}
			if (nativeHandle != 0) { // success!
				// Custom registration needs the handle, so it runs only after a nonzero handle has
				// been obtained.
				if (isCustomClass)
					initCustomClass(nativeHandle, this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls));
				return nativeHandle;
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
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + parentNativeClassName);
	}
	private static native void nativeDerivedClassInit();
	private static native void initCustomRenderEngineMode(long nativeHandle);
	protected SoHeightFieldPropertyMask (ConstructorCommand command, String parentNativeClassName, Object... args) {
		super(command, parentNativeClassName, args);
		initializeFields();
	}
	protected SoHeightFieldPropertyMask (ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}
		public SoHeightFieldPropertyMask () {
			this(ConstructorCommand.CreateInstance, "ctorImpl");
			// Same subclass test as in createNativeObject; the render-engine call needs the
			// handle, so it comes after the chained constructor returns.
			boolean isCustomClass = !this.getClass().isAssignableFrom(SoHeightFieldPropertyMask.class);
			if (isCustomClass) {
				initCustomRenderEngineMode(getNativeResourceHandle());
			}
		}
}
