/*
 * Base for view nodekits. It binds two 2-D vector fields, viewport origin and size, to the native
 * node, and it forwards event-sensitivity and point-in-viewport queries to native code. Its only
 * constructor is protected, so instances come from subclasses. Those subclasses bind their own
 * fields after this constructor has bound these.
 */
package com.calnedor.inventor.gui.view;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoBaseKit;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

/**
 * A Java implementation of PoBaseView.
 */
public class PoBaseView extends SoBaseKit {

    public final SoSFVec2f viewportOrigin;
    public final SoSFVec2f viewportSize;

    static native String getClassTypeId();

    protected PoBaseView(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        // Each field is looked up by its name string on the native node and wrapped through
        // ObjectManager, so the strings must match the native field names.
        viewportOrigin = ObjectManager.getManagedObjectFor(SoSFVec2f.class, super.getFieldHandle(getNativeResourceHandle(), "viewportOrigin"));
        viewportSize = ObjectManager.getManagedObjectFor(SoSFVec2f.class, super.getFieldHandle(getNativeResourceHandle(), "viewportSize"));
    }

    private static native long getClassNodekitCatalogImpl();

    /**
     * This method is static, so it returns the wrapped catalog for this class, not for any one
     * instance.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    private static native void sensitiveOnEventsImpl(long nativeResourceHandle, boolean value);

    public void sensitiveOnEvents(boolean value) {
        sensitiveOnEventsImpl(getNativeResourceHandle(), value);
    }

    private static native boolean isSensitiveOnEventsImpl(long nativeResourceHandle);

    public boolean isSensitiveOnEvents() {
        return isSensitiveOnEventsImpl(getNativeResourceHandle());
    }

    private static native boolean isPointWithinViewportImpl(long nativeResourceHandle, float xValue, float yValue);

    /**
     * The coordinates go to native code as given; their coordinate space is decided there.
     */
    public boolean isPointWithinViewport(float xValue, float yValue) {
        return isPointWithinViewportImpl(getNativeResourceHandle(), xValue, yValue);
    }
}
