/*
 * Wraps a native stream-line node kit. The public constructor obtains a native handle from
 * ctorImpl. The protected constructor runs the superclass setup and initializeFields, then binds
 * lineWidth to the native float field of that name.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Stream lines.
 */
public class PoStreamLine extends PoBaseStreamLine{
	// Internal.
	static {
		JarInitializer.checkInit();
	}

	// Internal.
	private static native long ctorImpl();
	private static native long getClassNodekitCatalogImpl();
	protected PoStreamLine(Inventor.ConstructorCommand command, long nativeResourceHandle) { super(command, nativeResourceHandle); initializeFields();
		// lineWidth is final, so this is its only assignment. The string must match the native
		// field name.
		lineWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "lineWidth") );
	}
	static native String getClassTypeId();
	public static SoNodekitCatalog getClassNodekitCatalog() { return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() ); }

	// Fields.
	/** Width of the line. */
	public final SoSFFloat lineWidth;

	/** Public constructor. */
	public PoStreamLine() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }
}
