/*
 * Wraps a native axis base kit for Java: loading the class runs the jar check, the protected
 * constructor passes a command and native handle up to PoGraphMaster and then initializes fields,
 * and the catalog getter wraps a native catalog handle.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * The Class PoBaseAxis.
 * PoBaseAxis is the ancestor class for all class axes.<BR>
 * <B>Catalog Parts :</B> <BR>
 */
public class PoBaseAxis extends PoGraphMaster {

	

	
	private native static long getClassNodekitCatalogImpl(		);
	
	
	
	
  public static SoNodekitCatalog getClassNodekitCatalog() {
    return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() );
  }
	
	

	
	
	static {		
		JarInitializer.checkInit();		
	}
	
	/**
	 * Protected, so only subclasses or this package can create instances.
	 */
	protected PoBaseAxis(Inventor.ConstructorCommand command, long nativeHandle) {		
		super(command, nativeHandle);		
		initializeFields();		
	}

	static native String getClassTypeId();	
    
    
  }
