/*
 * Java wrapper for a native wrapper nodekit built on SoSeparatorKit. ctorImpl creates the native
 * instance for the public constructor, while the protected constructor takes a handle it is given.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoWrapperKit extends SoSeparatorKit {
    protected SoWrapperKit(Inventor.ConstructorCommand noCreate, long hNativeInstance) {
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
		// ObjectManager turns the raw native catalog handle into a Java SoNodekitCatalog object.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	// constructor	
    public SoWrapperKit() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
