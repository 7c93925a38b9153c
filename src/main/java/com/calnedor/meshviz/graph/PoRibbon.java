package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 The PoRibbon class represents a curve drawn as a ribbon of a given width.
 */
public class PoRibbon extends PoCurveLine {
	
	/// Fields
	public final SoSFFloat             width;
	
	/// used internally by the PoRibbon class
	static { JarInitializer.checkInit(); }
	
	/// used internally by the PoRibbon class
	private static native long ctorImpl();
	/**
	 Overloaded constructor.
	 */
	public PoRibbon() {
		// The width field is bound once the new native handle has been wrapped.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	// used to construct a java object for a native handle.
	/// used internally by the PoRibbon class
	protected PoRibbon(ConstructorCommand cc, long handle) {
		super(cc, handle);
		this.initializeFields();
		
		// Binds the Java wrapper to the native "width" field; any change to width goes straight to
		// the native node.
		this.width = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "width"));
		}

	
	
	/**
	 Get the class type id from the native code.
	 */
	/// used internally by the PoRibbon class
	static native String getClassTypeId();

	/// used internally by the PoRibbon class
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
