/*
 * Callback node subclass with no fields of its own; it creates its native object through ctorImpl
 * and otherwise relies on SoCallback.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public class SoGLCallback extends SoCallback {
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoGLCallback() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    /**
     * Only initializes fields; nothing extra is bound here.
     */
    protected SoGLCallback(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }    
}
