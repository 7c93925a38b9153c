/*
 * Wraps a native resource-parameter object so Java code can read and set its values. The public
 * constructor asks native code for a new instance through ctorImpl. The protected constructor then
 * binds each public field to the native field of the same name through ObjectManager. Enum
 * constants take their integer values from native getters, so those numbers come from the native
 * library rather than Java literals. Geometry priority is keyed by a Java class mapped to a native
 * type name, while the remaining accessors hand the native handle straight to their native
 * counterparts.
 */
package com.calnedor.ldm.nodes;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec3i32;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

public class SoLDMResourceParameters extends SoFieldContainer {
	private static native long ctorImpl();
	private static native void setGeometryPriorityImpl(long nativeHandle, String nativeType, float priority);
	private static native boolean getGeometryPriorityImpl(long nativeHandle, String nativeType, float[] result);
	private static native void setMovingTimeOutImpl(long nativeHandle, float value);
	private static native float getMovingTimeOutImpl(long nativeHandle);
	private static native int getDataSizeImpl(long nativeHandle);
	
	/**
	 * Each constant's integer is fetched from native code while the enum class initializes, and
	 * valueOf(int) maps such an integer back to its constant through IntegerValuedEnumHelper.
	 */
	public enum LoadPolicies implements IntegerValuedEnum {
		NO_USER_INTERACTION(getNOUSERINTERACTION()),
		ALWAYS(getALWAYS()),
		NEVER(getNEVER());

		private static native int getNOUSERINTERACTIONNative();
		private static native int getALWAYSNative();
		private static native int getNEVERNative();

		/**
		 * JniInitializer.checkInit runs before each native getter because these getters are called
		 * from the constant initializers, during enum class initialization.
		 */
		private static int getNOUSERINTERACTION() {
			JniInitializer.checkInit();
			return getNOUSERINTERACTIONNative();
		}

		private static int getALWAYS() {
			JniInitializer.checkInit();
			return getALWAYSNative();
		}

		private static int getNEVER() {
			JniInitializer.checkInit();
			return getNEVERNative();
		}

		private int value;

		private LoadPolicies(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

		/**
		 * Overloads the compiler-generated valueOf(String); what an integer matching no constant
		 * yields is decided by IntegerValuedEnumHelper.
		 */
		public static LoadPolicies valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(LoadPolicies.class, value);
		}
	}

	public enum TileCachePolicies implements IntegerValuedEnum {
		NONE(getNONE()),
		LOWRES_ONLY(getLOWRESONLY()),
		ALL(getALL());

		private static native int getNONENative();
		private static native int getLOWRESONLYNative();
		private static native int getALLNative();

		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}

		private static int getLOWRESONLY() {
			JniInitializer.checkInit();
			return getLOWRESONLYNative();
		}

		private static int getALL() {
			JniInitializer.checkInit();
			return getALLNative();
		}

		private int value;

