package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SoPrimitiveVertex;
import com.calnedor.inventor.actions.SoCallbackAction;

/**************************************************
 * Encapsulate callbacks for a SoLineSegment.
 *                      
 * 
 **************************************************/
public class SoLineSegmentCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoLineSegmentCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/
    public SoLineSegmentCB() {
        // Creates the native struct through which line segments reach invokeNativ.
        constructor();
    }
    
    /*****************
     * Creates a native SoLineSegmentCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called by a SoLineSegment.
     * @param p_a An action which decorates the path with callbacks (SoCallbackAction or SoRayPickAction).
     * @param p_v1 The first vertex of the line.
     * @param p_v2 The second vertex of the line.
     ****************/
    public void invoke(SoCallbackAction p_a, SoPrimitiveVertex p_v1, SoPrimitiveVertex p_v2){}

    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private void invokeNativ(long p_nNativeHandlerAction, long p_nNativeHandlerPV1, long p_nNativeHandlerPV2){
        // The three handles arrive in order action, first vertex, second vertex and map one to one
        // onto the invoke parameters; keep the order matched with the native caller.
        invoke(ObjectManager.getManagedObjectFor(SoCallbackAction.class, p_nNativeHandlerAction),
                ObjectManager.getManagedObjectFor(SoPrimitiveVertex.class, p_nNativeHandlerPV1),
                ObjectManager.getManagedObjectFor(SoPrimitiveVertex.class, p_nNativeHandlerPV2));
    }
}
