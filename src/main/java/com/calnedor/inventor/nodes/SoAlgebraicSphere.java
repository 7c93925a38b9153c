/*
 * Java wrapper for a native algebraic sphere node. It adds only a radius field to those bound by
 * SoAlgebraicShape, and its public constructor has ctorImpl create the native node.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoAlgebraicSphere extends SoAlgebraicShape {
	// native methods
    static native String getClassTypeId();
	private static native long ctorImpl();	
	// fields
	public final SoSFFloat radius;
	// constructor	
	protected SoAlgebraicSphere(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		// Bound after initializeFields, using this node's native handle and the field name.
		radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));		
    }

    public SoAlgebraicSphere() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
