package com.calnedor.inventor.misc.callbacks;

import com.calnedor.inventor.misc.Callback;

/**************************************************
 * This is the base class for all java to native callback implementations.
 *              Do not implement directly
 * 
 **************************************************/
public class NCallback extends com.calnedor.inventor.misc.Callback {   
  
    /**
     * Holds the native address of the callback struct; it is set only by the subclass native
     * constructor() and read by deleteNativeCallback(), so a subclass that skips constructor()
     * leaves it at zero.
     */
    long addressCB; // Implementation for a C++ callback is a struct which contains addressData of a C++ object 

    /*****************
     * Construction of the C++ object should be done by inherit class
     ****************/
    protected NCallback() {}

    /*****************
     * Destroyes the C++ callback structure
     ****************/
    protected native void deleteNativeCallback();
    
    /*****************
     * Simply calls <code>deleteNativeCallback()</code>.
     ****************/
    @Override
    public void dispose() {
        // Frees the native struct; after this the native side can no longer route calls to this
        // object, so dispose only once the callback is unregistered.
        deleteNativeCallback();
    }
}
