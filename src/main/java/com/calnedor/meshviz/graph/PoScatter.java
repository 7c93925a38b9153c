package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 The PoScatter class is a scatter plot.
 */
public class PoScatter extends PoChart {
	
	/// Fields
	public final SoMFInt32             markerIndex;
	/**
	 * The marker indices and the z-value index are bound by name to the native node's fields.
	 */
	public final SoSFInt32             zValuesIndex;
	
	/// used internally by the PoScatter class
	static { JarInitializer.checkInit(); }
	
	/// used internally by the PoScatter class
	private static native long ctorImpl();
	/**
	 Default constructor.
	 */
	public PoScatter() {
		// Creates the native scatter node, and the handle constructor binds its two fields.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	// used to construct a java object for a native handle.
	/// used internally by the PoScatter class
	protected PoScatter(ConstructorCommand cc, long handle) {
		super(cc, handle);
		this.initializeFields();
		
		// The field name strings must match the native declarations exactly.
		this.markerIndex = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "markerIndex"));
		this.zValuesIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "zValuesIndex"));
		}

	
	
	/**
	 Get the class type id from the native code.
	 */
	/// used internally by the PoScatter class
	static native String getClassTypeId();

	/// used internally by the PoScatter class
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
