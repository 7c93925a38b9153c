/*
 * Exposes a native auto-thresholding quantification engine to Java: the public constructor asks
 * native code for a new engine, and the protected constructor then binds each public field to its
 * native counterpart. Most fields are found by name, but the result output comes from its own
 * native getter. The nested detail class wraps one native result record and reads its threshold.
 * The nested enums take their integer codes from native code when they are first loaded.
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
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoAutoThresholdingQuantification extends SoImageVizEngine {
	public final SoSFEnum<ComputeModes> computeMode;
	public final SoSFImageDataAdapter inGrayImage;
	public final SoSFEnum<RangeModes> rangeMode;
	public final SoSFVec2f intensityRangeInput;
	public final SoSFEnum<ThresholdCriterions> thresholdCriterion;
	/**
	 * Typed with SbAutoThresholdingDetail so results read from this output come back as that
	 * nested wrapper; the type argument matches the Class array passed when the field is bound in
	 * the constructor.
	 */
	public final SoImageVizEngineAnalysisOutput<SbAutoThresholdingDetail> outResult;
	/**
	 * Wraps one native result record, whose handle comes either from ctorImpl through the public
	 * constructors or from the protected constructor when an existing native handle is wrapped.
	 */
	public static class SbAutoThresholdingDetail extends Inventor {
		/**
		 * Handle used only for instances built with ConstructorCommand.CreateInstance; releasing
		 * it calls this detail type's native delete.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			private static native void deleteNativeHandleImpl(long nativeResourceHandle);
			static {
				// The JNI setup must have run before deleteNativeHandleImpl can be called, so it
				// is checked when this handle class is first initialized.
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
		private static native float getThresholdImpl(long self);
		static {
			JarInitializer.checkInit();
		}
		protected SbAutoThresholdingDetail(ConstructorCommand marker, long nativeResourceHandle) {
			super(marker, nativeResourceHandle);
			initializeFields();
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand marker, long nativeResourceHandle) {
			// Any marker other than CreateInstance gets the generic handle, so the detail-specific
			// native delete is reached only for records this wrapper created itself.
			if(marker != ConstructorCommand.CreateInstance)
				return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, marker);
			return new NativeResourceHandle(this, nativeResourceHandle, marker);
		}
		public SbAutoThresholdingDetail(SoImageAnalysisResult parent) {
			this(parent, 0);
		}
		public SbAutoThresholdingDetail(SoImageAnalysisResult parent, int id) {
			// A null parent is passed to native code as ZeroHandle; ctorImpl runs before the
			// delegated constructor, so the native record already exists when the superclass
			// receives its handle.
			this(ConstructorCommand.CreateInstance, ctorImpl((parent != null) ? parent.getNativeResourceHandle() : ZeroHandle, id));
		}
		public void setValue(SbAutoThresholdingDetail value) {
			// Hands both native handles to native code; a null argument throws
			// NullPointerException before any native call is made.
			setValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
		}
		public float getThreshold() {
			return getThresholdImpl(getNativeResourceHandle());
		}
	}
	private static native long getOutResultFieldHandle(long nativeResourceHandle);
	protected SoAutoThresholdingQuantification(ConstructorCommand marker, long nativeResourceHandle) {
		super(marker, nativeResourceHandle);
		// initializeFields runs before the lookups below, and every lookup reads
		// getNativeResourceHandle, so the superclass constructor must already have stored the
		// handle.
		initializeFields();
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"computeMode"), new Class[] {
			ComputeModes.class
		});
		inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inGrayImage"));
		rangeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"rangeMode"), new Class[] {
			RangeModes.class
		});
		intensityRangeInput = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(),"intensityRangeInput"));
		thresholdCriterion = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"thresholdCriterion"), new Class[] {
			ThresholdCriterions.class
		});
		// Unlike the other fields, the output is not looked up by name but through its own native
		// getter; the Class array tells the object manager which detail type the output carries.
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] {
			SbAutoThresholdingDetail.class
		});
	}
	private static native long ctorImpl();
	static {
		JarInitializer.checkInit();
	}
	public SoAutoThresholdingQuantification() {
		// ctorImpl creates the native engine first, and the CreateInstance marker tells the handle
		// logic that this wrapper created it.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	/**
	 * Each constant's integer code is fetched from native code while the enum class initializes,
	 * in declaration order, so getValue reports the native code rather than the Java ordinal.
	 */
	public static enum RangeModes implements IntegerValuedEnum {
		MIN_MAX(getMINMAX()),
		OTHER(getOTHER());
		private int value;
		private static native int getMINMAXNative();
		private static int getMINMAX() {
			// These getters run during enum initialization, possibly before any other class of the
			// library, so the JNI setup is checked before each native call.
			JniInitializer.checkInit();
			return getMINMAXNative();
		}
		private static native int getOTHERNative();
		private static int getOTHER() {
			JniInitializer.checkInit();
			return getOTHERNative();
		}
		private RangeModes(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
		/**
		 * Looks up the constant whose native code equals the given int through the shared helper,
		 * the reverse direction of getValue.
		 */
		public static RangeModes valueOf(int value) {
			return IntegerValuedEnumHelper.<RangeModes>fromIntValue(RangeModes.class, value);
		}
	}
	/**
	 * Follows the same pattern as RangeModes: codes come from native code at class initialization,
	 * and valueOf maps a code back to a constant.
	 */
	public static enum ThresholdCriterions implements IntegerValuedEnum {
		ENTROPY(getENTROPY()),
		FACTORISATION(getFACTORISATION()),
		MOMENTS(getMOMENTS());
		private int value;
		private static native int getENTROPYNative();
		private static int getENTROPY() {
			JniInitializer.checkInit();
			return getENTROPYNative();
		}
		private static native int getFACTORISATIONNative();
		private static int getFACTORISATION() {
			JniInitializer.checkInit();
			return getFACTORISATIONNative();
		}
		private static native int getMOMENTSNative();
		private static int getMOMENTS() {
			JniInitializer.checkInit();
			return getMOMENTSNative();
		}
		private ThresholdCriterions(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
		public static ThresholdCriterions valueOf(int value) {
			return IntegerValuedEnumHelper.<ThresholdCriterions>fromIntValue(ThresholdCriterions.class, value);
		}
	}
}
