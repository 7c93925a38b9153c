/*
 * Java wrapper for a native separator node that adds one boolean field, multiVolumes. The public
 * constructor creates the native object through ctorImpl and passes its handle to the protected
 * constructor, which accepts any native handle.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.volumeviz.internal.JarInitializer;

//******************************************************************************
public class SoVolumeGroup extends SoSeparator
{

    static {
        // Runs on class load, before either constructor can call native code.
        JarInitializer.checkInit();
    }


//******************************************************************************
// SoVolumeGroup
//******************************************************************************
/**
 *  The  ctor.
 */
@SuppressWarnings("cast")
private static native long ctorImpl();


//******************************************************************************
// Msc
//******************************************************************************
public final SoSFBool   multiVolumes;
    static native String getClassTypeId();
    /** @hidden */
    protected SoVolumeGroup(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();

        // Bound after initializeFields, by looking up the native field named multiVolumes.
        multiVolumes  = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "multiVolumes"));
        
    }

    /**
     * Creates a default instance.
     */
    public SoVolumeGroup() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}// End of class SoVolumeGroup
