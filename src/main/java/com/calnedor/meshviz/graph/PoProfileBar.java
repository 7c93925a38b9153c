package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 The PoProfileBar class is a profile bar.
 */
public class PoProfileBar extends PoBar {
	
	/// used internally by the PoProfileBar class
	static { JarInitializer.checkInit(); }
	
	/**
	 * Creates the native profile bar and returns its handle, which the handle constructor then
	 * wraps.
	 */
	private static native long ctorImpl();

	/**
	 This is the constructor for a profile bar.
	 */
	public PoProfileBar() {
		// A profile bar adds no fields of its own, so wrapping the new handle is all that is
		// needed.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	// used to construct a java object for a native handle.
	/// used internally by the PoProfileBar class
	protected PoProfileBar(ConstructorCommand cc, long handle) {
		// Wraps an existing native handle; no fields are bound because this class declares none.
		super(cc, handle);
		this.initializeFields();
		
	}
	
	/**
	 Get the class type id from the native code.
	 */
	/// used internally by the PoProfileBar class
	static native String getClassTypeId();

	/// used internally by the PoProfileBar class
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
