package com.calnedor.imageviz.nodes.luts;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;

/**
* SoMorphoLut2D is a lookup table for 2D morphological operations.
* 
* <p>SoMorphoLut2D contains several 2D binary kernels, inserted with an insertion mode.
 */
public class SoMorphoLut2D extends SoFieldContainer {
	static {
		// The native library must be loaded before any native method of this class runs, so this
		// check sits in the static initializer.
		JarInitializer.checkInit();
	}

	static native private void getKernelImpl(long p, int index, long kernel);

	static native private long ctorImpl();

	static native private void insertKernelImpl(long p, long kernel, int mode, int index);

	static native private long getNumKernelsImpl(long p);

	protected SoMorphoLut2D(Inventor.ConstructorCommand ctorCmd, long ptrptr) {
		super(ctorCmd, ptrptr);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/**
	 * Inserts a new 2D binary Kernel to the lookup table
	 */
	public void insertKernel(com.calnedor.imageviz.SbKernel2i32 kernel, com.calnedor.imageviz.nodes.luts.SoMorphoLut2D.InsertModes mode, int index) {
		// A null kernel is passed to native code as the zero handle rather than failing here; a
		// null mode, by contrast, throws NullPointerException on getValue().
		insertKernelImpl(getNativeResourceHandle(), kernel != null ? (kernel.getNativeResourceHandle()) : Inventor.ZeroHandle, mode.getValue(), index);
	}

	/**
	 * * @return the ith Kernel from the lookup table
	 */
	public com.calnedor.imageviz.SbKernel2i32 getKernel(int index) {
		// The result is a fresh Java-side kernel that the native call fills in, so the caller owns
		// it and later table changes do not alter it.
		com.calnedor.imageviz.SbKernel2i32 sbKernel2i32 = new com.calnedor.imageviz.SbKernel2i32();
		getKernelImpl(getNativeResourceHandle(), index, sbKernel2i32.getNativeResourceHandle());
		return sbKernel2i32;
	}

	/**
	 * Constructor
	 */
	public SoMorphoLut2D() {
		// The native object is created first and its handle is passed to the protected
		// constructor, which wraps it and initializes the fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * * * @return the number of Kernels in the lookup table
	 */
	public long getNumKernels() {
		return getNumKernelsImpl(getNativeResourceHandle());
	}

// Nested Types 

	public enum InsertModes implements IntegerValuedEnum {
		/**
		 * Constant values come from native code when the enum class initializes, so they always
		 * match the native library rather than Java literals.
		 */
		INSERT_NEW(getINSERTNEW()),
	INSERT_OR(getINSERTOR())
	;
		private static int getINSERTOR() {
		    // Enum initialization may run before the class's static block, so native loading is
		    // checked here as well.
		    JniInitializer.checkInit();
			return getINSERTORNative();
		}
		
		InsertModes(int from) {
			this.value = from;
		}
		
		private static native int getINSERTORNative();
		private static native int getINSERTNEWNative();
		private static int getINSERTNEW() {
		    JniInitializer.checkInit();
			return getINSERTNEWNative();
		}
		
		/**
		 * Maps a native integer back to its constant through the shared helper.
		 */
		static public InsertModes valueOf(int value) {
			return (InsertModes) IntegerValuedEnumHelper.fromIntValue(
				InsertModes.class, value);
		}

		private int value;
		public int getValue() { return value;}
	};
	
}
