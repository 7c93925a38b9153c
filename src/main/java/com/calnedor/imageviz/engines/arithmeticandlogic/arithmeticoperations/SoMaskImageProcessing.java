/*
 * Wraps a native engine with two image inputs, "inImage" and "inBinaryImage", and one output
 * image. The public constructor gets a new native handle from ctorImpl. The protected constructor
 * runs super and initializeFields, finds the inputs by field name and gets the output handle from
 * its own native getter.
 */
package com.calnedor.imageviz.engines.arithmeticandlogic.arithmeticoperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoMaskImageProcessing extends SoImageVizEngine
{
				
	
						
	private static native long ctorImpl();
	
	static
	{
		// Runs the jar initialization check once, at class initialization, before ctorImpl can be
		// called.
		com.calnedor.imageviz.internal.JarInitializer.checkInit();
	}
	
	

	public final SoSFImageDataAdapter inImage;
	
	public final SoSFImageDataAdapter inBinaryImage;
	
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
	
	
	
						
	
	

	/**
	 * The output handle comes from this getter rather than a name lookup.
	 */
	private static native long getOutImageFieldHandle(long ownerHandle);
			
   @SuppressWarnings("unchecked")
	protected SoMaskImageProcessing(Inventor.ConstructorCommand cc, long doNotUseHandle)
	{
		super(cc, doNotUseHandle);
		// Comes after super and before the lookups, which all use the native handle.
		initializeFields();
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inImage"));
		
		this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
	}
	/**
	 * Creates a new native engine through ctorImpl with CreateInstance.
	 */
	public SoMaskImageProcessing()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
