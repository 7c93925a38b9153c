/*
 * Wraps a native node holding one float field, priority. Both public constructors create the
 * native instance, one through ctorImpl and one through ctorImpl1 with an initial priority, and
 * then the protected constructor binds the Java priority field by name.
 */
package com.calnedor.ldm.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;

public class SoGeometryPriority extends SoNode {

	
	static native String getClassTypeId();

	/**
	 * Creates a new instance of {@link com.calnedor.ldm.nodes.SoGeometryPriority}.
	 */
	public SoGeometryPriority() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	protected SoGeometryPriority(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		priority = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "priority"));
	}
	
	static {
		JarInitializer.checkInit();
	}

	public final com.calnedor.inventor.fields.SoSFFloat priority; 
	
	private static native long ctorImpl();
	/**
	 * The value goes to the native constructor. The priority wrapper is then bound by the
	 * protected constructor, as for any other instance.
	 */
	public SoGeometryPriority(float priority_) {
		this(ConstructorCommand.CreateInstance, ctorImpl1(priority_));
	}
	private static native long ctorImpl1(float priority);
}
