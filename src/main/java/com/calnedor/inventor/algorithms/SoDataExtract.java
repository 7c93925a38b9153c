/*
 * Exposes a native tile and slice extraction object to Java as thin JNI wrappers. The public
 * constructor gets a new native instance from ctorImpl and passes its raw handle to the protected
 * constructor; the base class then calls createHandleForNativeResource to pick the handle type
 * that will release it. Each public method turns its SoBufferObject arguments into raw native
 * handles, with ZeroHandle standing for null. It then calls a static native method with this
 * object's own handle first and the remaining arguments unchanged and in declaration order. The
 * native int result is returned as is.
 */
package com.calnedor.inventor.algorithms;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.internal.JniInitializer;

public class SoDataExtract extends Inventor {
    
    /**
     * Handle type used only for instances this class creates itself; when the base class releases
     * it, deleteNativeHandle hands the raw value to this class's native delete routine.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        
        
        
        public NativeResourceHandle(
            Inventor     owner,
            long         nativeResourceHandle,
            ConstructorCommand ctorCmd
        ) {
            super(owner, nativeResourceHandle, ctorCmd);
        }
        
        
        @Override
        protected void deleteNativeHandle(long nativeResourceHandle) {
            
            // Frees the native object behind the handle; the base class supplies the value and
            // decides when release happens.
            deleteNativeHandleImpl(nativeResourceHandle);
        }
        
        private static native void deleteNativeHandleImpl(
            long nativeResourceHandle
        );
        
        
        static {
            // Static initialization runs before any static method of this nested class is first
            // invoked, so JniInitializer.checkInit is called before deleteNativeHandleImpl can
            // run.
            JniInitializer.checkInit();
        }
    }
    
    /**
     * Shared by the public constructor and by code that wraps an already existing native object;
     * the command and raw handle go to the base constructor before initializeFields runs.
     */
    protected SoDataExtract(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        super(ctorCmd, nativeResourceHandle);
        initializeFields();
    }
    
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        // Only a CreateInstance command gets the nested deletable handle; any other command gets
        // the generic NativeResourceHandle, so deleteNativeHandleImpl here is never used for
        // objects this wrapper did not create.
        if (ctorCmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
    }
    
    
    
