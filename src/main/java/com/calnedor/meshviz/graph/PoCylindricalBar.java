/*
 * Adds one radius field to PoBar, bound by name to the native node after PoBar's constructor and
 * initializeFields have run. The public constructor obtains that node from this class's own native
 * ctorImpl.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCylindricalBar extends PoBar {
	public final SoSFFloat radius;

	static {
		JarInitializer.checkInit();
	}

	protected PoCylindricalBar(ConstructorCommand createInstance, long nativeResourceHandle) {
		super(createInstance, nativeResourceHandle);

		this.initializeFields();

		// The literal "radius" selects the native field. The Java field name plays no part in the
		// lookup.
		this.radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "radius"));
	}
	private static native long ctorImpl();
	/** 
	*  Constructor. 
	*/

	public PoCylindricalBar() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	static native String getClassTypeId();


}
