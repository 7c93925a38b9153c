/*
 * Java wrapper for a native annotation separator that adds no fields of its own. ctorImpl creates
 * the native node for the public constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public class SoAnnotation extends SoSeparator {
	// native methods
    static native String getClassTypeId();
	private static native long ctorImpl();	
	// constructor	
	protected SoAnnotation(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
    }

    public SoAnnotation() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
