/*
 * Wraps a native non-linear data mapping. The public constructor takes a handle from ctorImpl, and
 * the protected one gives it to PbDataMapping before initializeFields runs.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbNonLinearDataMapping extends PbDataMapping {
    static {
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    protected PbNonLinearDataMapping(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    public PbNonLinearDataMapping() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
