/*
 * Java wrapper for a native base node of the 3D data kits. The protected constructor forwards a
 * native handle to PoBase, and the static catalog accessor wraps a native pointer as a Java
 * object.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Base class of the 3D data kits.
 */
public  class Po3DdataMaster extends com.calnedor.meshviz.graph.PoBase {
    static {
        JarInitializer.checkInit();
    }

    private static native long getClassNodekitCatalogImpl();

    protected Po3DdataMaster(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     *  The class nodekit catalog.
     */
     public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
         // Wraps the native catalog pointer as an SoNodekitCatalog through ObjectManager.
         return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

}
