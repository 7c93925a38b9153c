/*
 * Java wrapper for a native algebraic cone node. Its height, radius and capped fields are exposed
 * as Java field objects, looked up by name on the native node after the base classes have set up
 * their own fields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoAlgebraicCone extends SoAlgebraicShape {
	// native methods
    static native String getClassTypeId();
	private static native long ctorImpl();	
	// fields
	public final SoSFFloat height;
	public final SoSFFloat radius;
	public final SoSFBool capped;
	// constructor	
	protected SoAlgebraicCone(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		// Field names go to getFieldHandle as plain strings, so each must match the native field
		// name exactly.
		height = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "height"));		
radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));		
		capped = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "capped"));		
    }

    public SoAlgebraicCone() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
