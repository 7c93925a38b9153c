package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.fields.SoSFPath;

/**
 * SoComputeBoundingBox class
 * Computes the bounding box of a scene graph, given as either a node or a path.
 * For more information, see SoComputeBoundingBox in the Open Inventor documentation.
 */
public class SoComputeBoundingBox extends SoEngine {
    public final SoSFNode node;
    public final SoSFPath path;
    public final SoEngineOutput min;
    public final SoEngineOutput max;
    public final SoEngineOutput boxCenter;
    public final SoEngineOutput objectCenter;

    static native String getClassTypeId();
    private static native void setViewportRegionImpl(long object, long region);
    private static native void getViewportRegionImpl(long object, long region);
    private static native long getBoxCenterFieldHandle(long object);
    private static native long getObjectCenterFieldHandle(long object);
    private static native long getMaxFieldHandle(long object);
    private static native long getMinFieldHandle(long object);
    private static native long ctorImpl();

    /**
     * The scene graph can be given either as the node field or as the path field; both inputs are
     * bound here from the native engine.
     */
    protected SoComputeBoundingBox(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        node = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "node"));
        path = ObjectManager.getManagedObjectFor(SoSFPath.class, getFieldHandle(getNativeResourceHandle(), "path"));
        // Each of the four outputs comes from its own native accessor, not from a name lookup.
        min = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getMinFieldHandle(getNativeResourceHandle()));
        max = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getMaxFieldHandle(getNativeResourceHandle()));
        boxCenter = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getBoxCenterFieldHandle(getNativeResourceHandle()));
        objectCenter = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getObjectCenterFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Set the viewport region for the engine.
     * @param region The viewport region.
     */
    public void setViewportRegion(SbViewportRegion region) {
        // A null region is passed to native code as the zero handle, not as an error; what the
        // engine does with it is left to the native side.
        setViewportRegionImpl(getNativeResourceHandle(), region != null ? region.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Get the current viewport region for the engine.
     * @return The current viewport region.
     */
    public SbViewportRegion getViewportRegion() {
        // A fresh region is created on each call and filled in by native code, so the caller gets
        // an object separate from the engine's own.
        SbViewportRegion region = new SbViewportRegion();
        getViewportRegionImpl(getNativeResourceHandle(), region.getNativeResourceHandle());
        return region;
    }

    /**
     * Default constructor.
     */
    public SoComputeBoundingBox() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
