package com.calnedor.ldm.tiles;

import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.devices.SoGLBufferObject;
import com.calnedor.ldm.compressors.SoDataCompressor;

/**
 * A CPU buffer object that uses a data compressor.
 * 
    
 */
public class SoCpuBufferCompressed extends com.calnedor.inventor.devices.SoCpuBufferObject {
    private static native void unmapImpl1(long handle, long bufferHandle);
    private static native void mapImpl(long handle, long bufferHandle, int accessMode, long offset, long size);
    private static native void mapImpl1(long handle, long bufferHandle, int accessMode, long offset, long size);
    private static native void unmapImpl(long handle, long bufferHandle);
    private static native long ctorImpl();
    private static native void setMinMaxImpl(long handle, double minValue, double maxValue);
    private static native void setCompressorImpl(long handle, long compressorHandle);
    private static native boolean getMinMaxImpl(long handle, double[] minValueArr, double[] maxValueArr);
    private static native long ctorImpl1(long compressorHandle);
    private static native long getRealSizeImpl(long handle);
    protected SoCpuBufferCompressed(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        com.calnedor.ldm.internal.JarInitializer.checkInit();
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
    public void map(SoGLBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode) {
        // The GL buffer is mapped from offset 0, with size -1 passed to the native side.
        this.map(buffer, mode, 0L, -1L);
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
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode) {
        // The CPU buffer is mapped from offset 0, with size -1 passed to the native side.
        this.map(buffer, mode, 0L, -1L);
    }

    /**
     * Unmap the content of the specified GL Buffer from this object.
     * 
        
     */
    public void unmap(SoGLBufferObject buffer) {
        // The GL unmap goes through unmapImpl1, matching mapImpl1 in the GL map overload.
        unmapImpl1(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle());
    }

    /**
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset, long size) {
        // The CPU map goes through mapImpl. A null buffer becomes the zero handle.
        mapImpl(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle(), mode.getValue(), offset, size);
    }

    /**
     * Map the content of a GL Buffer to this object.
     * 
        
     */
    public void map(SoGLBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset, long size) {
        mapImpl1(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle(), mode.getValue(), offset, size);
    }

    /**
     * Gets the min and max values of the underlying data.
     * 
        
     */
    public double[] getMinMax() {
        double[] minValueArr = new double[1];
        double[] maxValueArr = new double[1];
        // Null is returned when the native side reports no min/max. Otherwise the array is min at
        // index 0 and max at index 1.
        if (getMinMaxImpl(getNativeResourceHandle(), minValueArr, maxValueArr)) {
            double[] res = new double[2];
            res[0] = minValueArr[0];
            res[1] = maxValueArr[0];
            return res;
        }
        return null;
    }

    /**
     * Unmap the content of the specified CPU Buffer from this object.
     * 
        
     */
    public void unmap(SoCpuBufferObject buffer) {
        unmapImpl(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle());
    }

    /**
     * Retrieves the real size of the object.
       
     */
    public long getRealSize() {
        return getRealSizeImpl(getNativeResourceHandle());
    }

    /**
     * Sets the min and max values of the underlying data.
     * 
        
     */
    public void setMinMax(double minValue, double maxValue) {
        setMinMaxImpl(getNativeResourceHandle(), minValue, maxValue);
    }

    /**
     * Constructor.
       
     */
    public SoCpuBufferCompressed() { this(ConstructorCommand.CreateInstance, ctorImpl());}

    /**
     * Constructor.
       
     */
    public SoCpuBufferCompressed(SoDataCompressor compressor) { this(ConstructorCommand.CreateInstance, ctorImpl1(compressor==null?com.calnedor.inventor.Inventor.ZeroHandle:compressor.getNativeResourceHandle())); this.compressor = compressor;}
    /**
     * Keeping a Java reference holds the compressor wrapper reachable while the native buffer may
     * use its handle. Both setCompressor and the constructor taking a compressor assign this
     * field.
     */
    private SoDataCompressor compressor;

    /**
     * The compressor to be used for the map process.
     * 
        
     */
    public void setCompressor(SoDataCompressor compressor) { 
        // The Java reference is stored before the native update, so it tracks whatever compressor
        // was last passed in, including null.
        this.compressor = compressor; 
        // Null clears the compressor on the native side by passing the zero handle.
        setCompressorImpl(getNativeResourceHandle(), compressor==null?com.calnedor.inventor.Inventor.ZeroHandle:compressor.getNativeResourceHandle());
    }
}
