package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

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
 * Native-backed engine with two enum settings, whose integer codes are read from the native
 * library.
 */
public class SoEuclideanDistanceMapProcessing3d extends SoImageVizEngine {
	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();

	protected SoEuclideanDistanceMapProcessing3d(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		this.initializeFields();

		// Enum class arguments let each wrapper translate native integers into the nested enums
		// declared below.
		mappingMode = (SoSFEnum<MappingModes>)ObjectManager.getManagedObjectFor(
				SoSFEnum.class,
				getFieldHandle(getNativeResourceHandle(), "mappingMode"),
				new Class<?>[]{MappingModes.class});
		borderCondition = (SoSFEnum<BorderConditions>)ObjectManager.getManagedObjectFor(
				SoSFEnum.class,
				getFieldHandle(getNativeResourceHandle(), "borderCondition"),
				new Class<?>[]{BorderConditions.class});
		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		outMapImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutMapImageFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * <p>The type of mapping.</p>
	 * 
	 * <p>Description: </p>
	 * <ul>
	 * <li><b>INSIDE:</b>
	 * The image contains the distances for the object (shape) points.
	 * The distance is computed from the closest boundary points of the object(shape).
	 * All values outside the object remain at their input value, typically zero.</li>
	 * <li><b>OUTSIDE:</b>
	 * The image contains the distances for the background points.
	 * The distance is computed from the closest boundary points of the object(shape)
	 * i.e. from the shape of the object. All values outside the object(shape) remain
	 * at their input value, typically zero.</li>
	 * </ul>
	 */
	public final SoSFEnum<MappingModes> mappingMode;
	/**
	 * <p>The border condition to set outside of the image.</p>
	 * <p>Description: </p>
	 * <ul>
	 * <li><b>ZERO:</b> No border condition. Points outside the image considered to be
	 * set to zero.</li>
	 * <li><b>MIRROR:</b> Surfaces at the border of the image are mirrored.</li>
	 * </ul>
	 */
	public final SoSFEnum<BorderConditions> borderCondition;
	public final SoSFImageDataAdapter inBinaryImage;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMapImage;
	private static native long getOutMapImageFieldHandle(long nativeResourceHandle);

	public SoEuclideanDistanceMapProcessing3d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Constant values are fetched from native code when the enum class initializes, so Java never
	 * hard-codes them.
	 */
	public enum MappingModes implements IntegerValuedEnum {
		/**
		 * The getters run during enum initialization, before any constructor body, which is why
		 * they check native setup themselves.
		 */
		INSIDE(getINSIDE()), OUTSIDE(getOUTSIDE());
		private int value;

		private static int getOUTSIDE() {
			// Ensures the native library is ready; the enum can be initialized before the
			// enclosing engine class.
			JniInitializer.checkInit();
			return getOUTSIDENative();
		}

		MappingModes(int value) {
			this.value = value;
		}

		private static native int getOUTSIDENative();

		private static native int getINSIDENative();

		private static int getINSIDE() {
			JniInitializer.checkInit();
			return getINSIDENative();
		}

		/**
		 * Maps a native integer back to its constant via the helper, relying on the values loaded
		 * at class init.
		 */
		public static MappingModes valueOf(int i) {
			return IntegerValuedEnumHelper.fromIntValue(MappingModes.class, i);
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Same pattern as MappingModes: codes come from native getters at class initialization.
	 */
	public enum BorderConditions implements IntegerValuedEnum {
		ZERO(getZERO()), MIRROR(getMIRROR());
		private int value;

		private static int getMIRROR() {
			// Guards the native call, since this nested enum may initialize independently of the
			// outer class.
			JniInitializer.checkInit();
			return getMIRRORNative();
		}

		BorderConditions(int value) {
			this.value = value;
		}

		private static native int getMIRRORNative();

		private static native int getZERONative();

		private static int getZERO() {
			JniInitializer.checkInit();
			return getZERONative();
		}

		/**
		 * Reverse lookup from a native code to a constant through the shared helper.
		 */
		public static BorderConditions valueOf(int i) {
			return IntegerValuedEnumHelper.fromIntValue(BorderConditions.class, i);
		}

		public int getValue() {
			return value;
		}
	}
}
