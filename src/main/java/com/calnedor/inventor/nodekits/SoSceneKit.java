/*
 * Node kit that adds a camera number, read and written straight through native calls with the
 * object's handle, alongside the usual public constructor and static class catalog accessor.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;

public class SoSceneKit extends SoBaseKit {
    private static native long getClassNodekitCatalogImpl();

    private static native void setCameraNumberImpl(long nativeHandle, int number);

    private static native long ctorImpl();

    private static native int getCameraNumberImpl(long nativeHandle);

    protected SoSceneKit(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    public SoSceneKit() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The number goes to native code unchecked; Java imposes no range on it.
     */
    public void setCameraNumber(int number) {
        setCameraNumberImpl(getNativeResourceHandle(), number);
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    public int getCameraNumber() {
        return getCameraNumberImpl(getNativeResourceHandle());
    }
}
