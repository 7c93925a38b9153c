/*
 * Wraps a native shape node that combines two operand nodes with a CSG operation. Construction
 * follows the other node wrappers: ctorImpl makes the native node, then the protected constructor
 * binds leftOperand, rightOperand and csgOperation by their native names. The remaining methods
 * pass settings straight to native code or read back a status, and the CsgOperationTypes and
 * CsgStatus enums take their integer codes from native getters as each enum class initializes.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.internal.JniInitializer;

public class SoCSGShape extends com.calnedor.inventor.nodes.SoShape
{
  static native String getClassTypeId();
  
  
  /**
   * left operand. 
   */
  public final SoSFNode leftOperand;
    
  /**
   * right operand. 
   */
  public final SoSFNode rightOperand;
    
  /**
   * CSG Operation to perform. 
   */
  public final SoSFEnum<CsgOperationTypes> csgOperation;
    

  static private native long ctorImpl();

  @SuppressWarnings("unchecked")
  protected SoCSGShape(Inventor.ConstructorCommand command, long fieldHandle)
  {
    super(command, fieldHandle);

    this.initializeFields();

		this.leftOperand = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "leftOperand"));
		this.rightOperand = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "rightOperand"));
		// Only csgOperation needs the unchecked cast to SoSFEnum<CsgOperationTypes>; the two
		// SoSFNode lookups are typed by their Class argument.
		this.csgOperation = (SoSFEnum<CsgOperationTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "csgOperation"), CsgOperationTypes.class);
  }

  /** Constructor. */
  public SoCSGShape()
  {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

  }

	static private native void setMaxAttemptImpl(long nativeHandle, int value);
	/**
	 * Passes value to native code unchanged; no range check is made on the Java side, so zero or
	 * negative values arrive as given.
	 */
	public void setMaxAttempt(int value)
	{
	 setMaxAttemptImpl(getNativeResourceHandle(), value);
	}
	
	static private native int getStatusImpl(long nativeHandle);
	public CsgStatus getStatus()
	{
	// Converts the native int into a CsgStatus through the same helper that CsgStatus.valueOf(int)
	// uses.
	return IntegerValuedEnumHelper.fromIntValue(CsgStatus.class, getStatusImpl(getNativeResourceHandle()));
	}
	
	static private native void setRescueOperationImpl(int operation);
	/**
	 * Static and given no node handle, so the setting is not tied to any one SoCSGShape instance;
	 * a null operation throws NullPointerException at getValue before native code is reached.
	 */
	public static void setRescueOperation(CsgOperationTypes operation)
	{
	 setRescueOperationImpl(operation.getValue());
	}
	
/**
 * Codes come from native getters during enum initialization, each preceded by
 * JniInitializer.checkInit, as in the other node enums.
 */
public static enum CsgOperationTypes implements IntegerValuedEnum
{
  /** add CSG operation. */
  ADD(getADD()),
  /** subtract CSG operation. */
  SUB(getSUB()),
  /** intersection CSG operation. */
  INTERSECTION(getINTERSECTION()),
  /** only left CSG operation. */
  LEFT_ONLY(getLEFTONLY()),
  /** only right CSG operation. */
  RIGHT_ONLY(getRIGHTONLY()),
  /** nothing CSG operation. */
  NOTHING(getNOTHING()),
  /** all CSG operation. */
  ALL(getALL());
  
  private int value = -1;
  
  CsgOperationTypes(int value) { this.value = value; }
  public int getValue() { return this.value; }
  public static CsgOperationTypes valueOf(int status) { return IntegerValuedEnumHelper.fromIntValue(CsgOperationTypes.class, status); }
  

		static private int getADD()
		{
			JniInitializer.checkInit();
			return getADDNative();
		}
		static private native int getADDNative();
		
		static private int getSUB()
		{
			JniInitializer.checkInit();
			return getSUBNative();
		}
		static private native int getSUBNative();
		
		static private int getINTERSECTION()
		{
			JniInitializer.checkInit();
			return getINTERSECTIONNative();
		}
		static private native int getINTERSECTIONNative();
		
		static private int getLEFTONLY()
		{
			JniInitializer.checkInit();
			return getLEFTONLYNative();
		}
		static private native int getLEFTONLYNative();
		
		static private int getRIGHTONLY()
		{
			JniInitializer.checkInit();
			return getRIGHTONLYNative();
		}
		static private native int getRIGHTONLYNative();
		
		static private int getNOTHING()
		{
			JniInitializer.checkInit();
			return getNOTHINGNative();
		}
		static private native int getNOTHINGNative();
		
		static private int getALL()
		{
			JniInitializer.checkInit();
			return getALLNative();
		}
		static private native int getALLNative();
		
};
/**
 * Returned by getStatus; its constants are resolved from native code the same way as
 * CsgOperationTypes.
 */
public static enum CsgStatus implements IntegerValuedEnum
{
  /** no error. */
  CSG_NO_ERROR(getCSGNOERROR()),
  /** CSG library not available. */
  CSG_LIB_NOT_AVAILABLE(getCSGLIBNOTAVAILABLE()),
  /** unknown CSG error. */
  CSG_ERROR(getCSGERROR());
  
  private int value = -1;
  
  CsgStatus(int value) { this.value = value; }
  public int getValue() { return this.value; }
  public static CsgStatus valueOf(int status) { return IntegerValuedEnumHelper.fromIntValue(CsgStatus.class, status); }
  

		static private int getCSGNOERROR()
		{
			JniInitializer.checkInit();
			return getCSGNOERRORNative();
		}
		static private native int getCSGNOERRORNative();
		
		static private int getCSGLIBNOTAVAILABLE()
		{
			JniInitializer.checkInit();
			return getCSGLIBNOTAVAILABLENative();
		}
		static private native int getCSGLIBNOTAVAILABLENative();
		
		static private int getCSGERROR()
		{
			JniInitializer.checkInit();
			return getCSGERRORNative();
		}
		static private native int getCSGERRORNative();
		
};
}
