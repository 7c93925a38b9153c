/*
 * Exposes a native engine that compares two images: the public constructor creates the native
 * engine, and the protected constructor binds the compute mode, both image inputs and the
 * criterion field by name. It binds the result output through a dedicated native getter. The
 * nested enum lists the six comparison criteria with codes read from native code at class load.
 * The nested detail class wraps one native result record and exposes its voxel number as a long.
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

public class SoCompareImageQuantification extends SoImageVizEngine {
	public final SoSFEnum<ComputeModes> computeMode;
	public final SoSFImageDataAdapter inImage1;
	public final SoSFImageDataAdapter inImage2;
	public final SoSFEnum<ComparisonCriterions> comparisonCriterion;
	/**
	 * The type argument matches the SbCompareDetail class passed when this output is bound, so
	 * results come back as the nested wrapper below.
	 */
	public final SoImageVizEngineAnalysisOutput<SbCompareDetail> outResult;
	/**
	 * Constants get their integer codes from native getters during enum initialization, in
	 * declaration order; the Java ordinal is not the value sent to native code.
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
			// Runs the JNI setup check before each native getter, since these getters are called
			// while the enum initializes and may be the first native calls made.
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
		 * Maps a native code back to its constant through the shared helper, the inverse of
		 * getValue.
		 */
		public static ComparisonCriterions valueOf(int value) {
			return IntegerValuedEnumHelper.<ComparisonCriterions>fromIntValue(ComparisonCriterions.class, value);
		}
	}
	/**
	 * Wraps one native comparison result record; public constructors create a new record under an
	 * optional parent, and the protected constructor wraps an existing handle.
	 */
	public static class SbCompareDetail extends Inventor {
		/**
		 * Handle used only for records created through CreateInstance; releasing it calls this
		 * detail type's native delete.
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
			// Markers other than CreateInstance get the generic handle, so the native delete above
			// runs only for records this wrapper created.
			if(marker != ConstructorCommand.CreateInstance)
				return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, marker);
			return new NativeResourceHandle(this, nativeResourceHandle, marker);
		}
		public SbCompareDetail(SoImageAnalysisResult parent) {
			this(parent, 0);
		}
		public SbCompareDetail(SoImageAnalysisResult parent, int id) {
			// A null parent becomes ZeroHandle, and the one-argument constructor passes id 0, so
			// SbCompareDetail(p) is the same as SbCompareDetail(p, 0).
			this(ConstructorCommand.CreateInstance, ctorImpl((parent != null) ? parent.getNativeResourceHandle() : ZeroHandle, id));
		}
		public void setValue(SbCompareDetail value) {
			// Passes both native handles to native code; a null value throws NullPointerException
			// in Java before the native call.
			setValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
		}
		public long getVoxelNumber() {
			return getVoxelNumberImpl(getNativeResourceHandle());
		}
	}
	private static native long getOutResultFieldHandle(long nativeResourceHandle);
	protected SoCompareImageQuantification(ConstructorCommand marker, long nativeResourceHandle) {
		super(marker, nativeResourceHandle);
		// The handle must already be stored by the superclass, because every lookup below reads
		// getNativeResourceHandle; initializeFields runs before those lookups.
		initializeFields();
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"computeMode"), new Class[] {
			ComputeModes.class
		});
		inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage1"));
		inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage2"));
		comparisonCriterion = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"comparisonCriterion"), new Class[] {
			ComparisonCriterions.class
		});
		// The output is bound through its own native getter instead of a name lookup, and the
		// Class array fixes its element type to SbCompareDetail.
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] {
			SbCompareDetail.class
		});
	}
	private static native long ctorImpl();
	static {
		JarInitializer.checkInit();
	}
	public SoCompareImageQuantification() {
		// The native engine is created by ctorImpl before the delegated constructor runs, and
		// CreateInstance marks it as created by this wrapper.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
