/*
 * Exposes a native indexed triangle strip set node and two native counts, triangles and strips.
 * Each count accepts an optional SoState, whose handle is passed along with this node's handle.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

public  class SoIndexedTriangleStripSet extends SoIndexedShape  {

        
    
    /**
     * This is a constant variable, so javac inlines -1 into any code that reads it, and changing
     * it means recompiling those callers.
     */
    public static final int SO_END_STRIP_INDEX = -1;


    static native String getClassTypeId();

    protected SoIndexedTriangleStripSet(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedTriangleStripSet() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

    private static native int getNumTrianglesImpl(long nativeResourceHandle, long state);
    public int getNumTriangles(SoState state) {
        // A null state is sent as Inventor.ZeroHandle instead of being dereferenced, so callers
        // may pass null.
        return getNumTrianglesImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    /**
     * Both no-argument forms pass null, so they always take the ZeroHandle branch.
     */
    public int getNumTriangles() {
        return getNumTriangles((SoState)null);
    }

    private static native int getNumStripsImpl(long nativeResourceHandle, long state);
    public int getNumStrips(SoState state) {
        return getNumStripsImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    public int getNumStrips() {
        return getNumStrips((SoState)null);
    }

}
