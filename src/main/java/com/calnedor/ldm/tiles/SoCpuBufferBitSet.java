package com.calnedor.ldm.tiles;

import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.devices.SoGLBufferObject;

/**
 * A CPU buffer object holding a bit set.
 * 
    
 */
public class SoCpuBufferBitSet extends com.calnedor.inventor.devices.SoCpuBufferObject {
    private static native void unmapImpl1(long handle, long bufferHandle);
    private static native void unmapImpl(long handle, long bufferHandle);
    private static native void mapImpl1(long handle, long bufferHandle, int accessMode, long offset, long size);
    private static native void setMinMaxImpl(long handle, double minValue, double maxValue);
    private static native boolean getMinMaxImpl(long handle, double[] minValueArr, double[] maxValueArr);
    private static native void mapImpl(long handle, long bufferHandle, int accessMode, long offset, long size);
    private static native long ctorImpl1(long bufferHandle);
    private static native long getRealSizeImpl(long handle);
    private static native long ctorImpl();
    protected SoCpuBufferBitSet(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    /**
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset) {
        // Omitting the size passes -1. The native map receives this as its size argument.
        this.map(buffer, mode, offset, -1L);
    }

    /**
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode) {
        // With no offset given, mapping starts at 0 and size is passed as -1.
        this.map(buffer, mode, 0L, -1L);
    }

    /**
     * Map the content of a GL Buffer to this object.
     * 
        
     */
    public void map(SoGLBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode) {
        // This is the GL counterpart of the CPU overload: offset 0 and size -1.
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
     * Retrieves the real size of the object.
       
     */
    public long getRealSize() {
        return getRealSizeImpl(getNativeResourceHandle());
    }

    /**
     * Unmap the content of the specified CPU Buffer from this object.
     * 
        
     */
    public void unmap(SoCpuBufferObject buffer) {
        // A null buffer is passed as the zero handle rather than rejected in Java.
        unmapImpl(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle());
    }

    /**
     * Map the content of a GL Buffer to this object.
     * 
        
     */
    public void map(SoGLBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset, long size) {
        // The GL overload calls mapImpl1 and the CPU overload calls mapImpl. Swapping them would
        // send a handle to the wrong native entry point.
        mapImpl1(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle(), mode.getValue(), offset, size);
    }

    /**
     * Map the content of a CPU Buffer to this object.
     * 
        
     */
    public void map(SoCpuBufferObject buffer, com.calnedor.inventor.devices.SoBufferObject.AccessModes mode, long offset, long size) {
        // The access mode is passed as its integer value, so a null mode throws
        // NullPointerException before the native call.
        mapImpl(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle(), mode.getValue(), offset, size);
    }

    /**
     * Constructor.
       
     */
    public SoCpuBufferBitSet(SoCpuBufferObject bsetEltBuffer) { this(ConstructorCommand.CreateInstance, ctorImpl1(bsetEltBuffer==null?com.calnedor.inventor.Inventor.ZeroHandle:bsetEltBuffer.getNativeResourceHandle()));}

    /**
     * Gets the min and max values of the underlying data.
     * 
        
     */
    public double[] getMinMax() {
        double[] minValueArr = new double[1];
        double[] maxValueArr = new double[1];
        // If the native side reports that no range is available, null is returned. Otherwise the
        // result is a two-element array of min then max.
        if (getMinMaxImpl(getNativeResourceHandle(), minValueArr, maxValueArr)) {
            double[] res = new double[2];
            res[0] = minValueArr[0];
            res[1] = maxValueArr[0];
            return res;
        }
        return null;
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
    public SoCpuBufferBitSet() { this(ConstructorCommand.CreateInstance, ctorImpl());}

    /**
     * Unmap the content of the specified GL Buffer from this object.
     * 
        
     */
    public void unmap(SoGLBufferObject buffer) {
        // GL buffers unmap through unmapImpl1 and CPU buffers through unmapImpl. Each must pair
        // with the map variant that was used.
        unmapImpl1(getNativeResourceHandle(), buffer==null?com.calnedor.inventor.Inventor.ZeroHandle:buffer.getNativeResourceHandle());
    }
}
