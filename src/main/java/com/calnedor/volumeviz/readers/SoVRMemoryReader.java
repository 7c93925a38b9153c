/*
 * Java wrapper for a native reader that takes volume data from a caller-supplied buffer object
 * along with bounds, data type and dimensions. Three setProperties forms differ in the dimension
 * types they accept (3 shorts, 3 ints, or 3 ints plus 2 ints), and each calls its own native
 * method. Every form first records the buffer in a field, then passes the buffer's native handle,
 * or ZeroHandle when it is null.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRMemoryReader extends com.calnedor.ldm.readers.SoVolumeReader {
    private static native long ctorImpl();
    private static native void setPropertiesImpl1(long resourceHandle, float[] boundValue, int type, int[] dimensionValue, long dataValue, int sliceNumber);
    private static native void setPropertiesImpl2(long resourceHandle, float[] boundValue, int type, short[] dimensionValue, long dataValue, int sliceNumber);
    private static native void setPropertiesImpl(long resourceHandle, float[] boundValue, int type, int[] dimensionValue, int[] dimensionValue2, long dataValue, int sliceNumber);
    static {JarInitializer.checkInit();}
    protected SoVRMemoryReader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    static native String getClassTypeId();
    public void setProperties(com.calnedor.inventor.SbBox3f boundValue, com.calnedor.ldm.nodes.SoDataSet.DataTypes type, com.calnedor.inventor.SbVec3s dimensionValue, com.calnedor.inventor.devices.SoBufferObject data) {
        // Slice 0 is the default; this overload reaches the SbVec3s form and therefore the
        // short-array native method.
        setProperties(boundValue, type, dimensionValue, data, 0);
    }
    // Keeps a Java reference to the buffer last handed to the native reader.
    private SoBufferObject m_internalData_setProperties;
    public void setProperties(com.calnedor.inventor.SbBox3f boundValue, com.calnedor.ldm.nodes.SoDataSet.DataTypes type, com.calnedor.inventor.SbVec3s dimensionValue, com.calnedor.inventor.devices.SoBufferObject data, int sliceNumber) {
        // The buffer is stored before the native call, so it is already held even if that call
        // fails.
        m_internalData_setProperties = data;
        setPropertiesImpl2(this.getNativeResourceHandle(), boundValue != null ? boundValue.array : null, type.getValue(), dimensionValue != null ? dimensionValue.array : null, data != null ? data.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, sliceNumber);
    }
    /**
     * This is the only form that also sends a second, two-int dimension vector; a null for either
     * vector is sent as a null array.
     */
    public void setProperties(com.calnedor.inventor.SbBox3f boundValue, com.calnedor.ldm.nodes.SoDataSet.DataTypes type, com.calnedor.inventor.SbVec3i32 dimensionValue, com.calnedor.inventor.SbVec2i32 dimensionValue2, com.calnedor.inventor.devices.SoBufferObject data, int sliceNumber) {
        m_internalData_setProperties = data;
        setPropertiesImpl(this.getNativeResourceHandle(), boundValue != null ? boundValue.array : null, type.getValue(), dimensionValue != null ? dimensionValue.array : null, dimensionValue2 != null ? dimensionValue2.array : null, data != null ? data.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, sliceNumber);
    }
    public void setProperties(com.calnedor.inventor.SbBox3f boundValue, com.calnedor.ldm.nodes.SoDataSet.DataTypes type, com.calnedor.inventor.SbVec3i32 dimensionValue, com.calnedor.inventor.devices.SoBufferObject data, int sliceNumber) {
        m_internalData_setProperties = data;
        // The type argument must be non-null; a null buffer sends ZeroHandle in place of a native
        // handle.
        setPropertiesImpl1(this.getNativeResourceHandle(), boundValue != null ? boundValue.array : null, type.getValue(), dimensionValue != null ? dimensionValue.array : null, data != null ? data.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, sliceNumber);
    }
    public  SoVRMemoryReader() {
        // The native object is created first, and its handle goes to the protected constructor
        // with CreateInstance.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
