package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoWWWInline;

/**************************************************
 * This callback is called for each URL to be fetched.
 *                      
 * 
 **************************************************/
public class SoWWWInlineFetchURLCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoWWWInlineFetchURLCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/
    public SoWWWInlineFetchURLCB() {
        // Creates the native struct so URL fetch requests reach invokeNativ.
        constructor();
    }
    
    /*****************
     * Creates a native SoWWWInlineFetchURLCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called for each URL to be fetched by a SoWWWInline.
     * @param p_strURL The URL.
     * @param p_wwwinline The SoWWWInline from which this action is called.
     ****************/
    public void invoke(String p_strURL, SoWWWInline p_wwwinline){}
    
    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private void invokeNativ(String p_strURL, long  p_nNativeHandler){
        // The URL string is passed through unchanged; only the inline node handle needs mapping to
        // its managed object.
        invoke(p_strURL, ObjectManager.getManagedObjectFor(SoWWWInline.class, p_nNativeHandler));
    }

}
