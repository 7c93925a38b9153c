/*
 * Java wrapper for a native field container with one matrix field, transformation. The public
 * constructor creates the native object, and the protected constructor binds the field.
 */
package com.calnedor.imageviz.nodes.registration;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFMatrix;

public class SoRegistrationResult extends SoFieldContainer
{
 	static
 	{
 		JarInitializer.checkInit();
 	}

    protected SoRegistrationResult(Inventor.ConstructorCommand command, long resource)
    {
        super(command, resource);
        initializeFields();

        // After initializeFields, this looks up the native field named transformation on this
        // object's handle and wraps it as a managed SoSFMatrix.
        transformation = ObjectManager.getManagedObjectFor(SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "transformation"));

    }

    private static native long ctorImpl();
    static native String getClassTypeId();

    public final SoSFMatrix transformation;

	public SoRegistrationResult()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
