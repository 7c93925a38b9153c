/*
 * Wraps a native engine with two image inputs, "inImage1" and "inImage2", and one output image.
 * ctorImpl supplies the native handle, and the protected constructor calls super and
 * initializeFields. It then binds the inputs by field name and gets the output through a dedicated
 * native getter.
 */
package com.calnedor.imageviz.engines.arithmeticandlogic.arithmeticoperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoMaxAbsoluteValueProcessing2d extends SoImageVizEngine
{
				
	
						
	private static native long ctorImpl();
	
	static
	{
		// Runs the jar initialization check at class initialization, ahead of any ctorImpl call.
		com.calnedor.imageviz.internal.JarInitializer.checkInit();
	}
	
	

	public final SoSFImageDataAdapter inImage1;
	
	public final SoSFImageDataAdapter inImage2;
	
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
	
	
	
						
	
	

	/**
	 * Returns the output field handle for the owner's native handle; the inputs use name lookups
	 * instead.
	 */
	private static native long getOutImageFieldHandle(long ownerHandle);
			
   @SuppressWarnings("unchecked")
	protected SoMaxAbsoluteValueProcessing2d(Inventor.ConstructorCommand cc, long doNotUseHandle)
	{
		super(cc, doNotUseHandle);
		// Must follow super because the field lookups below need the native resource handle.
		initializeFields();
		this.inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inImage1"));
		
		this.inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inImage2"));
		
		// Unchecked cast from the raw SoImageVizEngineOutput class; the two class arguments give
		// its field and data types.
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
	}
	/**
	 * Builds a fresh native engine via ctorImpl with CreateInstance.
	 */
	public SoMaxAbsoluteValueProcessing2d()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
