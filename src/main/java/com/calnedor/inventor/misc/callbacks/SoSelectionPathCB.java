package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SoPath;

/**************************************************
 * The callback for a SoSelection.
 *                      
 * 
 **************************************************/
public class SoSelectionPathCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoSelectionPathCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/    
    public SoSelectionPathCB() {
        // Creates the native struct so the selection can report paths to this object.
        constructor();
    }
    
    /*****************
     * Creates a native SoSelectionPathCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The callback function which get called during a selection or deselection action of a SoSelection.
     * @param p_path A path which contains only a tail.
     ****************/
    public void invoke(SoPath p_path){}
    
    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private void invokeNativ(long  p_nNativeHandler){
        // Native code calls this by name; the handle is wrapped as a managed SoPath before invoke.
        invoke(ObjectManager.getManagedObjectFor(SoPath.class, p_nNativeHandler));
    }

}
