package com.calnedor.ldm.tiles;

/**
 * A generic property CPU buffer that holds min and max values of its data.
 * 
    
 */
public class SoCpuBufferBasicProperty extends com.calnedor.inventor.devices.SoCpuBufferObject {
    /**
     * Sets the min and max values of the underlying data.
     * 
        
     */
    public void setMinMax(double minValue, double maxValue) {
        // Both bounds are passed as given. No ordering between min and max is checked on the Java
        // side.
        setMinMaxImpl(getNativeResourceHandle(), minValue, maxValue);
    }

    /**
     * Gets the min and max values of the underlying data.
     * 
        
     */
    public double[] getMinMax() {
        // Single-element arrays act as output parameters for the native call.
        double[] minValueArr = new double[1];
        double[] maxValueArr = new double[1];
        // The native call returns false when no min/max is available, and then null is returned
        // instead of an array. On success, the result holds min at index 0 and max at index 1.
        if (getMinMaxImpl(getNativeResourceHandle(), minValueArr, maxValueArr)) {
            double[] res = new double[2];
            res[0] = minValueArr[0];
            res[1] = maxValueArr[0];
            return res;
        }
        return null;
    }

    /**
     * Retrieves the real size of the object.
       
     */
    public long getRealSize() {
        return getRealSizeImpl(getNativeResourceHandle());
    }
    private static native void setMinMaxImpl(long handle, double minValue, double maxValue);
    private static native boolean getMinMaxImpl(long handle, double[] minValue, double[] maxValue);
    private static native long ctorImpl();
    private static native long getRealSizeImpl(long handle);
    /**
     * This wraps an existing native handle, and fields are initialized after the superclass stores
     * it.
     */
    protected SoCpuBufferBasicProperty(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    /**
     * Constructor.
       
     */
    public SoCpuBufferBasicProperty() { this(ConstructorCommand.CreateInstance, ctorImpl());}
}
