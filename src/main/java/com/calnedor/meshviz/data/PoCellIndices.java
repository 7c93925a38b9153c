/*
 * Java wrapper for a native node kit that shows a cell's indices. Beyond what PoCellShape
 * provides, it binds one float field, offset, to its native counterpart. Construction runs from
 * the public constructor through ctorImpl to the protected constructor, where the field is bound.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A node kit showing the indices of a cell.
 */
public  class PoCellIndices extends com.calnedor.meshviz.data.PoCellShape {
    static {
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    private static native long getClassNodekitCatalogImpl();

    /**
     * Offset.
     */
    public final com.calnedor.inventor.fields.SoSFFloat offset;

    protected PoCellIndices(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
        // Bound after super so the inherited cellIndex and PoMesh fields are bound first. The name
        // string must match the native field's name.
        offset = (com.calnedor.inventor.fields.SoSFFloat )ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat .class, getFieldHandle(getNativeResourceHandle(), "offset"));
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
    public PoCellIndices() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
