/*
 * Wraps an existing native handle as a group node, calling initializeFields after the superclass
 * constructor; no public constructor exists.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

/**
 * Base class of SoMultipleInstance.
 *
 */
public class SoMultipleInstanceBase extends SoGroup {

    static native String getClassTypeId();

    protected SoMultipleInstanceBase(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        initializeFields();

    }

}
