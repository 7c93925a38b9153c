/*
 * Node kit with a public constructor that obtains a new native instance handle, and a static
 * accessor that wraps the class catalog handle through ObjectManager.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;

public class SoCameraKit extends SoBaseKit {
    private static native long getClassNodekitCatalogImpl();

    private static native long ctorImpl();

    protected SoCameraKit(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    public SoCameraKit() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Hides, rather than overrides, the SoBaseKit static of the same name.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
