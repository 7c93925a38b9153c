/*
 * Stores normal vectors in a native cache, along with a binding and a start index. They can be
 * read back either as copied SbVec3f objects or as a read-only FloatBuffer over native memory. set
 * sends the vector objects, their count and the binding's integer value. getNormals rebuilds
 * getNum entries from a native pointer, and getNormalBinding turns the stored integer back into
 * the enum.
 */
package com.calnedor.inventor.caches;

import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.elements.SoNormalBindingElement;
import com.calnedor.inventor.misc.SoState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class SoNormalCache extends SoCache {

	private static native long getNormalsImpl(long pointer);

	private static native void setImpl(long pointer, int count, Object[] normals, int binding, int startIndex);

	private static native int getNumImpl(long pointer);

	private static native int getNormalBindingImpl(long pointer);

	private static native Object getDirectNormalsImpl(long pointer);

	private static native int getStartIndexImpl(long pointer);

	private static native long ctorImpl(long state);

protected SoNormalCache(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

public void set(SbVec3f [] normals, SoNormalBindingElement.Bindings value) {
set(normals, value, 0);
}

public SoNormalCache(SoState state) {
	this(ConstructorCommand.CreateInstance, ctorImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
}

public int getNum() {
	return SoNormalCache.getNumImpl(this.getNativeResourceHandle());
}

public java.nio.FloatBuffer getDirectNormals() {
	java.nio.ByteBuffer byteBuffer = null;
	// The native call returns the buffer as Object, so it is cast here.
	byteBuffer = (java.nio.ByteBuffer)SoNormalCache.getDirectNormalsImpl(this.getNativeResourceHandle());
	// Forced to the platform order so that float reads match the native memory layout.
	if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder()) {
		byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
	}

	// A ByteBuffer read-only view does not keep the byte order, so the order is set again before
	// the float view; for example, a 36-byte buffer reads as 9 floats, three per normal.
	return byteBuffer.asReadOnlyBuffer().order(java.nio.ByteOrder.nativeOrder()).asFloatBuffer();
}

public SoNormalBindingElement.Bindings getNormalBinding() {
	// The native integer is looked up among the Bindings values by IntegerValuedEnumHelper.
	return IntegerValuedEnumHelper.<com.calnedor.inventor.elements.SoNormalBindingElement.Bindings>fromIntValue(SoNormalBindingElement.Bindings.class, SoNormalCache.getNormalBindingImpl(this.getNativeResourceHandle()));
}

public void set(SbVec3f [] normals, SoNormalBindingElement.Bindings value, int startIndex) {
	// The count comes from the array length, or 0 for a null array, and the binding is sent as its
	// getValue integer.
	SoNormalCache.setImpl(this.getNativeResourceHandle(), (normals != null) ? normals.length : 0, normals, value.getValue(), startIndex);
}

public int getStartIndex() {
	return SoNormalCache.getStartIndexImpl(this.getNativeResourceHandle());
}

public SbVec3f [] getNormals() {
	long normalsPointer = ZeroHandle;
	normalsPointer = SoNormalCache.getNormalsImpl(this.getNativeResourceHandle());
	// The length of the copied array comes from getNum, so it follows the count stored on the
	// native side.
	return SbVec3f.toArray(normalsPointer, this.getNum());
}
}
