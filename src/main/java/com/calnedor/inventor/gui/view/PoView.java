/*
 * Plain view nodekit over PoBaseView that adds no fields. Its public constructor creates a native
 * instance, and its static catalog getter returns this class's catalog.
 */
package com.calnedor.inventor.gui.view;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

/**
 * A Java implementation of PoView.
 */
public class PoView extends PoBaseView {

    static native String getClassTypeId();

    protected PoView(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public PoView() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    private static native long getClassNodekitCatalogImpl();

    /**
     * This hides PoBaseView's static method of the same signature; each one calls its own native
     * function.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
