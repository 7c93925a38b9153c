/*
 * Reads and writes the voxels, rows and columns of a native image through a Java wrapper that
 * holds a handle. Positions are given as x, y, z, w plus a channel c. The short overloads fill
 * each omitted trailing index with 0 and pass to one full overload per operation, which calls a
 * static native method. Rows and columns travel either as an SoCpuBufferObject, whose handle is
 * passed, or as a Collection of Double that is first copied into a double array. Regions come from
 * createSliceRegion, createFullRegion or the SubVolumeRegion constructor, and copyRegion turns a
 * region into a memory adapter.
 */
package com.calnedor.imageviz;

import com.calnedor.inventor.Inventor;

public class SbImageDataAccessor extends com.calnedor.inventor.Inventor
{
    static
    {
        com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }

// the nested classes

	public static class SubVolumeRegion extends com.calnedor.inventor.Inventor implements com.calnedor.imageviz.SbImageDataAccessor.Region
	{
	    /**
	     * Each nested class runs the jar initializer check on its own load, so SubVolumeRegion can
	     * be used before the outer class is touched.
	     */
	    static
	    {
	        com.calnedor.imageviz.internal.JarInitializer.checkInit();
	    }

	// the public methods
	    /**
	     * The region is initialized with the specified box.
	     */
	    public  SubVolumeRegion(final com.calnedor.inventor.SbBox3i32 box)
	    {
	    	// A null box sends a null array to ctorImpl. The handle that comes back is owned
	    	// through CreateInstance, which selects the deletable handle below.
	    	this(ConstructorCommand.CreateInstance, SubVolumeRegion.ctorImpl((box != null) ? box.array : null));
	    }

	    /**
	     * number of positions contained in the region
	     */
	    @Override
		public long getNumVoxel()
	    {
		    // The count is a long, matching the long index that getPosition accepts.
		    return getNumVoxelImpl(getNativeResourceHandle());
	    }

	    /**
	     * Position of the local 'ith' voxel
	     */
	    @Override
		public com.calnedor.inventor.SbVec4i32 getPosition(final long i)
	    {
	    	// A fresh vector is made on each call and getPositionImpl fills its backing array, so
	    	// earlier results are never overwritten.
	    	final com.calnedor.inventor.SbVec4i32 position = new com.calnedor.inventor.SbVec4i32();
	    	getPositionImpl(getNativeResourceHandle(), i, position.array);
	    	return position;
	    }

	    /**
	     * Size of the region
	     */
	    @Override
		public com.calnedor.inventor.SbVec4i32 getSize()
	    {
	    	final com.calnedor.inventor.SbVec4i32 sbVec4i32 = new com.calnedor.inventor.SbVec4i32();
	    	// getSizeImpl writes into the new vector's array, so callers own the returned object.
	    	getSizeImpl(getNativeResourceHandle(), sbVec4i32.array);
	    	return sbVec4i32;
	    }

	    /**
	     * Extent of the region
	     */
	    @Override
		public com.calnedor.inventor.SbBox4i32 getExtent()
	    {
	    	// The SbBox4i32 starts empty and getExtentImpl fills its backing array, so the box
	    	// reflects the native region at the moment of the call.
	    	final com.calnedor.inventor.SbBox4i32 extent = new com.calnedor.inventor.SbBox4i32();
	    	getExtentImpl(getNativeResourceHandle(), extent.array);
	    	return extent;
	    }

// the protected constructors
	    protected  SubVolumeRegion(final ConstructorCommand ctorCommand, final long nativeHandle)
	    {
	    	super(ctorCommand, nativeHandle);
	    	initializeFields();
	    }

// the "native" methods

		private static native long ctorImpl(final int [] box);
		private static native void getPositionImpl(final long cppNativeHandle, final long i, final int [] position);
		private static native void getSizeImpl(final long cppNativeHandle, final int [] sbVec4i32);
		private static native void getExtentImpl(final long cppNativeHandle, final int [] extent);
		private static native long getNumVoxelImpl(final long cppNativeHandle);

		protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final ConstructorCommand ctorCommand,
		                                                                                               final long nativeHandle)
		{
			// Only CreateInstance regions get the handle that frees native memory through
			// deleteNativeHandleImpl; other commands get the internal handle type.
			if (ctorCommand == ConstructorCommand.CreateInstance)
			{
				return new NativeResourceHandle(this, nativeHandle, ctorCommand);
			}
			else
			{
				return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
			}
		}

