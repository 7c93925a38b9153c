/*
 * Java wrapper for a native node kit that draws a cell's edges or facets; PoCellEdges,
 * PoCellFacets and PoCellIndices extend it. It adds a cellIndex integer field to PoMesh. That
 * field is bound by name in the protected constructor after the superclass has set up the native
 * handle.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A node kit drawing the edges or the facets of a cell.
 */
public  class PoCellShape extends com.calnedor.meshviz.data.PoMesh {
    static {
        JarInitializer.checkInit();
    }

    private static native long getClassNodekitCatalogImpl();

    private static native long ctorImpl();

    /**
     *  Cell index.
     */
    public final com.calnedor.inventor.fields.SoSFInt32 cellIndex;

    protected PoCellShape(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
        // Subclass field bindings run only after this line, because their constructors call this
        // one first.
        cellIndex = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "cellIndex"));
    }

    static native String getClassTypeId();

    /**
     * Constructor.
     */
    public PoCellShape() {
        // Creates a fresh native instance through ctorImpl; calling the protected constructor
        // directly instead wraps a handle that already exists.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     *  The class nodekit catalog.
     */
     public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
         return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

}
