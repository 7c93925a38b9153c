package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 The PoRectangle class is a rectangle defined by two points p and q.
 */
public class PoRectangle extends PoGraphMaster {
	
	/// Fields
	public final SoSFVec2f             p;
	/**
	 * The two corner points p and q are bound by name to the native fields "p" and "q".
	 */
	public final SoSFVec2f             q;
	
	/// used internally by the PoRectangle class
	static { JarInitializer.checkInit(); }
	
	/// used internally by the PoRectangle class
	private static native long ctorImpl1(float[] p, float[] q);
	/**
	 Constructor.
	 @param p, q Points defining the rectangle.
	 */
	public PoRectangle(SbVec2f p, SbVec2f q) {
		// A null point passes a null array to the native constructor instead of throwing in Java;
		// what the native side then does is not shown here.
		this(ConstructorCommand.CreateInstance, ctorImpl1((p != null) ? p.array : null, (q != null) ? q.array : null));
	}
	
	// used to construct a java object for a native handle.
	/// used internally by the PoRectangle class
	protected PoRectangle(ConstructorCommand cc, long handle) {
		super(cc, handle);
		this.initializeFields();
		
		// The field names given must match the native field names, or no valid handle is returned.
		this.p = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "p"));
		this.q = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "q"));
		}

	
	/// used internally by the PoRectangle class
	private static native long ctorImpl();
	/**
	 Overloaded constructor.
	 */
	public PoRectangle() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/// used internally by the PoRectangle class
	static native String getClassTypeId();
	
	/// used internally by the PoRectangle class
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
