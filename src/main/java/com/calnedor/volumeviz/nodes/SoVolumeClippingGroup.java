/*
 * Wraps a native grouping node for volume clipping, exposing numPasses and clipOutside fields and
 * a static query for the maximum pass count.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodes.SoGroup;
import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVolumeClippingGroup extends SoGroup {

    final public SoSFInt32 numPasses;
    final public SoSFBool clipOutside;

    private static native int getMaxNumPassesImpl();
    /**
     * Because this is a static method of this class, calling it first triggers the static block
     * below, so the jar check runs before the native call.
     */
    static public int getMaxNumPasses() { return getMaxNumPassesImpl(); }

    static {
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    protected SoVolumeClippingGroup(Inventor.ConstructorCommand ctorCmd, long handle) {
        super(ctorCmd, handle);
        initializeFields();

        numPasses = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(this.getNativeResourceHandle(),"numPasses"));
        clipOutside = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"clipOutside"));
    }

    /**
     * Creates the native node through ctorImpl and binds its two fields via the protected
     * constructor.
     */
    public SoVolumeClippingGroup() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
