/*
 * Wraps a native transfer-function node. The public constructor creates the native instance, and
 * the protected constructor binds each public field to the native field of the same name. Both
 * enums take their constant values from native getters, each guarded by JniInitializer.checkInit.
 * The remaining methods pass the native handle to native calls, and getPackedColorMap also sets
 * the byte order on the buffer it gets back.
 */
package com.calnedor.ldm.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SoTransferFunction extends SoNode {
	private static native long ctorImpl();
	private static native boolean hasTransparencyImpl(long nativeHandle);
	private static native boolean loadColormapImpl(long nativeHandle, String filename);
	/**
	 * Unlike the other natives here, this one is an instance method, yet it still takes the handle
	 * as an explicit argument.
	 */
	private native java.nio.ByteBuffer getPackedColorMapNativ(long nativeHandle, int targetResolution);
	
	/**
	 * Every constant's integer is supplied by its own native getter at class initialization; GREY
	 * and GRAY have separate getters, so whether they share a value is decided natively.
	 */
	public enum PredefColorMaps implements IntegerValuedEnum {
		NONE(getNONE()),
		GREY(getGREY()),
		GRAY(getGRAY()),
		TEMPERATURE(getTEMPERATURE()),
		PHYSICS(getPHYSICS()),
		STANDARD(getSTANDARD()),
		GLOW(getGLOW()),
		BLUE_RED(getBLUERED()),
		SEISMIC(getSEISMIC()),
		BLUE_WHITE_RED(getBLUEWHITERED()),
		INTENSITY(getINTENSITY()),
		LABEL_256(getLABEL256()),
		VOLREN_RED(getVOLRENRED()),
		VOLREN_GREEN(getVOLRENGREEN()),
		AIRWAY(getAIRWAY()),
		AIRWAY_SURFACES(getAIRWAYSURFACES()),
		INTENSITY_REVERSED(getINTENSITYREVERSED());

		private static native int getNONENative();
		private static native int getGREYNative();
		private static native int getGRAYNative();
		private static native int getTEMPERATURENative();
		private static native int getPHYSICSNative();
		private static native int getSTANDARDNative();
		private static native int getGLOWNative();
		private static native int getBLUEREDNative();
		private static native int getSEISMICNative();
		private static native int getBLUEWHITEREDNative();
		private static native int getINTENSITYNative();
		private static native int getLABEL256Native();
		private static native int getVOLRENREDNative();
		private static native int getVOLRENGREENNative();
		private static native int getAIRWAYNative();
		private static native int getAIRWAYSURFACESNative();
		private static native int getINTENSITYREVERSEDNative();

		/**
		 * checkInit precedes every native getter call because these run inside constant
		 * initializers, while the enum class is still initializing.
		 */
		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}

		private static int getGREY() {
			JniInitializer.checkInit();
			return getGREYNative();
		}

		private static int getGRAY() {
			JniInitializer.checkInit();
			return getGRAYNative();
		}

		private static int getTEMPERATURE() {
			JniInitializer.checkInit();
			return getTEMPERATURENative();
		}

		private static int getPHYSICS() {
			JniInitializer.checkInit();
			return getPHYSICSNative();
		}

		private static int getSTANDARD() {
			JniInitializer.checkInit();
			return getSTANDARDNative();
		}

		private static int getGLOW() {
			JniInitializer.checkInit();
			return getGLOWNative();
		}

		private static int getBLUERED() {
			JniInitializer.checkInit();
			return getBLUEREDNative();
		}

		private static int getSEISMIC() {
			JniInitializer.checkInit();
			return getSEISMICNative();
		}

		private static int getBLUEWHITERED() {
			JniInitializer.checkInit();
			return getBLUEWHITEREDNative();
		}

		private static int getINTENSITY() {
			JniInitializer.checkInit();
			return getINTENSITYNative();
		}

		private static int getLABEL256() {
			JniInitializer.checkInit();
			return getLABEL256Native();
		}

		private static int getVOLRENRED() {
			JniInitializer.checkInit();
			return getVOLRENREDNative();
		}

		private static int getVOLRENGREEN() {
			JniInitializer.checkInit();
			return getVOLRENGREENNative();
		}

		private static int getAIRWAY() {
			JniInitializer.checkInit();
			return getAIRWAYNative();
		}

		private static int getAIRWAYSURFACES() {
			JniInitializer.checkInit();
			return getAIRWAYSURFACESNative();
		}

		private static int getINTENSITYREVERSED() {
			JniInitializer.checkInit();
			return getINTENSITYREVERSEDNative();
		}

		private int value;

		private PredefColorMaps(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

		/**
		 * Overloads the generated valueOf(String); the result for an integer with no matching
		 * constant depends on IntegerValuedEnumHelper.
		 */
		public static PredefColorMaps valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(PredefColorMaps.class, value);
		}
	}

	/**
	 * Same native-backed pattern as PredefColorMaps, with three constants.
	 */
	public enum ColorMapTypes implements IntegerValuedEnum {
		ALPHA(getALPHA()),
		LUM_ALPHA(getLUMALPHA()),
		RGBA(getRGBA());

		private static native int getALPHANative();
		private static native int getLUMALPHANative();
		private static native int getRGBANative();

		private static int getALPHA() {
			JniInitializer.checkInit();
			return getALPHANative();
		}

		private static int getLUMALPHA() {
			JniInitializer.checkInit();
			return getLUMALPHANative();
		}

		private static int getRGBA() {
			JniInitializer.checkInit();
			return getRGBANative();
		}

		private int value;

		private ColorMapTypes(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

		public static ColorMapTypes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(ColorMapTypes.class, value);
		}
	}

	/**
	 * Each field is final and bound once in the protected constructor to the native field named by
	 * the same string.
	 */
	public final SoSFInt32 transferFunctionId;
	public final SoSFInt32 shift;
	public final SoSFInt32 offset;
	public final SoSFInt32 minValue;
	public final SoSFInt32 maxValue;
	public final SoSFFloat fauxShadingLength;
	public final SoSFFloat fauxShadingStrength;
	public final SoSFFloat fauxShadingDarkenThreshold;
	public final SoSFEnum<SoTransferFunction.PredefColorMaps> predefColorMap;
	public final SoSFEnum<SoTransferFunction.ColorMapTypes> colorMapType;
	/**
	 * The two float arrays are multi-valued fields, bound to separate native fields named colorMap
	 * and actualColorMap.
	 */
	public final SoMFFloat colorMap;
	public final SoMFFloat actualColorMap;
	
	static {
		JarInitializer.checkInit();
	}
	
	/**
	 * Field name strings passed to getFieldHandle must match the native field names exactly.
	 */
	protected SoTransferFunction(Inventor.ConstructorCommand ctorCmd, long nativeResourceHandle) {
		super(ctorCmd, nativeResourceHandle);
		initializeFields();
		this.transferFunctionId = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "transferFunctionId"));
		this.shift = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "shift"));
		this.offset = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "offset"));
		this.minValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "minValue"));
		this.maxValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, 
				getFieldHandle(getNativeResourceHandle(), "maxValue"));
		this.fauxShadingLength = ObjectManager.getManagedObjectFor(SoSFFloat.class, 
				getFieldHandle(getNativeResourceHandle(), "fauxShadingLength"));
		this.fauxShadingStrength = ObjectManager.getManagedObjectFor(SoSFFloat.class, 
				getFieldHandle(getNativeResourceHandle(), "fauxShadingStrength"));
		this.fauxShadingDarkenThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, 
				getFieldHandle(getNativeResourceHandle(), "fauxShadingDarkenThreshold"));
		// Unchecked casts: the raw SoSFEnum class goes to getManagedObjectFor, and the enum class
		// argument tells it which Java enum the field's integers map to.
		this.predefColorMap = (SoSFEnum<PredefColorMaps>) ObjectManager.getManagedObjectFor(SoSFEnum.class, 
				getFieldHandle(getNativeResourceHandle(), "predefColorMap"), PredefColorMaps.class);
		this.colorMapType = (SoSFEnum<ColorMapTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, 
				getFieldHandle(getNativeResourceHandle(), "colorMapType"), ColorMapTypes.class);
		this.colorMap = ObjectManager.getManagedObjectFor(SoMFFloat.class, 
				getFieldHandle(getNativeResourceHandle(), "colorMap"));
		this.actualColorMap = ObjectManager.getManagedObjectFor(SoMFFloat.class, 
				getFieldHandle(getNativeResourceHandle(), "actualColorMap"));
	}
	static native String getClassTypeId();
	public SoTransferFunction() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	/**
	 * A ByteBuffer starts out big-endian whatever bytes it holds, so setting nativeOrder lets
	 * multi-byte reads match the platform's own layout; a null from native code would throw
	 * NullPointerException at the order call.
	 */
	public ByteBuffer getPackedColorMap(int targetResolution) {
		ByteBuffer result = getPackedColorMapNativ(getNativeResourceHandle(), targetResolution);
		result.order(ByteOrder.nativeOrder());
		return result;
	}
	public boolean hasTransparency() {
		return hasTransparencyImpl(this.getNativeResourceHandle());
	}
	/**
	 * Passes the file name unchanged and returns the native success flag; no exception is raised
	 * here for a failed load.
	 */
	public boolean loadColormap(String filename) {
		return loadColormapImpl(this.getNativeResourceHandle(), filename);
	}
}