    public SoDataExtract() {
        // ctorImpl is evaluated as an argument, so the native object exists before the delegated
        // constructor runs; CreateInstance then routes it to the nested deletable handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    /**
     * Sends the tile, index, positions and extents unchanged to native code, with the handle of
     * xSlice as the last argument; the returned int is whatever getXSliceFromTileImpl reports.
     */
    public int getXSliceFromTile(
        SoBufferObject subTile, 
        int index, 
        int zPos, 
        int xPos, 
        int dz, 
        int dx, 
        SoBufferObject xSlice
    ) {
        // Checking for null before calling getNativeResourceHandle avoids a NullPointerException
        // in Java, so the native routine decides what a ZeroHandle buffer means.
        long nativeSubTile = (subTile != null) ? subTile.getNativeResourceHandle() : ZeroHandle;
        long nativeXSlice = (xSlice != null) ? xSlice.getNativeResourceHandle() : ZeroHandle;
        return getXSliceFromTileImpl(
            getNativeResourceHandle(),
            nativeSubTile,
            index, 
            zPos, 
            xPos, 
            dz, 
            dx, 
            nativeXSlice
        );
    }
    
    /**
     * Sixteen int arguments follow subTile and reach copyTileImpl in the same order, so the Java
     * and native parameter lists must stay aligned position by position; two swapped ints still
     * compile but reach native code under each other's names.
     */
    public int copyTile(
        SoBufferObject subTile, 
        int index, 
        int dx, 
        int dy, 
        int dz, 
        int copyDx, 
        int copyDy, 
        int copyDz, 
        int copyAtX, 
        int copyAtY, 
        int copyAtZ, 
        int thisX, 
        int thisY, 
        int thisZ, 
        int thisDx, 
        int thisDy, 
        int thisDz, 
        SoBufferObject output
    ) {
        // Same null-to-ZeroHandle rule as the slice methods, applied to both the source and the
        // output buffer.
        long nativeSubTile = (subTile != null) ? subTile.getNativeResourceHandle() : ZeroHandle;
        long nativeOutput = (output != null) ? output.getNativeResourceHandle() : ZeroHandle;
        return copyTileImpl(
            getNativeResourceHandle(),
            nativeSubTile,
            index, 
            dx, 
            dy, 
            dz, 
            copyDx, 
            copyDy, 
            copyDz, 
            copyAtX, 
            copyAtY, 
            copyAtZ, 
            thisX, 
            thisY, 
            thisZ, 
            thisDx, 
            thisDy, 
            thisDz, 
            nativeOutput
        );
    }
    
    /**
     * Same argument shape as getXSliceFromTile, but zSlice is the last buffer and
     * getZSliceFromTileImpl does the work.
     */
    public int getZSliceFromTile(
        SoBufferObject subTile, 
        int index, 
        int zPos, 
        int xPos, 
        int dz, 
        int dx, 
        SoBufferObject zSlice
    ) {
        long nativeSubTile = (subTile != null) ? subTile.getNativeResourceHandle() : ZeroHandle;
        long nativeZSlice = (zSlice != null) ? zSlice.getNativeResourceHandle() : ZeroHandle;
        return getZSliceFromTileImpl(
            getNativeResourceHandle(),
            nativeSubTile,
            index, 
            zPos, 
            xPos, 
            dz, 
            dx, 
            nativeZSlice
        );
    }
    
    /**
     * Mixes types: thisY, thisZ, stepX and stepZ are float while every other scalar is int, and
     * all of them, including axis and hint, go to copyPlaneImpl in declaration order.
     */
    public int copyPlane(
        SoBufferObject subTile, 
        int index, 
        int dx, 
        int dy, 
        int dz, 
        int copyDx, 
        int copyDy, 
        int copyDz, 
        int copyAtX, 
        int copyAtY, 
        int copyAtZ, 
        int thisX, 
        int planeX, 
        int planeY, 
        int planeZ, 
        float thisY, 
        float thisZ, 
        float stepX, 
        float stepZ, 
        int thisDx, 
        int axis, 
        int hint, 
        SoBufferObject output
    ) {
        long nativeSubTile = (subTile != null) ? subTile.getNativeResourceHandle() : ZeroHandle;
        long nativeOutput = (output != null) ? output.getNativeResourceHandle() : ZeroHandle;
        return copyPlaneImpl(
            getNativeResourceHandle(),
            nativeSubTile,
            index, 
            dx, 
            dy, 
            dz, 
            copyDx, 
            copyDy, 
            copyDz, 
            copyAtX, 
            copyAtY, 
            copyAtZ, 
            thisX, 
            planeX, 
            planeY, 
            planeZ, 
            thisY, 
            thisZ, 
            stepX, 
            stepZ, 
            thisDx, 
            axis, 
            hint, 
            nativeOutput
        );
    }
    
    /**
     * Same argument shape as getXSliceFromTile, routed to getYSliceFromTileImpl with ySlice as the
     * last buffer.
     */
    public int getYSliceFromTile(
        SoBufferObject subTile, 
        int index, 
        int zPos, 
        int xPos, 
        int dz, 
        int dx, 
        SoBufferObject ySlice
    ) {
        long nativeSubTile = (subTile != null) ? subTile.getNativeResourceHandle() : ZeroHandle;
        long nativeYSlice = (ySlice != null) ? ySlice.getNativeResourceHandle() : ZeroHandle;
        return getYSliceFromTileImpl(
            getNativeResourceHandle(),
            nativeSubTile,
            index, 
            zPos, 
            xPos, 
            dz, 
            dx, 
            nativeYSlice
        );
    }
    
    
    /**
     * Creates the native object and returns its raw handle, which the public constructor wraps at
     * once.
     */
    private static native long ctorImpl();
    /**
     * Each native method takes this wrapper's handle as objHandle first, followed by its public
     * wrapper's arguments with buffers already turned into handles.
     */
    private static native int getXSliceFromTileImpl(
        long objHandle,
        long nativeSubTile,
        int index, 
        int zPos, 
        int xPos, 
        int dz, 
        int dx, 
        long nativeXSlice
    );
    private static native int copyTileImpl(
        long objHandle,
        long nativeSubTile,
        int index, 
        int dx, 
        int dy, 
        int dz, 
        int copyDx, 
        int copyDy, 
        int copyDz, 
        int copyAtX, 
        int copyAtY, 
        int copyAtZ, 
        int thisX, 
        int thisY, 
        int thisZ, 
        int thisDx, 
        int thisDy, 
        int thisDz, 
        long nativeOutput
    );
    private static native int getZSliceFromTileImpl(
        long objHandle,
        long nativeSubTile,
        int index, 
        int zPos, 
        int xPos, 
        int dz, 
        int dx, 
        long nativeZSlice
    );
    private static native int copyPlaneImpl(
        long objHandle,
        long nativeSubTile,
        int index, 
        int dx, 
        int dy, 
        int dz, 
        int copyDx, 
        int copyDy, 
        int copyDz, 
        int copyAtX, 
        int copyAtY, 
        int copyAtZ, 
        int thisX, 
        int planeX, 
        int planeY, 
        int planeZ, 
        float thisY, 
        float thisZ, 
        float stepX, 
        float stepZ, 
        int thisDx, 
        int axis, 
        int hint, 
        long nativeOutput
    );
    private static native int getYSliceFromTileImpl(
        long objHandle,
        long nativeSubTile,
        int index, 
        int zPos, 
        int xPos, 
        int dz, 
        int dx, 
        long nativeYSlice
    );
}
