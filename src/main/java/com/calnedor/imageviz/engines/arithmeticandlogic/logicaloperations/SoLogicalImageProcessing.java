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

/**
 * This class is a processing OIV engine that logically processes two images by the given logical 
 * operator and outputs a binary image with pixels equal to 0 (for background) or 1 (for forground).
 * Take care that the input images must be binary images with pixels of values of 0 and remaining
 * pixels != 0. See the engine SoConvertImageIntoBinaryNormalizedProcessing. You can check
 * the functioning of logical operators as follows.
 *
 *  inImage1    .    inImage2    =     outImage
 *     0                0                0
 *     0               -1                0
 *    -1                0                0
 *    -1               -1                1
 *
 *  inImage1    +    inImage2    =     outImage
 *     0                0                0
 *     0               -1               -1
 *    -1                0               -1
 *    -1               -1               -1
 *
 *  inImage1   Xor   inImage2    =     outImage
 *     0                0                0
 *     0               -1               -1
 *    -1                0               -1
 *    -1               -1                0
 *
 *  inImage1  Nand   inImage2    =     outImage
 *     0                0                0
 *     0               -1                0
 *    -1                0                0
 *    -1               -1                1
 *
 *  inImage1   Nor   inImage2    =     outImage
 *     0                0                1
 *     0               -1                0
 *    -1                0                0
 *    -1               -1                0
 *
 *  inImage1  Nxor   inImage2    =     outImage
 *     0                0                1
 *     0               -1                0
 *    -1                0                0
 *    -1               -1                1
 *
 *  This processing engine is also called sub. It can operate on binary or gray images.
 *  If inImage1 - inImage2 > 0.0, the outImage = inImage1 - inImage2 or 0 otherwise. For binary
 *  images that is equivalent to a logical "and" operation NOT and the second image
 *
 *  inImage1     -   inImage2  =     outImage(255 saturation)
 *    255               255               0
 *    255                 0              255
 *     0                255               0 (saturation)
 *     0                 0                0
 */
public class SoLogicalImageProcessing extends SoImageVizEngine {


	static {
		// Loads the library before the enum and constructors reach native code.
		JarInitializer.checkInit();
	}

	/**
	 * An enum to describe the logical operators
	 */
	public enum LogicalOperators implements IntegerValuedEnum {
		/**
		 * Values come from native code at class initialization, so a constant's integer need not
		 * equal its ordinal; persist getValue(), not ordinal().
		 */
		AND(getAND()),
		OR(getOR()),
		XOR(getXOR()),
		NOR(getNOR()),
		NAND(getNAND()),
		NXOR(getNXOR()),
		SUB(getSUB());
		private static int getAND(){
			// Enum constants may initialize before the outer class's static block, so the JNI
			// check is repeated here.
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
		 * Maps a native integer back to its constant by value; the ordering of the constants plays
		 * no part.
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
	 * First input image
	 */
	public final SoSFImageDataAdapter inImage1;

	/**
	 * Second input image
	 */
	public final SoSFImageDataAdapter inImage2;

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
	protected SoLogicalImageProcessing(Inventor.ConstructorCommand command, long nativeRef) 	{
		super(command, nativeRef);
		// Fields must be initialized on the bound native instance before their handles are fetched
		// below.
		initializeFields();
		// The enum Class is passed so the generic field can convert stored integers to
		// LogicalOperators; it must name this class's own enum, not the same-named one in
		// SoLogicalValueProcessing.
		logicalOperator = (SoSFEnum<LogicalOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
				getFieldHandle(getNativeResourceHandle(), "logicalOperator"),new Class[]{SoLogicalImageProcessing.LogicalOperators.class});
		// Both inputs are found by exact native field name; swapping "inImage1" and "inImage2"
		// would reverse operand order, which matters for SUB.
		inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage1"));
		inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage2"));
		// The output uses a dedicated native handle accessor rather than a lookup by field name.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.
				getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});


	}

	/**
	 * This constructor will create a native instance using an empty constructor.
	 */
	public SoLogicalImageProcessing() {
		// ctorImpl creates the native engine; its handle is adopted with CreateInstance.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
