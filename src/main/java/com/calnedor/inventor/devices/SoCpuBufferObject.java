package com.calnedor.inventor.devices;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Class that implements a CPU buffer object. 
 */
public class SoCpuBufferObject extends SoBufferObject {
	private void refBuffer(ByteBuffer buffer) {
		// Keeps a Java reference so the direct buffer is not collected while native code uses its
		// memory.
		m_buffer = buffer;
	}
	private ByteBuffer m_buffer;
	@Override
	public void clearInstance() {
		// Drops the held buffer so it can be collected once the native instance is cleared.
		m_buffer = null;
		super.clearInstance();
	}
	/**  Set size of buffer. On success, return true, otherwise false. */
	@Override
	public boolean setSize(long size) {
		// A changed size means the native memory no longer uses the supplied buffer, so the
		// reference is released; an equal size keeps it.
		if(getSize() != size) m_buffer = null;
		return super.setSize(size);
	}
	/**  Returns the class type id. */
	static native String getClassTypeId();
	private static native long ctorImpl(); 
	private static native long ctorImpl1(Object buffer, long length);
	private static long ctorImpl1Intermediate(ByteBuffer buffer) {
		// Native code reads the buffer's memory directly, so heap buffers are rejected.
		if(!buffer.isDirect()) throw new IllegalArgumentException("Not a direct buffer.");
		// Data is read in native byte order, so a buffer in the other order is rejected rather
		// than misread.
		if(!buffer.order().equals(ByteOrder.nativeOrder())) throw new IllegalArgumentException("Buffer endian different from native endian.");
		// Only bytes up to limit() are used, not the full capacity.
		return  ctorImpl1(buffer, buffer != null ? buffer.limit() : 0);
	}
	private static native void setBufferImpl(long nativeResourceHandle, Object buffer, long length);
	protected SoCpuBufferObject(ConstructorCommand command, long nativeInstanceHandle) {
		super(command, nativeInstanceHandle);
		initializeFields();
	}
	/**  Constructor that initializes buffer object with data of supplied buffer. */
	public SoCpuBufferObject(ByteBuffer buffer)	{
		this(ConstructorCommand.CreateInstance, ctorImpl1Intermediate(buffer));
		// Held after construction so the memory stays reachable for the object's lifetime.
		refBuffer(buffer);
	}
	/**  Default constructor. */
	public SoCpuBufferObject( ) {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	/**  Set the value of the buffer. */
	public void setBuffer(ByteBuffer buffer) {
		if(!buffer.isDirect()) throw new IllegalArgumentException("Not a direct buffer.");
		if(!buffer.order().equals(ByteOrder.nativeOrder())) throw new IllegalArgumentException("Buffer endian different from native endian.");
		// Same direct and byte-order rules as the constructor; length is buffer.limit().
		setBufferImpl(getNativeResourceHandle(), buffer, buffer != null ? buffer.limit() : 0);
		refBuffer(buffer);
	}
}
