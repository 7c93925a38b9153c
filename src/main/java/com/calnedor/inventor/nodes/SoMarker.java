/*
 * Java-side wrapper for a native marker node: creating an SoMarker makes a native object through
 * ctorImpl(), and the constructor then binds six public field wrappers to that object's native
 * fields by name. The nested MarkerTypes enum maps symbolic marker shapes in three sizes to
 * integers, and every one of those integers comes from native code when the enum class is
 * initialized. Every value getter calls JniInitializer.checkInit() before its native counterpart,
 * so the enum depends on the native side being reachable the first time any constant is touched.
 * valueOf(int) turns a native integer back into a constant through IntegerValuedEnumHelper.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFUByte;
import com.calnedor.inventor.fields.SoMFUInt32;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec2s;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Extends SoNode and gets its native handle from the superclass constructor, so
 * getNativeResourceHandle() is valid only after super(cmd, objHandle) returns, which is why every
 * field lookup in the constructor comes after that call.
 */
public class SoMarker extends SoNode {
	

	/**
	 * Each public field is final and assigned exactly once in the protected constructor, by asking
	 * ObjectManager for the managed wrapper of the native field whose handle getFieldHandle
	 * returns for the matching name string; renaming a Java field does not change which native
	 * field it binds to, only the string literal in the constructor does.
	 */
	final public SoMFUByte bitmap;
	final public SoMFUInt32 orderedRGBA;
	final public SoSFBool upToDown;
	final public SoSFBool isLSBFirst;
	final public SoSFVec2s size;
	final public SoSFInt32 index;


