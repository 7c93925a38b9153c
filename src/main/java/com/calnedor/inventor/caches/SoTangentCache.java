/*
 * Stores tangent vectors in a native cache, along with a binding and a start index, mirroring the
 * normal cache. They can be read back as copied SbVec3f objects or as a read-only FloatBuffer over
 * native memory. set sends the vectors, their count and the binding's integer value. getTangents
 * rebuilds getNum entries from a native pointer, and getTangentBinding turns the stored integer
 * back into the enum.
 */
package com.calnedor.inventor.caches;

import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.elements.SoTangentBindingElement;
import com.calnedor.inventor.misc.SoState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class SoTangentCache extends SoCache {

	private static native long getTangentsImpl(long pointer);

	private static native void setImpl(long pointer, int count, Object[] tangents, int binding, int startIndex);

	private static native int getNumImpl(long pointer);

	private static native int getTangentBindingImpl(long pointer);

	private static native Object getDirectTangentsImpl(long pointer);

	private static native int getStartIndexImpl(long pointer);

	private static native long ctorImpl(long state);

protected SoTangentCache(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

public void set(SbVec3f [] tangents, SoTangentBindingElement.Bindings value) {
set(tangents, value, 0);
}

public SoTangentCache(SoState state) {
	this(ConstructorCommand.CreateInstance, ctorImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
}

public int getNum() {
	return SoTangentCache.getNumImpl(this.getNativeResourceHandle());
}

public java.nio.FloatBuffer getDirectTangents() {
	java.nio.ByteBuffer byteBuffer = null;
	// The native call returns the buffer as Object, so it is cast here.
	byteBuffer = (java.nio.ByteBuffer)SoTangentCache.getDirectTangentsImpl(this.getNativeResourceHandle());
	// Forced to the platform order so that float reads match the native memory layout.
	if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder()) {
		byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
	}

	// The read-only view does not keep the byte order, so the order is set again; for example, a
	// 24-byte buffer gives 6 floats, two tangents of three.
	return byteBuffer.asReadOnlyBuffer().order(java.nio.ByteOrder.nativeOrder()).asFloatBuffer();
}

public SoTangentBindingElement.Bindings getTangentBinding() {
	// The native integer is looked up among the Bindings values by IntegerValuedEnumHelper.
	return IntegerValuedEnumHelper.<com.calnedor.inventor.elements.SoTangentBindingElement.Bindings>fromIntValue(SoTangentBindingElement.Bindings.class, SoTangentCache.getTangentBindingImpl(this.getNativeResourceHandle()));
}

public void set(SbVec3f [] tangents, SoTangentBindingElement.Bindings value, int startIndex) {
	// The count is the array length, or 0 for a null array, and the binding is sent as its
	// getValue integer.
	SoTangentCache.setImpl(this.getNativeResourceHandle(), (tangents != null) ? tangents.length : 0, tangents, value.getValue(), startIndex);
}

public int getStartIndex() {
	return SoTangentCache.getStartIndexImpl(this.getNativeResourceHandle());
}

public SbVec3f [] getTangents() {
	long tangentsPointer = ZeroHandle;
	tangentsPointer = SoTangentCache.getTangentsImpl(this.getNativeResourceHandle());
	// The array length comes from getNum, so a stale count would change how many vectors are
	// copied.
	return SbVec3f.toArray(tangentsPointer, this.getNum());
}
}
