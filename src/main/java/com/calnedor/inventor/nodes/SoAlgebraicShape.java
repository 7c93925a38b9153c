/*
 * Abstract base for the algebraic shape wrappers, holding the fields every subclass shares and
 * three enums whose constant values are read from native code. No ctorImpl is declared here, so
 * native instances come from the concrete subclasses, whose constructors chain into this one. Each
 * enum fetches its integers when the enum class is first initialized. Before each native getter it
 * calls JniInitializer.checkInit, so the native side is set up first.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFNode;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.internal.JniInitializer;

public abstract class SoAlgebraicShape extends SoShape {
	// nested enum types
	public enum ASWorkSpaces implements IntegerValuedEnum {
		/**
		 * Constant values are whatever native code returns, so ordinal() need not equal
		 * getValue(). Convert to and from native integers only through getValue and valueOf(int).
		 */
		BOX(getBOX()),
		CAMERA(getCAMERA()),
		WORLD(getWORLD()),
		/**
		 * MAX_WORK_SPACE is declared as an ordinary constant, so it is included in values() along
		 * with the three work spaces.
		 */
		MAX_WORK_SPACE(getMAXWORKSPACE()),
		;
		ASWorkSpaces(int value)
		{
		  this.value = value;
		}
		
		private static native int getMAXWORKSPACENative();		
		private static int getMAXWORKSPACE()
		{
			JniInitializer.checkInit();
			return getMAXWORKSPACENative();
		}
		private static native int getWORLDNative();		
		private static int getWORLD()
		{
			JniInitializer.checkInit();
			return getWORLDNative();
		}
		private static native int getBOXNative();		
		private static int getBOX()
		{
			JniInitializer.checkInit();
			return getBOXNative();
		}
		private static native int getCAMERANative();		
		private static int getCAMERA()
		{
			JniInitializer.checkInit();
			return getCAMERANative();
		}		
		  /**
		   * Overloads the built-in valueOf(String) and maps a native integer back to its constant
		   * through IntegerValuedEnumHelper. What happens for an integer that matches no constant
		   * is decided by that helper.
		   */
		  public static ASWorkSpaces valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(ASWorkSpaces.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	/**
	 * Built like ASWorkSpaces: each slot index comes from a checked native getter when the enum
	 * class is initialized.
	 */
	public enum ASShaderSlots implements IntegerValuedEnum {
		COMPUTE_COLOR(getCOMPUTECOLOR()),
		VERTEX_SHADER_ENTRY(getVERTEXSHADERENTRY()),
		MAX_SHADER_SLOT(getMAXSHADERSLOT()),
		;
		ASShaderSlots(int value)
		{
		  this.value = value;
		}
		
		private static native int getMAXSHADERSLOTNative();		
		private static int getMAXSHADERSLOT()
		{
			JniInitializer.checkInit();
			return getMAXSHADERSLOTNative();
		}
		private static native int getCOMPUTECOLORNative();		
		private static int getCOMPUTECOLOR()
		{
			JniInitializer.checkInit();
			return getCOMPUTECOLORNative();
		}
		private static native int getVERTEXSHADERENTRYNative();		
		private static int getVERTEXSHADERENTRY()
		{
			JniInitializer.checkInit();
			return getVERTEXSHADERENTRYNative();
		}		
		  public static ASShaderSlots valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(ASShaderSlots.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	/**
	 * Two clipping policies, again with native-supplied values read once when the enum is first
	 * used.
	 */
	public enum ASClippingPolicies implements IntegerValuedEnum {
		STANDARD(getSTANDARD()),
		FULL_SHAPE(getFULLSHAPE()),
		;
		ASClippingPolicies(int value)
		{
		  this.value = value;
		}
		
		private static native int getFULLSHAPENative();		
		private static int getFULLSHAPE()
		{
			JniInitializer.checkInit();
			return getFULLSHAPENative();
		}
		private static native int getSTANDARDNative();		
		private static int getSTANDARD()
		{
			JniInitializer.checkInit();
			return getSTANDARDNative();
		}		
		  public static ASClippingPolicies valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(ASClippingPolicies.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	// native methods
    static native String getClassTypeId();
	// fields
	public final SoSFNode rayIntersection;
	public final SoSFEnum<ASWorkSpaces> workspace;
	public final SoMFNode shaderSlots;
	public final SoSFBool generateTransparency;
	// constructor	
	protected SoAlgebraicShape(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		// Subclass constructors run this constructor first, so these four fields are bound before
		// a subclass binds its own.
		rayIntersection = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "rayIntersection"));		
// ASWorkSpaces.class is passed with the handle to give the enum field wrapper its constant type.
workspace = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "workspace"), ASWorkSpaces.class);		
shaderSlots = ObjectManager.getManagedObjectFor(SoMFNode.class, getFieldHandle(getNativeResourceHandle(), "shaderSlots"));		
generateTransparency = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "generateTransparency"));		
    }
}