	/**
	 * Marker shapes as integer-valued constants, where the integer is fetched from native code
	 * rather than written in Java, so ordinal() and getValue() are unrelated and only getValue()
	 * should be passed to native calls or stored in the index field of the node.
	 */
	public static enum MarkerTypes implements IntegerValuedEnum {
				/**
				 * Thirty constants with the 5_5 suffix; each constant argument is a call to a
				 * private static getter, and Java evaluates these calls one by one in declaration
				 * order while the enum class is being initialized.
				 */
				CROSS_5_5(getCROSS55()),
				PLUS_5_5(getPLUS55()),
				MINUS_5_5(getMINUS55()),
				SLASH_5_5(getSLASH55()),
				BACKSLASH_5_5(getBACKSLASH55()),
				BAR_5_5(getBAR55()),
				STAR_5_5(getSTAR55()),
				Y_5_5(getY55()),
				LIGHTNING_5_5(getLIGHTNING55()),
				WELL_5_5(getWELL55()),
				CIRCLE_LINE_5_5(getCIRCLELINE55()),
				SQUARE_LINE_5_5(getSQUARELINE55()),
				DIAMOND_LINE_5_5(getDIAMONDLINE55()),
				TRIANGLE_LINE_5_5(getTRIANGLELINE55()),
				RHOMBUS_LINE_5_5(getRHOMBUSLINE55()),
				HOURGLASS_LINE_5_5(getHOURGLASSLINE55()),
				SATELLITE_LINE_5_5(getSATELLITELINE55()),
				PINE_TREE_LINE_5_5(getPINETREELINE55()),
				CAUTION_LINE_5_5(getCAUTIONLINE55()),
				SHIP_LINE_5_5(getSHIPLINE55()),
				CIRCLE_FILLED_5_5(getCIRCLEFILLED55()),
				SQUARE_FILLED_5_5(getSQUAREFILLED55()),
				DIAMOND_FILLED_5_5(getDIAMONDFILLED55()),
				TRIANGLE_FILLED_5_5(getTRIANGLEFILLED55()),
				RHOMBUS_FILLED_5_5(getRHOMBUSFILLED55()),
				HOURGLASS_FILLED_5_5(getHOURGLASSFILLED55()),
				SATELLITE_FILLED_5_5(getSATELLITEFILLED55()),
				PINE_TREE_FILLED_5_5(getPINETREEFILLED55()),
				CAUTION_FILLED_5_5(getCAUTIONFILLED55()),
				SHIP_FILLED_5_5(getSHIPFILLED55()),
				/**
				 * Thirty constants with the 7_7 suffix, in the same shape order as the 5_5 group,
				 * each again bound to its own getter, so a missing or mismatched native function
				 * shows up as a class-initialization failure and not as a wrong value later.
				 */
				CROSS_7_7(getCROSS77()),
				PLUS_7_7(getPLUS77()),
				MINUS_7_7(getMINUS77()),
				SLASH_7_7(getSLASH77()),
				BACKSLASH_7_7(getBACKSLASH77()),
				BAR_7_7(getBAR77()),
				STAR_7_7(getSTAR77()),
				Y_7_7(getY77()),
				LIGHTNING_7_7(getLIGHTNING77()),
				WELL_7_7(getWELL77()),
				CIRCLE_LINE_7_7(getCIRCLELINE77()),
				SQUARE_LINE_7_7(getSQUARELINE77()),
				DIAMOND_LINE_7_7(getDIAMONDLINE77()),
				TRIANGLE_LINE_7_7(getTRIANGLELINE77()),
				RHOMBUS_LINE_7_7(getRHOMBUSLINE77()),
				HOURGLASS_LINE_7_7(getHOURGLASSLINE77()),
				SATELLITE_LINE_7_7(getSATELLITELINE77()),
				PINE_TREE_LINE_7_7(getPINETREELINE77()),
				CAUTION_LINE_7_7(getCAUTIONLINE77()),
				SHIP_LINE_7_7(getSHIPLINE77()),
				CIRCLE_FILLED_7_7(getCIRCLEFILLED77()),
				SQUARE_FILLED_7_7(getSQUAREFILLED77()),
				DIAMOND_FILLED_7_7(getDIAMONDFILLED77()),
				TRIANGLE_FILLED_7_7(getTRIANGLEFILLED77()),
				RHOMBUS_FILLED_7_7(getRHOMBUSFILLED77()),
				HOURGLASS_FILLED_7_7(getHOURGLASSFILLED77()),
				SATELLITE_FILLED_7_7(getSATELLITEFILLED77()),
				PINE_TREE_FILLED_7_7(getPINETREEFILLED77()),
				CAUTION_FILLED_7_7(getCAUTIONFILLED77()),
				SHIP_FILLED_7_7(getSHIPFILLED77()),
				/**
				 * Thirty constants with the 9_9 suffix, completing ninety constants in total, one
				 * native getter each; adding a constant means adding both a Java getter and a
				 * matching native method, or enum initialization will fail.
				 */
				CROSS_9_9(getCROSS99()),
				PLUS_9_9(getPLUS99()),
				MINUS_9_9(getMINUS99()),
				SLASH_9_9(getSLASH99()),
				BACKSLASH_9_9(getBACKSLASH99()),
				BAR_9_9(getBAR99()),
				STAR_9_9(getSTAR99()),
				Y_9_9(getY99()),
				LIGHTNING_9_9(getLIGHTNING99()),
				WELL_9_9(getWELL99()),
				CIRCLE_LINE_9_9(getCIRCLELINE99()),
				SQUARE_LINE_9_9(getSQUARELINE99()),
				DIAMOND_LINE_9_9(getDIAMONDLINE99()),
				TRIANGLE_LINE_9_9(getTRIANGLELINE99()),
				RHOMBUS_LINE_9_9(getRHOMBUSLINE99()),
				HOURGLASS_LINE_9_9(getHOURGLASSLINE99()),
				SATELLITE_LINE_9_9(getSATELLITELINE99()),
				PINE_TREE_LINE_9_9(getPINETREELINE99()),
				CAUTION_LINE_9_9(getCAUTIONLINE99()),
				SHIP_LINE_9_9(getSHIPLINE99()),
				CIRCLE_FILLED_9_9(getCIRCLEFILLED99()),
				SQUARE_FILLED_9_9(getSQUAREFILLED99()),
				DIAMOND_FILLED_9_9(getDIAMONDFILLED99()),
				TRIANGLE_FILLED_9_9(getTRIANGLEFILLED99()),
				RHOMBUS_FILLED_9_9(getRHOMBUSFILLED99()),
				HOURGLASS_FILLED_9_9(getHOURGLASSFILLED99()),
				SATELLITE_FILLED_9_9(getSATELLITEFILLED99()),
				PINE_TREE_FILLED_9_9(getPINETREEFILLED99()),
				CAUTION_FILLED_9_9(getCAUTIONFILLED99()),
				/**
				 * The semicolon ends the constant list; the constructor and static helpers below
				 * may be called from the constant arguments above because they are methods,
				 * whereas reading a static field of the enum from a constant argument would see
				 * its default value.
				 */
				SHIP_FILLED_9_9(getSHIPFILLED99());
				
