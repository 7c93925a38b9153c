/*
 * Wraps a native table of 3D binary kernels. Each public method passes this object's native
 * handle, from getNativeResourceHandle, to a static native function that does the work. The public
 * constructor first creates the native table through ctorImpl, then hands the new handle to the
 * protected constructor, which calls initializeFields. InsertModes converts between its Java
 * constants and the integer codes the native insert expects.
 */
package com.calnedor.imageviz.nodes.luts;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;

/**
* SoMorphoLut3D is a lookup table for 3D morphological operations.
* 
* <p>SoMorphoLut3D contains several 3D binary kernels, inserted with an insertion mode.
 */
public class SoMorphoLut3D extends SoFieldContainer {
	static {
		// This static initializer runs when the class is initialized, so it comes before any
		// native method of this class can be called.
		JarInitializer.checkInit();
	}

	static native private void getKernelImpl(long p, int index, long kernel);

	static native private long ctorImpl();

	static native private void insertKernelImpl(long p, long kernel, int mode, int offsetX, int offsetY, int offsetZ);

	static native private long getNumKernelsImpl(long p);

	protected SoMorphoLut3D(Inventor.ConstructorCommand ctorCmd, long ptrptr) {
		super(ctorCmd, ptrptr);
		initializeFields();
	}

	static native String getClassTypeId();
	
	/**
	 * Inserts a new 3D binary Kernel to the lookup table
	 */
	public void insertKernel(com.calnedor.imageviz.SbKernel3i32 kernel, com.calnedor.imageviz.nodes.luts.SoMorphoLut3D.InsertModes mode, int offsetX, int offsetY, int offsetZ) {
		// A null kernel is sent to native code as Inventor.ZeroHandle instead of failing here. The
		// mode, however, is dereferenced, so a null mode throws NullPointerException before the
		// native call.
		insertKernelImpl(getNativeResourceHandle(), kernel != null ? (kernel.getNativeResourceHandle()) : Inventor.ZeroHandle, mode.getValue(), offsetX, offsetY, offsetZ);
	}

	/**
	 * * @return the ith Kernel from the lookup table
	 */
	public com.calnedor.imageviz.SbKernel3i32 getKernel(int index) {
		// Every call builds a new SbKernel3i32 and has the native getter fill it through its
		// handle, so each call returns a distinct Java object.
		com.calnedor.imageviz.SbKernel3i32 sbKernel3i32 = new com.calnedor.imageviz.SbKernel3i32();
		getKernelImpl(getNativeResourceHandle(), index, sbKernel3i32.getNativeResourceHandle());
		return sbKernel3i32;
	}

	/**
	 * Constructor
	 */
	public SoMorphoLut3D() {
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
		 * Each constant's code is read from native code when the enum is initialized, so compare
		 * modes through getValue, never through ordinal or declaration order.
		 */
		INSERT_NEW(getINSERTNEW()),
	INSERT_OR(getINSERTOR())
	;
		private static int getINSERTOR() {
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
		
		static public InsertModes valueOf(int value) {
			return (InsertModes) IntegerValuedEnumHelper.fromIntValue(
				InsertModes.class, value);
		}

		private int value;
		public int getValue() { return value;}
	};
	
}
