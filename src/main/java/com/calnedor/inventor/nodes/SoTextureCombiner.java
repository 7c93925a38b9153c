/*
 * Wraps a native scene node in a Java object. The public constructor asks native code for a new
 * instance handle. The protected constructor, which also takes a handle supplied by a caller,
 * hands it to the base class, calls initializeFields(), and then binds every public field to the
 * native field with the same quoted name. Three nested enums hold integer codes fetched from
 * native code when each enum class is initialized. These enums type the SoSFEnum fields, so each
 * of those fields carries constants of its enum.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec4f;
import com.calnedor.inventor.internal.JniInitializer;

public class SoTextureCombiner extends SoNode {
    /**
     * Each constant's code comes from a native getter that runs while the enum class initializes,
     * so touching any one constant first triggers all eight native reads. Exchange getValue() with
     * native code, never ordinal(), since the ordinal is only declaration position: DOT3_RGBA has
     * ordinal 7 whatever its native code is.
     */
    public enum CombineFunctions
        implements IntegerValuedEnum {
        REPLACE(getREPLACE()),
        MODULATE(getMODULATE()),
        ADD(getADD()),
        ADD_SIGNED(getADDSIGNED()),
        INTERPOLATE(getINTERPOLATE()),
        SUBTRACT(getSUBTRACT()),
        DOT3_RGB(getDOT3RGB()),
        DOT3_RGBA(getDOT3RGBA());

        /**
         * Only this constructor writes value, so a constant's code stays fixed after class
         * initialization.
         */
        CombineFunctions(int value_) {
            value = value_;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a native integer back to a constant by handing this class object to
         * IntegerValuedEnumHelper. It overloads the implicit valueOf(String) by parameter type, so
         * an int argument selects this method. What comes back for an integer no constant holds
         * depends on the helper.
         */
        public static CombineFunctions valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(CombineFunctions.class, intValue);
        }

        /**
         * Every private getter below follows this shape: JniInitializer.checkInit() runs first,
         * then the matching native method supplies the code. A new constant needs a getter in this
         * form plus its own native declaration.
         */
        private static int getREPLACE() {
            JniInitializer.checkInit();
            return getREPLACENative();
        }

        private static int getMODULATE() {
            JniInitializer.checkInit();
            return getMODULATENative();
        }

        private static int getADD() {
            JniInitializer.checkInit();
            return getADDNative();
        }

        private static int getADDSIGNED() {
            JniInitializer.checkInit();
            return getADDSIGNEDNative();
        }

        private static int getINTERPOLATE() {
            JniInitializer.checkInit();
            return getINTERPOLATENative();
        }

        private static int getSUBTRACT() {
            JniInitializer.checkInit();
            return getSUBTRACTNative();
        }

        private static int getDOT3RGB() {
            JniInitializer.checkInit();
            return getDOT3RGBNative();
        }

        private static int getDOT3RGBA() {
            JniInitializer.checkInit();
            return getDOT3RGBANative();
        }

        private int value;
        /**
         * These native sources are called only through the getters above, so each read stays
         * behind checkInit().
         */
        private static native int getREPLACENative();
        private static native int getMODULATENative();
        private static native int getADDNative();
        private static native int getADDSIGNEDNative();
        private static native int getINTERPOLATENative();
        private static native int getSUBTRACTNative();
        private static native int getDOT3RGBNative();
        private static native int getDOT3RGBANative();
    }

    /**
     * Holds twelve constants, TEXTURE plus TEXTURE0 through TEXTURE7, loaded natively at class
     * initialization like CombineFunctions. Ordinals run from 0 to 11, so TEXTURE0 has ordinal 4,
     * which is unrelated to its getValue().
     */
    public enum SourceParameters
        implements IntegerValuedEnum {
        CONSTANT(getCONSTANT()),
        PRIMARY_COLOR(getPRIMARYCOLOR()),
        PREVIOUS(getPREVIOUS()),
        TEXTURE(getTEXTURE()),
        TEXTURE0(getTEXTURE0()),
        TEXTURE1(getTEXTURE1()),
        TEXTURE2(getTEXTURE2()),
        TEXTURE3(getTEXTURE3()),
        TEXTURE4(getTEXTURE4()),
        TEXTURE5(getTEXTURE5()),
        TEXTURE6(getTEXTURE6()),
        TEXTURE7(getTEXTURE7());

        SourceParameters(int value_) {
            value = value_;
        }

        public int getValue() {
            return value;
        }

        public static SourceParameters valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(SourceParameters.class, intValue);
        }

        private static int getCONSTANT() {
            JniInitializer.checkInit();
            return getCONSTANTNative();
        }

        private static int getPRIMARYCOLOR() {
            JniInitializer.checkInit();
            return getPRIMARYCOLORNative();
        }

        private static int getPREVIOUS() {
            JniInitializer.checkInit();
            return getPREVIOUSNative();
        }

        private static int getTEXTURE() {
            JniInitializer.checkInit();
            return getTEXTURENative();
        }

        private static int getTEXTURE0() {
            JniInitializer.checkInit();
            return getTEXTURE0Native();
        }

        private static int getTEXTURE1() {
            JniInitializer.checkInit();
            return getTEXTURE1Native();
        }

        private static int getTEXTURE2() {
            JniInitializer.checkInit();
            return getTEXTURE2Native();
        }

        private static int getTEXTURE3() {
            JniInitializer.checkInit();
            return getTEXTURE3Native();
        }

        private static int getTEXTURE4() {
            JniInitializer.checkInit();
            return getTEXTURE4Native();
        }

        private static int getTEXTURE5() {
            JniInitializer.checkInit();
            return getTEXTURE5Native();
        }

        private static int getTEXTURE6() {
            JniInitializer.checkInit();
            return getTEXTURE6Native();
        }

        private static int getTEXTURE7() {
            JniInitializer.checkInit();
            return getTEXTURE7Native();
        }

        private int value;
        private static native int getCONSTANTNative();
        private static native int getPRIMARYCOLORNative();
        private static native int getPREVIOUSNative();
        private static native int getTEXTURENative();
        private static native int getTEXTURE0Native();
        private static native int getTEXTURE1Native();
        private static native int getTEXTURE2Native();
        private static native int getTEXTURE3Native();
        private static native int getTEXTURE4Native();
        private static native int getTEXTURE5Native();
        private static native int getTEXTURE6Native();
        private static native int getTEXTURE7Native();
    }

    /**
     * Four operand codes, loaded from native code and looked up by integer in the same way as the
     * two enums above; the six operand fields carry these constants.
     */
    public enum OperandRGBAs
        implements IntegerValuedEnum {
        SRC_COLOR(getSRCCOLOR()),
        ONE_MINUS_SRC_COLOR(getONEMINUSSRCCOLOR()),
        SRC_ALPHA(getSRCALPHA()),
        ONE_MINUS_SRC_ALPHA(getONEMINUSSRCALPHA());

        OperandRGBAs(int value_) {
            value = value_;
        }

        public int getValue() {
            return value;
        }

        public static OperandRGBAs valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(OperandRGBAs.class, intValue);
        }

        private static int getSRCCOLOR() {
            JniInitializer.checkInit();
            return getSRCCOLORNative();
        }

        private static int getONEMINUSSRCCOLOR() {
            JniInitializer.checkInit();
            return getONEMINUSSRCCOLORNative();
        }

        private static int getSRCALPHA() {
            JniInitializer.checkInit();
            return getSRCALPHANative();
        }

        private static int getONEMINUSSRCALPHA() {
            JniInitializer.checkInit();
            return getONEMINUSSRCALPHANative();
        }

        private int value;
        private static native int getSRCCOLORNative();
        private static native int getONEMINUSSRCCOLORNative();
        private static native int getSRCALPHANative();
        private static native int getONEMINUSSRCALPHANative();
    }

    /**
     * Both combine fields are typed to CombineFunctions, and the constructor passes
     * CombineFunctions.class when binding them, so the type parameter and the enum class agree.
     */
    public final SoSFEnum<CombineFunctions> combineRGB;
    public final SoSFEnum<CombineFunctions> combineAlpha;

    /**
     * Six source fields, three for RGB and three for alpha, each bound in the constructor with
     * SourceParameters.class.
     */
    public final SoSFEnum<SourceParameters> source0RGB;
    public final SoSFEnum<SourceParameters> source1RGB;
    public final SoSFEnum<SourceParameters> source2RGB;
    public final SoSFEnum<SourceParameters> source0Alpha;
    public final SoSFEnum<SourceParameters> source1Alpha;
    public final SoSFEnum<SourceParameters> source2Alpha;

    /**
     * The operand fields mirror the source fields, numbered 0 to 2 for each of RGB and alpha, and
     * are bound with OperandRGBAs.class.
     */
    public final SoSFEnum<OperandRGBAs> operand0RGB;
    public final SoSFEnum<OperandRGBAs> operand1RGB;
    public final SoSFEnum<OperandRGBAs> operand2RGB;
    public final SoSFEnum<OperandRGBAs> operand0Alpha;
    public final SoSFEnum<OperandRGBAs> operand1Alpha;
    public final SoSFEnum<OperandRGBAs> operand2Alpha;

    /**
     * Plain float fields, bound without an enum class argument.
     */
    public final SoSFFloat scaleRGB;
    public final SoSFFloat scaleAlpha;

    public final SoSFVec4f constantColor;

    /**
     * Creates a new instance of SoTextureCombiner
     */
    public SoTextureCombiner() {
        // ctorImpl() is evaluated as an argument before this() runs, so the native instance exists
        // before the protected constructor adopts its handle under CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Returns the handle of a newly created native node as a long.
     */
    private static native long ctorImpl();

    /**
     * Serves the public constructor and subclasses passing an existing handle, with command
     * telling which case applies. Every final field must be assigned here exactly once, so a new
     * field also needs a new lookup line below.
     */
    protected SoTextureCombiner(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        // Runs after the base constructor and before any field lookup; every constructor shown
        // here keeps that order.
        initializeFields();
        // Each lookup passes the quoted name and this node's handle to getFieldHandle, and
        // ObjectManager.getManagedObjectFor wraps the resulting field handle as the requested Java
        // type. The string, not the Java identifier, selects the native field, so renaming only
        // the Java field keeps the binding as it was.
        combineRGB = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "combineRGB"), SoTextureCombiner.CombineFunctions.class);
        combineAlpha = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "combineAlpha"), SoTextureCombiner.CombineFunctions.class);
        source0RGB = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "source0RGB"), SoTextureCombiner.SourceParameters.class);
        source1RGB = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "source1RGB"), SoTextureCombiner.SourceParameters.class);
        source2RGB = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "source2RGB"), SoTextureCombiner.SourceParameters.class);
        source0Alpha = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "source0Alpha"), SoTextureCombiner.SourceParameters.class);
        source1Alpha = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "source1Alpha"), SoTextureCombiner.SourceParameters.class);
        source2Alpha = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "source2Alpha"), SoTextureCombiner.SourceParameters.class);
        operand0RGB = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "operand0RGB"), SoTextureCombiner.OperandRGBAs.class);
        operand1RGB = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "operand1RGB"), SoTextureCombiner.OperandRGBAs.class);
        operand2RGB = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "operand2RGB"), SoTextureCombiner.OperandRGBAs.class);
        operand0Alpha = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "operand0Alpha"), SoTextureCombiner.OperandRGBAs.class);
        operand1Alpha = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "operand1Alpha"), SoTextureCombiner.OperandRGBAs.class);
        operand2Alpha = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "operand2Alpha"), SoTextureCombiner.OperandRGBAs.class);
        // Non-enum fields use the two-argument form of getManagedObjectFor, which takes no enum
        // class.
        scaleRGB = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(), "scaleRGB"));
        scaleAlpha = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(), "scaleAlpha"));
        constantColor = ObjectManager.getManagedObjectFor(SoSFVec4f.class, getFieldHandle(this.getNativeResourceHandle(), "constantColor"));
    }

    /**
     * Package-private native lookup that returns the class type identifier as a String.
     */
    static native String getClassTypeId();
}
