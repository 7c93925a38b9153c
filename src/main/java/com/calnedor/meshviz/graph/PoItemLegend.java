/*
 * Binds a native legend node kit to Java: the public constructors ask native code for a new node
 * handle and hand it to a protected constructor that wraps thirteen named native fields as final
 * Java field objects. The three-argument constructor delegates to the four-argument one with a
 * null color array, and the no-argument constructor uses a separate native creator.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFColor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoMFUShort;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoItemLegend extends PoLegend {
	
	public final SoSFVec2f start;
	public final SoSFVec2f end;
	public final SoMFString item;
	public final SoSFBool boxVisibility;
	public final SoMFColor boxColor;
	public final SoSFBool lineVisibility;
	public final SoMFColor lineColor;
	public final SoMFFloat lineSize;
	public final SoMFUShort linePattern;
	public final SoSFBool markerVisibility;
	public final SoMFColor markerColor;
	public final SoMFFloat markerSize;
	public final SoMFString markerString;
	
	
	
	static {
		JarInitializer.checkInit();
	}
	
	static native String getClassTypeId();
	
	protected PoItemLegend(com.calnedor.inventor.Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		
		
		// Runs between the superclass constructor and the name lookups; new field bindings go
		// after it.
		initializeFields();
		
		// Each literal name must match the native field exactly; nothing here checks it.
		start = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "start"));
		end = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "end"));
		item = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "item"));
		boxVisibility = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "boxVisibility"));
		boxColor = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "boxColor"));
		lineVisibility = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "lineVisibility"));
		lineColor = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "lineColor"));
		lineSize = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "lineSize"));
		linePattern = ObjectManager.getManagedObjectFor(SoMFUShort.class, getFieldHandle(getNativeResourceHandle(), "linePattern"));
		markerVisibility = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "markerVisibility"));
		markerColor = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "markerColor"));
		markerSize = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "markerSize"));
		markerString = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "markerString"));
	}
	
	/**
	 * Delegates with a null color array, which the native creator accepts as marked nullable.
	 */
	public PoItemLegend(com.calnedor.inventor.SbVec2f baseName0, com.calnedor.inventor.SbVec2f curve1, java.lang.String[] curve2) {
		this(baseName0, curve1, curve2, (com.calnedor.inventor.SbColor[])null);
	}
	/**
	 * The string count is passed separately from the string array itself.
	 */
	private static native long ctorImpl1(float[] baseName0NArray, float[] curve1NArray, int curve2NArrayArrayLength, String[] curve2NArray, /* nullable */ Object[] curve3NArray);
	
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	
	private native static long getClassNodekitCatalogImpl();
	public PoItemLegend(com.calnedor.inventor.SbVec2f baseName0, com.calnedor.inventor.SbVec2f curve1, java.lang.String[] curve2, com.calnedor.inventor.SbColor[] curve3) {
		
		// curve2.length is read before the native call, so a null curve2 throws
		// NullPointerException here; null vectors are sent as null arrays. For example,
		// {"min","max"} sends a count of 2 along with the array.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(baseName0 != null ? baseName0.array : null, curve1 != null ? curve1.array : null, curve2.length, curve2, /* nullable */ curve3));
	}
	private static native long ctorImpl();
	/**
	 * Creates the node through the argument-free native creator, leaving the fields as native code
	 * initializes them.
	 */
	public PoItemLegend() {
		
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