		// the core handle type
		private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
		{
        	static
        	{
        		com.calnedor.imageviz.internal.JniInitializer.checkInit();
        	}

			private static native void deleteNativeHandleImpl(final long cppNativeHandle);

			public NativeResourceHandle(final Inventor inventorInstance,
										final long nativeHandle,
										final ConstructorCommand ctorCommand)
			{
				super(inventorInstance, nativeHandle, ctorCommand);
			}

			@Override
			protected void deleteNativeHandle(final long cppNativeHandle)
			{
				deleteNativeHandleImpl(cppNativeHandle);
			}
		}

	}

	/**
	 * copyRegion accepts this type but also needs the object to extend Inventor, because it reads
	 * the native handle through that class. SubVolumeRegion meets both needs.
	 */
	public interface Region
	{
	// the abstract methods

		com.calnedor.inventor.SbBox4i32 getExtent();
		long getNumVoxel();
		com.calnedor.inventor.SbVec4i32 getPosition(long i);
		com.calnedor.inventor.SbVec4i32 getSize();
	}

    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final ConstructorCommand ctorCommand,
                                                                                                   final long nativeHandle)
    {
    	if (ctorCommand == ConstructorCommand.CreateInstance)
    	{
    		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
    	}
    	else
    	{
    		return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
    	}
    }

    protected SbImageDataAccessor(final ConstructorCommand ctorCommand, final long nativeHandle)
    {
	    	super(ctorCommand, nativeHandle);
	    	initializeFields();
    }

