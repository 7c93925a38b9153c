/*
 * Java binding for a native tube node. When the class loads it calls JarInitializer.checkInit. The
 * public constructor creates the native instance with ctorImpl and wraps that handle through the
 * protected constructor. The class nodekit catalog comes from a native handle wrapped as a managed
 * object.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoTube extends PoCurveLine
{
	
	//nativ Methoden
	private static native long getClassNodekitCatalogImpl();

	private static native long ctorImpl();

	static
	{
		JarInitializer.checkInit();
	}
	protected PoTube( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
	}
	
	static native String getClassTypeId();

    /**
     * Creates a PoTube node.
     */
	public PoTube()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
	}
	
    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, 
            getClassNodekitCatalogImpl());
    }
	
}
