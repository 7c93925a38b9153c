/*
 * Wraps a native mesh handle: the constructor passes it up the PbMesh chain, then populates Java
 * fields.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbMesh1D extends PbMesh {
    static { JarInitializer.checkInit(); }
  
    protected PbMesh1D(final Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

}
