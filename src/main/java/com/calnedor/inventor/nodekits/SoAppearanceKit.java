/*
 * Wraps a native kit object: the public constructor asks native code for a new instance handle,
 * and the static accessor wraps the class-level catalog handle through ObjectManager.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;

public class SoAppearanceKit extends SoBaseKit {
    private static native long getClassNodekitCatalogImpl();

    private static native long ctorImpl();

    protected SoAppearanceKit(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    public SoAppearanceKit() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Static, so it hides the SoBaseKit method of the same name; the class named at the call site
     * picks which catalog comes back.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
