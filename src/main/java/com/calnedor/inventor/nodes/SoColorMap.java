/*
 * Wraps a native color-map node. Its six public fields are bound to native fields by name in the
 * protected constructor, and three of them are enum-typed through ColorMapFormats,
 * PredefinedColorMaps and Interpolations. Each enum reads its integer codes from native getters
 * guarded by JniInitializer.checkInit(), so the codes exist only after the library is initialised.
 * getNumColor and hasTransparency query the native node through its handle on every call, and
 * nothing is cached in Java.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

public class SoColorMap extends SoNode {

	/**
	 * min and max are single floats and colorMap is a multi-valued float field; no Java code here
	 * checks their ranges or their sizes.
	 */
	public final SoSFFloat min;
	public final SoSFFloat max;
	public final SoSFEnum<PredefinedColorMaps> predefinedColorMap;
	public final SoSFEnum<ColorMapFormats> colorMapFormat;
	public final SoMFFloat colorMap;
	public final SoSFEnum<Interpolations> interpolation;

	/**
	 * Codes come from native calls at class load; use getValue() and valueOf(int), not ordinal(),
	 * when exchanging values with the native node.
	 */
	public enum ColorMapFormats implements IntegerValuedEnum {
		LUMINANCE (getLUMINANCE()),
		ALPHA (getALPHA()),
		LUMINANCE_ALPHA (getLUMINANCEALPHA()),
		RGB (getRGB()),
		RGB_ALPHA (getRGBALPHA());
		private int value;
		ColorMapFormats (int value) { this.value = value; }
		public int getValue() { return value; }
		public static ColorMapFormats valueOf(int val) {
			return IntegerValuedEnumHelper.fromIntValue(ColorMapFormats.class, val);
		}

				private static int getLUMINANCE() { JniInitializer.checkInit(); return getLUMINANCENative(); }
		private static native int getLUMINANCENative();
		private static int getALPHA() { JniInitializer.checkInit(); return getALPHANative(); }
		private static native int getALPHANative();
		private static int getLUMINANCEALPHA() { JniInitializer.checkInit(); return getLUMINANCEALPHANative(); }
		private static native int getLUMINANCEALPHANative();
		private static int getRGB() { JniInitializer.checkInit(); return getRGBNative(); }
		private static native int getRGBNative();
		private static int getRGBALPHA() { JniInitializer.checkInit(); return getRGBALPHANative(); }
		private static native int getRGBALPHANative();
	}
	/**
	 * Sixteen presets whose integer codes are native values fetched when the enum first
	 * initialises, each getter running checkInit() before its native call.
	 */
	public enum PredefinedColorMaps implements IntegerValuedEnum {
		NONE (getNONE()),
		GRAY (getGRAY()),
		TEMPERATURE (getTEMPERATURE()),
		PHYSICS (getPHYSICS()),
		STANDARD (getSTANDARD()),
		GLOW (getGLOW()),
		BLUE_RED (getBLUERED()),
		SEISMIC (getSEISMIC()),
		BLUE_WHITE_RED (getBLUEWHITERED()),
		INTENSITY (getINTENSITY()),
		LABEL_256 (getLABEL256()),
		VOLREN_RED (getVOLRENRED()),
		VOLREN_GREEN (getVOLRENGREEN()),
		AIRWAY (getAIRWAY()),
		AIRWAY_SURFACES (getAIRWAYSURFACES()),
		INTENSITY_REVERSED (getINTENSITYREVERSED());
		private int value;
		PredefinedColorMaps (int value) { this.value = value; }
		public int getValue() { return value; }
		/**
		 * Resolves a native code back to a constant through IntegerValuedEnumHelper; the outcome
		 * for an unknown code depends on that helper.
		 */
		public static PredefinedColorMaps valueOf(int val) {
			return IntegerValuedEnumHelper.fromIntValue(PredefinedColorMaps.class, val);
		}

				private static int getNONE() { JniInitializer.checkInit(); return getNONENative(); }
		private static native int getNONENative();
		private static int getGRAY() { JniInitializer.checkInit(); return getGRAYNative(); }
		private static native int getGRAYNative();
		private static int getTEMPERATURE() { JniInitializer.checkInit(); return getTEMPERATURENative(); }
		private static native int getTEMPERATURENative();
		private static int getPHYSICS() { JniInitializer.checkInit(); return getPHYSICSNative(); }
		private static native int getPHYSICSNative();
		private static int getSTANDARD() { JniInitializer.checkInit(); return getSTANDARDNative(); }
		private static native int getSTANDARDNative();
		private static int getGLOW() { JniInitializer.checkInit(); return getGLOWNative(); }
		private static native int getGLOWNative();
		private static int getBLUERED() { JniInitializer.checkInit(); return getBLUEREDNative(); }
		private static native int getBLUEREDNative();
		private static int getSEISMIC() { JniInitializer.checkInit(); return getSEISMICNative(); }
		private static native int getSEISMICNative();
		private static int getBLUEWHITERED() { JniInitializer.checkInit(); return getBLUEWHITEREDNative(); }
		private static native int getBLUEWHITEREDNative();
		private static int getINTENSITY() { JniInitializer.checkInit(); return getINTENSITYNative(); }
		private static native int getINTENSITYNative();
		private static int getLABEL256() { JniInitializer.checkInit(); return getLABEL256Native(); }
		private static native int getLABEL256Native();
		private static int getVOLRENRED() { JniInitializer.checkInit(); return getVOLRENREDNative(); }
		private static native int getVOLRENREDNative();
		private static int getVOLRENGREEN() { JniInitializer.checkInit(); return getVOLRENGREENNative(); }
		private static native int getVOLRENGREENNative();
		private static int getAIRWAY() { JniInitializer.checkInit(); return getAIRWAYNative(); }
		private static native int getAIRWAYNative();
		private static int getAIRWAYSURFACES() { JniInitializer.checkInit(); return getAIRWAYSURFACESNative(); }
		private static native int getAIRWAYSURFACESNative();
		private static int getINTENSITYREVERSED() { JniInitializer.checkInit(); return getINTENSITYREVERSEDNative(); }
		private static native int getINTENSITYREVERSEDNative();
	}
	/**
	 * Two interpolation codes, read natively in the same way; the interpolation field stores one
	 * of them.
	 */
	public enum Interpolations implements IntegerValuedEnum {
		NEAREST (getNEAREST()),
		LINEAR (getLINEAR());
		private int value;
		Interpolations (int value) { this.value = value; }
		public int getValue() { return value; }
		public static Interpolations valueOf(int val) {
			return IntegerValuedEnumHelper.fromIntValue(Interpolations.class, val);
		}

				private static int getNEAREST() { JniInitializer.checkInit(); return getNEARESTNative(); }
		private static native int getNEARESTNative();
		private static int getLINEAR() { JniInitializer.checkInit(); return getLINEARNative(); }
		private static native int getLINEARNative();
	}

    /** for internal use only */
	private static native long ctorImpl();
    /** for internal use only */
	private static native int getNumColorImpl(long handle);
    /** for internal use only */
	static native String getClassTypeId();
    /** for internal use only */
	private static native boolean hasTransparencyImpl(long handle);
    /** for internal use only */
	protected SoColorMap(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		// initializeFields() runs before the lookups below, and each name string must match the
		// native field name exactly.
		initializeFields();
		min = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "min")));
		max = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "max")));
		// The three enum fields pass their enum class so their wrappers convert between stored
		// integers and constants.
		predefinedColorMap = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "predefinedColorMap")), PredefinedColorMaps.class);
		colorMapFormat = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "colorMapFormat")), ColorMapFormats.class);
		colorMap = ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "colorMap")));
		interpolation = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "interpolation")), Interpolations.class);
	}

	/**
	 * The count comes straight from the native node; no Java code derives it from colorMap or
	 * colorMapFormat.
	 */
	public int getNumColor() {
		return getNumColorImpl(getNativeResourceHandle());
	}

	/**
	 * default constructor
	 */
	public SoColorMap() {
		// ctorImpl() is evaluated first, and its handle goes with CreateInstance to the protected
		// constructor that binds the fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Answered entirely by the native call; Java inspects neither colorMapFormat nor colorMap
	 * here.
	 */
	public boolean hasTransparency() {
		return hasTransparencyImpl(getNativeResourceHandle());
	}
}
