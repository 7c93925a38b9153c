/*
 * Exposes a native indexed triangle fan set node with no fields beyond SoIndexedShape. It adds two
 * counts, getNumTriangles and getNumFans, and each one passes this node's native handle to native
 * code and returns the integer result unchanged.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public  class SoIndexedTriangleFanSet extends SoIndexedShape  {

        



    static native String getClassTypeId();

    protected SoIndexedTriangleFanSet(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedTriangleFanSet() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

    private static native int getNumTrianglesImpl(long nativeResourceHandle);
    public int getNumTriangles() {
        return getNumTrianglesImpl(getNativeResourceHandle());
    }

    private static native int getNumFansImpl(long nativeResourceHandle);
    public int getNumFans() {
        return getNumFansImpl(getNativeResourceHandle());
    }

}
