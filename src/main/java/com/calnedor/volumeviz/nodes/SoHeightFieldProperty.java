/*
 * Java-side node that owns a native height-field property object and picks, by reflection, which
 * native factory creates it. The public constructor passes "ctorImpl" up the constructor chain,
 * which ends in createNativeObject here. A Java subclass gets the "ctorImplCustom" factory
 * instead, is registered with native code through initCustomClass, and then gets
 * initCustomRenderEngineMode. The static block prepares the library and the native class data
 * before any instance exists.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 
 * This class allows defining a value for each surface point of a height field.
 * This value can be used for coloring.
 * 
 */
public class SoHeightFieldProperty extends com.calnedor.volumeviz.nodes.SoVolumeData {
	
	static {
		JarInitializer.checkInit();
		// Native per-class setup runs once, at class load, after the library check.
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
		// True only when the runtime class is a strict subclass: for SoHeightFieldProperty itself
		// cls is this class, so the check is false; for a subclass MyProp, MyProp is not
		// assignable from SoHeightFieldProperty, so it is true.
		boolean isCustomClass = !cls.isAssignableFrom(SoHeightFieldProperty.class);
		if (isCustomClass) {
			parentNativeClassName += "Custom";
		}
		try {
			long nativeHandle = 0;
			// Only methods declared in this class are searched, so the factory name must match one
			// of the native static methods above; the first name match is invoked with a null
			// receiver and args.
			for (Method staticMethod : SoHeightFieldProperty.class.getDeclaredMethods()) {
				if (parentNativeClassName.equals(staticMethod.getName())) {
					nativeHandle = (Long) staticMethod.invoke(null, args);
					break;
				}
			}
			// A zero handle, whether no name matched or the factory itself returned zero, falls
			// through to the exception below.
			if (nativeHandle != 0) { // success!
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
		// Also reached after any reflection exception, which is only printed before this throw.
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + parentNativeClassName);
	}
	private static native void nativeDerivedClassInit();
	private static native void initCustomRenderEngineMode(long nativeHandle);
	protected SoHeightFieldProperty (ConstructorCommand command, String parentNativeClassName, Object... args) {
		super(command, parentNativeClassName, args);
		initializeFields();
	}
	protected SoHeightFieldProperty (ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}
		public SoHeightFieldProperty () {
			this(ConstructorCommand.CreateInstance, "ctorImpl");
			boolean isCustomClass = !this.getClass().isAssignableFrom(SoHeightFieldProperty.class);
			if (isCustomClass) {
				initCustomRenderEngineMode(getNativeResourceHandle());
			}
		}
}
