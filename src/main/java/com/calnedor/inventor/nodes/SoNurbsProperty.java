/*
 * Node wrapper that exposes seven native fields, each bound by name in the constructor. Two of
 * them are typed by nested enums, DrawStyles and TessellationTypes, whose constant integers are
 * read from native code during enum initialization. Every native getter is preceded by a
 * JniInitializer.checkInit call. drawStyle is wrapped as a bit-mask field over DrawStyles, while
 * tessellationType is an ordinary enum field over TessellationTypes.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.internal.JniInitializer;

public class SoNurbsProperty extends SoNode {

    /**
     * Serves as the enum type of the drawStyle bit-mask field. No integer is written in Java, and
     * each constant's value comes from its native getter.
     */
    public static enum DrawStyles implements IntegerValuedEnum {		   NORMAL(getNORMAL()),
		   BOUNDARIES_AND_TRIM_CURVES(getBOUNDARIESANDTRIMCURVES()),
		   CENTRAL_ISO_PARAM_CURVES(getCENTRALISOPARAMCURVES());

        private int value;

        private static native int getCENTRALISOPARAMCURVESNative();

        private static int getCENTRALISOPARAMCURVES() {
            JniInitializer.checkInit();
            return getCENTRALISOPARAMCURVESNative();
        }

        DrawStyles(int value) {
            this.value = value;
        }

        private static int getBOUNDARIESANDTRIMCURVES() {
            JniInitializer.checkInit();
            return getBOUNDARIESANDTRIMCURVESNative();
        }

        private static native int getNORMALNative();

        private static int getNORMAL() {
            JniInitializer.checkInit();
            return getNORMALNative();
        }

        private static native int getBOUNDARIESANDTRIMCURVESNative();

        public int getValue() {
            return this.value;
        }

        /**
         * Converts an integer from native code back into a DrawStyles constant through
         * IntegerValuedEnumHelper. An integer that matches no constant is handled by that helper.
         */
        public static DrawStyles valueOf(int intValue) {
            return IntegerValuedEnumHelper.<DrawStyles>fromIntValue(DrawStyles.class, intValue);
        }
    }

    /**
     * The two tessellation choices used by the tessellationType field. As with DrawStyles, their
     * integers come from native code during enum initialization.
     */
    public static enum TessellationTypes implements IntegerValuedEnum {		        CONSTANT(getCONSTANT()),
		        ADAPTIVE(getADAPTIVE());

        private int value;

        private static int getADAPTIVE() {
            JniInitializer.checkInit();
            return getADAPTIVENative();
        }

        TessellationTypes(int value) {
            this.value = value;
        }

        private static native int getADAPTIVENative();

        private static native int getCONSTANTNative();

        private static int getCONSTANT() {
            JniInitializer.checkInit();
            return getCONSTANTNative();
        }

        public int getValue() {
            return this.value;
        }

        public static TessellationTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.<TessellationTypes>fromIntValue(TessellationTypes.class, intValue);
        }
    }


    /**
     * These fields are final and are assigned exactly once in the protected constructor, so each
     * one keeps pointing at the same native field wrapper for the life of the object.
     */
    public final SoSFBitMask<DrawStyles> drawStyle;
    public final SoSFInt32 numSamplePoints;
    public final SoSFColor color;
    public final SoSFUShort isoParamCurvesPattern;
    public final SoSFEnum<TessellationTypes> tessellationType;
    public final SoSFFloat tessellationDistance;
    public final SoSFFloat tessellationAngle;


    static private native long ctorImpl();

    static native String getClassTypeId();









	


	


protected SoNurbsProperty(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
    // The raw SoSFBitMask and SoSFEnum class literals cannot carry a type argument, so the enum
    // class is passed as an extra argument to ObjectManager.getManagedObjectFor for both typed
    // fields.
    this.drawStyle = ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(), "drawStyle"), SoNurbsProperty.DrawStyles.class);
    this.numSamplePoints = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numSamplePoints"));
    this.color = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "color"));
    this.isoParamCurvesPattern = ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "isoParamCurvesPattern"));
    this.tessellationType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tessellationType"), SoNurbsProperty.TessellationTypes.class);
    // tessellationDistance and tessellationAngle are plain float fields. Nothing on the Java side
    // links their values to the current tessellationType.
    this.tessellationDistance = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "tessellationDistance"));
    this.tessellationAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "tessellationAngle"));
}





/**
 * Creates a new native node with this class's own ctorImpl. The protected constructor then binds
 * all seven field wrappers to it.
 */
public SoNurbsProperty() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
}


}
