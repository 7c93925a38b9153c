package com.calnedor.inventor.misc;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * SoColorPacker packs colors into a table, called the packed color list.
 */
public class SoColorPacker extends Inventor {
    /**
     * Deletes the native packer only when this wrapper created it.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeHandle);
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }

        public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand allowFrom) {
            super(owner, nativeHandle, allowFrom);
        }
    };
    

    static private native void setNodeIdsImpl(long selfHandle, long nodeId, long packedNodeId);

    static private native boolean transpMatchImpl(long selfHandle, long packedTransp);

    static private native boolean diffuseMatchImpl(long selfHandle, long packedDiffuse);

    static private native int getSizeImpl(long selfHandle);

    static private native int[] getPackedColorsImpl(long selfHandle);

    static private native long ctorImpl();

    /**
     * Sizes the native buffer for numColors entries; afterwards getSize and getPackedColors
     * reflect native storage.
     */
    static private native void reallocateImpl(long selfHandle, int numColors);

    protected SoColorPacker(ConstructorCommand allowFrom, long nativeHandle) {
        super(allowFrom, nativeHandle);
        initializeFields();
    }

    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand allowFrom, long nativeHandle) {
        // Wrappers for packers obtained from native code do not free them.
        if (allowFrom != ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, allowFrom);
        else
            return new NativeResourceHandle(this, nativeHandle, allowFrom);
    }

    /**
     * Create an SoColorPacker.
     */
    public SoColorPacker() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Reallocate a packed colors buffer so that it can contain a given number of colors.
     */
    public void reallocate(int numColors) {
        reallocateImpl(getNativeResourceHandle(), numColors);
    }

    /**
     * Sets the node IDs stored with the packed colors.
     * @param nodeId the node id of the shape (e.g., geometry node)
     * @param packedNodeId typically nodeId packed together with the ID of a materials node.
     */
    public void setNodeIds(long nodeId, long packedNodeId) {
        setNodeIdsImpl(getNativeResourceHandle(), nodeId, packedNodeId);
    }

    /**
     * Returns true if the given packed transparency matches the packed colors.
     */
    public boolean transpMatch(long packedTransp) {
        return transpMatchImpl(getNativeResourceHandle(), packedTransp);
    }

    /**
     * Returns true if the given packed diffuse color matches the packed colors.
     */
    public boolean diffuseMatch(long packedDiffuse) {
        return diffuseMatchImpl(getNativeResourceHandle(), packedDiffuse);
    }

    /**
     * Returns the packed colors.
     */
    public int[] getPackedColors() {
        // Returns a Java array built by native code from the packed table.
        return getPackedColorsImpl(getNativeResourceHandle());
    }

    public int getSize() {
        return getSizeImpl(getNativeResourceHandle());
    }
}
