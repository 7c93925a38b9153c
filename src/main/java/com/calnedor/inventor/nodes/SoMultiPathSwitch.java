package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFPath;

/**
 * The SoMultiPathSwitch node traverses only those of its children that appear in at
 * least one of the paths stored in the paths field. You can conditionally execute
 * different portions of a scene graph by inserting this node in your scene graph,
 * creating various paths that specify path sequences you are interested in, and
 * changing which paths appear in the field’s set of paths.
 *
 */
public class SoMultiPathSwitch extends SoGroup {

    public final SoMFPath paths;

    /**
     * numChildren is passed to native construction; going by the name, it is a child-count hint,
     * not a limit on how many children may be added.
     */
    public SoMultiPathSwitch(int numChildren) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(numChildren));
    }

    public SoMultiPathSwitch() {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    /**
     * Wraps a native handle; paths is fetched after initializeFields so it refers to this node's
     * own native field.
     */
    protected SoMultiPathSwitch(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        initializeFields();


        paths = ObjectManager.getManagedObjectFor(SoMFPath.class, getFieldHandle(getNativeResourceHandle(), "paths"));
    }

    private static native long ctorImpl();
    private static native long ctorImpl1(int numChildren);
}
