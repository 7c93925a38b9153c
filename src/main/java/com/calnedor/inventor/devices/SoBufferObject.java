package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.caches.SoCpuBufferObjectCache;
import com.calnedor.inventor.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Class which define API access to buffer data as well as optional Store/Retrieve methods
 * from cache or memory pool. Buffer objects are reference counted and are assumed to be shared components
 */
public abstract class SoBufferObject extends Inventor implements SafeDisposable {
	/**
	 * Defines access modes to buffer data
	 */
	public enum AccessModes implements IntegerValuedEnum {
		/** READ_ONLY. */
		READ_ONLY(getREADONLY()),
		/** SET. */
		SET(getSET()),
		/** READ_WRITE. */
		READ_WRITE(getREADWRITE());
		private AccessModes(int newValue) {
			m_value = newValue;
		}
		/**  Returns unique Integer to identify object. */
		public int getValue() {
			return m_value;
		}
		private int m_value;
		/**  set */
		private static int getSET() {
			JniInitializer.checkInit();
			return getSETNative();
		}
		/**  set */
		private static native int getSETNative();
		/**  readonly */
		private static int getREADONLY() {
			JniInitializer.checkInit();
			return getREADONLYNative();
		}
		/**  readonly */
		private static native int getREADONLYNative();
		/**  read_write */
		private static int getREADWRITE() {
			JniInitializer.checkInit();
			return getREADWRITENative();
		}
		/**  read_write */
		private static native int getREADWRITENative();
		public static AccessModes valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(AccessModes.class, intValue);
		}
	}	
	/** Use the entire buffer. */
	public static final long SO_BUFFER_SIZE_ALL = -1L;
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand initialCommand, long nativeResourceHandle) {
		// Every buffer object, however created, is tracked through a reference-counted handle.
		return new RefCountedNativeResourceHandle(this, nativeResourceHandle, initialCommand);
	}
	/**  Dispose the object using corresponding native reference counting resource. */
	public boolean dispose() {
		if(isDisposable()) {
			internalDispose();
			return true;
		} else {
			// Refuses to dispose while any other reference exists, so a shared buffer is not freed
			// under its other users.
			throw new IllegalStateException("Object still referenced.");
		}
	}
	/** Check if object is disposable. */
	@Override
	public boolean isDisposable() {
		// A second dispose check fails loudly instead of reporting false.
		if(hasDispose()) throw new IllegalStateException("Object already disposed.");
		// Disposable only when this wrapper holds the sole reference, for example count 1 but not
		// 2.
		return getRefCount() == 1;
	}
	/** Returns the class type id. */
	static native String getClassTypeId();
	private static native long getContextImpl(long nativeResourceHandle);
	private static native Object mapImpl(long nativeResourceHandle, int access, long offset, long size);
	private static native void unmapImpl(long nativeResourceHandle);
	private static native void mapImpl1(long nativeResourceHandle, long srcHandle, int access, long offset, long size);
	private static native void unmapImpl1(long nativeResourceHandle, long srcHandle);
	private static native long createInstanceImpl(long nativeResourceHandle);
	private static native void clearInstanceImpl(long nativeResourceHandle);
	private static native void memcpyImpl(long nativeResourceHandle, long srcHandle, long srcOffset, long dstOffset, long size);
	private static native long getSizeImpl(long nativeResourceHandle);
	private static native boolean setSizeImpl(long nativeResourceHandle, long size);
	private static native long getMappedBufferObjectImpl(long nativeResourceHandle);
	private static native int getMappedBufferObjectAccessModeImpl(long nativeResourceHandle);
	private static native long getMappedBufferObjectSizeImpl(long nativeResourceHandle);
	private static native long getMappedBufferObjectPositionImpl(long nativeResourceHandle);
	private static native void lockBufferImpl(long nativeResourceHandle);
	private static native void unlockBufferImpl(long nativeResourceHandle);
	private static native long getBufferObjectCacheImpl();
	/**  Constructor from a native handle. */
	protected SoBufferObject(ConstructorCommand command, long nativeInstanceHandle) {
		super(command, nativeInstanceHandle);
		initializeFields();
	}
	/**  Returns context associated with SoBufferObject. */
	public SoDeviceContext getContext() {
		return ObjectManager.getManagedObjectFor(SoDeviceContext.class, getContextImpl(getNativeResourceHandle()));
	}
	/**  Map buffer data into specified access mode. Return the mapped data as NIO direct buffer.
	 * WARNING, buffer mapping is native memory buffer, not managed java memory buffer. */
	public ByteBuffer map(AccessModes mode, long offset, long size) {
		ByteBuffer buf = null;
		// The returned buffer views native memory and should not be used after unmap.
		buf = (ByteBuffer) mapImpl(getNativeResourceHandle(), mode.getValue(), offset, size);
		// Native code may hand back a buffer in big-endian order; it is switched so multi-byte
		// reads match the native layout.
		if(buf.order() != ByteOrder.nativeOrder()) buf.order(ByteOrder.nativeOrder());
		return buf;
	}
	/**  Map buffer data into specified access mode. Return the mapped data as NIO direct buffer. */
	public ByteBuffer map(AccessModes mode, long offset) {
		// SO_BUFFER_SIZE_ALL (-1) asks for everything from offset to the end.
		return map(mode, offset, SO_BUFFER_SIZE_ALL);
	}
	/**  Map buffer data into specified access mode. Return the mapped data as NIO direct buffer. */
	public ByteBuffer map(AccessModes mode) {
		return map(mode, 0, SO_BUFFER_SIZE_ALL);
	}
	/**  Unmap data previously mapped. */
	public void unmap() {
		unmapImpl(getNativeResourceHandle());
	}
	/**  Map buffer data into specified access mode.
	 * Calls are optimized if the buffer object is of the same type. */
	public void map(SoBufferObject src, AccessModes mode, long srcOffset, long size) {
		// A null source is passed as ZeroHandle.
		mapImpl1(getNativeResourceHandle(), src != null ? src.getNativeResourceHandle() : ZeroHandle, mode.getValue(), srcOffset, size);
	}
	/**  Map buffer data into specified access mode.
	 * Calls are optimized if the buffer object is of the same type. */
	public void map(SoBufferObject src, AccessModes mode, long srcOffset) {
		map(src, mode, srcOffset, SO_BUFFER_SIZE_ALL);
	}
	/**  Map buffer data into specified access mode.
	 * Calls are optimized if the buffer object is of the same type. */
	public void map(SoBufferObject src, AccessModes mode) {
		map(src, mode, 0, SO_BUFFER_SIZE_ALL);
	}
	/**  Unmap a previously mapped buffer. */
	public void unmap(SoBufferObject src) {
		unmapImpl1(getNativeResourceHandle(), src != null ? src.getNativeResourceHandle() : ZeroHandle);
	}
	/**  Create a new instance of a buffer data object. */
	public SoBufferObject createInstance() {
		return ObjectManager.getManagedObjectFor(SoBufferObject.class, createInstanceImpl(getNativeResourceHandle()));
	}
	/**  Clear instance. */
	public void clearInstance() {
		clearInstanceImpl(getNativeResourceHandle());
	}
	/**  Copy size bytes from src, starting from offset readOffset, into the buffer at offset writeOffset. */
	public void memcpy(SoBufferObject src, long readOffset, long writeOffset, long size) {
		memcpyImpl(getNativeResourceHandle(), src != null ? src.getNativeResourceHandle() : ZeroHandle, readOffset, writeOffset, size);
	}
	/**  Copy size bytes from src, starting from offset readOffset, into the buffer at offset writeOffset. */
	public void memcpy(SoBufferObject src, long readOffset, long writeOffset) {
		// With size -1 the copy runs to the end of the source.
		memcpy(src, readOffset, writeOffset, SO_BUFFER_SIZE_ALL);
	}
	/**  Copy size bytes from src, starting from offset readOffset, into the buffer at offset writeOffset. */
	public void memcpy(SoBufferObject src, long readOffset) {
		// Writes start at offset 0 of this buffer.
		memcpy(src, readOffset, 0, SO_BUFFER_SIZE_ALL);
	}
	/**  Copy size bytes from src, starting from offset readOffset, into the buffer at offset writeOffset. */
	public void memcpy(SoBufferObject src) {
		memcpy(src, 0, 0, SO_BUFFER_SIZE_ALL);
	}
	/**  Get size of buffer. */
	public long getSize() {
		return getSizeImpl(getNativeResourceHandle());
	}
	/**  Set size of buffer. On success, return true, otherwise false. */
	public boolean setSize(long size) {
		return setSizeImpl(getNativeResourceHandle(), size);
	}
	/**  If the buffer is mapped, return the mapped buffer. */
	public SoBufferObject getMappedBufferObject() {
		return ObjectManager.getManagedObjectFor(SoBufferObject.class, getMappedBufferObjectImpl(getNativeResourceHandle()));
	}
	/**  Return access mode of mapped buffer. */
	public AccessModes getMappedBufferObjectAccessMode() {
		// Translates the native integer into an AccessModes constant.
		return IntegerValuedEnumHelper.fromIntValue(AccessModes.class, getMappedBufferObjectAccessModeImpl(getNativeResourceHandle()));
	}
	/**  Return size mapped from buffer. */
	public long getMappedBufferObjectSize() {
		return getMappedBufferObjectSizeImpl(getNativeResourceHandle());
	}
	/**  Return offset to the data mapped from buffer. */
	public long getMappedBufferObjectPosition() {
		return getMappedBufferObjectPositionImpl(getNativeResourceHandle());
	}
	/**  Lock buffer from extern modification. */
	public void lockBuffer() {
		lockBufferImpl(getNativeResourceHandle());
	}
	/**  Unlock buffer from extern modification. */
	public void unlockBuffer() {
		unlockBufferImpl(getNativeResourceHandle());
	}
	/**  Returns the CPU buffer object cache. */
	public static SoCpuBufferObjectCache getBufferObjectCache() {
		return ObjectManager.getManagedObjectFor(SoCpuBufferObjectCache.class, getBufferObjectCacheImpl());
	}
}
