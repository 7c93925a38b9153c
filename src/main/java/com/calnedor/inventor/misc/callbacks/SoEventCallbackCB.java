package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoEventCallback;

/**************************************************
 * Encapsulate callback used in conjunction with a SoEventCallback node.
 *                      
 * 
 **************************************************/
public class SoEventCallbackCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoEventCallbackCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/    
    public SoEventCallbackCB() {
        // Creates the native struct so the event callback node can call back into this object.
        constructor();
    }
    
    /*****************
     * Creates a native SoEventCallbackCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called during a traverse event.
     * @param p_ecb this event callback.
     ****************/
    public void invoke(SoEventCallback p_ecb){}
    
    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer.Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private void invokeNativ(long p_nNativeHandler){
        // Native code calls this by name with a single handle, which is wrapped as the managed
        // SoEventCallback before invoke runs.
        invoke(ObjectManager.getManagedObjectFor(SoEventCallback.class, p_nNativeHandler));
    }


}
