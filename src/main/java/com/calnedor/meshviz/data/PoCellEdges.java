/*
 * Java wrapper for a native node kit that draws a cell's edges. It adds no fields to PoCellShape,
 * so its Java side is only construction and access to the class nodekit catalog.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A node kit drawing the edges of a cell.
 */
public  class PoCellEdges extends com.calnedor.meshviz.data.PoCellShape {
    static {
        JarInitializer.checkInit();
    }

    private static native long getClassNodekitCatalogImpl();

    private static native long ctorImpl();

    protected PoCellEdges(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     *  The class nodekit catalog.
     */
     public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
         // Wraps the native catalog pointer for this class as an SoNodekitCatalog.
         return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    /**
     * Constructor.
     */
    public PoCellEdges() {
        // Creates a fresh native instance through ctorImpl and wraps it through the protected
        // constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
