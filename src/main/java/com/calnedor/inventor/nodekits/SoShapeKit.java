/*
 * Java wrapper for a native shape nodekit built on SoSeparatorKit. The public constructor has
 * native code create the instance. The kit's class catalog is fetched from native code as a raw
 * handle and wrapped as an SoNodekitCatalog through ObjectManager.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoShapeKit extends SoSeparatorKit {
    protected SoShapeKit(Inventor.ConstructorCommand noCreate, long hNativeInstance) {
        super(noCreate, hNativeInstance);
		initializeFields();
	}
	
	// native methods
    static native String getClassTypeId();
	private static native long getClassNodekitCatalogImpl();	
	private static native long ctorImpl();
	// non native method impl
	public static SoNodekitCatalog getClassNodekitCatalog()
	{
		// Static, so the catalog can be read without creating a kit.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	// constructor	
    public SoShapeKit() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
