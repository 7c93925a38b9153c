package com.calnedor.ldm.nodes;

import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.ldm.internal.JarInitializer;

/**
 * Separator that groups several data sets, so that the shapes below it can combine them.
 */
public class SoMultiDataSeparator extends SoSeparator {

	
	static native String getClassTypeId();

	/**
	 * Creates a new instance of {@link com.calnedor.ldm.nodes.SoMultiDataSeparator}.
	 */
	public SoMultiDataSeparator() {
		// ctorImpl creates the native separator first, and initializeFields then runs in the
		// protected constructor.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	protected SoMultiDataSeparator(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
	
	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();
}
