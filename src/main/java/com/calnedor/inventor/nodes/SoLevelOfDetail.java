/*
 * Wraps a native group node with one float list field, screenArea, bound by name in the protected
 * constructor that both public constructors reach.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;

public class SoLevelOfDetail extends SoGroup {
    public final SoMFFloat screenArea;

    static native String getClassTypeId();

    private static native long ctorImpl();
    public SoLevelOfDetail() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl1(int maxChildren);
    /**
     * Unlike the no-argument form, forwards maxChildren to native ctorImpl1 without any check in
     * Java.
     */
    public SoLevelOfDetail(int maxChildren) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(maxChildren));
    }

    protected SoLevelOfDetail(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        screenArea = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "screenArea"));
    }
}
