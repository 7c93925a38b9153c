/*
 * Java face of a native node kit: each instance method passes the object's native handle and its
 * arguments to a private native function, and where a node or catalog comes back, wraps the
 * returned handle through ObjectManager. Null node arguments are sent as Inventor.ZeroHandle
 * rather than failing in Java. The constructor binds boundingBoxIgnoring, so it must finish before
 * that field is used. The static methods pass no handle, so they are not tied to any one kit.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.misc.SoBase;
import com.calnedor.inventor.nodes.SoNode;

public class SoBaseKit extends SoNode {
    private static native long getClassNodekitCatalogImpl();

    private static native void setSearchingChildrenImpl(boolean searchingChildren);

    private static native long ctorImpl();

    private static native long getPartImpl(long nativeHandle, String partName, boolean leafPart);

    private static native long getNodekitCatalogImpl(long nativeHandle);

    private static native String getPartStringImpl(long nativeHandle, long baseOfPart);

    private static native boolean setImpl(long nativeHandle, String parts);

    private static native boolean setPartImpl(long nativeHandle, String parts, long part);

    private static native boolean isSearchingChildrenImpl();

    private static native boolean setImpl1(long nativeHandle, String parts, String parameters);

    /**
     * Bound once in the constructor to the native field found by name; being final, it keeps
     * referring to that same wrapper.
     */
    public final SoSFBool boundingBoxIgnoring;

    protected SoBaseKit(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
        // Runs after super() so the native handle already exists for the lookup by field name.
        boundingBoxIgnoring = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "boundingBoxIgnoring"));
    }

    static native String getClassTypeId();

    public static boolean isSearchingChildren() {
        return isSearchingChildrenImpl();
    }

    /**
     * These three viewport getters make no native call and return fixed values: false, a (1, 1)
     * size and a (0, 0) origin, with a new vector built on each call.
     */
    public boolean getViewportIsEnabled() {
        return false; }

    public SbVec2f getViewportSize() {
        return new SbVec2f(1, 1);
    }

    public SbVec2f getViewportOrigin() {
        return new SbVec2f(0, 0);
    }

    public boolean set(String partOnName, String partFieldName) {
        return setImpl1(getNativeResourceHandle(), partOnName, partFieldName);
    }

    /**
     * Pairs with isSearchingChildren; neither passes a handle, so the setting is not held per
     * instance.
     */
    public static void setSearchingChildren(boolean newVal) {
        setSearchingChildrenImpl(newVal);
    }

    /**
     * SoBaseKit.getClassNodekitCatalog() and each subclass's static version are chosen by the
     * class named in the call, while getNodekitCatalog asks about this instance's handle.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    @Override
    public boolean set(String _set) {
        return setImpl(getNativeResourceHandle(), _set);
    }

    public SoNode getPart(String partName) {
        // Defaults leafPart to true; use the two-argument form to pass false.
        return getPart(partName, true);
    }

    public String getPartString(SoBase base) {
        return getPartStringImpl(getNativeResourceHandle(), base != null ? base.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public boolean setPart(String partName, SoNode part) {
        return setPartImpl(getNativeResourceHandle(), partName, part != null ? part.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public SoNodekitCatalog getNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getNodekitCatalogImpl(getNativeResourceHandle()));
    }

    public SoBaseKit() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    public SoNode getPart(String partName, boolean leafPart) {
        return ObjectManager.getManagedObjectFor(SoNode.class, getPartImpl(getNativeResourceHandle(), partName, leafPart));
    }
}
