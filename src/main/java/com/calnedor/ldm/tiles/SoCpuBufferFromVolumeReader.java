package com.calnedor.ldm.tiles;

import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.devices.SoGLBufferObject;
import com.calnedor.ldm.SoLDMTileID;
import com.calnedor.ldm.nodes.SoDataSet;

/**
 * A CPU buffer object built from a data set and a tile id.
 * 
    
 */
public class SoCpuBufferFromVolumeReader extends com.calnedor.inventor.devices.SoCpuBufferObject {
    private static native void mapImpl(long handle, long bufferHandle, int accessMode, long offset, long size);
    private static native void unmapImpl(long handle, long bufferHandle);
    private static native void mapImpl1(long handle, long bufferHandle, int accessMode, long offset, long size);
    /**
     * The data set and tile id are passed as handles only. A null argument becomes the zero
     * handle.
     */
    private static native long ctorImpl(long dataSetHandle, long tileIdHandle);
    private static native long getRealSizeImpl(long handle);
    private static native boolean getMinMaxImpl(long handle, double[] minValueArr, double[] maxValueArr);
    private static native void unmapImpl1(long handle, long bufferHandle);
    protected SoCpuBufferFromVolumeReader(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    /**
     * Map the content of a GL Buffer to this object.
     * 
        
     */
    public void map(SoGLBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode) {
        // The GL buffer is mapped from offset 0, with size -1 passed to the native side.
        this.map(buffer, mode, 0L, -1L);
    }

    /**
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode) {
        // The CPU buffer is mapped from offset 0, with size -1 passed to the native side.
        this.map(buffer, mode, 0L, -1L);
    }

    /**
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset) {
        // This forwards to the four-argument CPU overload with size -1.
        this.map(buffer, mode, offset, -1L);
    }

    /**
     * Map the content of a GL Buffer to this object.
     * 
        
     */
    public void map(SoGLBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset) {
        // This forwards to the four-argument GL overload with size -1.
        this.map(buffer, mode, offset, -1L);
    }

    /**
     * Gets the min and max values of the underlying data.
     * 
        
     */
    public double[] getMinMax() {
        double[] minValueArr = new double[1];
        double[] maxValueArr = new double[1];
        // Null is returned when the native side has no range. Otherwise the array is min then max.
        if (getMinMaxImpl(getNativeResourceHandle(), minValueArr, maxValueArr)) {
            double[] res = new double[2];
            res[0] = minValueArr[0];
            res[1] = maxValueArr[0];
            return res;
        }
        return null;
    }

    /**
     * Constructor.
     * 
        
     */
    public SoCpuBufferFromVolumeReader(SoDataSet dataSet, SoLDMTileID tileId) { this(ConstructorCommand.CreateInstance, ctorImpl(dataSet==null?com.calnedor.inventor.Inventor.ZeroHandle:dataSet.getNativeResourceHandle(), tileId==null?com.calnedor.inventor.Inventor.ZeroHandle:tileId.getNativeResourceHandle()));}

    /**
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset, long size) {
        // The CPU map calls mapImpl. It must be undone with the CPU unmap, which calls unmapImpl.
        mapImpl(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle(), mode.getValue(), offset, size);
    }

    /**
     * Unmap the content of the specified CPU Buffer from this object.
     * 
        
     */
    public void unmap(SoCpuBufferObject buffer) {
        unmapImpl(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle());
    }

    /**
     * Unmap the content of the specified GL Buffer from this object.
     * 
        
     */
    public void unmap(SoGLBufferObject buffer) {
        // The GL unmap calls unmapImpl1, which pairs with mapImpl1 in the GL map overload.
        unmapImpl1(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle());
    }

    /**
     * Map the content of a GL Buffer to this object.
     * 
        
     */
    public void map(SoGLBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset, long size) {
        // The access mode is passed as its integer value, so a null mode throws
        // NullPointerException here.
        mapImpl1(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle(), mode.getValue(), offset, size);
    }

    /**
     * Retrieves the real size of the object.
       
     */
    public long getRealSize() {
        return getRealSizeImpl(getNativeResourceHandle());
    }
}
