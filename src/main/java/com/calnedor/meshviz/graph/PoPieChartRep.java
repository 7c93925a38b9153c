/*
 * Wraps a native pie chart representation node and exposes its geometry, slice shifts and
 * annotation settings as Java field objects. The protected constructor receives the handle from
 * ctorImpl and binds one wrapper per named native field. The slice-shift methods and picking
 * forward the node's handle to static natives. JarInitializer.checkInit runs in the static
 * initializer.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFShort;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoPieChartRep extends PoChart {
	/**
	 * Every binding below reads getNativeResourceHandle, so it depends on super() having stored
	 * the handle and on initializeFields running first.
	 */
	protected PoPieChartRep(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		stringsIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, (Long)getFieldHandle(getNativeResourceHandle(),"stringsIndex"));
		radiusMin = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"radiusMin"));
		radiusMax = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"radiusMax"));
		sliceToTranslateNumber = ObjectManager.getManagedObjectFor(SoMFShort.class, (Long)getFieldHandle(getNativeResourceHandle(),"sliceToTranslateNumber"));
		sliceToTranslateRadius = ObjectManager.getManagedObjectFor(SoMFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"sliceToTranslateRadius"));
		height = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"height"));
		isNameVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, (Long)getFieldHandle(getNativeResourceHandle(),"isNameVisible"));
		isValueVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, (Long)getFieldHandle(getNativeResourceHandle(),"isValueVisible"));
		isPercentageVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, (Long)getFieldHandle(getNativeResourceHandle(),"isPercentageVisible"));
		annoDistToCenter = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"annoDistToCenter"));
		annoHeightFromSlice = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"annoHeightFromSlice"));
		annoFontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"annoFontSize"));
		isAnnoSliceColor = ObjectManager.getManagedObjectFor(SoSFBool.class, (Long)getFieldHandle(getNativeResourceHandle(),"isAnnoSliceColor"));		
	}
	
	public final SoSFInt32 stringsIndex; 			// Index where the name strings begin.
	public final SoSFFloat radiusMin; 			// The inner radius of the pie, for building donuts.
	public final SoSFFloat radiusMax; 			// The outer radius of the pie. 
	public final SoMFShort sliceToTranslateNumber; 	// Used to move some slices radially outwards.
	public final SoMFFloat sliceToTranslateRadius; 	// The radial shift applied to the slices selected.
	public final SoSFFloat height; 				// The height of the 3D pie along Z.
	/**
	 * Each annotation field is the wrapper that ObjectManager returns for the native field of the
	 * same name, looked up once in the constructor.
	 */
	public final SoSFBool isNameVisible;
	public final SoSFBool isValueVisible;
	public final SoSFBool isPercentageVisible;
	public final SoSFFloat annoDistToCenter;
	public final SoSFFloat annoHeightFromSlice;
	public final SoSFFloat annoFontSize;
	public final SoSFBool isAnnoSliceColor;
	
	/**
	 * Passes the slice number and distance straight to native code; no range check on
	 * sliceToTranslate is made on the Java side.
	 */
	public void setSliceToTranslate(int sliceToTranslate, float distTranslate) {
		setSliceToTranslateImpl(getNativeResourceHandle(), sliceToTranslate, distTranslate);
	}

	/**
	 * Returns whatever native code reports for the given slice number; the Java side adds no check
	 * or default.
	 */
	public float getSliceToTranslate(int sliceToTranslate) {
		return getSliceToTranslateImpl(getNativeResourceHandle(), sliceToTranslate);
	}

	public PoPieChartRep() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Native code writes the result into a one-element array used as an out parameter, and its
	 * boolean return says whether a slice was found. On false no number is returned and
	 * UnsupportedOperationException is thrown. A null path is sent as Inventor.ZeroHandle rather
	 * than causing a NullPointerException here.
	 */
	public int getPickedSliceNumber(SoPath path) {
		int[] sliceNumber = null;
		sliceNumber = new int[1];
		if (getPickedSliceNumberImpl(getNativeResourceHandle(), (path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle, sliceNumber))
			return sliceNumber[0];
		throw new UnsupportedOperationException();
	}

	static {
		JarInitializer.checkInit();
	}

	/**
	 * Its boolean result is what decides between returning sliceNumber[0] and throwing.
	 */
	private static native boolean getPickedSliceNumberImpl(long nativeHandle, long path, int[] sliceNumber);

	private static native float getSliceToTranslateImpl(long nativeHandle, int sliceToTranslate);

	private static native void setSliceToTranslateImpl(long nativeHandle, int sliceToTranslate, float distTranslate);

	private static native long ctorImpl();

    static native String getClassTypeId();

	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
