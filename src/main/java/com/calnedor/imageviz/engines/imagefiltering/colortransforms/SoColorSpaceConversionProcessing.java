/*
 * Exposes a native engine that converts a color image between color spaces, selected by the
 * baseMode field and the BaseModes enum. Each enum constant's integer is fetched from native code
 * during class initialization, so the native library is checked before those calls. Construction
 * binds the compute mode, input, base mode and output fields to the native engine.
 */
package com.calnedor.imageviz.engines.imagefiltering.colortransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * Convert an color image in one color-space representation to another color-space. 
 */
public class SoColorSpaceConversionProcessing extends SoImageVizEngine {
	
	static { JarInitializer.checkInit(); }
	
	/**
	 * color base to use 
	 */
	public enum BaseModes implements IntegerValuedEnum {
		/**
		 * Values are not written here; they come from native code so that they match the engine's
		 * own constants.
		 */
		RGB(getRGB()),
		HLS(getHLS());
		private static native int getRGBNative();
		/**
		 * Enum constants are built during class initialization, so JniInitializer.checkInit must
		 * run before the native getter is called.
		 */
		private static int getRGB() {
			JniInitializer.checkInit();
			return getRGBNative();
		}
		private static native int getHLSNative();
		private static int getHLS() {
			JniInitializer.checkInit();
			return getHLSNative();
		}
		/**
		 * Holds the native integer for this constant; getValue returns it.
		 */
		private int value;
		BaseModes(int value) { this.value = value; }
	
		/**
		 * Maps a native integer back to its constant through the shared helper; this overloads,
		 * and does not replace, the built-in valueOf(String).
		 */
		public static BaseModes valueOf(int enumIntValue) {
			return IntegerValuedEnumHelper.fromIntValue(BaseModes.class, enumIntValue);
		}
	
		@Override public int getValue() { return value; }
	};
	
	
	
	/**
	 * Method scheme used to convert colors.
	 */
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	/**
	 * Color image to be converted. 
	 */
	public final SoSFImageDataAdapter inColorImage;
	/**
	 * Is the input image an RGB or an HSL color. 
	 */
	public final SoSFEnum<BaseModes> baseMode;
	/**
	 * Output image 
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outColorImage;
	
	private static native long ctorImpl();
	private static native long getOutColorImageFieldHandle(long nativeResourceHandle);
		
	protected SoColorSpaceConversionProcessing(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
		super(motherClassToLog, nativeResourceHandle);
		initializeFields();
		computeMode =(SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
		inColorImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
		// BaseModes.class lets the managed enum field convert the native integers back to
		// constants.
		baseMode =(SoSFEnum<BaseModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "baseMode"), BaseModes.class);
		// Field type and value type are passed so that the output is typed as an image output.
		outColorImage =(SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutColorImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * Transform pixel colors to fit another color-space.
	 */
	public SoColorSpaceConversionProcessing() {
		// Creates the native engine and wraps it with CreateInstance.
		this(ConstructorCommand.CreateInstance,ctorImpl());
	}
}
