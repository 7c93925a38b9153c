/*
 * Java wrapper for a native generic volume file reader that is configured with the volume's
 * bounding box, data type and dimensions. The short setDataChar overload passes slice 0 to the
 * full form, which forwards raw arrays to native code.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRGenericFileReader extends com.calnedor.ldm.readers.SoVolumeReader {
    private static native long ctorImpl();
    private static native void setDataCharImpl(long resourceHandle, float[] boundValue, int type, int[] dimensionValue, int sliceNumber);
    static {JarInitializer.checkInit();}
    protected SoVRGenericFileReader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    static native String getClassTypeId();
    public void setDataChar(com.calnedor.inventor.SbBox3f boundValue, com.calnedor.ldm.nodes.SoDataSet.DataTypes type, com.calnedor.inventor.SbVec3i32 dimensionValue) {
        // Slice 0 is the default used when the caller gives no slice number.
        setDataChar(boundValue, type, dimensionValue, 0);
    }
    public  SoVRGenericFileReader() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    public void setDataChar(com.calnedor.inventor.SbBox3f boundValue, com.calnedor.ldm.nodes.SoDataSet.DataTypes type, com.calnedor.inventor.SbVec3i32 dimensionValue, int sliceNumber) {
        // Null bounds or dimensions are sent to native code as null arrays, but type must be
        // non-null because getValue is called on it.
        setDataCharImpl(this.getNativeResourceHandle(), boundValue != null ? boundValue.array : null, type.getValue(), dimensionValue != null ? dimensionValue.array : null, sliceNumber);
    }
}
