/*
 * Wraps a native render action that adds a box highlight, whose colour, line width, line pattern
 * and visibility are read and written through native calls on the instance handle. Both public
 * constructors create the native object and pair it with CreateInstance, one with default settings
 * and one with a viewport region. Colour goes in and out as the float array behind SbColor.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbViewportRegion;

public class SoBoxHighlightRenderAction extends SoGLRenderAction {

	private static native void setVisibleImpl(long thisHandle, boolean visible);

	private static native short getLinePatternImpl(long thisHandle);

	private static native void setLineWidthImpl(long thisHandle, float newValue);

	private static native boolean isVisibleImpl(long thisHandle);

	private static native void setLinePatternImpl(long thisHandle, short newValue);

	private static native void getColorImpl(long thisHandle, float[] color);

	private static native void enableElementImpl(String type, int stackIndex);

	private static native void setColorImpl(long thisHandle, float[] color);

	private static native long ctorImpl();

	private static native float getLineWidthImpl(long thisHandle);

	private static native long ctorImpl1(long viewportHandle);

	protected SoBoxHighlightRenderAction(ConstructorCommand ctorCmd, long SoBoxHighlightRenderActionHandle) {
		super(ctorCmd, SoBoxHighlightRenderActionHandle);
		initializeFields();
	}

	static native String getClassTypeId();

	public void setLineWidth(float newValue) {
		setLineWidthImpl(getNativeResourceHandle(), newValue);
	}

	public SoBoxHighlightRenderAction() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * A null region is sent as ZeroHandle to ctorImpl1 instead of raising a Java exception here.
	 */
	public SoBoxHighlightRenderAction(SbViewportRegion region) {
		this(ConstructorCommand.CreateInstance, ctorImpl1((region != null ? region.getNativeResourceHandle() : ZeroHandle)));
	}

	public short getLinePattern() {
		return getLinePatternImpl(getNativeResourceHandle());
	}

	public void setLinePattern(short newValue) {
		setLinePatternImpl(getNativeResourceHandle(), newValue);
	}

	public float getLineWidth() {
		return getLineWidthImpl(getNativeResourceHandle());
	}

	/**
	 * Same lookup as the bevel action's enableElement: an unmapped class throws
	 * IllegalArgumentException before the native call.
	 */
	public static void enableElement(Class<? extends Inventor> klass, int stackIndex) {
		String nativeName = NativeTypeMap.getNativeTypeName(klass);
		if (nativeName == null) throw new IllegalArgumentException();
		enableElementImpl(nativeName, stackIndex);
	}

	public boolean isVisible() {
		return isVisibleImpl(getNativeResourceHandle());
	}

	public void setVisible(boolean newValue) {
		setVisibleImpl(getNativeResourceHandle(), newValue);
	}

	/**
	 * Allocates a fresh SbColor each call, and the native side fills its backing array in place,
	 * so callers never share one result object.
	 */
	public SbColor getColor() {
		SbColor result = new SbColor();
		getColorImpl(getNativeResourceHandle(), result.array);
		return result;
	}

	public void setColor(SbColor newValue) {
		// A null colour is sent as a null array; the Java side does no check of its own.
		setColorImpl(getNativeResourceHandle(), (newValue != null ? newValue.array : null));
	}

}
