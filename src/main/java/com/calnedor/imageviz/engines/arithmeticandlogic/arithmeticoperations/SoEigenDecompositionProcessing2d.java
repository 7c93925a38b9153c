/*
 * Wraps a native image engine object for Java. The public constructor creates the native engine
 * through ctorImpl and passes its handle to the protected constructor. That constructor binds each
 * public final field to a managed wrapper. The input image and the bit mask are looked up by field
 * name. The three outputs are fetched through dedicated native getters. The OutputSelections flag
 * values come from the native library when the nested enum is initialized.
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

public class SoEigenDecompositionProcessing2d extends SoImageVizEngine
{
				
	
						
	/**
	 * Returns the handle of a newly created native engine; only the no-argument constructor calls
	 * it.
	 */
	private static native long ctorImpl();
	
	/**
	 * Runs the jar initialization check once, when the class is initialized, so it comes before
	 * ctorImpl can run.
	 */
	static
	{
		com.calnedor.imageviz.internal.JarInitializer.checkInit();
	}
	
	
	
	/**
	 * The constants take their integers from native getters at enum initialization, so no value is
	 * fixed in Java code; valueOf maps an integer back to a constant through
	 * IntegerValuedEnumHelper.
	 */
	public enum OutputSelections implements IntegerValuedEnum { 
    
    EIGEN_VECTOR_1(getEIGENVECTOR1()), 
	
	EIGEN_VECTOR_2(getEIGENVECTOR2()), 
	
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
	 * Calls JniInitializer.checkInit before the native getter, because this getter runs inside the
	 * enum's static initialization.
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
	

    private static native int getEIGENVALUESNative();
	
	private static int getEIGENVALUES(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getEIGENVALUESNative();
	}
	
    }
			
	public final SoSFImageDataAdapter inSymmetricMatrixImage;
	
	/**
	 * Its flags are the OutputSelections constants, bound to the native field named
	 * "outputSelection".
	 */
	public final SoSFBitMask<OutputSelections> outputSelection;
	
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEigenVector1Image;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEigenVector2Image;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEigenValuesImage;
	
	
	
	
						
	
	

	/**
	 * Outputs are reached through these per-output native getters keyed by the owner handle,
	 * unlike the inputs, which are looked up by name string.
	 */
	private static native long getOutEigenVector1ImageFieldHandle(long ownerHandle);
	

	private static native long getOutEigenVector2ImageFieldHandle(long ownerHandle);
	

	private static native long getOutEigenValuesImageFieldHandle(long ownerHandle);
			
   @SuppressWarnings("unchecked")
	protected SoEigenDecompositionProcessing2d(Inventor.ConstructorCommand cc, long doNotUseHandle)
	{
		super(cc, doNotUseHandle);
		// Runs after super has built the native-backed base and before any field lookup, since
		// every lookup uses getNativeResourceHandle.
		initializeFields();
		this.inSymmetricMatrixImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inSymmetricMatrixImage"));
		
		// getManagedObjectFor takes the raw SoSFBitMask class, so the result is cast unchecked;
		// passing OutputSelections.class is what types the mask.
		this.outputSelection = (SoSFBitMask<OutputSelections>)ObjectManager.getManagedObjectFor(SoSFBitMask.class, 
			getFieldHandle(getNativeResourceHandle(), "outputSelection"), 
			OutputSelections.class);
		
		// The two class arguments name the output's field type and the data type it carries.
		this.outEigenVector1Image = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutEigenVector1ImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
		this.outEigenVector2Image = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutEigenVector2ImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
		this.outEigenValuesImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutEigenValuesImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
	}
	/**
	 * Pairs CreateInstance with a fresh native handle, so each call yields a new native engine.
	 */
	public SoEigenDecompositionProcessing2d()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
