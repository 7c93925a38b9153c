package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

/**
 * Base class representing backgrounds for the scene.
 */
public class SoBackground extends SoNode {

    static native String getClassTypeId();

    /**
     * There is no public constructor, so only subclasses supplying a native handle create
     * instances.
     */
    protected SoBackground(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }

}
