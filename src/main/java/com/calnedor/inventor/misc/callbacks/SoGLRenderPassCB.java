package com.calnedor.inventor.misc.callbacks;

/**************************************************
 * Encapsulate callbacks for a SoGLRenderAction.
 *                      
 * 
 **************************************************/
public class SoGLRenderPassCB extends NCallback {
    
    /*****************
     * Construnctor. Creates a native SoGLRenderPassCB struct and stores the addressData in member field
     * <code>addressCB</code>
     ****************/    
    public SoGLRenderPassCB() {
        // Creates the native struct; there is no invokeNativ here, so invoke takes no arguments
        // and the native side calls it directly.
        constructor();
    }
    
    /*****************
     * Creates a native SoGLRenderPassCB struct and stores the addressData in member field
     * <code>addressCB</code>.
     ****************/
    protected native void constructor();
    
    /*****************
     * The function which get called after each render pass of a multi-pass rendering.
     ****************/
    public void invoke(){}

}
