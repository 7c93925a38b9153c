/*
 * Wraps a native image engine and exposes its fields to Java. It has three image inputs, a formula
 * string, a compute mode and a data-type enum, plus one output image. The no-argument constructor
 * creates the native engine through ctorImpl. The protected constructor runs super and
 * initializeFields, then binds each final field to a managed wrapper. Inputs and settings are
 * found by native field name, while the output uses a dedicated native getter. Every DataTypes
 * integer is supplied by the native library during enum initialization.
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
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;

public class SoImageFormulaProcessing extends SoImageVizEngine
{
				
	
						
	/**
	 * Returns the handle of a freshly created native engine; used only by the public constructor.
	 */
	private static native long ctorImpl();
	
	/**
	 * Performs the jar initialization check at class initialization, so it runs before any
	 * instance is built.
	 */
	static
	{
		com.calnedor.imageviz.internal.JarInitializer.checkInit();
	}
	
	
	
	/**
	 * Eight constants whose integers are queried from native code as the enum initializes;
	 * getValue exposes the integer and valueOf looks a constant up by it through
	 * IntegerValuedEnumHelper.
	 */
	public enum DataTypes implements IntegerValuedEnum { 
    
    UNSIGNED_CHAR(getUNSIGNEDCHAR()), 
	
	SIGNED_CHAR(getSIGNEDCHAR()), 
	
	SHORT_INTEGER(getSHORTINTEGER()), 
	
	UNSIGNED_SHORT(getUNSIGNEDSHORT()), 
	
	LABEL(getLABEL()), 
	
	BINARY(getBINARY()), 
	
	LONG_INTEGER(getLONGINTEGER()), 
	
	FLOATING_POINT(getFLOATINGPOINT());
    
    
    
    private int value; 
    
    DataTypes(int val) 
    { 
        value = val; 
    } 

    public int getValue() 
    { 
        return value; 
    } 
    
    public static DataTypes valueOf(int val) 
    { 
		return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, val);
    }
    private static native int getUNSIGNEDCHARNative();
	
	/**
	 * checkInit precedes the native call because this runs during enum static initialization; the
	 * same pattern repeats for every constant below.
	 */
	private static int getUNSIGNEDCHAR(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getUNSIGNEDCHARNative();
	}
	

    private static native int getSIGNEDCHARNative();
	
	private static int getSIGNEDCHAR(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getSIGNEDCHARNative();
	}
	

    private static native int getSHORTINTEGERNative();
	
	private static int getSHORTINTEGER(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getSHORTINTEGERNative();
	}
	

    private static native int getUNSIGNEDSHORTNative();
	
	private static int getUNSIGNEDSHORT(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getUNSIGNEDSHORTNative();
	}
	

    private static native int getLABELNative();
	
	private static int getLABEL(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getLABELNative();
	}
	

    private static native int getBINARYNative();
	
	private static int getBINARY(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getBINARYNative();
	}
	

    private static native int getLONGINTEGERNative();
	
	private static int getLONGINTEGER(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getLONGINTEGERNative();
	}
	

    private static native int getFLOATINGPOINTNative();
	
	private static int getFLOATINGPOINT(){
		com.calnedor.imageviz.internal.JniInitializer.checkInit();
		return getFLOATINGPOINTNative();
	}
	
    }
			
	/**
	 * Typed by the ComputeModes enum declared on SoImageVizEngine, not by an enum in this class.
	 */
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	
	public final SoSFImageDataAdapter inImage;
	
	public final SoSFImageDataAdapter inImage2;
	
	public final SoSFImageDataAdapter inImage3;
	
	/**
	 * Holds the formula text as a plain string field; this class does no parsing or checking of
	 * it.
	 */
	public final SoSFString inFormula;
	
	/**
	 * Typed by the nested DataTypes enum, bound to the native "dataType" field.
	 */
	public final SoSFEnum<DataTypes> dataType;
	
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
	
	
	
						
	
	

	/**
	 * Returns the output field handle for the given owner handle; it is the only field not looked
	 * up by name.
	 */
	private static native long getOutImageFieldHandle(long ownerHandle);
			
   @SuppressWarnings("unchecked")
	protected SoImageFormulaProcessing(Inventor.ConstructorCommand cc, long doNotUseHandle)
	{
		super(cc, doNotUseHandle);
		// Runs before the lookups below, each of which needs the native handle set up by super.
		initializeFields();
		// Unchecked cast because the raw SoSFEnum class is requested; the enum class argument
		// types the wrapper.
		this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, 
			getFieldHandle(getNativeResourceHandle(), "computeMode"), 
			SoImageVizEngine.ComputeModes.class);
		
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inImage"));
		
		this.inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inImage2"));
		
		this.inImage3 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, 
			getFieldHandle(getNativeResourceHandle(), "inImage3"));
		
		// Each string passed to getFieldHandle must match a native field name exactly for the
		// lookup to find it.
		this.inFormula = ObjectManager.getManagedObjectFor(SoSFString.class, 
			getFieldHandle(getNativeResourceHandle(), "inFormula"));
		
		this.dataType = (SoSFEnum<DataTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, 
			getFieldHandle(getNativeResourceHandle(), "dataType"), 
			DataTypes.class);
		
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, 
			getOutImageFieldHandle(getNativeResourceHandle()), 
			SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		
	}
	/**
	 * Pairs CreateInstance with a new native handle, so each call makes a separate engine.
	 */
	public SoImageFormulaProcessing()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
