/*
 * Scene view nodekit that adds two boolean fields, background visibility and border visibility.
 * They are bound by name to the native node after the base view has bound its viewport fields.
 * Unlike the base, it has a public constructor that creates a native instance.
 */
package com.calnedor.inventor.gui.view;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class PoSceneView extends PoBaseView {

    static native String getClassTypeId();

    public final SoSFBool isBackgroundVisible;
    public final SoSFBool isBorderVisible;

    protected PoSceneView(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        // This runs after super, so the base fields are already set; these fields are resolved by
        // name through the native handle and wrapped by ObjectManager.
        isBackgroundVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, super.getFieldHandle(getNativeResourceHandle(), "isBackgroundVisible"));
        isBorderVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, super.getFieldHandle(getNativeResourceHandle(), "isBorderVisible"));
    }

    private static native long getClassNodekitCatalogImpl();

    /**
     * Static methods are hidden, not overridden, so the catalog returned depends on the class
     * named in the call.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    private static native long ctorImpl();

    public PoSceneView() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
