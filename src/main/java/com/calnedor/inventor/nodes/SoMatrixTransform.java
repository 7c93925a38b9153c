package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFMatrix;

/**
 * SoMatrixTransform defines the node’s transformation in terms of a transformation
 * matrix. This node is useful when reading metafiles that define transformation matrices.
 *
 */
public class SoMatrixTransform extends SoTransformation {

    public final SoSFMatrix matrix;

    public SoMatrixTransform() {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    /**
     * Protected so subclasses and native wrapping can adopt an existing handle; the matrix field
     * is bound only after initializeFields.
     */
    protected SoMatrixTransform(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        initializeFields();


        matrix = ObjectManager.getManagedObjectFor(SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "matrix"));
    }

    private static native long ctorImpl();
}
