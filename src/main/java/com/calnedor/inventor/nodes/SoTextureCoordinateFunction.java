package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

/// This node is the parent class for all texture coordinate function nodes.
///
/// @ingroup Nodes
public class SoTextureCoordinateFunction extends SoNode {
    /**
     * Protected with no public constructor, so instances exist only through subclasses or adopted
     * native handles.
     */
    protected SoTextureCoordinateFunction(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();
}
