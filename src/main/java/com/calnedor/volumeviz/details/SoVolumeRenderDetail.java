/*
 * Extends the volume detail with render-specific queries: the tile IDs behind the RGBA values, and
 * a mask count. It repeats the base class's reflective construction against its own native
 * constructors. An exact SoVolumeRenderDetail gets ctorImpl, while Java subclasses get
 * ctorImplCustom followed by initCustomClass. copy duplicates the native object and returns its
 * managed wrapper.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.ldm.SoLDMTileID;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SoVolumeRenderDetail extends SoVolumeDetail {
	private native static long getMaskCountImpl(long _handle, boolean onlyTransparent);

	private native static long ctorImpl();
	private native static long ctorImplCustom();
	private native static long copyImpl(long _handle);

	private  native static long[] getRgbaValuesTileIdsImpl(long _handle);

	private native static void initCustomClass(long _handle, Inventor wrapper);




	static native String getClassTypeId();

	/**
	 * Overrides the base version so the lookup searches this class's declared methods; the class
	 * test is true only for SoVolumeRenderDetail itself.
	 */
	protected long createNativeObject(String name, Object... args) {

		// Java subclasses are created through the "Custom" native constructors
		boolean isCustom = !this.getClass().isAssignableFrom(SoVolumeRenderDetail.class);
		if(isCustom) {
			name = name + "Custom";
		}

		Long result = 0l;
		try {
			Method[] methods = SoVolumeRenderDetail.class.getDeclaredMethods();
			for(Method m : methods) {
				if(name.equals(m.getName())) {
					result = (Long) m.invoke(null, args);
					break;
				}
			}

			// Zero, whether from a missing method or from the native constructor, leads to the
			// IllegalArgumentException below.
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

	protected SoVolumeRenderDetail(Inventor.ConstructorCommand command, String createMethodName, Object ... args)
	{
		super(command, createMethodName, args);
		initializeFields();

	}

	protected SoVolumeRenderDetail(ConstructorCommand cmd, long handle) {
		super(cmd, handle);

		initializeFields();

	}



	public SoDetail copy()
	{
		long nativeObject = copyImpl(this.getNativeResourceHandle().longValue());

		// Wraps the handle from this class's own copyImpl, not the base one, as an SoDetail.
		return ObjectManager.getManagedObjectFor(SoDetail.class, nativeObject);
	}
	public SoVolumeRenderDetail() {
		this(ConstructorCommand.CreateFromInstance, "ctorImpl");
	}


	public ArrayList<SoLDMTileID> getRgbaValuesTileIds() {
		long[] tileHandles = getRgbaValuesTileIdsImpl(this.getNativeResourceHandle());
		// Both a null and an empty native result give null rather than an empty list, so callers
		// must check for null.
		if(tileHandles == null || tileHandles.length == 0) {
			return null;

		}

		ArrayList<SoLDMTileID> result = new ArrayList<SoLDMTileID>	(tileHandles.length);

		for (long handle : tileHandles) {
			// Each handle becomes a new managed SoLDMTileID created with CreateInstance, kept in
			// the order native code returned.
			result.add(ObjectManager.createManagedObject(SoLDMTileID.class, handle, Inventor.ConstructorCommand.CreateInstance));
		}

		return result;
	}
	public long getMaskCount() {
		// Counts with onlyTransparent set to false.
		return getMaskCount(false);
	}
	public long getMaskCount(boolean onlyTransparent) {
		return getMaskCountImpl(this.getNativeResourceHandle(), onlyTransparent);
	}

	///Static methods
	static {
		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}
	private static native void nativeDerivedClassInit();

}
