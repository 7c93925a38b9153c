package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SoPrimitiveVertex;
import com.calnedor.inventor.actions.SoCallbackAction;

/**************************************************
 * Encapsulate callbacks for a SoTriangle.
 *                      
 * 
 **************************************************/
public class SoTriangleCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoTriangleCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/     
    public SoTriangleCB() {
        // Creates the native struct through which triangles reach invokeNativ.
        constructor();
    }
    
    /*****************
     * Creates a native SoTriangleCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called by a SoTriangle.
     * @param p_a An action which decorates the path with callbacks (SoCallbackAction or SoRayPickAction).
     * @param p_v1 The first vertex of the triangle.
     * @param p_v2 The second vertex of the triangle.
     * @param p_v3 The third vertex of the triangle.
     ****************/
    public void invoke(SoCallbackAction p_a, SoPrimitiveVertex p_v1, SoPrimitiveVertex p_v2, SoPrimitiveVertex p_v3){}

    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private void invokeNativ(long p_nNativeHandlerAction, long p_nNativeHandlerPV1, long p_nNativeHandlerPV2, long p_nNativeHandlerPV3){
        // The handles arrive as action then vertices one to three, matching the invoke order;
        // native code calls this by name and signature.
        invoke(ObjectManager.getManagedObjectFor(SoCallbackAction.class, p_nNativeHandlerAction),
                ObjectManager.getManagedObjectFor(SoPrimitiveVertex.class, p_nNativeHandlerPV1),
                ObjectManager.getManagedObjectFor(SoPrimitiveVertex.class, p_nNativeHandlerPV2), 
                ObjectManager.getManagedObjectFor(SoPrimitiveVertex.class, p_nNativeHandlerPV3));
    }
}
