/*
 * Caches a transformed bounding box, an optional center, and flags about screen-space boxes and
 * lines or points for a native cache created against an SoState. The getters allocate a fresh Java
 * value and let the native side fill its backing array, so each call returns a new object. The two
 * static setters act on a state rather than on a cache instance. The instance queries read back
 * what the cache holds, and set writes the box and center in one call.
 */
package com.calnedor.inventor.caches;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbXfBox3f;
import com.calnedor.inventor.misc.SoState;

public class SoBoundingBoxCache extends SoCache {

	private static native void getCenterImpl(long pointer, float[] center);

	private static native void getProjectedBoxImpl(long pointer, float[] box);

	private static native boolean hasLinesOrPointsImpl(long pointer);

	private static native void setHasScreenSpaceBoundingBoxesImpl(long state, boolean hasScreenSpaceBoundingBoxes);

	private static native void setHasLinesOrPointsImpl(long state);

	private static native boolean hasScreenSpaceBoundingBoxesImpl(long pointer);

	private static native void getBoxImpl(long pointer, float[] box);

	private static native void setImpl(long pointer, float[] box, boolean centerSet, float[] center);

	private static native boolean isCenterSetImpl(long pointer);

	private static native long ctorImpl(long state);

protected SoBoundingBoxCache(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

public SoBoundingBoxCache(SoState state) {
	// Creates the native cache for the given state and wraps it with CreateInstance; a null state
	// passes ZeroHandle.
	this(ConstructorCommand.CreateInstance, ctorImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
}

/**
 * Static, so it marks the given state rather than any particular cache instance.
 */
public static void setHasLinesOrPoints(SoState state) {
	SoBoundingBoxCache.setHasLinesOrPointsImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle);
}

public static void setHasScreenSpaceBoundingBoxes(SoState state, boolean hasScreenSpaceBoundingBoxes) {
	// Also static and state-based; a null state passes ZeroHandle along with the flag.
	SoBoundingBoxCache.setHasScreenSpaceBoundingBoxesImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, hasScreenSpaceBoundingBoxes);
}

public SbBox3f getProjectedBox() {
	// The native call fills the array of this new box, so callers can keep or change the result
	// without touching the cache.
	com.calnedor.inventor.SbBox3f returnValue = new com.calnedor.inventor.SbBox3f();
	SoBoundingBoxCache.getProjectedBoxImpl(this.getNativeResourceHandle(), returnValue.array);
	return returnValue;
}

public SbXfBox3f getBox() {
	// Same fill-a-fresh-object pattern as getProjectedBox, but through the transformed-box type.
	com.calnedor.inventor.SbXfBox3f returnValue = new com.calnedor.inventor.SbXfBox3f();
	SoBoundingBoxCache.getBoxImpl(this.getNativeResourceHandle(), returnValue.array);
	return returnValue;
}

public void set(SbXfBox3f box, boolean centerSet, SbVec3f center) {
	// centerSet is passed alongside center, and a null box or center is sent as a null array
	// rather than ZeroHandle.
	SoBoundingBoxCache.setImpl(this.getNativeResourceHandle(), (box != null) ? box.array : null, centerSet, (center != null) ? center.array : null);
}

public boolean hasLinesOrPoints() {
	return SoBoundingBoxCache.hasLinesOrPointsImpl(this.getNativeResourceHandle());
}

public boolean hasScreenSpaceBoundingBoxes() {
	return SoBoundingBoxCache.hasScreenSpaceBoundingBoxesImpl(this.getNativeResourceHandle());
}

public boolean isCenterSet() {
	return SoBoundingBoxCache.isCenterSetImpl(this.getNativeResourceHandle());
}

public SbVec3f getCenter() {
	// Filled into a new SbVec3f in the same way as the box getters.
	com.calnedor.inventor.SbVec3f returnValue = new com.calnedor.inventor.SbVec3f();
	SoBoundingBoxCache.getCenterImpl(this.getNativeResourceHandle(), returnValue.array);
	return returnValue;
}
}