		/**
		 * Holds the integer fetched from native code for this constant; only the constructor
		 * assigns it.
		 */
		private int value;
		/**
		 * Called once per constant during class initialization with the result of that constant's
		 * getter, for example CROSS_5_5 receives whatever getCROSS55() returns.
		 */
		MarkerTypes(int value){this.value=value;}
		/**
		 * Returns the native-derived integer, the value the IntegerValuedEnum contract exposes to
		 * the rest of the library.
		 */
		public int getValue(){return value;}
		/**
		 * An int overload beside the compiler-generated valueOf(String); it delegates to
		 * IntegerValuedEnumHelper.fromIntValue with this enum's class, so the reverse lookup goes
		 * by getValue() and not by ordinal, and how an integer with no matching constant is
		 * handled is left to that helper.
		 */
		public static MarkerTypes valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(MarkerTypes.class, intValue);
		}
		
		/**
		 * Each shape and size has the same two-method pair: a private native method that returns
		 * the integer and a private static wrapper that calls JniInitializer.checkInit() first,
		 * since these wrappers run during enum initialization, possibly before any other code in
		 * the program has called into the library.
		 */
		private native static int getHOURGLASSFILLED99Native();
		private static int getHOURGLASSFILLED99() {
			JniInitializer.checkInit();
			return getHOURGLASSFILLED99Native(); 
		}
		/**
		 * The pairs are not in the order of the constants; that is harmless, because each constant
		 * names its own getter explicitly and the declaration order of methods has no effect on
		 * which one runs first.
		 */
		private native static int getSQUAREFILLED77Native();
		private static int getSQUAREFILLED77() {
			JniInitializer.checkInit();
			return getSQUAREFILLED77Native(); 
		}
		private native static int getPINETREEFILLED99Native();
		private static int getPINETREEFILLED99() {
			JniInitializer.checkInit();
			return getPINETREEFILLED99Native(); 
		}
		/**
		 * If a native method here cannot be linked, the error is thrown from inside enum
		 * initialization, the MarkerTypes class is marked as failed, and every later use of any
		 * constant fails with NoClassDefFoundError as well.
		 */
		private native static int getSATELLITEFILLED99Native();
		private static int getSATELLITEFILLED99() {
			JniInitializer.checkInit();
			return getSATELLITEFILLED99Native(); 
		}
		private native static int getCAUTIONFILLED99Native();
		private static int getCAUTIONFILLED99() {
			JniInitializer.checkInit();
			return getCAUTIONFILLED99Native(); 
		}
		private native static int getSHIPFILLED99Native();
		private static int getSHIPFILLED99() {
			JniInitializer.checkInit();
			return getSHIPFILLED99Native(); 
		}
		private native static int getCIRCLEFILLED99Native();
		private static int getCIRCLEFILLED99() {
			JniInitializer.checkInit();
			return getCIRCLEFILLED99Native(); 
		}
		private native static int getSQUAREFILLED99Native();
		private static int getSQUAREFILLED99() {
			JniInitializer.checkInit();
			return getSQUAREFILLED99Native(); 
		}
		private native static int getDIAMONDFILLED99Native();
		private static int getDIAMONDFILLED99() {
			JniInitializer.checkInit();
			return getDIAMONDFILLED99Native(); 
		}
		private native static int getTRIANGLEFILLED99Native();
		private static int getTRIANGLEFILLED99() {
			JniInitializer.checkInit();
			return getTRIANGLEFILLED99Native(); 
		}
		private native static int getRHOMBUSFILLED99Native();
		private static int getRHOMBUSFILLED99() {
			JniInitializer.checkInit();
			return getRHOMBUSFILLED99Native(); 
		}
		private native static int getSHIPLINE99Native();
		private static int getSHIPLINE99() {
			JniInitializer.checkInit();
			return getSHIPLINE99Native(); 
		}
		private native static int getSQUARELINE99Native();
		private static int getSQUARELINE99() {
			JniInitializer.checkInit();
			return getSQUARELINE99Native(); 
		}
		private native static int getDIAMONDLINE99Native();
		private static int getDIAMONDLINE99() {
			JniInitializer.checkInit();
			return getDIAMONDLINE99Native(); 
		}
		private native static int getTRIANGLELINE99Native();
		private static int getTRIANGLELINE99() {
			JniInitializer.checkInit();
			return getTRIANGLELINE99Native(); 
		}
		private native static int getRHOMBUSLINE99Native();
		private static int getRHOMBUSLINE99() {
			JniInitializer.checkInit();
			return getRHOMBUSLINE99Native(); 
		}
		private native static int getHOURGLASSLINE99Native();
		private static int getHOURGLASSLINE99() {
			JniInitializer.checkInit();
			return getHOURGLASSLINE99Native(); 
		}
		private native static int getSATELLITELINE99Native();
		private static int getSATELLITELINE99() {
			JniInitializer.checkInit();
			return getSATELLITELINE99Native(); 
		}
		private native static int getPINETREELINE99Native();
		private static int getPINETREELINE99() {
			JniInitializer.checkInit();
			return getPINETREELINE99Native(); 
		}
		private native static int getCAUTIONLINE99Native();
		private static int getCAUTIONLINE99() {
			JniInitializer.checkInit();
			return getCAUTIONLINE99Native(); 
		}
		private native static int getCIRCLELINE99Native();
		private static int getCIRCLELINE99() {
			JniInitializer.checkInit();
			return getCIRCLELINE99Native(); 
		}
		private native static int getWELL99Native();
		private static int getWELL99() {
			JniInitializer.checkInit();
			return getWELL99Native(); 
		}
		private native static int getLIGHTNING99Native();
		private static int getLIGHTNING99() {
			JniInitializer.checkInit();
			return getLIGHTNING99Native(); 
		}
		private native static int getY99Native();
		private static int getY99() {
			JniInitializer.checkInit();
			return getY99Native(); 
		}
		private native static int getSTAR99Native();
		private static int getSTAR99() {
			JniInitializer.checkInit();
			return getSTAR99Native(); 
		}
		private native static int getBAR99Native();
		private static int getBAR99() {
			JniInitializer.checkInit();
			return getBAR99Native(); 
		}
		private native static int getBACKSLASH99Native();
		private static int getBACKSLASH99() {
			JniInitializer.checkInit();
			return getBACKSLASH99Native(); 
		}
		private native static int getSLASH99Native();
		private static int getSLASH99() {
			JniInitializer.checkInit();
			return getSLASH99Native(); 
		}
		private native static int getMINUS99Native();
		private static int getMINUS99() {
			JniInitializer.checkInit();
			return getMINUS99Native(); 
		}
		private native static int getPLUS99Native();
		private static int getPLUS99() {
			JniInitializer.checkInit();
			return getPLUS99Native(); 
		}
		private native static int getCROSS99Native();
		private static int getCROSS99() {
			JniInitializer.checkInit();
			return getCROSS99Native(); 
		}
		private native static int getPINETREEFILLED77Native();
		private static int getPINETREEFILLED77() {
			JniInitializer.checkInit();
			return getPINETREEFILLED77Native(); 
		}
		private native static int getCAUTIONFILLED77Native();
		private static int getCAUTIONFILLED77() {
			JniInitializer.checkInit();
			return getCAUTIONFILLED77Native(); 
		}
		private native static int getSHIPFILLED77Native();
		private static int getSHIPFILLED77() {
			JniInitializer.checkInit();
			return getSHIPFILLED77Native(); 
		}
		private native static int getCIRCLEFILLED77Native();
		private static int getCIRCLEFILLED77() {
			JniInitializer.checkInit();
			return getCIRCLEFILLED77Native(); 
		}
		private native static int getSATELLITELINE77Native();
		private static int getSATELLITELINE77() {
			JniInitializer.checkInit();
			return getSATELLITELINE77Native(); 
		}
		private native static int getPINETREELINE77Native();
		private static int getPINETREELINE77() {
			JniInitializer.checkInit();
			return getPINETREELINE77Native(); 
		}
		private native static int getCAUTIONLINE77Native();
		private static int getCAUTIONLINE77() {
			JniInitializer.checkInit();
			return getCAUTIONLINE77Native(); 
		}
		private native static int getSHIPLINE77Native();
		private static int getSHIPLINE77() {
			JniInitializer.checkInit();
			return getSHIPLINE77Native(); 
		}
		private native static int getCIRCLELINE77Native();
		private static int getCIRCLELINE77() {
			JniInitializer.checkInit();
			return getCIRCLELINE77Native(); 
		}
		private native static int getSQUARELINE77Native();
		private static int getSQUARELINE77() {
			JniInitializer.checkInit();
			return getSQUARELINE77Native(); 
		}
		private native static int getDIAMONDLINE77Native();
		private static int getDIAMONDLINE77() {
			JniInitializer.checkInit();
			return getDIAMONDLINE77Native(); 
		}
		private native static int getTRIANGLELINE77Native();
		private static int getTRIANGLELINE77() {
			JniInitializer.checkInit();
			return getTRIANGLELINE77Native(); 
		}
		private native static int getRHOMBUSLINE77Native();
		private static int getRHOMBUSLINE77() {
			JniInitializer.checkInit();
			return getRHOMBUSLINE77Native(); 
		}
		private native static int getHOURGLASSLINE77Native();
		private static int getHOURGLASSLINE77() {
			JniInitializer.checkInit();
			return getHOURGLASSLINE77Native(); 
		}
		private native static int getSATELLITEFILLED77Native();
		private static int getSATELLITEFILLED77() {
			JniInitializer.checkInit();
			return getSATELLITEFILLED77Native(); 
		}
		private native static int getHOURGLASSFILLED77Native();
		private static int getHOURGLASSFILLED77() {
			JniInitializer.checkInit();
			return getHOURGLASSFILLED77Native(); 
		}
		private native static int getTRIANGLEFILLED77Native();
		private static int getTRIANGLEFILLED77() {
			JniInitializer.checkInit();
			return getTRIANGLEFILLED77Native(); 
		}
		private native static int getDIAMONDFILLED77Native();
		private static int getDIAMONDFILLED77() {
			JniInitializer.checkInit();
			return getDIAMONDFILLED77Native(); 
		}
		private native static int getRHOMBUSFILLED77Native();
		private static int getRHOMBUSFILLED77() {
			JniInitializer.checkInit();
			return getRHOMBUSFILLED77Native(); 
		}
		private native static int getWELL77Native();
		private static int getWELL77() {
			JniInitializer.checkInit();
			return getWELL77Native(); 
		}
		private native static int getLIGHTNING77Native();
		private static int getLIGHTNING77() {
			JniInitializer.checkInit();
			return getLIGHTNING77Native(); 
		}
		private native static int getY77Native();
		private static int getY77() {
			JniInitializer.checkInit();
			return getY77Native(); 
		}
		private native static int getSTAR77Native();
		private static int getSTAR77() {
			JniInitializer.checkInit();
			return getSTAR77Native(); 
		}
		private native static int getBAR77Native();
		private static int getBAR77() {
			JniInitializer.checkInit();
			return getBAR77Native(); 
		}
		private native static int getBACKSLASH77Native();
		private static int getBACKSLASH77() {
			JniInitializer.checkInit();
			return getBACKSLASH77Native(); 
		}
		private native static int getSLASH77Native();
		private static int getSLASH77() {
			JniInitializer.checkInit();
			return getSLASH77Native(); 
		}
		private native static int getMINUS77Native();
		private static int getMINUS77() {
			JniInitializer.checkInit();
			return getMINUS77Native(); 
		}
		private native static int getPLUS77Native();
		private static int getPLUS77() {
			JniInitializer.checkInit();
			return getPLUS77Native(); 
		}
		private native static int getCROSS77Native();
		private static int getCROSS77() {
			JniInitializer.checkInit();
			return getCROSS77Native(); 
		}
		/**
		 * The 5_5 getters start here; like the other two groups they differ only in the name of
		 * the native method they call, so a wrong pairing between a Java wrapper and its native
		 * method would give the constant another shape's value without any error.
		 */
		private native static int getCAUTIONFILLED55Native();
		private static int getCAUTIONFILLED55() {
			JniInitializer.checkInit();
			return getCAUTIONFILLED55Native(); 
		}
		private native static int getSHIPFILLED55Native();
		private static int getSHIPFILLED55() {
			JniInitializer.checkInit();
			return getSHIPFILLED55Native(); 
		}
		private native static int getTRIANGLEFILLED55Native();
		private static int getTRIANGLEFILLED55() {
			JniInitializer.checkInit();
			return getTRIANGLEFILLED55Native(); 
		}
		private native static int getRHOMBUSFILLED55Native();
		private static int getRHOMBUSFILLED55() {
			JniInitializer.checkInit();
			return getRHOMBUSFILLED55Native(); 
		}
		private native static int getHOURGLASSFILLED55Native();
		private static int getHOURGLASSFILLED55() {
			JniInitializer.checkInit();
			return getHOURGLASSFILLED55Native(); 
		}
		private native static int getPINETREEFILLED55Native();
		private static int getPINETREEFILLED55() {
			JniInitializer.checkInit();
			return getPINETREEFILLED55Native(); 
		}
		private native static int getSATELLITEFILLED55Native();
		private static int getSATELLITEFILLED55() {
			JniInitializer.checkInit();
			return getSATELLITEFILLED55Native(); 
		}
		private native static int getDIAMONDFILLED55Native();
		private static int getDIAMONDFILLED55() {
			JniInitializer.checkInit();
			return getDIAMONDFILLED55Native(); 
		}
		private native static int getSQUAREFILLED55Native();
		private static int getSQUAREFILLED55() {
			JniInitializer.checkInit();
			return getSQUAREFILLED55Native(); 
		}
		private native static int getCIRCLEFILLED55Native();
		private static int getCIRCLEFILLED55() {
			JniInitializer.checkInit();
			return getCIRCLEFILLED55Native(); 
		}
		private native static int getRHOMBUSLINE55Native();
		private static int getRHOMBUSLINE55() {
			JniInitializer.checkInit();
			return getRHOMBUSLINE55Native(); 
		}
		private native static int getSATELLITELINE55Native();
		private static int getSATELLITELINE55() {
			JniInitializer.checkInit();
			return getSATELLITELINE55Native(); 
		}
		private native static int getHOURGLASSLINE55Native();
		private static int getHOURGLASSLINE55() {
			JniInitializer.checkInit();
			return getHOURGLASSLINE55Native(); 
		}
		private native static int getTRIANGLELINE55Native();
		private static int getTRIANGLELINE55() {
			JniInitializer.checkInit();
			return getTRIANGLELINE55Native(); 
		}
		private native static int getDIAMONDLINE55Native();
		private static int getDIAMONDLINE55() {
			JniInitializer.checkInit();
			return getDIAMONDLINE55Native(); 
		}
		private native static int getSQUARELINE55Native();
		private static int getSQUARELINE55() {
			JniInitializer.checkInit();
			return getSQUARELINE55Native(); 
		}
		private native static int getCIRCLELINE55Native();
		private static int getCIRCLELINE55() {
			JniInitializer.checkInit();
			return getCIRCLELINE55Native(); 
		}
		private native static int getPINETREELINE55Native();
		private static int getPINETREELINE55() {
			JniInitializer.checkInit();
			return getPINETREELINE55Native(); 
		}
		private native static int getCAUTIONLINE55Native();
		private static int getCAUTIONLINE55() {
			JniInitializer.checkInit();
			return getCAUTIONLINE55Native(); 
		}
		private native static int getSHIPLINE55Native();
		private static int getSHIPLINE55() {
			JniInitializer.checkInit();
			return getSHIPLINE55Native(); 
		}
		private native static int getLIGHTNING55Native();
		private static int getLIGHTNING55() {
			JniInitializer.checkInit();
			return getLIGHTNING55Native(); 
		}
		private native static int getWELL55Native();
		private static int getWELL55() {
			JniInitializer.checkInit();
			return getWELL55Native(); 
		}
		private native static int getY55Native();
		private static int getY55() {
			JniInitializer.checkInit();
			return getY55Native(); 
		}
		private native static int getSTAR55Native();
		private static int getSTAR55() {
			JniInitializer.checkInit();
			return getSTAR55Native(); 
		}
		private native static int getBAR55Native();
		private static int getBAR55() {
			JniInitializer.checkInit();
			return getBAR55Native(); 
		}
		private native static int getSLASH55Native();
		private static int getSLASH55() {
			JniInitializer.checkInit();
			return getSLASH55Native(); 
		}
		private native static int getBACKSLASH55Native();
		private static int getBACKSLASH55() {
			JniInitializer.checkInit();
			return getBACKSLASH55Native(); 
		}
		private native static int getMINUS55Native();
		private static int getMINUS55() {
			JniInitializer.checkInit();
			return getMINUS55Native(); 
		}
		private native static int getPLUS55Native();
		private static int getPLUS55() {
			JniInitializer.checkInit();
			return getPLUS55Native(); 
		}
		/**
		 * CROSS_5_5 is the first constant declared, so this getter is the first to run during enum
		 * initialization, and its checkInit() call is the first one the enum makes before reaching
		 * native code.
		 */
		private native static int getCROSS55Native();
		private static int getCROSS55() {
			JniInitializer.checkInit();
			return getCROSS55Native(); 
		}
	}

	/**
	 * Creates the native marker object and returns its handle as a long; it is called only from
	 * the public no-argument constructor.
	 */
	private native static long  ctorImpl();
	/**
	 * Protected so that subclasses can pass their own constructor command and an existing native
	 * handle instead of creating a new native object here.
	 */
	protected SoMarker(Inventor.ConstructorCommand cmd, long objHandle) {
		super(cmd, objHandle);
		// Called after the superclass constructor and before the six field lookups below, so the
		// native handle set by super is already available at this point.
		initializeFields();
		// Pattern for all six lookups: getFieldHandle takes the node's native handle and a field
		// name and returns the handle of that native field, and ObjectManager.getManagedObjectFor
		// wraps it in an object of the given Java class; the class passed must match the declared
		// type of the Java field being assigned.
		this.bitmap = ObjectManager.getManagedObjectFor(SoMFUByte.class,getFieldHandle(this.getNativeResourceHandle(), "bitmap"));
		this.orderedRGBA = ObjectManager.getManagedObjectFor(SoMFUInt32.class,getFieldHandle(this.getNativeResourceHandle(), "orderedRGBA"));
		// upToDown and isLSBFirst are both looked up as SoSFBool, so their name strings are the
		// only thing telling the two bindings apart.
		this.upToDown = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(this.getNativeResourceHandle(), "upToDown"));
		this.isLSBFirst = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(this.getNativeResourceHandle(), "isLSBFirst"));
		this.size = ObjectManager.getManagedObjectFor(SoSFVec2s.class,getFieldHandle(this.getNativeResourceHandle(), "size"));
		// Last of the six assignments; since all the fields are final, the compiler requires each
		// one to be assigned on every path through this constructor.
		this.index = ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(this.getNativeResourceHandle(), "index"));
	}

	/**
	 * Static native method returning a String from the native side; it is package-private, so it
	 * can only be called from the com.calnedor.inventor.nodes package.
	 */
	static native String getClassTypeId();

	/**
	 * Creates a new native marker and wraps it, using the CreateInstance command together with a
	 * fresh handle from ctorImpl().
	 */
	public SoMarker () {
		// ctorImpl() is evaluated as an argument before the protected constructor runs, so the
		// native object exists before super(cmd, objHandle) receives its handle and before any
		// field lookup takes place.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
