package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SoPrimitiveVertex;
import com.calnedor.inventor.actions.SoCallbackAction;

/**************************************************
 * Encapsulate callbacks for a SoPointSet with SoCallbackAction.
 *                      
 * 
 **************************************************/
public class SoPointCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoPointCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/    
    public SoPointCB() {
        // Creates the native struct through which point primitives reach invokeNativ.
        constructor();
    }
    
    /*****************
     * Creates a native SoPointCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called by a SoPointSet.
     * @param p_a An action which decorates the path with callbacks (SoCallbackAction or SoRayPickAction).
     * @param p_vertex The vertex of the point.
     ****************/
    public void invoke(SoCallbackAction p_a, SoPrimitiveVertex p_vertex){}

    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private void invokeNativ(long p_nNativeHandlerAction, long p_nNativeHandlerVertex){
        // The action handle comes first and the vertex handle second, matching the invoke
        // parameter order; native code relies on this signature.
        invoke(ObjectManager.getManagedObjectFor(SoCallbackAction.class, p_nNativeHandlerAction),
                ObjectManager.getManagedObjectFor(SoPrimitiveVertex.class, p_nNativeHandlerVertex));
    }
}
