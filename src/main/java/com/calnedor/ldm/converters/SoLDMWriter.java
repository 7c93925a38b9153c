/*
 * Wraps a native writer object that the public constructor creates through ctorImpl. Every method
 * turns its Java arguments into native handles or backing arrays, passes them to a static native
 * call and returns that call's int result unchanged. Null objects become Inventor.ZeroHandle and
 * null vectors or boxes become null arrays. The shorter overloads only fill in defaults and end in
 * one of the full forms. Nothing on the Java side checks results or enforces an order between
 * initialize, writeTile, writeSubVolume and finish.
 */
package com.calnedor.ldm.converters;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.ldm.SoLDMTileID;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;
import com.calnedor.ldm.nodes.SoDataSet;

public class SoLDMWriter extends com.calnedor.inventor.Inventor {
     static {
        // Runs once when the class is loaded, before any of this class's native methods can be
        // reached.
        JarInitializer.checkInit();
    }
    /**
     * This handle is chosen only for objects built with CreateInstance, and its deleteNativeHandle
     * hands the pointer to deleteNativeHandleImpl.
     */
    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }
        
        private static native void deleteNativeHandleImpl(long handle);
        
        public NativeResourceHandle(com.calnedor.inventor.Inventor owner, long resourceHandle, Inventor.ConstructorCommand state)
        {
            super(owner, resourceHandle, state);
        }
        
        @Override
        protected void deleteNativeHandle(long resourceHandle)
        {
            deleteNativeHandleImpl(resourceHandle);
        }
    }
    
 
        
        /**
         * Backs the initialize form that takes a parameters object; the bounds and the tile size
         * go as raw arrays, and the data type goes as its int value.
         */
        private static native int initializeImpl1(long _this, String filename, float[] sceneBounds, int[] tileDim, int nTypes, long parameters);
        
        private static native int initializeImpl(long _this, String filename, long sceneDataSet, long parameters);
        
        private static native int writeTileImpl(long _this, int[] tileD, long buffer, int dataSetIndex);
        
        private static native int writeTileImpl1(long _this, long tileId, long buffer);
        
        private static native int writeSubVolumeImpl(long _this, int[] box, long data, boolean force2D, boolean removeOld);
        
        private static native int finishImpl(long _this, boolean generateMips);
        
    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long resource)
    {
        // Only CreateInstance, which the public constructor uses, gets the nested deleting handle;
        // any other command gets com.calnedor.internal.NativeResourceHandle instead.
        if ( command == Inventor.ConstructorCommand.CreateInstance )
            return new SoLDMWriter.NativeResourceHandle(this, resource, command);

        return new com.calnedor.internal.NativeResourceHandle(this, resource, command);
    }

    protected SoLDMWriter(Inventor.ConstructorCommand command, long resource)
    {
        super(command, resource);
        // Runs after super has attached the native resource, so field setup can already use the
        // handle.
        initializeFields();
    }
    
    public int writeSubVolume(SbBox3i32 box, SoBufferObject data) {
        // Both flags default to true, so writeSubVolume(box, data) is the same as
        // writeSubVolume(box, data, true, true).
        return writeSubVolume(box, data, true, true);
    }
    
    public int writeSubVolume(SbBox3i32 box, SoBufferObject data, boolean force2D) {
        return writeSubVolume(box, data, force2D, true);
    }
	/**
	* @deprecated
	*/
    @Deprecated
    public int initialize(String filename, SbBox3f sceneBounds, SbVec3i32 tileDim, SoDataSet.DataTypes nTypes) {
        // Fills in 0 logical levels and no extra dimension names, then ends in the six-argument
        // initialize, which calls initializeImpl3.
        return initialize(filename, sceneBounds, tileDim, nTypes, 0, (String[])null);
    }
    
	/**
	* @deprecated
	*/
    @Deprecated
    public int initialize(String filename, SbBox3f sceneBounds, SbVec3i32 tileDim, SoDataSet.DataTypes nTypes, int customMaxLogicalLevels) {
        return initialize(filename, sceneBounds, tileDim, nTypes, customMaxLogicalLevels, (String[])null);
    }
    
	/**
	* @deprecated
	*/
    @Deprecated
    public int initialize(String filename, SoDataSet sceneDataSet, int customMaxLogicalLevels) {
        // Fills in no extra dimension names and ends in initializeImpl2.
        return initialize(filename, sceneDataSet, customMaxLogicalLevels, (String[])null);
    }
    
    public int writeTile(SbVec3i32 tileD, SoBufferObject data) {
        // A data-set index of 0 is the default for tiles addressed by coordinates.
        return writeTile(tileD, data, 0);
    }
    
    public int finish() {
        // finish() is finish(true), so mip generation is requested unless the caller passes false.
        return finish(true);
    }
	/**
	* @deprecated
	*/
    @Deprecated
    public int initialize(String filename, SoDataSet sceneDataSet) {
        // Example: initialize("f", ds) becomes initialize("f", ds, 0, null), then initializeImpl2
        // with ds's handle, or with ZeroHandle when ds is null.
        return initialize(filename, sceneDataSet, 0, (String[])null);
    }
    
    /**
	 * @deprecated
	 */
    @Deprecated
    public int initialize(String filename, SoDataSet sceneDataSet, int customMaxLogicalLevels, String[] customExtraDimNames) {
        return initializeImpl2(getNativeResourceHandle(), filename, sceneDataSet != null ? sceneDataSet.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, customMaxLogicalLevels, customExtraDimNames);
    }
	
	private static native int initializeImpl2(long _this, String filename, long sceneDataSet, int customMaxLogicalLevels, String[] customExtraDimNames);
    
    public int finish(boolean generateMips) {
        return finishImpl(getNativeResourceHandle(), generateMips);
    }

    public int writeSubVolume(SbBox3i32 box, SoBufferObject data, boolean force2D, boolean removeOld) {
        // box.array supplies the raw int array of the box, and force2D and removeOld pass through
        // as given.
        return writeSubVolumeImpl(getNativeResourceHandle(), box != null ? box.array : (int[])null, data != null ? data.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, force2D, removeOld);
    }

    public int writeTile(SoLDMTileID tileID, SoBufferObject data) {
        // Addresses the tile by the handle of a SoLDMTileID instead of by coordinates; this form
        // takes no data-set index.
        return writeTileImpl1(getNativeResourceHandle(), tileID != null ? tileID.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, data != null ? data.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }

    public int writeTile(SbVec3i32 tileD, SoBufferObject data, int dataSetIndex) {
        return writeTileImpl(getNativeResourceHandle(), tileD != null ? tileD.array : (int[])null, data != null ? data.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, dataSetIndex);
    }

    @Deprecated
    public int initialize(String filename, SbBox3f sceneBounds, SbVec3i32 tileDim, SoDataSet.DataTypes nTypes, int customMaxLogicalLevels, String[] customExtraDimNames) {
        // nTypes is dereferenced without a null check, so a null nTypes throws
        // NullPointerException before any native call; the other object arguments may be null.
        return initializeImpl3(getNativeResourceHandle(), filename, sceneBounds != null ? sceneBounds.array : (float[])null, tileDim != null ? tileDim.array : (int[])null, nTypes.getValue(), customMaxLogicalLevels, customExtraDimNames);
    }
    	
	private static native int initializeImpl3(long _this, String filename, float[] sceneBounds, int[] tileDim, int nTypes, int customMaxLogicalLevels, String[] customExtraDimNames);
    
    private static native long ctorImpl();
     public SoLDMWriter() {
        // The native object is allocated first, and CreateInstance then makes
        // createHandleForNativeResource pick the deleting handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
                }
             public int initialize(String filename, SbBox3f sceneBounds, SbVec3i32 tileDim, SoDataSet.DataTypes nTypes, SoConverterParameters parameters) {
        // nTypes must be non-null here as well; a null parameters object is sent as ZeroHandle.
        return initializeImpl1(getNativeResourceHandle(), filename, sceneBounds != null ? sceneBounds.array : (float[])null, tileDim != null ? tileDim.array : (int[])null, nTypes.getValue(), parameters != null ? parameters.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
        
             public int initialize(String filename, SoDataSet sceneDataSet, SoConverterParameters parameters) {
        // Passes a data-set handle in place of explicit bounds, tile size and type, along with the
        // parameters handle.
        return initializeImpl(getNativeResourceHandle(), filename, sceneDataSet != null ? sceneDataSet.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, parameters != null ? parameters.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
        
        
}
