/*
 * Wraps a native property node whose fields control text alignment, orientation, kerning, spacing,
 * margins, texture quality and decoration styles. The public constructor creates the native node
 * with ctorImpl(), and the protected one binds every public field to a wrapper looked up by native
 * field name. Five nested enums carry integer codes that are fetched from native getters during
 * enum class initialization. Each of those getters runs JniInitializer.checkInit() first. Styles,
 * AlignmentHs, AlignmentVs and Orientations type the style, alignmentH, alignmentV and orientation
 * fields. valueOf(int) on each enum turns a native code back into a constant.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFBool;
import com.calnedor.inventor.fields.SoMFColorRGBA;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2i32;
import com.calnedor.inventor.internal.JniInitializer;

public class SoTextProperty extends SoNode
{
	/**
	 * Element type of the bit-mask field style, so several constants can be set together in one
	 * field value; NONE is fetched from native like the rest.
	 */
	public static enum Styles implements IntegerValuedEnum {
		NONE(getNONE()),
		UNDERLINE(getUNDERLINE()),
		STRIKETHROUGH(getSTRIKETHROUGH()),
		DOUBLE_STRIKETHROUGH(getDOUBLESTRIKETHROUGH()),
		BACK_FRAME(getBACKFRAME()),
		BACK_FRAME_LINE(getBACKFRAMELINE()),
		OVERLINE(getOVERLINE()),
		;
        private int value;
        Styles(int value) {
            this.value = value;
        }
        private static native int getNONENative();
        /**
         * Runs JniInitializer.checkInit() before the native read; because these getters run while
         * the enum class is being initialized, this is the first native call the enum makes.
         */
        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }
        private static native int getUNDERLINENative();
        private static int getUNDERLINE() {
            JniInitializer.checkInit();
            return getUNDERLINENative();
        }
        private static native int getSTRIKETHROUGHNative();
        private static int getSTRIKETHROUGH() {
            JniInitializer.checkInit();
            return getSTRIKETHROUGHNative();
        }
        private static native int getDOUBLESTRIKETHROUGHNative();
        private static int getDOUBLESTRIKETHROUGH() {
            JniInitializer.checkInit();
            return getDOUBLESTRIKETHROUGHNative();
        }
        private static native int getBACKFRAMENative();
        private static int getBACKFRAME() {
            JniInitializer.checkInit();
            return getBACKFRAMENative();
        }
        private static native int getBACKFRAMELINENative();
        private static int getBACKFRAMELINE() {
            JniInitializer.checkInit();
            return getBACKFRAMELINENative();
        }
        private static native int getOVERLINENative();
        private static int getOVERLINE() {
            JniInitializer.checkInit();
            return getOVERLINENative();
        }

        /**
         * Overloads the built-in valueOf(String) and maps a native integer code to its constant
         * through IntegerValuedEnumHelper.fromIntValue.
         */
        public static Styles valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Styles.class, value);
        }
        public int getValue() {
            return value;
        }
	}
	
	/**
	 * Its constants take their codes from native getters like the other enums, NUM_EFFECTS_COLORS
	 * included, so code that needs the native number should use getValue() rather than ordinal().
	 */
	public static enum StyleColorType implements IntegerValuedEnum {
		UNDERLINE_COLOR(getUNDERLINECOLOR()),
		STRIKETHROUGH_COLOR(getSTRIKETHROUGHCOLOR()),
		DOUBLE_STRIKETHROUGH_COLOR(getDOUBLESTRIKETHROUGHCOLOR()),
		BACK_FRAME_COLOR(getBACKFRAMECOLOR()),
		BACK_FRAME_LINE_COLOR(getBACKFRAMELINECOLOR()),
		OVERLINE_COLOR(getOVERLINECOLOR()),
		NUM_EFFECTS_COLORS(getNUMEFFECTSCOLORS()),
		;
        private int value;
        StyleColorType(int value) {
            this.value = value;
        }
        private static native int getUNDERLINECOLORNative();
        private static int getUNDERLINECOLOR() {
            JniInitializer.checkInit();
            return getUNDERLINECOLORNative();
        }
        private static native int getSTRIKETHROUGHCOLORNative();
        private static int getSTRIKETHROUGHCOLOR() {
            JniInitializer.checkInit();
            return getSTRIKETHROUGHCOLORNative();
        }
        private static native int getDOUBLESTRIKETHROUGHCOLORNative();
        private static int getDOUBLESTRIKETHROUGHCOLOR() {
            JniInitializer.checkInit();
            return getDOUBLESTRIKETHROUGHCOLORNative();
        }
        private static native int getBACKFRAMECOLORNative();
        private static int getBACKFRAMECOLOR() {
            JniInitializer.checkInit();
            return getBACKFRAMECOLORNative();
        }
        private static native int getBACKFRAMELINECOLORNative();
        private static int getBACKFRAMELINECOLOR() {
            JniInitializer.checkInit();
            return getBACKFRAMELINECOLORNative();
        }
        private static native int getOVERLINECOLORNative();
        private static int getOVERLINECOLOR() {
            JniInitializer.checkInit();
            return getOVERLINECOLORNative();
        }
        private static native int getNUMEFFECTSCOLORSNative();
        private static int getNUMEFFECTSCOLORS() {
            JniInitializer.checkInit();
            return getNUMEFFECTSCOLORSNative();
        }

        public static StyleColorType valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(StyleColorType.class, value);
        }
        public int getValue() {
            return value;
        }
	}
	
	/**
	 * Shares the names LEFT, CENTER and RIGHT with SoText3.Justifications, but each enum reads its
	 * codes through its own native getters, and nothing here ties the two sets of codes together.
	 */
	public static enum AlignmentHs implements IntegerValuedEnum {
		LEFT(getLEFT()),
		CENTER(getCENTER()),
		RIGHT(getRIGHT()),
	    ;
        private int value;
        AlignmentHs(int value) {
            this.value = value;
        }
        private static native int getLEFTNative();
        private static int getLEFT() {
            JniInitializer.checkInit();
            return getLEFTNative();
        }
        private static native int getCENTERNative();
        private static int getCENTER() {
            JniInitializer.checkInit();
            return getCENTERNative();
        }
        private static native int getRIGHTNative();
        private static int getRIGHT() {
            JniInitializer.checkInit();
            return getRIGHTNative();
        }

        public static AlignmentHs valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(AlignmentHs.class, value);
        }
        public int getValue() {
            return value;
        }
	}
	
	/**
	 * Type of the alignmentV field; its four codes are read from native getters in declaration
	 * order.
	 */
	public static enum AlignmentVs implements IntegerValuedEnum {
		TOP(getTOP()),
		HALF(getHALF()),
		BASE(getBASE()),
		BOTTOM(getBOTTOM()),
	    ;
	    private int value;
        AlignmentVs(int value) {
            this.value = value;
        }
        private static native int getTOPNative();
        private static int getTOP() {
            JniInitializer.checkInit();
            return getTOPNative();
        }
        private static native int getHALFNative();
        private static int getHALF() {
            JniInitializer.checkInit();
            return getHALFNative();
        }
        private static native int getBASENative();
        private static int getBASE() {
            JniInitializer.checkInit();
            return getBASENative();
        }
        private static native int getBOTTOMNative();
        private static int getBOTTOM() {
            JniInitializer.checkInit();
            return getBOTTOMNative();
        }

        public static AlignmentVs valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(AlignmentVs.class, value);
        }
        public int getValue() {
            return value;
        }
	}
	
	/**
	 * Type of the orientation field; like the other enums, it stores the native code and returns
	 * it from getValue().
	 */
	public static enum Orientations implements IntegerValuedEnum {
		LEFT_TO_RIGHT(getLEFTTORIGHT()),
		RIGHT_TO_LEFT(getRIGHTTOLEFT()),
		TOP_TO_BOTTOM(getTOPTOBOTTOM()),
		BOTTOM_TO_TOP(getBOTTOMTOTOP()),
	    ;
	    private int value;
	    Orientations(int value) {
	        this.value = value;
	    }
        private static native int getLEFTTORIGHTNative();
        private static int getLEFTTORIGHT() {
            JniInitializer.checkInit();
            return getLEFTTORIGHTNative();
        }
        private static native int getRIGHTTOLEFTNative();
        private static int getRIGHTTOLEFT() {
            JniInitializer.checkInit();
            return getRIGHTTOLEFTNative();
        }
        private static native int getTOPTOBOTTOMNative();
        private static int getTOPTOBOTTOM() {
            JniInitializer.checkInit();
            return getTOPTOBOTTOMNative();
        }
        private static native int getBOTTOMTOTOPNative();
        private static int getBOTTOMTOTOP() {
            JniInitializer.checkInit();
            return getBOTTOMTOTOPNative();
        }

        public static Orientations valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Orientations.class, value);
        }
        public int getValue() {
            return value;
        }
	}
	
	private static native long ctorImpl();
	static native String getClassTypeId();
	
	/**
	 * Every public field is final and is assigned once in the protected constructor; Java requires
	 * each one to be assigned exactly once there, so adding a field means adding its lookup below.
	 */
	public final SoSFFloat aliasingFactor;
	public final SoSFEnum<AlignmentHs> alignmentH;
	public final SoSFEnum<AlignmentVs> alignmentV;
	public final SoSFFloat backFrameLineWidth;
	public final SoSFFloat margin;
	public final SoSFBool kerning;
	public final SoSFEnum<Orientations> orientation;
	public final SoSFVec2i32 textureQualityRange;
	public final SoSFBitMask<Styles> style;
	/**
	 * Multi-value fields, unlike the single-value SoSF fields around them.
	 */
	public final SoMFBool styleColorsUseCurrentMaterial;
	public final SoMFColorRGBA styleColors;
	public final SoSFFloat characterSpacing;
	
	/**
	 * Creates a new native node and passes its handle with the CreateInstance command to the
	 * protected constructor.
	 */
	public SoTextProperty() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * Protected so that a subclass can hand in its own command and native handle; all field
	 * binding happens here, so subclasses get the same wrappers.
	 */
	protected SoTextProperty(Inventor.ConstructorCommand ctor, long handle)
	{
		super(ctor, handle);
		// Runs after the superclass has taken the handle and before any lookup; every lookup below
		// reads that same handle through getNativeResourceHandle().
		this.initializeFields();
		
		aliasingFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "aliasingFactor"));
		// The third argument gives the enum type for the wrapper; style below passes Styles the
		// same way for its bit mask.
		alignmentH = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "alignmentH"), AlignmentHs.class);
		alignmentV = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "alignmentV"), AlignmentVs.class);
		backFrameLineWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "backFrameLineWidth"));
		kerning = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "kerning"));
		orientation = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "orientation"), Orientations.class);
		textureQualityRange = ObjectManager.getManagedObjectFor(SoSFVec2i32.class, getFieldHandle(getNativeResourceHandle(), "textureQualityRange"));
		style = ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(), "style"), Styles.class);
		styleColors = ObjectManager.getManagedObjectFor(SoMFColorRGBA.class, getFieldHandle(getNativeResourceHandle(), "styleColors"));
		// Assigned later than its declaration order; the order of assignment here has no effect,
		// because each lookup is independent and names its own field.
		margin = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "margin"));
		styleColorsUseCurrentMaterial = ObjectManager.getManagedObjectFor(SoMFBool.class, getFieldHandle(getNativeResourceHandle(), "styleColorsUseCurrentMaterial"));
		characterSpacing = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "characterSpacing"));
	}
}
