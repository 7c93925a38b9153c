/*
 * Java wrapper for a native rotation node that adds a speed value and an on flag. The protected
 * constructor binds both to native field handles by name after initializeFields, and the
 * no-argument constructor creates the native node first.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoRotor extends SoRotation {
	public final SoSFFloat speed;
	public final SoSFBool on;
	private native static long ctorImpl();
	protected SoRotor(final Inventor.ConstructorCommand cc, final long existingHandle){
		super(cc, existingHandle);
		initializeFields();
		speed = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "speed"));
		on = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "on"));
	}

	public SoRotor(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	static native String getClassTypeId();
}