		private TileCachePolicies(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

		public static TileCachePolicies valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(TileCachePolicies.class, value);
		}
	}

	/**
	 * Java wrapper around its own native object, separate from the enclosing parameters object,
	 * with JarInitializer.checkInit run when the class initializes.
	 */
	public static class FixedResolutionReport extends Inventor {
		static {
			JarInitializer.checkInit();
		}
		private static native long ctorImpl();
		private static native void setValueImpl(long nativeHandle, long otherFieldHandle);
		private static native void toArrayImpl(long nativeHandle, long[] values);
		/**
		 * Handle type used only for instances built with CreateInstance; when it deletes, it frees
		 * the native object through deleteNativeHandleImpl.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			static {
				JniInitializer.checkInit();
			}
			private static native void deleteNativeHandleImpl(long nativeResourceHandle);
			public NativeResourceHandle(Inventor owner, long nativeResourceHandle, Inventor.ConstructorCommand ctorCmd) {
				super(owner, nativeResourceHandle, ctorCmd);
			}

			@Override
			protected void deleteNativeHandle(long nativeResourceHandle) {
				deleteNativeHandleImpl(nativeResourceHandle);
			}
		}
		/**
		 * Same pattern as the outer enums: constant values come from native getters guarded by
		 * JniInitializer.checkInit.
		 */
		public enum ReportCodes implements IntegerValuedEnum {
			PROGRESS(getPROGRESS()),
			ABORT(getABORT());

			private static native int getPROGRESSNative();
			private static native int getABORTNative();
			private static int getPROGRESS() {
				JniInitializer.checkInit();
				return getPROGRESSNative();
			}
			private static int getABORT() {
				JniInitializer.checkInit();
				return getABORTNative();
			}

			private int value;

			private ReportCodes(int value) {
				this.value = value;
			}
			public int getValue() {
				return value;
			}

			public static ReportCodes valueOf(int value) {
				return IntegerValuedEnumHelper.fromIntValue(ReportCodes.class, value);
			}
		}

		protected FixedResolutionReport(Inventor.ConstructorCommand ctorCmd, long nativeResourceHandle) {
			super(ctorCmd, nativeResourceHandle);
			initializeFields();
		}
		/**
		 * Creates a fresh native instance first and then copies the other report's native value
		 * into it, so the two wrappers end up holding distinct native objects.
		 */
		public FixedResolutionReport(FixedResolutionReport fixedResolutionReport) {
			this();
			setValue(fixedResolutionReport);
		}
		/**
		 * Copies on the native side by passing both handles; a null argument throws
		 * NullPointerException when its handle is read.
		 */
		public void setValue(FixedResolutionReport fixedResolutionReport) {
			setValueImpl(this.getNativeResourceHandle(), fixedResolutionReport.getNativeResourceHandle());
		}
		/**
		 * Builds count new wrappers, each owning a fresh native instance, collects their handles,
		 * and lets toArrayImpl fill them from the native array; for count 3, three instances are
		 * made and a three-slot handle array is passed down.
		 */
		public static FixedResolutionReport[] toArray(long nativeArrayResourceHandle, long count) {
			FixedResolutionReport[] result = new FixedResolutionReport[(int) count];
			long[] nativeHandles = new long[(int) count];
			for (int i = 0; i < count; i++) {
				result[i] = new FixedResolutionReport();
				nativeHandles[i] = result[i].getNativeResourceHandle();
			}
			toArrayImpl(nativeArrayResourceHandle, nativeHandles);
			return result;
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand ctorCmd,
				long nativeResourceHandle) {
			// Only objects created here by CreateInstance get the deleting handle; every other
			// constructor command gets the generic com.calnedor.internal.NativeResourceHandle.
			if (ctorCmd != Inventor.ConstructorCommand.CreateInstance) {
				return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
			}
			return new NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
		}
		public FixedResolutionReport() {
			this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		}
	}

	/**
	 * All these fields are final and assigned once in the protected constructor, each wrapping the
	 * native field whose name string matches the Java field name.
	 */
	public final SoSFInt32 maxMainMemory;
	public final SoSFInt32 maxTexMemory;
	public final SoSFEnum<SoLDMResourceParameters.LoadPolicies> loadPolicy;
	public final SoSFEnum<SoLDMResourceParameters.TileCachePolicies> tileCachePolicy;
	public final SoSFInt32 tex3LoadRate;
	public final SoSFInt32 max2DTexMemory;
	public final SoSFInt32 tex2LoadRate;
	public final SoSFInt32 minResolutionThreshold;
	public final SoSFInt32 maxResolutionThreshold;
	public final SoSFVec3i32 tileDimension;
	public final SoSFVec3i32 subTileDimension;
	public final SoSFInt32 loadNotificationRate;
	public final SoSFFloat tileHalfLife;
	public final SoSFBool fixedResolution;
	public final SoSFInt32 resolution;
	public final SoSFInt32 numPrefetchThread;
	
	static {
		JarInitializer.checkInit();
	}
	
	/**
	 * Both public constructors funnel into this one, and it looks up every field by name on the
	 * native object right after initializeFields.
	 */
	protected SoLDMResourceParameters(Inventor.ConstructorCommand ctorCmd, long nativeResourceHandle) {
		super(ctorCmd, nativeResourceHandle);
		initializeFields();
		this.maxMainMemory = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "maxMainMemory"));
		this.maxTexMemory = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "maxTexMemory"));
		// The cast is unchecked because getManagedObjectFor receives the raw SoSFEnum class, and
		// the extra LoadPolicies.class argument tells it which enum this field's values map to.
		this.loadPolicy = (SoSFEnum<LoadPolicies>) ObjectManager.getManagedObjectFor(SoSFEnum.class, 
				getFieldHandle(getNativeResourceHandle(), "loadPolicy"), LoadPolicies.class);
		this.tileCachePolicy = (SoSFEnum<TileCachePolicies>) ObjectManager.getManagedObjectFor(SoSFEnum.class, 
				getFieldHandle(getNativeResourceHandle(), "tileCachePolicy"), TileCachePolicies.class);
		this.tex3LoadRate = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "tex3LoadRate"));
		this.max2DTexMemory = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "max2DTexMemory"));
		this.tex2LoadRate = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "tex2LoadRate"));
		this.minResolutionThreshold = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "minResolutionThreshold"));
		this.maxResolutionThreshold = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "maxResolutionThreshold"));
		this.tileDimension = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, 
				getFieldHandle(getNativeResourceHandle(), "tileDimension"));
		this.subTileDimension = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, 
				getFieldHandle(getNativeResourceHandle(), "subTileDimension"));
		this.loadNotificationRate = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "loadNotificationRate"));
		this.tileHalfLife = ObjectManager.getManagedObjectFor(SoSFFloat.class, 
				getFieldHandle(getNativeResourceHandle(), "tileHalfLife"));
		this.fixedResolution = ObjectManager.getManagedObjectFor(SoSFBool.class, 
				getFieldHandle(getNativeResourceHandle(), "fixedResolution"));
		this.resolution = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "resolution"));
		this.numPrefetchThread = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "numPrefetchThread"));
	}

	/**
	 * Maps the Java class to its native type name through NativeTypeMap; a class with no mapping
	 * throws IllegalArgumentException before any native call is made.
	 */
	public void setGeometryPriority(Class<? extends Inventor> listTypeClass, float value) {
		String nativeType = NativeTypeMap.getNativeTypeName(listTypeClass);
		if (nativeType == null) {
			throw new IllegalArgumentException();
		}
		setGeometryPriorityImpl(getNativeResourceHandle(), nativeType, value);
	}
	/**
	 * Uses a one-element array as the out-parameter for the native call, which reports through its
	 * return value whether it wrote a priority; on false the method returns 0, so an unset type
	 * and an explicit priority of 0 look the same to callers.
	 */
	public float getGeometryPriority(Class<? extends Inventor> listTypeClass) {
		String nativeType = NativeTypeMap.getNativeTypeName(listTypeClass);
		if (nativeType == null) {
			throw new IllegalArgumentException();
		}
		float priority[] = new float[1];
		if (getGeometryPriorityImpl(getNativeResourceHandle(), nativeType, priority)) {
			return priority[0];
		}
		return 0;
	}
	/**
	 * Creates a new native instance and binds it through the protected constructor with
	 * CreateInstance, so it gets the deleting handle chosen in createHandleForNativeResource.
	 */
	public SoLDMResourceParameters() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	public int getDataSize() {
		return getDataSizeImpl(this.getNativeResourceHandle());
	}
	/**
	 * The seconds value is passed to native code unchanged, with no range check on the Java side.
	 */
	public void setMovingTimeOut(float seconds) {
		setMovingTimeOutImpl(this.getNativeResourceHandle(), seconds);
	}
	public float getMovingTimeOut() {
		return getMovingTimeOutImpl(this.getNativeResourceHandle());
	}
	/**
	 * Package-private native lookup of the type id.
	 */
	static native String getClassTypeId();
}
