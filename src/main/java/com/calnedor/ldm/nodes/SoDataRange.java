package com.calnedor.ldm.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;

/**
 * Node that sets the range of data values that is mapped onto the transfer function.
 */
public class SoDataRange extends SoNode {

	
	static native String getClassTypeId();

	/**
	 * Creates a new instance of {@link com.calnedor.ldm.nodes.SoDataRange}.
	 */
	public SoDataRange() {
		// ctorImpl makes the native node first, and its handle is passed to the protected
		// constructor.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	protected SoDataRange(ConstructorCommand command, long handle) {
		super(command, handle);
		// initializeFields runs before the field lookups below, as in the other nodes.
		initializeFields();
		// Binds the Java fields to the native fields called "min" and "max".
		min = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFDouble.class, getFieldHandle(getNativeResourceHandle(), "min"));
		max = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFDouble.class, getFieldHandle(getNativeResourceHandle(), "max"));
	}
	
	static {
		// This makes sure the LDM native setup has run before this class's native methods are
		// used.
		JarInitializer.checkInit();
	}

	/**
	 * Lowest data value of the range.
	 */
	public final com.calnedor.inventor.fields.SoSFDouble min; 
	/**
	 * Highest data value of the range.
	 */
	public final com.calnedor.inventor.fields.SoSFDouble max; 
	
	private static native long ctorImpl();
}