// the public methods
    public boolean setRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int w)
    {
    	// Omitted h and c become 0, so setRow(buf, 4, 1) calls setRow(buf, 4, 1, 0, 0).
    	return setRow(values, i, w, 0, 0);
    }

    public boolean setRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i)
    {
    	return setRow(values, i, 0, 0, 0);
    }

    public boolean setRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int w, final int h)
    {
    	return setRow(values, i, w, h, 0);
    }

    public boolean setRow(final java.util.Collection<java.lang.Double> values, final int i, final int w)
    {
    	return setRow(values, i, w, 0, 0);
    }

    public boolean setRow(final java.util.Collection<java.lang.Double> values, final int i)
    {
    	return setRow(values, i, 0, 0, 0);
    }

    public boolean setVoxel(final double value, final int x, final int y, final int z, final int w)
    {
    	return setVoxel(value, x, y, z, w, 0);
    }

    public boolean setVoxel(final double value, final int x, final int y, final int z)
    {
    	return setVoxel(value, x, y, z, 0, 0);
    }

    public boolean getRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i)
    {
    	return getRow(values, i, 0, 0, 0);
    }

    public boolean getRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int w, final int h)
    {
    	return getRow(values, i, w, h, 0);
    }

    public boolean getRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int w)
    {
    	return getRow(values, i, w, 0, 0);
    }

    /**
     * Columns take h before w, while rows take w before h. For example, setColumn(buf, 3, 2, 1)
     * calls setColumn(buf, 3, 2, 1, 0) with h=2 and w=1.
     */
    public boolean setColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int h, final int w)
    {
    	return setColumn(values, i, h, w, 0);
    }

    public boolean setColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int h)
    {
    	return setColumn(values, i, h, 0, 0);
    }

    public boolean setColumn(final java.util.Collection<java.lang.Double> values, final int i)
    {
    	return setColumn(values, i, 0, 0, 0);
    }

    public boolean setColumn(final java.util.Collection<java.lang.Double> values, final int i, final int h, final int w)
    {
    	return setColumn(values, i, h, w, 0);
    }

    public boolean setColumn(final java.util.Collection<java.lang.Double> values, final int i, final int h)
    {
    	return setColumn(values, i, h, 0, 0);
    }

    public boolean getColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i)
    {
    	return getColumn(values, i, 0, 0, 0);
    }

    public boolean setRow(final java.util.Collection<java.lang.Double> values, final int i, final int w, final int h)
    {
    	return setRow(values, i, w, h, 0);
    }

    public boolean getColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int h)
    {
    	return getColumn(values, i, h, 0, 0);
    }

    public boolean setColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i)
    {
    	return setColumn(values, i, 0, 0, 0);
    }

    public boolean getColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int h, final int w)
    {
    	return getColumn(values, i, h, w, 0);
    }

    /**
     * z, w and channel all default to 0, so getVoxel(7, 9) reads getVoxel(7, 9, 0, 0, 0).
     */
    public double getVoxel(final int x, final int y)
    {
    	return getVoxel(x, y, 0, 0, 0);
    }

    public boolean setVoxel(final double value, final int x, final int y)
    {
    	return setVoxel(value, x, y, 0, 0, 0);
    }

    public double getVoxel(final int x, final int y, final int z, final int w)
    {
    	return getVoxel(x, y, z, w, 0);
    }

    public double getVoxel(final int x, final int y, final int z)
    {
    	return getVoxel(x, y, z, 0, 0);
    }

    public com.calnedor.imageviz.nodes.images.SoMemoryDataAdapter copyRegion(final com.calnedor.imageviz.SbImageDataAccessor.Region region)
    {
    	// region.getClass() throws NullPointerException on a null region before this test runs. A
    	// Region that is not an Inventor has no native handle and is refused with
    	// UnsupportedOperationException.
    	if (!Inventor.class.isAssignableFrom(region.getClass()))
    		throw new java.lang.UnsupportedOperationException();
    	// The native copy returns a handle, and ObjectManager wraps it as an SoMemoryDataAdapter;
    	// no command is passed, unlike the region factories.
    	return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.nodes.images.SoMemoryDataAdapter.class, SbImageDataAccessor.copyRegionImpl1(getNativeResourceHandle().longValue(), ((region != null) ? ((Inventor)region).getNativeResourceHandle() : ZeroHandle)));
    }

    public boolean setRow(final java.util.Collection<java.lang.Double> values, final int i, final int w, final int h, final int c)
    {
    	if (values == null)
    		throw new IllegalArgumentException("values cannot be null");
    	// The size is read once and elements are copied in iteration order. An empty collection
    	// sends a zero-length array, and a null element throws NullPointerException when unboxed.
    	final double [] valuesAsArray = new double[values.size()];
    	int valuesAsArrayIndex = 0;
    	for (final double temp : values)
    	{
    		valuesAsArray[valuesAsArrayIndex++] = temp;
    	}
    	// setRowImpl1 receives the primitive array, not the collection, so later changes to values
    	// do not reach this call.
    	return SbImageDataAccessor.setRowImpl1(getNativeResourceHandle(), valuesAsArray, i, w, h, c);
    }

    public com.calnedor.imageviz.nodes.images.SoMemoryDataAdapter copyRegion(final com.calnedor.imageviz.SbImageDataAccessor.Region region, final com.calnedor.imageviz.SbChannelList channels)
    {
    	// Same type test as the one-argument copyRegion. Here a null channels list sends
    	// ZeroHandle instead of throwing.
    	if (!Inventor.class.isAssignableFrom(region.getClass()))
    		throw new java.lang.UnsupportedOperationException();
    	return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.nodes.images.SoMemoryDataAdapter.class, SbImageDataAccessor.copyRegionImpl(getNativeResourceHandle().longValue(), ((region != null) ? ((Inventor)region).getNativeResourceHandle() : ZeroHandle), ((channels != null) ? channels.getNativeResourceHandle() : ZeroHandle)));
    }

    public boolean setColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int h, final int w, final int c)
    {
    	// keep a reference to the buffer handed to native code
    	this.m_values_setColumn = values;
    	// A null buffer is still recorded, which drops the previously kept one, and ZeroHandle is
    	// sent instead of a handle.
    	return SbImageDataAccessor.setColumnImpl(getNativeResourceHandle(), ((values != null) ? values.getNativeResourceHandle() : ZeroHandle), i, h, w, c);
    }

    public boolean setColumn(final java.util.Collection<java.lang.Double> values, final int i, final int h, final int w, final int c)
    {
    	if (values == null)
    		throw new IllegalArgumentException("values cannot be null");
    	final double [] valuesAsArray = new double[values.size()];
    	int valuesAsArrayIndex = 0;
    	for (final double temp : values)
    	{
    		valuesAsArray[valuesAsArrayIndex++] = temp;
    	}
    	// Same conversion as the Collection setRow, so empty input, null elements and order behave
    	// identically.
    	return SbImageDataAccessor.setColumnImpl1(getNativeResourceHandle(), valuesAsArray, i, h, w, c);
    }

    public boolean getColumn(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int h, final int w, final int c)
    {
    	// Unlike setColumn, this keeps no reference to the buffer; its handle is passed only for
    	// the duration of the call.
    	return SbImageDataAccessor.getColumnImpl(getNativeResourceHandle(), ((values != null) ? values.getNativeResourceHandle() : ZeroHandle), i, h, w, c);
    }

    public boolean setRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int w, final int h, final int c)
    {
    	// keep a reference to the buffer handed to native code
    	this.m_values_setRow = values;
    	// As in setColumn, the field is replaced on every call, null included, so only the most
    	// recent buffer stays referenced.
    	return SbImageDataAccessor.setRowImpl(getNativeResourceHandle(), ((values != null) ? values.getNativeResourceHandle() : ZeroHandle), i, w, h, c);
    }

    public static SbImageDataAccessor.SubVolumeRegion createSliceRegion(final com.calnedor.imageviz.nodes.images.SoImageDataAdapter adapter, final int slice)
    {
    	// This passes CreateInstance, the command for which
    	// SubVolumeRegion.createHandleForNativeResource picks its deletable handle.
    	// getImageAdapter and copyRegion instead use getManagedObjectFor without a command.
    	return (SbImageDataAccessor.SubVolumeRegion)com.calnedor.internal.ObjectManager.createManagedObject(SbImageDataAccessor.SubVolumeRegion.class, SbImageDataAccessor.createSliceRegionImpl(((adapter != null) ? adapter.getNativeResourceHandle() : ZeroHandle), slice), ConstructorCommand.CreateInstance);
    }

    public static SbImageDataAccessor.SubVolumeRegion createFullRegion(final com.calnedor.imageviz.nodes.images.SoImageDataAdapter adapter)
    {
    	// Same ownership path as createSliceRegion; a null adapter sends ZeroHandle.
    	return (SbImageDataAccessor.SubVolumeRegion)com.calnedor.internal.ObjectManager.createManagedObject(SbImageDataAccessor.SubVolumeRegion.class, SbImageDataAccessor.createFullRegionImpl(((adapter != null) ? adapter.getNativeResourceHandle() : ZeroHandle)), ConstructorCommand.CreateInstance);
    }

    public double getVoxel(final int x, final int y, final int z, final int w, final int c)
    {
	    // Every shorter getVoxel overload ends here with its missing indices set to 0.
	    return getVoxelImpl1(getNativeResourceHandle(), x, y, z, w, c);
    }

    public com.calnedor.imageviz.nodes.images.SoImageDataAdapter getImageAdapter()
    {
    	// The native accessor's adapter handle is looked up through ObjectManager on each call; no
    	// Java field holds the adapter.
    	return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class, SbImageDataAccessor.getImageAdapterImpl(getNativeResourceHandle().longValue()));
    }

    public boolean getRow(final com.calnedor.inventor.devices.SoCpuBufferObject values, final int i, final int w, final int h, final int c)
    {
    	return SbImageDataAccessor.getRowImpl(getNativeResourceHandle(), ((values != null) ? values.getNativeResourceHandle() : ZeroHandle), i, w, h, c);
    }

    public boolean setVoxel(final double value, final int x, final int y, final int z, final int w, final int c)
    {
    	// Every shorter setVoxel overload ends here; the boolean result comes straight from
    	// setVoxelImpl.
    	return SbImageDataAccessor.setVoxelImpl(getNativeResourceHandle(), value, x, y, z, w, c);
    }

