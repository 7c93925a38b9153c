package com.calnedor.imageviz.engines.arithmeticandlogic.logicaloperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * This class is a processing OIV engine that logically operates an image by the given logical
 * operator and by a given operand value. This processing engine also process binary images of
 * pixel values of 0 for background and non-zero for foreground.
 *
 *  inImage     AND      32              outImage                 inImage     AND      33            outImage
 *  If the image value is 1 [32 2 = 00100000 2], and 32           If the image value is 1 [32 2 = 00100000 2],and 33
 *  [ 32  2 = 00100000 2] are compared, the outImage is 1.[00100000 2]    [ 33  2 = 00100001 2] are compared, the outImage is 1.[00100000 2].
 *  If the image value is 1 [32 2 = 00100000 2], and 33           If the image value is 1 [32 2 = 00100000 2],and 33
 *  [ 33  2 = 00100001 2] are compared, the outImage is 0.[00000000 2]    [ 33  2 = 00100001 2] are compared, the outImage is 1.[00100000 2].
 *  If the image value is 3 [64 2 = 01000000 2], and 32           If the image value is 3 [64 2 = 01000000 2],and 33
 *  [ 32  2 = 00100000 2] are compared, the outImage is 0.[00000000 2]    [ 33  2 = 00100001 2] are compared, the outImage is 0.[00000000 2].
 *  If the image value is 0 [0 2 = 00000000 2], and 32            If the image value is 0 [0 2 = 00000000 2], and 33
 *  [ 32  2 = 00100000 2] are compared, the outImage is 0.[00000000 2]    [ 33  2 = 00100001 2] are compared, the outImage is 0.[00000000 2].
 *
 *  This processing engine is also called sub. It can operate on binary or gray images.
 *  If [InImageValue - operandValue] > 0.0, the outImage = [InImageValue - operandValue] or 0 otherwise.
 *  For binary images that is equivalent to a logical "and" operation NOT with a value
 *
 *  inImage      -   Value      =      outImage(255 saturation)
 *    100                 50               50
 *    100                 0               100
 *     10                100               0 (saturation)
 *     0                 0                0
 */
public class SoLogicalValueProcessing extends SoImageVizEngine {


	static {
		// Loads the library before the enum or constructors reach native code.
		JarInitializer.checkInit();
	}

	/**
	 * An enum to describe the logical operators
	 */
	public enum LogicalOperators implements IntegerValuedEnum {
		/**
		 * Same operator names as SoLogicalImageProcessing, but a separate enum whose values come
		 * from this class's own native getters, so the two enums are not interchangeable.
		 */
		AND(getAND()),
		OR(getOR()),
		XOR(getXOR()),
		NOR(getNOR()),
		NAND(getNAND()),
		NXOR(getNXOR()),
		SUB(getSUB());
		private static int getAND(){
			// Guards the native call, since enum initialization can precede the outer class's
			// static block.
			JniInitializer.checkInit();
			return getANDNative();
		}
		private static int getOR(){
			JniInitializer.checkInit();
			return getORNative();
		}
		private static int getXOR(){
			JniInitializer.checkInit();
			return getXORNative();
		}
		private static int getNOR(){
			JniInitializer.checkInit();
			return getNORNative();
		}
		private static int getNAND(){
			JniInitializer.checkInit();
			return getNANDNative();
		}
		private static int getNXOR(){
			JniInitializer.checkInit();
			return getNXORNative();
		}
		private static int getSUB(){
			JniInitializer.checkInit();
			return getSUBNative();
		}
		/**
		 * Resolves by native integer value, not by ordinal.
		 */
		public static LogicalOperators valueOf(int i) {return IntegerValuedEnumHelper.fromIntValue(LogicalOperators.class, i);}
		public int getValue() {return value;}
		private int value;
		LogicalOperators(int value) {this.value = value;}
		private static native int getANDNative();
		private static native int getORNative();
		private static native int getXORNative();
		private static native int getNORNative();
		private static native int getNANDNative();
		private static native int getNXORNative();
		private static native int getSUBNative();
	}
	/**
	 * Logical operator to be applied
	 */
	public final SoSFEnum<LogicalOperators> logicalOperator;

	/**
	 * The input image
	 */
	public final SoSFImageDataAdapter inImage;

	/**
	 * The operand value
	 */
	public final SoSFInt32 operandValue;

	/**
	 * Output field
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long 	ctorImpl();

	private static native long getOutImageFieldHandle(long nativeHandle);

	/**
	 * This constructor should not be called by a user application.
	 * @param command These instances are always created internally
	 * @param nativeRef This handle is the address to the native instance
	 */
	protected SoLogicalValueProcessing(Inventor.ConstructorCommand command, long nativeRef) 	{
		super(command, nativeRef);
		initializeFields();
		// The Class argument ties the generic enum field to this class's LogicalOperators so
		// values read back convert to the right type.
		logicalOperator = (SoSFEnum<LogicalOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
							getFieldHandle(getNativeResourceHandle(), "logicalOperator"),new Class[]{SoLogicalValueProcessing.LogicalOperators.class});
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		// The operand is a 32-bit integer field; in the documented SUB example, 100 - 50 gives 50,
		// while 10 - 100 saturates to 0.
		operandValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "operandValue"));
		// The output is obtained through its own native accessor, not a lookup by field name.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.
				getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});

	}

	/**
	 * This constructor will create a native instance using an empty constructor.
	 */
	public SoLogicalValueProcessing() {
		// The native engine is created first, then its fields are bound by the protected
		// constructor.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
