/*
 * Wraps a native engine object and exposes its fields to Java. It has one image input, an
 * OutputSelections bit mask and four image outputs. The no-argument constructor asks native code
 * for a new engine handle. The protected constructor runs the base setup and initializeFields,
 * then binds each final field once. Input and mask wrappers are found by field name, while each
 * output uses its own native handle getter. The four enum flag values are read from the native
 * library when the enum initializes, so no flag value is fixed in Java code.
 */
package com.calnedor.imageviz.engines.arithmeticandlogic.arithmeticoperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;

public class SoEigenDecompositionProcessing3d extends SoImageVizEngine
{
				
	
						
	/**
	 * Creates the native engine and returns its handle; only the public constructor uses it.
	 */
	private static native long ctorImpl();
	
	/**
	 * Triggers the jar initialization check when this class is first initialized, which happens
	 * before ctorImpl is reachable.
	 */
	static
	{
		com.calnedor.imageviz.internal.JarInitializer.checkInit();
	}
	
	
	
	/**
	 * Each constant's integer is fetched from native code during enum initialization; getValue
	 * returns it and valueOf reverses the mapping through IntegerValuedEnumHelper.
	 */
	public enum OutputSelections implements IntegerValuedEnum { 
    
    EIGEN_VECTOR_1(getEIGENVECTOR1()), 
	
	EIGEN_VECTOR_2(getEIGENVECTOR2()), 
	
	EIGEN_VECTOR_3(getEIGENVECTOR3()), 
	
	EIGEN_VALUES(getEIGENVALUES());
    
    
    
    private int value; 
    
    OutputSelections(int val) 
    { 
        value = val; 
    } 

    public int getValue() 
    { 
        return value; 
    } 
    
    public static OutputSelections valueOf(int val) 
    { 
		return IntegerValuedEnumHelper.fromIntValue(OutputSelections.class, val);
    }
    private static native int getEIGENVECTOR1Native();
	
	/**
	 * Ensures JNI initialization before the native call, since it runs from the enum's static
	 * initialization, not from an engine instance.
	 */
	private static int getEIGENVECTOR1(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getEIGENVECTOR1Native();
	}
	

    private static native int getEIGENVECTOR2Native();
	
	private static int getEIGENVECTOR2(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getEIGENVECTOR2Native();
	}
	

    private static native int getEIGENVECTOR3Native();
	
	private static int getEIGENVECTOR3(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getEIGENVECTOR3Native();
	}
	

    private static native int getEIGENVALUESNative();
	
	private static int getEIGENVALUES(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getEIGENVALUESNative();
	}
	
    }
			
	public final SoSFImageDataAdapter inSymmetricMatrixImage;
	
	/**
	 * Bound to the native "outputSelection" field, with OutputSelections as its flag type.
	 */
	public final SoSFBitMask<OutputSelections> outputSelection;
	
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEigenVector1Image;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEigenVector2Image;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEigenVector3Image;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEigenValuesImage;
	
	
	
	
						
	
	

	/**
	 * The getters take the owner's native handle and return that output's field handle; the inputs
	 * instead use getFieldHandle with a name string.
	 */
	private static native long getOutEigenVector1ImageFieldHandle(long ownerHandle);
	

	private static native long getOutEigenVector2ImageFieldHandle(long ownerHandle);
	

	private static native long getOutEigenVector3ImageFieldHandle(long ownerHandle);
	

	private static native long getOutEigenValuesImageFieldHandle(long ownerHandle);
			
   @SuppressWarnings("unchecked")
	protected SoEigenDecompositionProcessing3d(Inventor.ConstructorCommand cc, long doNotUseHandle)
	{
		super(cc, doNotUseHandle);
		// Called after super and before the lookups below, each of which uses the native resource
		// handle.
		initializeFields();
		this.inSymmetricMatrixImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inSymmetricMatrixImage"));
		
		// Unchecked cast because the wrapper is requested by the raw SoSFBitMask class;
		// OutputSelections.class supplies the flag type.
		this.outputSelection = (SoSFBitMask<OutputSelections>)ObjectManager.getManagedObjectFor(SoSFBitMask.class, 
			getFieldHandle(getNativeResourceHandle(), "outputSelection"), 
			OutputSelections.class);
		
		this.outEigenVector1Image = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutEigenVector1ImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
		this.outEigenVector2Image = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutEigenVector2ImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
		// The third vector output has its own native getter, like every other output.
		this.outEigenVector3Image = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutEigenVector3ImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
		this.outEigenValuesImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutEigenValuesImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
	}
	/**
	 * Builds a new native engine via ctorImpl with CreateInstance.
	 */
	public SoEigenDecompositionProcessing3d()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
