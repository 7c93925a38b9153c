package com.calnedor.inventor.devices;

import com.calnedor.inventor.Inventor;

/**
 * SoGpuBufferObject is a buffer object stored on the GPU.
 * Data can be copied from or mapped into SoCpuBufferObject instances.
 */
public class SoGpuBufferObject extends SoBufferObject
{
// @Generated@
	protected SoGpuBufferObject(ConstructorCommand command, long handle)
	{
		super(command, handle);
		
		initializeFields();
	}

    private native static long ctorImpl();

    private native static void unmapImpl(long handle, long arg0);

    static native String getClassTypeId();

    private native static void mapImpl1(long handle, long arg0, int arg1, long arg2,
            long arg3);

    private native static void memcpyImpl(long handle, long arg0, long arg1, long arg2,
            long arg3);
// @Generated@
	
	/**
	 * Copies data from a SoCpuBufferObject into this buffer.
	 * 
	 * @param src the SoCpuBufferObject to copy data from.
	 * @param readOffset the byte offset to start reading data from.
	 * @param writeOffset the byte offset to start writing data to.
	 */
	public void memcpy(SoCpuBufferObject src, long readOffset, long writeOffset)
	{
		this.memcpy(src, readOffset, writeOffset, -1l);
	}
	
	/**
	 * Copies data from a SoCpuBufferObject into this buffer.
	 * 
	 * @param src  the SoCpuBufferObject to copy from.
	 */
	public void memcpy(SoCpuBufferObject src)
	{
		this.memcpy(src, 0l, 0l, -1l);
	}
	
	/**
	 * Copies data from a SoCpuBufferObject into this buffer.
	 * 
	 * @param src the SoCpuBufferObject to copy data from.
	 * @param readOffset the byte offset to start reading data from.
	 */
	public void memcpy(SoCpuBufferObject src, long readOffset)
	{
		this.memcpy(src, readOffset, 0, -1l);
	}
	
	/**
	 * Memory maps the buffer into the given SoCpuBufferObject.
	 * 
	 * @param handler the SoCpuBufferObject to use for the mapping.
	 * @param acces the access mode given as {@link SoBufferObject.AccessModes AccessModes}.
         * @param offset the offset to start mapping data from.
	 */
	public void map(SoCpuBufferObject handler, SoBufferObject.AccessModes acces, long offset)
	{
		this.map(handler, acces, offset, -1l);
	}
	
	/**
	 * Memory maps the buffer into the given SoCpuBufferObject.
	 * 
	 * @param handler the SoCpuBufferObject to use for the mapping.
	 * @param acces the access mode given as {@link SoBufferObject.AccessModes AccessModes}.
	 */
	public void map(SoCpuBufferObject handler, SoBufferObject.AccessModes acces)
	{
        this.map(handler, acces, 0l, -1l);
	}
	
	/**
	 * Creates an uninitialized SoGpuBufferObject.
	 */
	public SoGpuBufferObject()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * Unmaps a previously memory mapped SoGpuBufferObject.
	 * 
	 * @param buffer the SoCpuBufferObject used to memory map the SoGpuBufferObject
	 */
	public void unmap(SoCpuBufferObject buffer)
	{
		unmapImpl(getNativeResourceHandle(), buffer != null ? buffer.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	/**
	 * Copies data from a SoCpuBufferObject into this buffer.
	 * 
	 * @param src the SoCpuBufferObject to copy data from.
	 * @param readOffset the byte offset to start reading data from.
	 * @param writeOffset the byte offset to start writing data to.
	 * @param numbytes the number of bytes to copy.
	 */
	public void memcpy(SoCpuBufferObject src, long readOffset, long writeOffset, long numbytes)
	{
		memcpyImpl(getNativeResourceHandle(), src != null ? src.getNativeResourceHandle() : Inventor.ZeroHandle, readOffset, writeOffset, numbytes);
	}
	
	/**
	 * Memory maps the buffer into the given SoCpuBufferObject.
	 * 
	 * @param handler the SoCpuBufferObject to use for the mapping.
	 * @param acces the access mode given as {@link SoBufferObject.AccessModes AccessModes}.
	 * @param offset the offset to start mapping data from.
	 * @param length the size in bytes of the memory mapping.
	 */
	public void map(SoCpuBufferObject handler, SoBufferObject.AccessModes acces, long offset, long length)
	{
		mapImpl1(getNativeResourceHandle(), handler != null ? handler.getNativeResourceHandle() : Inventor.ZeroHandle, acces.getValue(), offset, length);
	}
}
