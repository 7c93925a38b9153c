/*
 * Exposes a native 3D circle kit to Java: loading the class runs the jar check, and the protected
 * constructor forwards a command and native handle to PoGraphMaster before initializing fields.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * The Class PoCircle3.
 * The kit PoCircle3 represents a circle in 3D space.
 */
public class PoCircle3 extends PoGraphMaster {

	

	
	
	
	private native static long getClassNodekitCatalogImpl(		);
	
	
	
	
  public static SoNodekitCatalog getClassNodekitCatalog() {
    return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() );
  }
	
	
	
	
	static {		
		JarInitializer.checkInit();		
	}
	
	/**
	 * The super call must come first so the handle is set before initializeFields runs.
	 */
	protected PoCircle3(Inventor.ConstructorCommand command, long nativeHandle) {		
		super(command, nativeHandle);		
		initializeFields();		
	}

	static native String getClassTypeId();	
    
    
  }