// the "native" methods

	private static native long copyRegionImpl1(final long cppNativeHandle, final long region);
	private static native boolean setRowImpl(final long cppNativeHandle, final long values, final int i, final int w, final int h, final int c);
	private static native boolean getRowImpl(final long cppNativeHandle, final long values, final int i, final int w, final int h, final int c);
	private static native boolean setVoxelImpl(final long cppNativeHandle, final double value, final int x, final int y, final int z, final int w, final int c);
	private static native boolean getColumnImpl(final long cppNativeHandle, final long values, final int i, final int h, final int w, final int c);
	private static native boolean setColumnImpl(final long cppNativeHandle, final long values, final int i, final int h, final int w, final int c);
	private static native boolean setColumnImpl1(final long cppNativeHandle, final double [] values, final int i, final int h, final int w, final int c);
	private static native long copyRegionImpl(final long cppNativeHandle, final long region, final long channels);
	private static native boolean setRowImpl1(final long cppNativeHandle, final double [] values, final int i, final int w, final int h, final int c);
	private static native long createSliceRegionImpl(final long adapter, final int slice);
	private static native long createFullRegionImpl(final long adapter);
	private static native long getImageAdapterImpl(final long cppNativeHandle);
	private static native double getVoxelImpl1(final long cppNativeHandle, final int x, final int y, final int z, final int w, final int c);

	/**
	 * Holds the last buffer given to the buffer form of setRow and is replaced on each call. It
	 * keeps that buffer reachable for as long as this accessor is.
	 */
	private com.calnedor.inventor.devices.SoCpuBufferObject m_values_setRow;
	/**
	 * Same rule for the buffer form of setColumn; the two fields are independent of each other.
	 */
	private com.calnedor.inventor.devices.SoCpuBufferObject m_values_setColumn;

	// the core handle type
	private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle
	{
    	static
    	{
    		com.calnedor.imageviz.internal.JniInitializer.checkInit();
    	}

		private static native void deleteNativeHandleImpl(final long cppNativeHandle);

		public NativeResourceHandle(final Inventor inventorInstance,
									final long nativeHandle,
									final ConstructorCommand ctorCommand)
		{
			super(inventorInstance, nativeHandle, ctorCommand);
		}

		@Override
		protected void deleteNativeHandle(final long cppNativeHandle)
		{
			// This is the only call of the accessor's native delete routine in the class, reached
			// only through handles created for CreateInstance.
			deleteNativeHandleImpl(cppNativeHandle);
		}
	}

}
