package com.calnedor.ldm.nodes;

import com.calnedor.inventor.nodes.SoShape;
import com.calnedor.ldm.internal.JarInitializer;

/**
 * Abstract base for shapes drawn from LDM data sets (the volume shapes of volumeviz).
 */
public abstract class SoLdmShape extends SoShape {

	
	static native String getClassTypeId();

	/**
	 * The only constructor is protected and takes an existing handle, so subclasses must supply
	 * the native object.
	 */
	protected SoLdmShape(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
	
	static {
		JarInitializer.checkInit();
	}
}
