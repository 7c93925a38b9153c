/*
 * Java wrapper for a native algebraic cylinder node. It is built like the cone wrapper: the same
 * three fields are bound by name after the SoAlgebraicShape constructor has bound the shared ones.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoAlgebraicCylinder extends SoAlgebraicShape {
	// native methods
    static native String getClassTypeId();
	private static native long ctorImpl();	
	// fields
	public final SoSFFloat height;
	public final SoSFFloat radius;
	public final SoSFBool capped;
	// constructor	
	protected SoAlgebraicCylinder(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		// All three final fields must be assigned here, because Java lets a final field be set
		// only once, in the constructor.
		height = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "height"));		
radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));		
		capped = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "capped"));		
    }

    public SoAlgebraicCylinder() {
        // ctorImpl allocates the native node, and its handle is passed on with CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
