/*
 * Keeps five integer primitive counts in a native cache created against an SoState, plus flags
 * about 3D text and about approximation. set stores the five counts in one call, and get returns
 * them as a new five-element array. The static setters mark a state rather than a cache instance,
 * while the instance methods read the flags or set whether 3D text counts as triangles.
 */
package com.calnedor.inventor.caches;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

public class SoPrimitiveCountCache extends SoCache {

	private static native boolean was3DTextCountedAsTrianglesImpl(long pointer);

	private static native void setIsApproximatedImpl(long state);

	private static native void getImpl(long pointer, int [] count0, int [] count1, int [] count2, int [] count3, int [] count4);

	private static native void setContains3DTextImpl(long state);

	private static native boolean isApproximateCountImpl(long pointer);

	private static native void setCount3DTextAsTrianglesImpl(long pointer, boolean count3DTextAsTriangles);

	private static native long ctorImpl(long state);

	private static native void setImpl(long pointer, int count0, int count1, int count2, int count3, int count4);

	private static native boolean contains3DTextImpl(long pointer);

protected SoPrimitiveCountCache(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

public int [] get() {
	// Java passes ints by value, so each count travels through its own one-element array that the
	// native call fills at index 0.
	int [] count0 = new int[1];
	int [] count1 = new int[1];
	int [] count2 = new int[1];
	int [] count3 = new int[1];
	int [] count4 = new int[1];
	SoPrimitiveCountCache.getImpl(this.getNativeResourceHandle(), count0, count1, count2, count3, count4);
	// Unpacked in parameter order, so index 0 holds count0 and index 4 holds count4; for example,
	// slots filled with 1, 2, 3, 4, 5 give the array {1, 2, 3, 4, 5}.
	int [] returnArray = new int [5];
	returnArray[0] = count0[0];
	returnArray[1] = count1[0];
	returnArray[2] = count2[0];
	returnArray[3] = count3[0];
	returnArray[4] = count4[0];
	return returnArray;
}

public SoPrimitiveCountCache(SoState state) {
	// A null state is passed as ZeroHandle to the native constructor.
	this(ConstructorCommand.CreateInstance, ctorImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
}

public static void setIsApproximated(SoState state) {
	// Static, so it marks the given state rather than any particular cache instance.
	SoPrimitiveCountCache.setIsApproximatedImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle);
}

public static void setContains3DText(SoState state) {
	// Also static and state-based, like setIsApproximated.
	SoPrimitiveCountCache.setContains3DTextImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle);
}

public void set(int count0, int count1, int count2, int count3, int count4) {
	// The five counts are passed in the same order in which get unpacks them.
	SoPrimitiveCountCache.setImpl(this.getNativeResourceHandle(), count0, count1, count2, count3, count4);
}

public boolean contains3DText() {
	return SoPrimitiveCountCache.contains3DTextImpl(this.getNativeResourceHandle());
}

public boolean was3DTextCountedAsTriangles() {
	return SoPrimitiveCountCache.was3DTextCountedAsTrianglesImpl(this.getNativeResourceHandle());
}

public boolean isApproximateCount() {
	return SoPrimitiveCountCache.isApproximateCountImpl(this.getNativeResourceHandle());
}

public void setCount3DTextAsTriangles(boolean count3DTextAsTriangles) {
	// Unlike the static setters, this one acts on this cache instance.
	SoPrimitiveCountCache.setCount3DTextAsTrianglesImpl(this.getNativeResourceHandle(), count3DTextAsTriangles);
}
}
