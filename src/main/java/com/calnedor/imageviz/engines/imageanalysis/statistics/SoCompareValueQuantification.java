/*
 * Exposes a native engine that compares one image against a float operand: the public constructor
 * creates the native engine, and the protected constructor binds the compute mode, input image,
 * operand and criterion fields by name. It binds the result output through a dedicated native
 * getter. The nested enum holds six comparison criteria whose codes come from native code at class
 * load. The nested detail class wraps one native result record and returns its voxel number as a
 * long.
 */
package com.calnedor.imageviz.engines.imageanalysis.statistics;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoCompareValueQuantification extends SoImageVizEngine {
	public final SoSFEnum<ComputeModes> computeMode;
	public final SoSFImageDataAdapter inImage;
	/**
	 * A single float field bound to the native operandValue field in the constructor.
	 */
	public final SoSFFloat operandValue;
	public final SoSFEnum<ComparisonCriterions> comparisonCriterion;
	/**
	 * Its type argument matches the SbCompareDetail class given when the output is bound, so
	 * results are read back as that nested wrapper.
	 */
	public final SoImageVizEngineAnalysisOutput<SbCompareDetail> outResult;
	/**
	 * Each constant's code is read from native code while this enum initializes, in declaration
	 * order, so getValue returns the native code and not the ordinal.
	 */
	public static enum ComparisonCriterions implements IntegerValuedEnum {
		LESS_THAN(getLESSTHAN()),
		LESS_OR_EQUAL(getLESSOREQUAL()),
		EQUAL_TO(getEQUALTO()),
		GREATER_OR_EQUAL(getGREATEROREQUAL()),
		GREATER_THAN(getGREATERTHAN()),
		NOT_EQUAL_TO(getNOTEQUALTO());
		private int value;
		private static native int getLESSTHANNative();
		private static int getLESSTHAN() {
			// The JNI setup is checked before each native getter because these run during enum
			// initialization and may be the first native calls in the program.
			JniInitializer.checkInit();
			return getLESSTHANNative();
		}
		private static native int getLESSOREQUALNative();
		private static int getLESSOREQUAL() {
			JniInitializer.checkInit();
			return getLESSOREQUALNative();
		}
		private static native int getEQUALTONative();
		private static int getEQUALTO() {
			JniInitializer.checkInit();
			return getEQUALTONative();
		}
		private static native int getGREATEROREQUALNative();
		private static int getGREATEROREQUAL() {
			JniInitializer.checkInit();
			return getGREATEROREQUALNative();
		}
		private static native int getGREATERTHANNative();
		private static int getGREATERTHAN() {
			JniInitializer.checkInit();
			return getGREATERTHANNative();
		}
		private static native int getNOTEQUALTONative();
		private static int getNOTEQUALTO() {
			JniInitializer.checkInit();
			return getNOTEQUALTONative();
		}
		private ComparisonCriterions(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Resolves a native integer code back to its constant via the shared helper, the reverse
		 * of getValue.
		 */
		public static ComparisonCriterions valueOf(int value) {
			return IntegerValuedEnumHelper.<ComparisonCriterions>fromIntValue(ComparisonCriterions.class, value);
		}
	}
	/**
	 * Wraps one native comparison result record, created new through ctorImpl by the public
	 * constructors or wrapped from an existing handle by the protected one.
	 */
	public static class SbCompareDetail extends Inventor {
		/**
		 * Chosen only for records created with CreateInstance; releasing it calls this detail
		 * type's native delete.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			private static native void deleteNativeHandleImpl(long nativeResourceHandle);
			static {
				JniInitializer.checkInit();
			}
			public NativeResourceHandle(Inventor managedInstance, long nativeResourceHandle, ConstructorCommand ownership) {
				super(managedInstance, nativeResourceHandle, ownership);
			}
			@Override
			protected void deleteNativeHandle(long nativeResourceHandle) {
				deleteNativeHandleImpl(nativeResourceHandle);
			}
		}
		private static native long ctorImpl(long parent, int id);
		private static native void setValueImpl(long self, long value);
		private static native long getVoxelNumberImpl(long self);
		static {
			JarInitializer.checkInit();
		}
		protected SbCompareDetail(ConstructorCommand marker, long nativeResourceHandle) {
			super(marker, nativeResourceHandle);
			initializeFields();
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand marker, long nativeResourceHandle) {
			// Any other marker yields the generic handle, so only self-created records reach the
			// detail-specific native delete.
			if(marker != ConstructorCommand.CreateInstance)
				return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, marker);
			return new NativeResourceHandle(this, nativeResourceHandle, marker);
		}
		public SbCompareDetail(SoImageAnalysisResult parent) {
			this(parent, 0);
		}
		public SbCompareDetail(SoImageAnalysisResult parent, int id) {
			// A null parent is sent to native code as ZeroHandle; calling SbCompareDetail(p) is
			// equivalent to SbCompareDetail(p, 0).
			this(ConstructorCommand.CreateInstance, ctorImpl((parent != null) ? parent.getNativeResourceHandle() : ZeroHandle, id));
		}
		public void setValue(SbCompareDetail value) {
			// Both native handles go to native code; passing null throws NullPointerException
			// before the native call.
			setValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
		}
		public long getVoxelNumber() {
			return getVoxelNumberImpl(getNativeResourceHandle());
		}
	}
	private static native long getOutResultFieldHandle(long nativeResourceHandle);
	protected SoCompareValueQuantification(ConstructorCommand marker, long nativeResourceHandle) {
		super(marker, nativeResourceHandle);
		// Every lookup below reads getNativeResourceHandle, so the superclass must have stored the
		// handle first, and initializeFields runs before the final fields are assigned.
		initializeFields();
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"computeMode"), new Class[] {
			ComputeModes.class
		});
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage"));
		operandValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),"operandValue"));
		comparisonCriterion = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"comparisonCriterion"), new Class[] {
			ComparisonCriterions.class
		});
		// Bound through its own native getter rather than by field name; the Class array tells the
		// object manager the output carries SbCompareDetail.
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] {
			SbCompareDetail.class
		});
	}
	private static native long ctorImpl();
	static {
		JarInitializer.checkInit();
	}
	public SoCompareValueQuantification() {
		// ctorImpl creates the native engine before delegation, and the CreateInstance marker
		// records that this wrapper created it.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
