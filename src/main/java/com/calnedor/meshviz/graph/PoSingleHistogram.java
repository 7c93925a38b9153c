package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 The PoSingleHistogram class defines a histogram.
 */
public class PoSingleHistogram extends PoHistogram {
	
	/// Fields
	public final SoMFFloat             value;
	/**
	 * Values and labels are separate multi-value fields, bound to "value" and "name".
	 */
	public final SoMFString            name;
	
	/// used internally by the PoSingleHistogram class
	static { JarInitializer.checkInit(); }
	
	/// used internally by the PoSingleHistogram class
	private static native long ctorImpl();
	/**
	 Constructor.
	 */
	public PoSingleHistogram() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	// used to construct a java object for a native handle.
	/// used internally by the PoSingleHistogram class
	protected PoSingleHistogram(ConstructorCommand cc, long handle) {
		super(cc, handle);
		this.initializeFields();
		
		// Both multi-value fields are bound after initializeFields, in the same order the other
		// nodes use.
		this.value = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "value"));
		this.name = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "name"));
		}

	
	/// used internally by the PoSingleHistogram class
	private static native long ctorImpl1(float[] origin, float scale, int type, int sz, float[] value_array, String[] name_array);
	/**
	 Constructor.
	 @param origin is the position of the origin of the histogram,
	 @param scale scales the histogram,
	 @param type defines the histogram type,
	 @param value is an array of the values of the histogram, 
	 @param name is an array of labels of the histogram values.
	 */
	public PoSingleHistogram(SbVec2f origin, float scale, PoHistogram.Types type, float[] value, String[] name) {
		// The count sent to native is value.length, so a null value array throws a
		// NullPointerException here, and a null type throws as well. The name array is passed
		// unchanged, so the native side reads it against the same count; it should hold at least
		// value.length labels.
		this(ConstructorCommand.CreateInstance, ctorImpl1((origin != null) ? origin.array : null, scale, type.getValue(), value.length, value, name));
	}
	
	/**
	 Get the class type id from the native code.
	 */
	/// used internally by the PoSingleHistogram class
	static native String getClassTypeId();

	/// used internally by the PoSingleHistogram class
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
