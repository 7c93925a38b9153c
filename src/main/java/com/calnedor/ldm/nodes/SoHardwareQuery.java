/*
 * Queries native support for a small set of hardware features. The two nested enums get their
 * integer values from native getters when each enum is initialized. The static isSupported sends a
 * feature's integer to native code and maps the returned integer back to an HW_SupportStatus. The
 * node has no fields, and the query needs no instance.
 */
package com.calnedor.ldm.nodes;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

public class SoHardwareQuery extends SoNode {
	
	static native String getClassTypeId();

	/**
	 * Each constant runs JniInitializer.checkInit before its native getter, because initializing
	 * this nested enum does not run SoHardwareQuery's static block.
	 */
	public enum HW_Features implements IntegerValuedEnum {
		HW_3DTEXMAP( getHW3DTEXMAP() ), HW_TEXCOLORMAP( getHWTEXCOLORMAP() ), HW_TEXCOMPRESSION( getHWTEXCOMPRESSION() );
		
		private int value;
		
		private HW_Features(int val) {
			this.value = val;
		}
		
		@Override
		public int getValue() {
			return this.value;
		}
		
		public static HW_Features valueOf(int i) {
			return IntegerValuedEnumHelper.fromIntValue(HW_Features.class, i);
		}

		private static int getHW3DTEXMAP() {
			JniInitializer.checkInit();
			return getHW3DTEXMAPNative();
		}
		private static native int getHW3DTEXMAPNative();
		private static int getHWTEXCOLORMAP() {
			JniInitializer.checkInit();
			return getHWTEXCOLORMAPNative();
		}
		private static native int getHWTEXCOLORMAPNative();
		private static int getHWTEXCOMPRESSION() {
			JniInitializer.checkInit();
			return getHWTEXCOMPRESSIONNative();
		}
		private static native int getHWTEXCOMPRESSIONNative();

	}
	/**
	 * NO, YES and UNKNOWN hold native integers, and valueOf(int) returns the constant whose value
	 * matches.
	 */
	public enum HW_SupportStatus implements IntegerValuedEnum {
		NO( getNO() ), YES( getYES() ), UNKNOWN( getUNKNOWN() );
		
		private int value;
		
		private HW_SupportStatus(int val) {
			this.value = val;
		}
		
		@Override
		public int getValue() {
			return this.value;
		}
		
		public static HW_SupportStatus valueOf(int i) {
			return IntegerValuedEnumHelper.fromIntValue(HW_SupportStatus.class, i);
		}

		private static int getNO() {
			JniInitializer.checkInit();
			return getNONative();
		}
		private static native int getNONative();
		private static int getYES() {
			JniInitializer.checkInit();
			return getYESNative();
		}
		private static native int getYESNative();
		private static int getUNKNOWN() {
			JniInitializer.checkInit();
			return getUNKNOWNNative();
		}
		private static native int getUNKNOWNNative();

	}
	
	public SoHardwareQuery() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	protected SoHardwareQuery(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
	
	static {
		JarInitializer.checkInit();
	}

	/**
	 * For example, isSupported(HW_3DTEXMAP) sends the integer read from getHW3DTEXMAPNative and
	 * returns the constant whose value equals the native reply. A null feature throws
	 * NullPointerException at getValue.
	 */
	public static HW_SupportStatus isSupported(HW_Features feature) {
		int retVal = isSupportedImpl(feature.getValue());
		return IntegerValuedEnumHelper.fromIntValue(HW_SupportStatus.class, retVal);
	}
	
	private static native int isSupportedImpl(int feature);
	private static native long ctorImpl();
}
