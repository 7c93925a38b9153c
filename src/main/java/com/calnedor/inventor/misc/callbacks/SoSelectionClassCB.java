package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoSelection;

/**************************************************
 * The callback for actions on a selection list.
 *                      
 * 
 **************************************************/
public class SoSelectionClassCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native <code>SoSelectionClassCB</code> struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/    
    public SoSelectionClassCB() {
        // Creates the native struct so the selection node can call back into this object.
        constructor();
    }
    
    /*****************
     * Creates a native SoSelectionClassCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * This is the actual callback function.
     * @param p_selection The selection node which has performed the actions.
     ****************/
    public void invoke(SoSelection p_selection){}

    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private void invokeNativ(long p_nNativeHandler){
        // Native code calls this by name; the handle is wrapped as the managed SoSelection.
        invoke(ObjectManager.getManagedObjectFor(SoSelection.class, p_nNativeHandler));
    }

}
