/*
 * Abstract base for measures whose state lives in a native object. Its getters pass the native
 * handle to static native functions. Two of them turn the returned integers into the nested
 * UnitDimensions and ResultFormats enums through IntegerValuedEnumHelper.fromIntValue. Subclasses
 * such as SoDataMeasureCustom create the native object and pass its handle up through the
 * protected constructor. Every enum constant takes its integer from a native getter while the enum
 * is initialized, so the mapping follows the loaded native code rather than declaration order.
 */
package com.calnedor.imageviz.nodes.measures;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;

public abstract class SoDataMeasure extends SoFieldContainer {
	static {
		// This static initializer runs when the class is initialized, ahead of any native method
		// declared below.
		JarInitializer.checkInit();
	}

	static native private String getMeasureNameImpl(long p);

	static native private int getUnitDimensionImpl(long p);

	static native private int getFormatImpl(long p);

	/**
	 * The constructor is protected because the class is abstract: a subclass creates the native
	 * object and passes its construction command and handle here.
	 */
	protected SoDataMeasure(Inventor.ConstructorCommand ctorCmd, long ptrptr) {
		super(ctorCmd, ptrptr);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/**
	 * Get format for the resulting measure
	 */
	public com.calnedor.imageviz.nodes.measures.SoDataMeasure.ResultFormats getFormat() {
		// The native call returns a raw integer, and fromIntValue maps it back to the matching
		// ResultFormats constant.
		return (ResultFormats) IntegerValuedEnumHelper.fromIntValue(
				ResultFormats.class, getFormatImpl(getNativeResourceHandle()));
	}

	/**
	 * Get the dimension of the resulting measure
	 */
	public com.calnedor.imageviz.nodes.measures.SoDataMeasure.UnitDimensions getUnitDimension() {
		return (UnitDimensions) IntegerValuedEnumHelper.fromIntValue(
				UnitDimensions.class,
				getUnitDimensionImpl(getNativeResourceHandle()));
	}

	/**
	 * Returns the name of this measure
	 */
	public String getMeasureName() {
		// The name is read from the native object on every call and is not cached on the Java
		// side.
		return getMeasureNameImpl(getNativeResourceHandle());
	}

// Nested Types 

	public enum UnitDimensions implements IntegerValuedEnum {
		SQUAREINTENSITY(getSQUAREINTENSITY()),
	INTENSITY(getINTENSITY()),
	VOLUME(getVOLUME()),
	AREA(getAREA()),
	PERIMETER(getPERIMETER()),
	NOUNIT(getNOUNIT()),
	DEGREES(getDEGREES()),
	PIXELS(getPIXELS())
	;
		/**
		 * Each private getter calls JniInitializer.checkInit before its native counterpart. That
		 * way the check still happens when this nested enum is initialized before its enclosing
		 * class, since nested enum initialization does not depend on the outer class.
		 */
		private static int getNOUNIT() {
		    JniInitializer.checkInit();
			return getNOUNITNative();
		}
		
		private static native int getDEGREESNative();
		private static int getPERIMETER() {
		    JniInitializer.checkInit();
			return getPERIMETERNative();
		}
		
		private static native int getNOUNITNative();
		private static int getPIXELS() {
		    JniInitializer.checkInit();
			return getPIXELSNative();
		}
		
		UnitDimensions(int from) {
			this.value = from;
		}
		
		private static int getDEGREES() {
		    JniInitializer.checkInit();
			return getDEGREESNative();
		}
		
		private static native int getPIXELSNative();
		private static native int getPERIMETERNative();
		private static native int getINTENSITYNative();
		private static int getINTENSITY() {
		    JniInitializer.checkInit();
			return getINTENSITYNative();
		}
		
		private static native int getSQUAREINTENSITYNative();
		private static int getSQUAREINTENSITY() {
		    JniInitializer.checkInit();
			return getSQUAREINTENSITYNative();
		}
		
		private static native int getAREANative();
		private static int getAREA() {
		    JniInitializer.checkInit();
			return getAREANative();
		}
		
		private static native int getVOLUMENative();
		private static int getVOLUME() {
		    JniInitializer.checkInit();
			return getVOLUMENative();
		}
		
		/**
		 * This is the reverse of getValue: it turns a native integer back into a constant, the
		 * same conversion getUnitDimension performs.
		 */
		static public UnitDimensions valueOf(int value) {
			return (UnitDimensions) IntegerValuedEnumHelper.fromIntValue(
				UnitDimensions.class, value);
		}

		private int value;
		public int getValue() { return value;}
	};
	public enum ResultFormats implements IntegerValuedEnum {
		/**
		 * The constants follow the same pattern as UnitDimensions. INT64 and UINT64 are separate
		 * constants, each with its own native code.
		 */
		INT(getINT()),
	FLOAT(getFLOAT()),
	STRING(getSTRING()),
	INT64(getINT64()),
	UINT64(getUINT64()),
	DOUBLE(getDOUBLE())
	;
		private static int getUINT64() {
		    JniInitializer.checkInit();
			return getUINT64Native();
		}
		
		private static native int getUINT64Native();
		private static int getINT64() {
		    JniInitializer.checkInit();
			return getINT64Native();
		}
		
		ResultFormats(int from) {
			this.value = from;
		}
		
		private static int getDOUBLE() {
		    JniInitializer.checkInit();
			return getDOUBLENative();
		}
		
		private static native int getDOUBLENative();
		private static native int getINT64Native();
		private static native int getFLOATNative();
		private static int getINT() {
		    JniInitializer.checkInit();
			return getINTNative();
		}
		
		private static native int getINTNative();
		private static int getSTRING() {
		    JniInitializer.checkInit();
			return getSTRINGNative();
		}
		
		private static native int getSTRINGNative();
		private static int getFLOAT() {
		    JniInitializer.checkInit();
			return getFLOATNative();
		}
		
		static public ResultFormats valueOf(int value) {
			return (ResultFormats) IntegerValuedEnumHelper.fromIntValue(
				ResultFormats.class, value);
		}

		private int value;
		public int getValue() { return value;}
	};
	
}
