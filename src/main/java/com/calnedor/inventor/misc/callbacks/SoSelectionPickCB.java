package com.calnedor.inventor.misc.callbacks;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.SoPickedPoint;

/**************************************************
 * This callback get called before a pick action.
 *                      
 * 
 **************************************************/
public class SoSelectionPickCB extends NCallback{
    
    /*****************
     * Construnctor. Creates a native SoSelectionPickCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/    
    public SoSelectionPickCB() {
        // Creates the native struct so pick events reach invokeNativ.
        constructor();
    }
    
    /*****************
     * Creates a native SoSelectionPickCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The callback function which get called during a selection or deselection action on a selection node,
     * @param p_pp The picked point.
     * @return The path which should be picked.
     ****************/
    public SoPath invoke(SoPickedPoint p_pp){
        // Default null, which invokeNativ returns to native code as Inventor.ZeroHandle.
        return null;
    }
    
    /*****************
     * Native method call from C++. Entry point in the Java world from the native C++ layer. Parameter descriptions
     * see <code>invoke</code>.
     ****************/
    private long invokeNativ(long  p_nNativeHandler){
        // The picked point handle is wrapped as a managed SoPickedPoint before the user code sees
        // it.
        SoPath path = invoke(ObjectManager.getManagedObjectFor(SoPickedPoint.class, p_nNativeHandler));
        // A null path cannot cross JNI as an object, so it becomes ZeroHandle; otherwise the
        // native address of the returned path is passed back.
        return (path != null)?path.getNativeResourceHandle().longValue():Inventor.ZeroHandle;
    }

}
