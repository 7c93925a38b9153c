/*
 * Shared base for the graph nodes here. It only forwards the native handle to PoBase and runs
 * initializeFields, and it declares no public fields.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoGraphMaster extends PoBase {
    static {
        JarInitializer.checkInit();
    }



    private static native long getClassNodekitCatalogImpl();

    /**
     * Has no public constructor, so instances come only through subclasses passing a handle.
     */
    protected PoGraphMaster(Inventor.ConstructorCommand command, long nodeHandle) {
        super(command, nodeHandle);
        this.initializeFields();
    }

    static native String getClassTypeId();

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
