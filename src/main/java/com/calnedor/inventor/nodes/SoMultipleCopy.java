package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFMatrix;

/**
 * The SoMultipleCopy node is derived from SoGroup and functions similarly to SoGroup
 * except that it traverses its children repeatedly. It traverses its children one time
 * for each matrix in the matrix field.
 *
 */
public class SoMultipleCopy extends SoGroup {

    public final SoMFMatrix matrix;

    public SoMultipleCopy() {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    /**
     * Wraps a native handle; matrix is bound to this node's own native field after
     * initializeFields.
     */
    protected SoMultipleCopy(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        initializeFields();


        matrix = ObjectManager.getManagedObjectFor(SoMFMatrix.class, getFieldHandle(getNativeResourceHandle(), "matrix"));
    }

    private static native long ctorImpl();
}
