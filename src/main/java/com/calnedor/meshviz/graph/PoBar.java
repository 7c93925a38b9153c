package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * The Class PoBar.
 * This class is the parent of the bar charts (linear, conic, cylindrical, generalized and profile
 * bars).
 */
public class PoBar extends PoChart {

	static {
		// Loads the native library when the class initializes, before any of its native methods
		// can run.
		JarInitializer.checkInit();
	}

	private native static long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		// Wraps the native catalog handle through ObjectManager on every call; nothing is cached
		// here.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	/**
	 * Wraps a native bar node; the bar kinds bind their own fields after this.
	 */
	protected PoBar(Inventor.ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	static native String getClassTypeId();
}
