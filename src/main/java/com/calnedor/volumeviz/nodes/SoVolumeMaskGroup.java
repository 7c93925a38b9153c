/*
 * Java wrapper for a native group node with no fields of its own; the public constructor creates
 * the native object with ctorImpl and hands its handle to the protected constructor.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.inventor.nodes.SoGroup;
import com.calnedor.volumeviz.internal.JarInitializer;

//******************************************************************************
public class SoVolumeMaskGroup extends SoGroup
{

    static {
        // Runs when the class loads, ahead of the first ctorImpl call.
        JarInitializer.checkInit();
    }


//******************************************************************************
// SoVolumeMaskGroup
//******************************************************************************

@SuppressWarnings("cast")
private static native long ctorImpl();


//******************************************************************************
// Msc
//******************************************************************************
    static native String getClassTypeId();
    /** @hidden */
    protected SoVolumeMaskGroup(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        // Runs after the base constructor has taken the handle; there are no extra fields to bind
        // here.
        initializeFields();

        
    }

    /**
     * Creates a default instance.
     */
    public SoVolumeMaskGroup() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}// End of class SoVolumeMaskGroup
