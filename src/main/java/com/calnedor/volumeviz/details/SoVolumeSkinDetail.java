/*
 * A volume detail variant with no queries of its own; it only supplies native construction and
 * copying for the skin detail type. The reflective lookup in createNativeObject searches this
 * class's methods. For Java subclasses it uses ctorImplCustom plus initCustomClass. On a zero
 * handle it throws IllegalArgumentException.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoVolumeSkinDetail extends SoVolumeDetail {

	private  native static long copyImpl(long _handle);
	 private native static long ctorImpl();
	 private native static long ctorImplCustom();
	 private native static void initCustomClass(long _handle, Inventor wrapper);


	static native String getClassTypeId();

	protected long createNativeObject(String name, Object... args) {

		// Java subclasses are created through the "Custom" native constructors
		boolean isCustom = !this.getClass().isAssignableFrom(SoVolumeSkinDetail.class);
		if(isCustom) {
			name = name + "Custom";
		}

		Long result = 0l;
		try {
			Method[] methods = SoVolumeSkinDetail.class.getDeclaredMethods();
			for(Method m : methods) {
				if(name.equals(m.getName())) {
					result = (Long) m.invoke(null, args);
					break;
				}
			}

			if(result != 0) {

				if(isCustom) {
					initCustomClass(result, this);
				}

				return result;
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
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + name);
	}

	protected SoVolumeSkinDetail(Inventor.ConstructorCommand command, String createMethodName, Object ... args)
	{
		super(command, createMethodName, args);
		initializeFields();

	}

	protected SoVolumeSkinDetail(ConstructorCommand cmd, long handle) {
		super(cmd, handle);

		initializeFields();

	}



	public SoDetail copy()
	{
		long nativeObject = copyImpl(this.getNativeResourceHandle().longValue());

		// Wraps the copy produced by this class's own copyImpl as an SoDetail.
		return ObjectManager.getManagedObjectFor(SoDetail.class, nativeObject);
	}
	public SoVolumeSkinDetail() {
		this(ConstructorCommand.CreateFromInstance, "ctorImpl");
	}


	///Static methods
	static {
		// Checked before nativeDerivedClassInit, so the native class setup runs after
		// initialization.
		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}
	private static native void nativeDerivedClassInit();

}
