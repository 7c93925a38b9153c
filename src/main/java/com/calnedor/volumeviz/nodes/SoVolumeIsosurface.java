/*
 * Java wrapper for a native volume shader node that exposes one multi-valued float field,
 * isovalues. The public constructor creates the native object via ctorImpl. The protected
 * constructor binds isovalues to the native field of that name after base initialization.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.volumeviz.internal.JarInitializer;

//******************************************************************************
public class SoVolumeIsosurface extends SoVolumeShader
{

    static {
        // Runs at class load so the jar check comes before ctorImpl.
        JarInitializer.checkInit();
    }


//******************************************************************************
// SoVolumeIsosurface
//******************************************************************************
/**
 *  The  ctor.
 */

@SuppressWarnings("cast")
private static native long ctorImpl();

//******************************************************************************
// Msc
//******************************************************************************
public final SoMFFloat  isovalues;
    static native String getClassTypeId();
    /** @hidden */
    protected SoVolumeIsosurface(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();

        // The name string must match the native field; the wrapper is an SoMFFloat, so it can hold
        // several values.
        isovalues  = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "isovalues"));
        
    }

    /**
     * Creates a default instance.
     */
    public SoVolumeIsosurface() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}// End of class SoVolumeIsosurface
