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
 * This class is a processing OIV engine or calulator that shifts all the bits of a value by
 * the given number and by the given direction. Take care, the bit shifting used here is not
 * circular. For example, processing the value 01001101 2 by a right shift with a shift number
 * of equal 3, gives a result of 00001001 2.
 */
public class SoBitShiftProcessing extends SoImageVizEngine {


	static {
		// Loading the library before any other static use ensures the native methods below can be
		// bound when the class is first touched.
		JarInitializer.checkInit();
	}

	/**
	 * The shift direction is described by this enum
	 */
	public enum ShiftDirections implements IntegerValuedEnum {
		/**
		 * Each constant's integer is fetched from native code while the enum class initializes, so
		 * the numbering always matches the native side and must not be hard-coded or reordered on
		 * the assumption that it equals ordinal().
		 */
		LEFT(getLEFT()),
		RIGHT(getRIGHT());
		private static int getLEFT(){
			// The JNI layer must be ready before the first native call; enum constants can
			// initialize before the outer class's static block runs, so this check cannot rely on
			// it.
			JniInitializer.checkInit();
			return getLEFTNative();
		}
		private static int getRIGHT(){
			JniInitializer.checkInit();
			return getRIGHTNative();
		}
		/**
		 * Looks up the constant whose native value equals i, not the constant at ordinal i.
		 */
		public static ShiftDirections valueOf(int i) {return IntegerValuedEnumHelper.fromIntValue(ShiftDirections.class, i);}
		public int getValue() {return value;}
		private int value;
		ShiftDirections(int value) {this.value = value;}
		private static native int getLEFTNative();
		private static native int getRIGHTNative();
	}
	/**
	 * The input image
	 */
	public final SoSFImageDataAdapter inImage;

	/**
	 * The number of shifted bits
	 */
	public final SoSFInt32 bitNumber;

	/**
	 * The shift direction (left or right)
	 */
	public final SoSFEnum<SoBitShiftProcessing.ShiftDirections> shiftDirection;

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
	protected SoBitShiftProcessing(Inventor.ConstructorCommand command, long nativeRef) 	{
		// The native instance must exist before initializeFields and the handle lookups below,
		// which all read getNativeResourceHandle().
		super(command, nativeRef);
		initializeFields();
		// Fields are wrapped from native handles found by name, so each string must match the
		// native field name exactly; a misspelled name yields a handle that does not refer to the
		// intended field.
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		bitNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "bitNumber"));
		// The extra Class argument supplies the enum type that the generic SoSFEnum wrapper cannot
		// learn from erasure, so values read back map to ShiftDirections.
		shiftDirection = (SoSFEnum<SoBitShiftProcessing.ShiftDirections>) ObjectManager.
				getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "shiftDirection"),new Class[]{SoBitShiftProcessing.ShiftDirections.class});
		// The output is not an ordinary field and has its own native handle accessor rather than a
		// name lookup.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.
				getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});

	}

	/**
	 * This constructor will create a native instance using an empty constructor.
	 */
	public SoBitShiftProcessing() {
		// ctorImpl allocates the native object first; its handle is then adopted with
		// CreateInstance.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
