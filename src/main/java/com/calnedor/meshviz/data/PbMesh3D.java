/*
 * Binds an existing native mesh handle to a PbMesh subclass, passing it to super before populating
 * fields.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbMesh3D extends PbMesh {
    static { JarInitializer.checkInit(); }
  
    protected PbMesh3D(final Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }
}
