/*
 * Wraps a native node type that has no fields of its own and can be built only through its
 * protected constructor, which attaches an existing native handle.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMesh1DFilter extends PoNode {
    static {
        JarInitializer.checkInit();
    }

    protected PoMesh1DFilter(Inventor.ConstructorCommand cc, long nativeResourceHandle) {
        super(cc, nativeResourceHandle);
        initializeFields();
    }

    static native String getClassTypeId();

}
