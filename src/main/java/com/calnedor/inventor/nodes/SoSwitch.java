/*
 * Wraps a native switch group whose integer whichChild field selects children; its special
 * negative values are given both as WhichChild constants and as plain int constants.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoSwitch extends SoGroup {
	
	public final SoSFInt32 whichChild;
	/**
	 * These values are fixed in Java, unlike the enums elsewhere that read theirs from native
	 * code, so loading this enum needs no native call.
	 */
	public enum WhichChild implements IntegerValuedEnum {

		SO_SWITCH_NONE(-1),

		SO_SWITCH_INHERIT(-2),

		SO_SWITCH_ALL(-3)
		;
		
		private int value;

		WhichChild(int value)
		{
			this.value = value;
		}


		@Override
		public int getValue()
		{
			return value;
		}
	}
	
	public static final int SO_SWITCH_NONE = -1;
	public static final int SO_SWITCH_INHERIT = -2;
	public static final int SO_SWITCH_ALL = -3;
	
	private static native long ctorImpl();
	private static native long ctorImpl1(int whichChild);
	
	static native String getClassTypeId();
	/**
	 * Passes the starting whichChild value, for example SO_SWITCH_ALL (-3), to the native
	 * constructor.
	 */
	public SoSwitch(int whichChild) { 
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(whichChild));
	}
	public SoSwitch() { 
		this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
	}
	
	protected SoSwitch(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		 initializeFields();
		 	whichChild = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "whichChild")); 
	}

}
