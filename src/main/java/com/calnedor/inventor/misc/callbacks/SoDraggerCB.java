package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.draggers.SoDragger;

/**************************************************
 * Encapsulate callbacks for a SoDragger.
 *                      
 * 
 **************************************************/
public class SoDraggerCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoDraggerCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/
    public SoDraggerCB() {
        // Creates the native struct that lets the dragger reach invoke through invokeNativ.
        constructor();
    }
    /*****************
     * Creates a native SoDraggerCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called on notification from the SoDragger
     * @param p_d the SoDragger which has called the callback.
     ****************/
    public void invoke(SoDragger p_d){}
    
    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer.
     ****************/
    private void invokeNativ(long p_nNativeHandler){
        // Native code calls this by name with one long handle; renaming it or changing its
        // signature breaks the native lookup.
        invoke(ObjectManager.getManagedObjectFor(SoDragger.class, p_nNativeHandler));
    }
}
