package com.calnedor.ldm.nodes;

import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;

/**
 * Node that sets the region of interest of the volume data that follows it; SoROIManip is its
 * manipulator form.
 */
public class SoROI extends SoNode {

	
	static native String getClassTypeId();

	/**
	 * Creates a new instance of {@link com.calnedor.ldm.nodes.SoROI}.
	 */
	public SoROI() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Used by the public constructor and for existing handles alike, so initializeFields runs in
	 * both cases.
	 */
	protected SoROI(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
	
	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();
}
