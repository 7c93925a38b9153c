/*
 * Wraps a native linear bar node kit that adds no fields of its own. The public constructor gets a
 * handle from the native factory and passes it, with CreateInstance, to the protected constructor,
 * which hands it to PoBar and then runs initializeFields.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoLinearBar extends com.calnedor.meshviz.graph.PoBar
{
    static
    {
        JarInitializer.checkInit();
    }

    // Class-Attribute access

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();

    // Field-accessor initializer

    protected PoLinearBar(
        Inventor.ConstructorCommand command,
        long handle)
    {
        super(command, handle);
        initializeFields();

    }

    // TypeID accessor

    static native String getClassTypeId();

    // Class-Methods

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        // Wraps the class-wide native catalog for this node kit type.
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    // Constructors

    public PoLinearBar()
    {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
