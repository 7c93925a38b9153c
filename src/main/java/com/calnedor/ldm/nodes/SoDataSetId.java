package com.calnedor.ldm.nodes;

import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;

/**
 * Node that sets the current data set id of the traversal state (see SoDataSetIdElement).
 */
public class SoDataSetId extends SoNode {

	
	static native String getClassTypeId();

	/**
	 * Creates a new instance of {@link com.calnedor.ldm.nodes.SoDataSetId}.
	 */
	public SoDataSetId() {
		// ctorImpl runs before the protected constructor, so the wrapper never exists without a
		// native node behind it.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	protected SoDataSetId(ConstructorCommand command, long handle) {
		super(command, handle);
		// Runs after super(), which sets up the native handle.
		initializeFields();
	}
	
	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();
}
