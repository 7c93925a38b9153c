/*
 * Java wrapper for a native alpha policy node with a single enum field, policy. The Policies
 * constants take their integers from native getters when the enum is initialized. getDefaultPolicy
 * converts the native default back into a constant.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoAlphaPolicy extends SoNode {
	// nested enum types
	public enum Policies implements IntegerValuedEnum {
		/**
		 * Values come from native code, not from declaration order, so compare and store constants
		 * by getValue rather than ordinal().
		 */
		POLICY_AS_IS(getPOLICYASIS()),
		POLICY_OPAQUE(getPOLICYOPAQUE()),
		POLICY_DISCARD(getPOLICYDISCARD()),
		;
		Policies(int value)
		{
		  this.value = value;
		}
		
		private static native int getPOLICYOPAQUENative();		
		private static int getPOLICYOPAQUE()
		{
			JniInitializer.checkInit();
			return getPOLICYOPAQUENative();
		}
		private static native int getPOLICYASISNative();		
		private static int getPOLICYASIS()
		{
			JniInitializer.checkInit();
			return getPOLICYASISNative();
		}
		private static native int getPOLICYDISCARDNative();		
		private static int getPOLICYDISCARD()
		{
			JniInitializer.checkInit();
			return getPOLICYDISCARDNative();
		}		
		  /**
		   * Returns the constant whose native integer equals value, looked up through
		   * IntegerValuedEnumHelper.
		   */
		  public static Policies valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(Policies.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	// native methods
    static native String getClassTypeId();
	private static native int getDefaultPolicyImpl();	
	private static native long ctorImpl();	
	// fields
	public final SoSFEnum<Policies> policy;
	// constructor	
	protected SoAlphaPolicy(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		// Policies.class is passed with the handle so the field wrapper has its enum type.
		policy = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "policy"), Policies.class);		
    }

	/**
	 * Static and read from native code on every call, so it needs no node instance. The returned
	 * integer is matched against the Policies values.
	 */
	public static Policies getDefaultPolicy()
	{
		return IntegerValuedEnumHelper.fromIntValue(Policies.class, getDefaultPolicyImpl());
	}
    public SoAlphaPolicy() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
