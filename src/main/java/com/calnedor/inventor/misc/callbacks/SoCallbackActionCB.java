package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.actions.SoCallbackAction;
import com.calnedor.inventor.nodes.SoNode;

/**************************************************
 * Encapsulate callbacks for a call back action.
 *                      
 * 
 **************************************************/
public class SoCallbackActionCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoCallbackActionCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/
    public SoCallbackActionCB() {
        // The native struct must exist before this object is handed to any native registration,
        // since the native layer finds the Java object through it.
        constructor();
    }
    /*****************
     * Creates a native SoCallbackActionCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called during a traverse action.
     * @param p_a the call back action.
     * @param p_n the current node.
     * @return If <code>SO_TRAVERSE</code> exit if <code>SO_ABORT</code> abort traversal.
     ****************/
    public int invoke(SoCallbackAction p_a, SoNode p_n){
        // Default returns 0; subclasses override and return the traversal code the native side
        // expects.
        return 0;
    }
    
    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private int invokeNativ(long p_nNativeActionHandler, long p_nNativeNodeHandler){
        // Called by reflection from native code, so its name and the (long, long) signature must
        // not change; both handles are turned into managed Java objects before dispatch.
        return invoke(ObjectManager.getManagedObjectFor(SoCallbackAction.class, p_nNativeActionHandler), ObjectManager.getManagedObjectFor(SoNode.class, p_nNativeNodeHandler));
    }
}
