/*
 * Extends SoLOD with two more native fields, percentages and numTriangles; SoLOD's constructor
 * runs first, so range and center are bound before these two.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoLevelOfSimplification extends SoLOD {
    public final SoMFFloat percentages;
    public final SoSFInt32 numTriangles;

    static native String getClassTypeId();

    private static native long ctorImpl();
    public SoLevelOfSimplification() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl1(int maxChildren);
    public SoLevelOfSimplification(int maxChildren) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(maxChildren));
    }

    /**
     * Each constructor level calls initializeFields and then binds only its own fields by native
     * name, here percentages and numTriangles.
     */
    protected SoLevelOfSimplification(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        percentages = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "percentages"));
        numTriangles = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numTriangles"));
    }
}
