/*
 * Adds a single float field, gridSpacing, to PoMesh3DVecCrossSection. The class creates its own
 * native node and binds gridSpacing by name after all inherited fields are bound.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMesh3DVecGridCrossSection extends PoMesh3DVecCrossSection
{
    public final SoSFFloat gridSpacing;

    private static native long getClassNodekitCatalogImpl();

    static native String getClassTypeId();

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (com.calnedor.inventor.nodekits.SoNodekitCatalog) ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    private static native long ctorImpl();

    public PoMesh3DVecGridCrossSection()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Passes its handle up two levels, so PoMesh3DVecCrossSection and PoMesh3DVec bind their
     * fields on this same node, and gridSpacing is bound last.
     */
    protected PoMesh3DVecGridCrossSection(Inventor.ConstructorCommand unused, final long resourceHandle)
    {
        super(unused, resourceHandle);
        initializeFields();
        gridSpacing = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "gridSpacing"));
    }

    static {
        // Each class has its own static initializer, so this check runs when this class loads,
        // separately from the ones in its superclasses.
        JarInitializer.checkInit();
    }
}
