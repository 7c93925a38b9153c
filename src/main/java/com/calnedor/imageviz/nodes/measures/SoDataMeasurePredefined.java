/*
 * Wraps a native measurement node whose choice of measure comes from a large enumeration, and
 * exposes it to Java as a scene-graph object with a single enum field. Loading the outer class
 * first runs the jar check. Loading the nested enum then creates every constant, and each constant
 * gets its integer from native code through a private helper that runs the JNI check before its
 * native call. Constructors get a native handle from ctorImpl or ctorImpl1 and pass it to the
 * protected constructor, which binds predefinedMeasure to the native field named
 * "predefinedMeasure". getName and the enum's valueOf translate between constants and the native
 * integers.
 */
package com.calnedor.imageviz.nodes.measures;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * Compute a measurement among a list of generic measurements.
 * 
 */
public class SoDataMeasurePredefined extends SoDataMeasure {

    static {
        // Runs once, when the JVM initializes this class, before any constructor or static method
        // of it executes. The nested enum is a separate class with its own initialization, so this
        // block does not run anything for it; its helpers each perform their own JNI check.
        JarInitializer.checkInit();
    }

    /**
     *           Predefined measures
     */
    public enum PredefinedMeasures implements IntegerValuedEnum {
        /**
         * Every constant is built by passing the result of a static helper to the constructor.
         * Java runs these initializers in declaration order when the enum class is first used, so
         * the native library is queried for each constant before any code can read it. The ordinal
         * of a constant (UNDEFINED has ordinal 0) is unrelated to getValue(), which is whatever
         * the native side returns. Code that stores or compares measures should use getValue() or
         * valueOf(int), not ordinal().
         */
        UNDEFINED (getUNDEFINED()),
        ANISOTROPY (getANISOTROPY()),
        /**
         * Moving a constant to another place in the list, as AREA_2D here, shifts the ordinals of
         * all constants after it and the order in which native getters run during initialization.
         * It leaves every getValue() result unchanged, since each value comes from its own getter
         * and not from its position.
         */
        AREA_2D (getAREA2D()),
        AREA_3D (getAREA3D()),
        VOLUME_FRACTION (getVOLUMEFRACTION()),
        BARYCENTERX (getBARYCENTERX()),
        BARYCENTERY (getBARYCENTERY()),
        BARYCENTERZ (getBARYCENTERZ()),
        MOMENT2X (getMOMENT2X()),
        MOMENT2Y (getMOMENT2Y()),
        MOMENT2Z (getMOMENT2Z()),
        MOMENTXY (getMOMENTXY()),
        MOMENTXZ (getMOMENTXZ()),
        MOMENTYZ (getMOMENTYZ()),
        BORDER_VOXEL_COUNT (getBORDERVOXELCOUNT()),
        BOUNDING_BOX_DX (getBOUNDINGBOXDX()),
        BOUNDING_BOX_DY (getBOUNDINGBOXDY()),
        BOUNDING_BOX_DZ (getBOUNDINGBOXDZ()),
        BOUNDING_BOX_OX (getBOUNDINGBOXOX()),
        BOUNDING_BOX_OY (getBOUNDINGBOXOY()),
        BOUNDING_BOX_OZ (getBOUNDINGBOXOZ()),
        SMOOTH_CIRCLE_DIFFERENCE_2D (getSMOOTHCIRCLEDIFFERENCE2D()),
        CONVEX_AREA_2D (getCONVEXAREA2D()),
        CONVEX_PERIMETER_2D (getCONVEXPERIMETER2D()),
        CROFTON_PERIMETER_2D (getCROFTONPERIMETER2D()),
        NEIGHBOR_DISTANCE_2D (getNEIGHBORDISTANCE2D()),
        /**
         * The eigen value and eigen vector constants come in parallel groups, with names ending in
         * _3D for the third entries. Adding a constant means adding a matching native declaration
         * and helper below, plus a native implementation under the JNI name built from the
         * package, this nested enum and the method name.
         */
        EIGEN_VALUE1 (getEIGENVALUE1()),
        EIGEN_VALUE2 (getEIGENVALUE2()),
        EIGEN_VALUE3_3D (getEIGENVALUE33D()),
        EIGEN_VECTOR1X (getEIGENVECTOR1X()),
        EIGEN_VECTOR1Y (getEIGENVECTOR1Y()),
        EIGEN_VECTOR1Z_3D (getEIGENVECTOR1Z3D()),
        EIGEN_VECTOR2X (getEIGENVECTOR2X()),
        EIGEN_VECTOR2Y (getEIGENVECTOR2Y()),
        EIGEN_VECTOR2Z_3D (getEIGENVECTOR2Z3D()),
        EIGEN_VECTOR3X_3D (getEIGENVECTOR3X3D()),
        EIGEN_VECTOR3Y_3D (getEIGENVECTOR3Y3D()),
        EIGEN_VECTOR3Z_3D (getEIGENVECTOR3Z3D()),
        ENCLOSING_ELLIPSE_DIFFERENCE_2D (getENCLOSINGELLIPSEDIFFERENCE2D()),
        ELONGATION (getELONGATION()),
        ENCLOSING_CIRCLE_DIFFERENCE_2D (getENCLOSINGCIRCLEDIFFERENCE2D()),
        EQUIVALENT_DIAMETER (getEQUIVALENTDIAMETER()),
        EULER_2D (getEULER2D()),
        EULER_3D (getEULER3D()),
        ECCENTRICITY_2D (getECCENTRICITY2D()),
        EXTENT_MAX1 (getEXTENTMAX1()),
        EXTENT_MAX2 (getEXTENTMAX2()),
        EXTENT_MAX3_3D (getEXTENTMAX33D()),
        EXTENT_MIN1 (getEXTENTMIN1()),
        EXTENT_MIN2 (getEXTENTMIN2()),
        EXTENT_MIN3_3D (getEXTENTMIN33D()),
        FERET_DIAMETER_2D (getFERETDIAMETER2D()),
        FERET_INPUTX_2D (getFERETINPUTX2D()),
        FERET_INPUTY_2D (getFERETINPUTY2D()),
        FERET_OUTPUTX_2D (getFERETOUTPUTX2D()),
        FERET_OUTPUTY_2D (getFERETOUTPUTY2D()),
        FERET_DIAMETER_RATIO_2D (getFERETDIAMETERRATIO2D()),
        FERET_DIAMETER_RATIO_3D (getFERETDIAMETERRATIO3D()),
        FIRST_POINTX (getFIRSTPOINTX()),
        FIRST_POINTY (getFIRSTPOINTY()),
        FIRST_POINTZ (getFIRSTPOINTZ()),
        FLATNESS_3D (getFLATNESS3D()),
        /**
         * GRAY_BARYCENTERX to GRAY_BARYCENTERZ mirror BARYCENTERX to BARYCENTERZ by name only.
         * They call separate helpers and therefore carry whatever separate integers the native
         * side returns for them.
         */
        GRAY_BARYCENTERX (getGRAYBARYCENTERX()),
        GRAY_BARYCENTERY (getGRAYBARYCENTERY()),
        GRAY_BARYCENTERZ (getGRAYBARYCENTERZ()),
        /**
         * The HISTOGRAM_ constants, including the QUANTILE and QUANTILER series, follow the same
         * one-helper-per-constant rule. The digits in their names are part of the identifiers and
         * are not used as values anywhere in this file.
         */
        HISTOGRAM_KURTOSIS (getHISTOGRAMKURTOSIS()),
        HISTOGRAM_MEAN (getHISTOGRAMMEAN()),
        HISTOGRAM_PEAK (getHISTOGRAMPEAK()),
        HISTOGRAM_QUANTILE10 (getHISTOGRAMQUANTILE10()),
        HISTOGRAM_QUANTILE25 (getHISTOGRAMQUANTILE25()),
        HISTOGRAM_QUANTILE50 (getHISTOGRAMQUANTILE50()),
        HISTOGRAM_QUANTILE75 (getHISTOGRAMQUANTILE75()),
        HISTOGRAM_QUANTILE90 (getHISTOGRAMQUANTILE90()),
        HISTOGRAM_QUANTILER1 (getHISTOGRAMQUANTILER1()),
        HISTOGRAM_QUANTILER2 (getHISTOGRAMQUANTILER2()),
        HISTOGRAM_QUANTILER3 (getHISTOGRAMQUANTILER3()),
        HISTOGRAM_QUANTILER4 (getHISTOGRAMQUANTILER4()),
        HISTOGRAM_QUANTILER5 (getHISTOGRAMQUANTILER5()),
        HISTOGRAM_QUANTILER6 (getHISTOGRAMQUANTILER6()),
        HISTOGRAM_SKEWNESS (getHISTOGRAMSKEWNESS()),
        HISTOGRAM_STDDEV (getHISTOGRAMSTDDEV()),
        HISTOGRAM_VARIANCE (getHISTOGRAMVARIANCE()),
        INSIDE_LENGTH_2D (getINSIDELENGTH2D()),
        LENGTH_2D (getLENGTH2D()),
        LENGTH_3D (getLENGTH3D()),
        LENGTH_ORIENTATION_PHI_3D (getLENGTHORIENTATIONPHI3D()),
        LENGTH_ORIENTATION_THETA_3D (getLENGTHORIENTATIONTHETA3D()),
        LENGTH_ORIENTATION_2D (getLENGTHORIENTATION2D()),
        INTENSITY_MAJORITY (getINTENSITYMAJORITY()),
        INTENSITY_MAXIMUM (getINTENSITYMAXIMUM()),
        INTENSITY_MEAN (getINTENSITYMEAN()),
        INTENSITY_MEDIAN (getINTENSITYMEDIAN()),
        INTENSITY_MINIMUM (getINTENSITYMINIMUM()),
        HOLES_COUNT_2D (getHOLESCOUNT2D()),
        ORIENTATION_2D (getORIENTATION2D()),
        ORIENTATION2_PHI_3D (getORIENTATION2PHI3D()),
        ORIENTATION2_THETA_3D (getORIENTATION2THETA3D()),
        ORIENTATION1_PHI_3D (getORIENTATION1PHI3D()),
        ORIENTATION1_THETA_3D (getORIENTATION1THETA3D()),
        BOUNDARY_VOXEL_COUNT (getBOUNDARYVOXELCOUNT()),
        RUGOSITY_2D (getRUGOSITY2D()),
        POLYGONE_AREA_2D (getPOLYGONEAREA2D()),
        RECTANGLE_CENTERX_2D (getRECTANGLECENTERX2D()),
        RECTANGLE_CENTERY_2D (getRECTANGLECENTERY2D()),
        RECTANGLE_LENGTH_2D (getRECTANGLELENGTH2D()),
        RECTANGLE_ORIENTATION_2D (getRECTANGLEORIENTATION2D()),
        RECTANGLE_WIDTH_2D (getRECTANGLEWIDTH2D()),
        SEGMENT_HOLES_COUNT_2D (getSEGMENTHOLESCOUNT2D()),
        POLYGONE_PERIMETER_2D (getPOLYGONEPERIMETER2D()),
        SHAPE_FACTOR_AP_2D (getSHAPEFACTORAP2D()),
        SHAPE_FACTOR_VA_3D (getSHAPEFACTORVA3D()),
        INTENSITY_STANDARD_DEVIATION (getINTENSITYSTANDARDDEVIATION()),
        SYMMETRY_2D (getSYMMETRY2D()),
        INTENSITY_INTEGRAL (getINTENSITYINTEGRAL()),
        SQUARE_INTENSITY_INTEGRAL (getSQUAREINTENSITYINTEGRAL()),
        VOLUME_3D (getVOLUME3D()),
        VOXEL_FACE_AREA_3D (getVOXELFACEAREA3D()),
        WIDTH_2D (getWIDTH2D()),
        WIDTH_3D (getWIDTH3D()),
        WIDTH_ORIENTATION_PHI_3D (getWIDTHORIENTATIONPHI3D()),
        WIDTH_ORIENTATION_THETA_3D (getWIDTHORIENTATIONTHETA3D()),
        WIDTH_ORIENTATION_2D (getWIDTHORIENTATION2D()),
        BREADTH_3D (getBREADTH3D()),
        BREADTH_ORIENTATION_PHI_3D (getBREADTHORIENTATIONPHI3D()),
        BREADTH_ORIENTATION_THETA_3D (getBREADTHORIENTATIONTHETA3D()),
        THICKNESS_3D (getTHICKNESS3D()),
        THICKNESS_ORIENTATION_PHI_3D (getTHICKNESSORIENTATIONPHI3D()),
        THICKNESS_ORIENTATION_THETA_3D (getTHICKNESSORIENTATIONTHETA3D()),
        /**
         * The GRAY_ block repeats many names from the earlier groups with a prefix. Each constant
         * still has its own native getter, so no GRAY_ value is derived from its plain counterpart
         * on the Java side.
         */
        GRAY_ANISOTROPY (getGRAYANISOTROPY()),
        GRAY_EIGEN_VALUE1 (getGRAYEIGENVALUE1()),
        GRAY_EIGEN_VALUE2 (getGRAYEIGENVALUE2()),
        GRAY_EIGEN_VALUE3_3D (getGRAYEIGENVALUE33D()),
        GRAY_EIGEN_VECTOR1X (getGRAYEIGENVECTOR1X()),
        GRAY_EIGEN_VECTOR1Y (getGRAYEIGENVECTOR1Y()),
        GRAY_EIGEN_VECTOR1Z_3D (getGRAYEIGENVECTOR1Z3D()),
        GRAY_EIGEN_VECTOR2X (getGRAYEIGENVECTOR2X()),
        GRAY_EIGEN_VECTOR2Y (getGRAYEIGENVECTOR2Y()),
        GRAY_EIGEN_VECTOR2Z_3D (getGRAYEIGENVECTOR2Z3D()),
        GRAY_EIGEN_VECTOR3X_3D (getGRAYEIGENVECTOR3X3D()),
        GRAY_EIGEN_VECTOR3Y_3D (getGRAYEIGENVECTOR3Y3D()),
        GRAY_EIGEN_VECTOR3Z_3D (getGRAYEIGENVECTOR3Z3D()),
        GRAY_ELONGATION (getGRAYELONGATION()),
        GRAY_EXTENT_MAX1 (getGRAYEXTENTMAX1()),
        GRAY_EXTENT_MAX2 (getGRAYEXTENTMAX2()),
        GRAY_EXTENT_MAX3_3D (getGRAYEXTENTMAX33D()),
        GRAY_EXTENT_MIN1 (getGRAYEXTENTMIN1()),
        GRAY_EXTENT_MIN2 (getGRAYEXTENTMIN2()),
        GRAY_EXTENT_MIN3_3D (getGRAYEXTENTMIN33D()),
        GRAY_FLATNESS_3D (getGRAYFLATNESS3D()),
        GRAY_MOMENT2X (getGRAYMOMENT2X()),
        GRAY_MOMENT2Y (getGRAYMOMENT2Y()),
        GRAY_MOMENT2Z (getGRAYMOMENT2Z()),
        GRAY_MOMENTXY (getGRAYMOMENTXY()),
        GRAY_MOMENTXZ (getGRAYMOMENTXZ()),
        GRAY_MOMENTYZ (getGRAYMOMENTYZ()),
        /**
         * INTENSITY_COUNT sits after the gray moments, while the other INTENSITY_ constants appear
         * earlier. Grouping in source affects only ordinals and the order of initialization, never
         * the integers.
         */
        INTENSITY_COUNT (getINTENSITYCOUNT()),
        NEIGHBOR_COUNT (getNEIGHBORCOUNT()),
        /**
         * The INPUT and OUTPUT constants for LENGTH, WIDTH, BREADTH and THICKNESS come one per
         * axis per side. Each backs a separate native getter declared further down in the same
         * order.
         */
        LENGTH_INPUT_X_3D (getLENGTHINPUTX3D()),
        LENGTH_INPUT_Y_3D (getLENGTHINPUTY3D()),
        LENGTH_INPUT_Z_3D (getLENGTHINPUTZ3D()),
        LENGTH_OUTPUT_X_3D (getLENGTHOUTPUTX3D()),
        LENGTH_OUTPUT_Y_3D (getLENGTHOUTPUTY3D()),
        LENGTH_OUTPUT_Z_3D (getLENGTHOUTPUTZ3D()),
        WIDTH_INPUT_X_3D (getWIDTHINPUTX3D()),
        WIDTH_INPUT_Y_3D (getWIDTHINPUTY3D()),
        WIDTH_INPUT_Z_3D (getWIDTHINPUTZ3D()),
        WIDTH_OUTPUT_X_3D (getWIDTHOUTPUTX3D()),
        WIDTH_OUTPUT_Y_3D (getWIDTHOUTPUTY3D()),
        WIDTH_OUTPUT_Z_3D (getWIDTHOUTPUTZ3D()),
        BREADTH_INPUT_X_3D (getBREADTHINPUTX3D()),
        BREADTH_INPUT_Y_3D (getBREADTHINPUTY3D()),
        BREADTH_INPUT_Z_3D (getBREADTHINPUTZ3D()),
        BREADTH_OUTPUT_X_3D (getBREADTHOUTPUTX3D()),
        BREADTH_OUTPUT_Y_3D (getBREADTHOUTPUTY3D()),
        BREADTH_OUTPUT_Z_3D (getBREADTHOUTPUTZ3D()),
        THICKNESS_INPUT_X_3D (getTHICKNESSINPUTX3D()),
        THICKNESS_INPUT_Y_3D (getTHICKNESSINPUTY3D()),
        THICKNESS_INPUT_Z_3D (getTHICKNESSINPUTZ3D()),
        THICKNESS_OUTPUT_X_3D (getTHICKNESSOUTPUTX3D()),
        THICKNESS_OUTPUT_Y_3D (getTHICKNESSOUTPUTY3D()),
        THICKNESS_OUTPUT_Z_3D (getTHICKNESSOUTPUTZ3D()),
        VOXEL_COUNT (getVOXELCOUNT()),
        INSIDE_CENTER_X_2D (getINSIDECENTERX2D()),
        /**
         * The last constant ends with a semicolon, which Java requires before the field and method
         * declarations that follow. A new constant must go before it, or the semicolon must move
         * to the new last entry.
         */
        INSIDE_CENTER_Y_2D (getINSIDECENTERY2D());        

        /**
         * Holds the native integer for this constant. It is private and is assigned only by the
         * constructor, so it keeps its initialization value even though it is not declared final.
         * Because enum constants are shared singletons, any later write would change the value
         * seen by every user of that constant.
         */
        private int value;

        /**
         * JNI resolves this getter from the enum's binary name and the method name. Renaming the
         * method, the enum or the package without changing the native library makes the first call
         * fail with UnsatisfiedLinkError. Being private and static, it is reached only through the
         * helper below.
         */
        private static native int getUNDEFINEDNative();

        /**
         * Called from the UNDEFINED constant's initializer during enum class initialization, which
         * is its only call site. Constant initializers run ahead of any other static code the enum
         * could declare. The helpers are therefore the only place in the enum where the check can
         * come before the first native call.
         */
        private static int getUNDEFINED() {
            // If this throws, the exception propagates out of the constant initializer and
            // initialization of the whole enum fails. The first use then gets
            // ExceptionInInitializerError and later uses get NoClassDefFoundError, so no constant
            // is left existing with a missing value.
            JniInitializer.checkInit();
            // The returned int becomes this constant's value unchanged. The Java side checks
            // neither its range nor its uniqueness.
            return getUNDEFINEDNative();
        }

        /**
         * ANISOTROPY's getter and helper repeat the UNDEFINED pattern. Every pair in this enum is
         * declared native-first, then helper. Since all of them are private static, code outside
         * the enum can read these integers only through getValue().
         */
        private static native int getANISOTROPYNative();

        /**
         * Runs second during initialization, after getUNDEFINED has finished its check and native
         * call. Helpers are called in the order of the constants, not in the order in which the
         * helpers are declared.
         */
        private static int getANISOTROPY() {
            JniInitializer.checkInit();
            return getANISOTROPYNative();
        }

        private static native int getAREA2DNative();

        private static int getAREA2D() {
            JniInitializer.checkInit();
            return getAREA2DNative();
        }

        private static native int getAREA3DNative();

        private static int getAREA3D() {
            JniInitializer.checkInit();
            return getAREA3DNative();
        }

        private static native int getVOLUMEFRACTIONNative();

        private static int getVOLUMEFRACTION() {
            JniInitializer.checkInit();
            return getVOLUMEFRACTIONNative();
        }

        private static native int getBARYCENTERXNative();

        private static int getBARYCENTERX() {
            JniInitializer.checkInit();
            return getBARYCENTERXNative();
        }

        private static native int getBARYCENTERYNative();

        private static int getBARYCENTERY() {
            JniInitializer.checkInit();
            return getBARYCENTERYNative();
        }

        private static native int getBARYCENTERZNative();

        private static int getBARYCENTERZ() {
            JniInitializer.checkInit();
            return getBARYCENTERZNative();
        }

        private static native int getMOMENT2XNative();

        private static int getMOMENT2X() {
            JniInitializer.checkInit();
            return getMOMENT2XNative();
        }

        private static native int getMOMENT2YNative();

        private static int getMOMENT2Y() {
            JniInitializer.checkInit();
            return getMOMENT2YNative();
        }

        private static native int getMOMENT2ZNative();

        private static int getMOMENT2Z() {
            JniInitializer.checkInit();
            return getMOMENT2ZNative();
        }

        private static native int getMOMENTXYNative();

        private static int getMOMENTXY() {
            JniInitializer.checkInit();
            return getMOMENTXYNative();
        }

        private static native int getMOMENTXZNative();

        private static int getMOMENTXZ() {
            JniInitializer.checkInit();
            return getMOMENTXZNative();
        }

        private static native int getMOMENTYZNative();

        private static int getMOMENTYZ() {
            JniInitializer.checkInit();
            return getMOMENTYZNative();
        }

        private static native int getBORDERVOXELCOUNTNative();

        private static int getBORDERVOXELCOUNT() {
            JniInitializer.checkInit();
            return getBORDERVOXELCOUNTNative();
        }

        private static native int getBOUNDINGBOXDXNative();

        private static int getBOUNDINGBOXDX() {
            JniInitializer.checkInit();
            return getBOUNDINGBOXDXNative();
        }

        private static native int getBOUNDINGBOXDYNative();

        private static int getBOUNDINGBOXDY() {
            JniInitializer.checkInit();
            return getBOUNDINGBOXDYNative();
        }

        private static native int getBOUNDINGBOXDZNative();

        private static int getBOUNDINGBOXDZ() {
            JniInitializer.checkInit();
            return getBOUNDINGBOXDZNative();
        }

        private static native int getBOUNDINGBOXOXNative();

        private static int getBOUNDINGBOXOX() {
            JniInitializer.checkInit();
            return getBOUNDINGBOXOXNative();
        }

        private static native int getBOUNDINGBOXOYNative();

        private static int getBOUNDINGBOXOY() {
            JniInitializer.checkInit();
            return getBOUNDINGBOXOYNative();
        }

        private static native int getBOUNDINGBOXOZNative();

        private static int getBOUNDINGBOXOZ() {
            JniInitializer.checkInit();
            return getBOUNDINGBOXOZNative();
        }

        private static native int getSMOOTHCIRCLEDIFFERENCE2DNative();

        private static int getSMOOTHCIRCLEDIFFERENCE2D() {
            JniInitializer.checkInit();
            return getSMOOTHCIRCLEDIFFERENCE2DNative();
        }

        private static native int getCONVEXAREA2DNative();

        private static int getCONVEXAREA2D() {
            JniInitializer.checkInit();
            return getCONVEXAREA2DNative();
        }

        private static native int getCONVEXPERIMETER2DNative();

        private static int getCONVEXPERIMETER2D() {
            JniInitializer.checkInit();
            return getCONVEXPERIMETER2DNative();
        }

        private static native int getCROFTONPERIMETER2DNative();

        private static int getCROFTONPERIMETER2D() {
            JniInitializer.checkInit();
            return getCROFTONPERIMETER2DNative();
        }

        private static native int getNEIGHBORDISTANCE2DNative();

        private static int getNEIGHBORDISTANCE2D() {
            JniInitializer.checkInit();
            return getNEIGHBORDISTANCE2DNative();
        }

        /**
         * getEIGENVALUE1Native, like every getter here, takes no arguments. Each constant's
         * integer therefore depends only on the native library in use, not on any instance or on
         * earlier constants.
         */
        private static native int getEIGENVALUE1Native();

        /**
         * Called once, from EIGEN_VALUE1's initializer. JVM class initialization is serialized, so
         * even when several threads touch the enum at once, this helper and its native call run a
         * single time.
         */
        private static int getEIGENVALUE1() {
            JniInitializer.checkInit();
            return getEIGENVALUE1Native();
        }

        private static native int getEIGENVALUE2Native();

        private static int getEIGENVALUE2() {
            JniInitializer.checkInit();
            return getEIGENVALUE2Native();
        }

        private static native int getEIGENVALUE33DNative();

        private static int getEIGENVALUE33D() {
            JniInitializer.checkInit();
            return getEIGENVALUE33DNative();
        }

        private static native int getEIGENVECTOR1XNative();

        private static int getEIGENVECTOR1X() {
            JniInitializer.checkInit();
            return getEIGENVECTOR1XNative();
        }

        private static native int getEIGENVECTOR1YNative();

        private static int getEIGENVECTOR1Y() {
            JniInitializer.checkInit();
            return getEIGENVECTOR1YNative();
        }

        private static native int getEIGENVECTOR1Z3DNative();

        private static int getEIGENVECTOR1Z3D() {
            JniInitializer.checkInit();
            return getEIGENVECTOR1Z3DNative();
        }

        private static native int getEIGENVECTOR2XNative();

        private static int getEIGENVECTOR2X() {
            JniInitializer.checkInit();
            return getEIGENVECTOR2XNative();
        }

        private static native int getEIGENVECTOR2YNative();

        private static int getEIGENVECTOR2Y() {
            JniInitializer.checkInit();
            return getEIGENVECTOR2YNative();
        }

        private static native int getEIGENVECTOR2Z3DNative();

        private static int getEIGENVECTOR2Z3D() {
            JniInitializer.checkInit();
            return getEIGENVECTOR2Z3DNative();
        }

        private static native int getEIGENVECTOR3X3DNative();

        private static int getEIGENVECTOR3X3D() {
            JniInitializer.checkInit();
            return getEIGENVECTOR3X3DNative();
        }

        private static native int getEIGENVECTOR3Y3DNative();

        private static int getEIGENVECTOR3Y3D() {
            JniInitializer.checkInit();
            return getEIGENVECTOR3Y3DNative();
        }

        private static native int getEIGENVECTOR3Z3DNative();

        private static int getEIGENVECTOR3Z3D() {
            JniInitializer.checkInit();
            return getEIGENVECTOR3Z3DNative();
        }

        private static native int getENCLOSINGELLIPSEDIFFERENCE2DNative();

        private static int getENCLOSINGELLIPSEDIFFERENCE2D() {
            JniInitializer.checkInit();
            return getENCLOSINGELLIPSEDIFFERENCE2DNative();
        }

        private static native int getELONGATIONNative();

        private static int getELONGATION() {
            JniInitializer.checkInit();
            return getELONGATIONNative();
        }

        private static native int getENCLOSINGCIRCLEDIFFERENCE2DNative();

        private static int getENCLOSINGCIRCLEDIFFERENCE2D() {
            JniInitializer.checkInit();
            return getENCLOSINGCIRCLEDIFFERENCE2DNative();
        }

        private static native int getEQUIVALENTDIAMETERNative();

        private static int getEQUIVALENTDIAMETER() {
            JniInitializer.checkInit();
            return getEQUIVALENTDIAMETERNative();
        }

        private static native int getEULER2DNative();

        private static int getEULER2D() {
            JniInitializer.checkInit();
            return getEULER2DNative();
        }

        private static native int getEULER3DNative();

        private static int getEULER3D() {
            JniInitializer.checkInit();
            return getEULER3DNative();
        }

        private static native int getECCENTRICITY2DNative();

        private static int getECCENTRICITY2D() {
            JniInitializer.checkInit();
            return getECCENTRICITY2DNative();
        }

        private static native int getEXTENTMAX1Native();

        private static int getEXTENTMAX1() {
            JniInitializer.checkInit();
            return getEXTENTMAX1Native();
        }

        private static native int getEXTENTMAX2Native();

        private static int getEXTENTMAX2() {
            JniInitializer.checkInit();
            return getEXTENTMAX2Native();
        }

        private static native int getEXTENTMAX33DNative();

        private static int getEXTENTMAX33D() {
            JniInitializer.checkInit();
            return getEXTENTMAX33DNative();
        }

        private static native int getEXTENTMIN1Native();

        private static int getEXTENTMIN1() {
            JniInitializer.checkInit();
            return getEXTENTMIN1Native();
        }

        private static native int getEXTENTMIN2Native();

        private static int getEXTENTMIN2() {
            JniInitializer.checkInit();
            return getEXTENTMIN2Native();
        }

        private static native int getEXTENTMIN33DNative();

        private static int getEXTENTMIN33D() {
            JniInitializer.checkInit();
            return getEXTENTMIN33DNative();
        }

        private static native int getFERETDIAMETER2DNative();

        private static int getFERETDIAMETER2D() {
            JniInitializer.checkInit();
            return getFERETDIAMETER2DNative();
        }

        private static native int getFERETINPUTX2DNative();

        private static int getFERETINPUTX2D() {
            JniInitializer.checkInit();
            return getFERETINPUTX2DNative();
        }

        private static native int getFERETINPUTY2DNative();

        private static int getFERETINPUTY2D() {
            JniInitializer.checkInit();
            return getFERETINPUTY2DNative();
        }

        private static native int getFERETOUTPUTX2DNative();

        private static int getFERETOUTPUTX2D() {
            JniInitializer.checkInit();
            return getFERETOUTPUTX2DNative();
        }

        private static native int getFERETOUTPUTY2DNative();

        private static int getFERETOUTPUTY2D() {
            JniInitializer.checkInit();
            return getFERETOUTPUTY2DNative();
        }

        private static native int getFERETDIAMETERRATIO2DNative();

        private static int getFERETDIAMETERRATIO2D() {
            JniInitializer.checkInit();
            return getFERETDIAMETERRATIO2DNative();
        }

        private static native int getFERETDIAMETERRATIO3DNative();

        private static int getFERETDIAMETERRATIO3D() {
            JniInitializer.checkInit();
            return getFERETDIAMETERRATIO3DNative();
        }

        private static native int getFIRSTPOINTXNative();

        private static int getFIRSTPOINTX() {
            JniInitializer.checkInit();
            return getFIRSTPOINTXNative();
        }

        private static native int getFIRSTPOINTYNative();

        private static int getFIRSTPOINTY() {
            JniInitializer.checkInit();
            return getFIRSTPOINTYNative();
        }

        private static native int getFIRSTPOINTZNative();

        private static int getFIRSTPOINTZ() {
            JniInitializer.checkInit();
            return getFIRSTPOINTZNative();
        }

        private static native int getFLATNESS3DNative();

        private static int getFLATNESS3D() {
            JniInitializer.checkInit();
            return getFLATNESS3DNative();
        }

        private static native int getGRAYBARYCENTERXNative();

        private static int getGRAYBARYCENTERX() {
            JniInitializer.checkInit();
            return getGRAYBARYCENTERXNative();
        }

        private static native int getGRAYBARYCENTERYNative();

        private static int getGRAYBARYCENTERY() {
            JniInitializer.checkInit();
            return getGRAYBARYCENTERYNative();
        }

        private static native int getGRAYBARYCENTERZNative();

        private static int getGRAYBARYCENTERZ() {
            JniInitializer.checkInit();
            return getGRAYBARYCENTERZNative();
        }

        /**
         * The histogram getters start here. Their Java names drop the underscores of the
         * constants: HISTOGRAM_KURTOSIS maps to getHISTOGRAMKURTOSIS. To find a constant's getter,
         * strip the underscores from its name.
         */
        private static native int getHISTOGRAMKURTOSISNative();

        /**
         * Same two steps as the other helpers. Because each helper does its own check instead of
         * sharing one method, every native call in this enum is directly preceded by the check in
         * source.
         */
        private static int getHISTOGRAMKURTOSIS() {
            JniInitializer.checkInit();
            return getHISTOGRAMKURTOSISNative();
        }

        private static native int getHISTOGRAMMEANNative();

        private static int getHISTOGRAMMEAN() {
            JniInitializer.checkInit();
            return getHISTOGRAMMEANNative();
        }

        private static native int getHISTOGRAMPEAKNative();

        private static int getHISTOGRAMPEAK() {
            JniInitializer.checkInit();
            return getHISTOGRAMPEAKNative();
        }

        private static native int getHISTOGRAMQUANTILE10Native();

        private static int getHISTOGRAMQUANTILE10() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILE10Native();
        }

        private static native int getHISTOGRAMQUANTILE25Native();

        private static int getHISTOGRAMQUANTILE25() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILE25Native();
        }

        private static native int getHISTOGRAMQUANTILE50Native();

        private static int getHISTOGRAMQUANTILE50() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILE50Native();
        }

        private static native int getHISTOGRAMQUANTILE75Native();

        private static int getHISTOGRAMQUANTILE75() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILE75Native();
        }

        private static native int getHISTOGRAMQUANTILE90Native();

        private static int getHISTOGRAMQUANTILE90() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILE90Native();
        }

        private static native int getHISTOGRAMQUANTILER1Native();

        private static int getHISTOGRAMQUANTILER1() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILER1Native();
        }

        private static native int getHISTOGRAMQUANTILER2Native();

        private static int getHISTOGRAMQUANTILER2() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILER2Native();
        }

        private static native int getHISTOGRAMQUANTILER3Native();

        private static int getHISTOGRAMQUANTILER3() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILER3Native();
        }

        private static native int getHISTOGRAMQUANTILER4Native();

        private static int getHISTOGRAMQUANTILER4() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILER4Native();
        }

        private static native int getHISTOGRAMQUANTILER5Native();

        private static int getHISTOGRAMQUANTILER5() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILER5Native();
        }

        private static native int getHISTOGRAMQUANTILER6Native();

        private static int getHISTOGRAMQUANTILER6() {
            JniInitializer.checkInit();
            return getHISTOGRAMQUANTILER6Native();
        }

        private static native int getHISTOGRAMSKEWNESSNative();

        private static int getHISTOGRAMSKEWNESS() {
            JniInitializer.checkInit();
            return getHISTOGRAMSKEWNESSNative();
        }

        private static native int getHISTOGRAMSTDDEVNative();

        private static int getHISTOGRAMSTDDEV() {
            JniInitializer.checkInit();
            return getHISTOGRAMSTDDEVNative();
        }

        private static native int getHISTOGRAMVARIANCENative();

        private static int getHISTOGRAMVARIANCE() {
            JniInitializer.checkInit();
            return getHISTOGRAMVARIANCENative();
        }

        private static native int getINSIDELENGTH2DNative();

        private static int getINSIDELENGTH2D() {
            JniInitializer.checkInit();
            return getINSIDELENGTH2DNative();
        }

        private static native int getLENGTH2DNative();

        private static int getLENGTH2D() {
            JniInitializer.checkInit();
            return getLENGTH2DNative();
        }

        private static native int getLENGTH3DNative();

        private static int getLENGTH3D() {
            JniInitializer.checkInit();
            return getLENGTH3DNative();
        }

        private static native int getLENGTHORIENTATIONPHI3DNative();

        private static int getLENGTHORIENTATIONPHI3D() {
            JniInitializer.checkInit();
            return getLENGTHORIENTATIONPHI3DNative();
        }

        private static native int getLENGTHORIENTATIONTHETA3DNative();

        private static int getLENGTHORIENTATIONTHETA3D() {
            JniInitializer.checkInit();
            return getLENGTHORIENTATIONTHETA3DNative();
        }

        private static native int getLENGTHORIENTATION2DNative();

        private static int getLENGTHORIENTATION2D() {
            JniInitializer.checkInit();
            return getLENGTHORIENTATION2DNative();
        }

        private static native int getINTENSITYMAJORITYNative();

        private static int getINTENSITYMAJORITY() {
            JniInitializer.checkInit();
            return getINTENSITYMAJORITYNative();
        }

        private static native int getINTENSITYMAXIMUMNative();

        private static int getINTENSITYMAXIMUM() {
            JniInitializer.checkInit();
            return getINTENSITYMAXIMUMNative();
        }

        private static native int getINTENSITYMEANNative();

        private static int getINTENSITYMEAN() {
            JniInitializer.checkInit();
            return getINTENSITYMEANNative();
        }

        private static native int getINTENSITYMEDIANNative();

        private static int getINTENSITYMEDIAN() {
            JniInitializer.checkInit();
            return getINTENSITYMEDIANNative();
        }

        private static native int getINTENSITYMINIMUMNative();

        private static int getINTENSITYMINIMUM() {
            JniInitializer.checkInit();
            return getINTENSITYMINIMUMNative();
        }

        private static native int getHOLESCOUNT2DNative();

        private static int getHOLESCOUNT2D() {
            JniInitializer.checkInit();
            return getHOLESCOUNT2DNative();
        }

        private static native int getORIENTATION2DNative();

        private static int getORIENTATION2D() {
            JniInitializer.checkInit();
            return getORIENTATION2DNative();
        }

        private static native int getORIENTATION2PHI3DNative();

        private static int getORIENTATION2PHI3D() {
            JniInitializer.checkInit();
            return getORIENTATION2PHI3DNative();
        }

        private static native int getORIENTATION2THETA3DNative();

        private static int getORIENTATION2THETA3D() {
            JniInitializer.checkInit();
            return getORIENTATION2THETA3DNative();
        }

        private static native int getORIENTATION1PHI3DNative();

        private static int getORIENTATION1PHI3D() {
            JniInitializer.checkInit();
            return getORIENTATION1PHI3DNative();
        }

        private static native int getORIENTATION1THETA3DNative();

        private static int getORIENTATION1THETA3D() {
            JniInitializer.checkInit();
            return getORIENTATION1THETA3DNative();
        }

        private static native int getBOUNDARYVOXELCOUNTNative();

        private static int getBOUNDARYVOXELCOUNT() {
            JniInitializer.checkInit();
            return getBOUNDARYVOXELCOUNTNative();
        }

        private static native int getRUGOSITY2DNative();

        private static int getRUGOSITY2D() {
            JniInitializer.checkInit();
            return getRUGOSITY2DNative();
        }

        private static native int getPOLYGONEAREA2DNative();

        private static int getPOLYGONEAREA2D() {
            JniInitializer.checkInit();
            return getPOLYGONEAREA2DNative();
        }

        private static native int getRECTANGLECENTERX2DNative();

        private static int getRECTANGLECENTERX2D() {
            JniInitializer.checkInit();
            return getRECTANGLECENTERX2DNative();
        }

        private static native int getRECTANGLECENTERY2DNative();

        private static int getRECTANGLECENTERY2D() {
            JniInitializer.checkInit();
            return getRECTANGLECENTERY2DNative();
        }

        private static native int getRECTANGLELENGTH2DNative();

        private static int getRECTANGLELENGTH2D() {
            JniInitializer.checkInit();
            return getRECTANGLELENGTH2DNative();
        }

        private static native int getRECTANGLEORIENTATION2DNative();

        private static int getRECTANGLEORIENTATION2D() {
            JniInitializer.checkInit();
            return getRECTANGLEORIENTATION2DNative();
        }

        private static native int getRECTANGLEWIDTH2DNative();

        private static int getRECTANGLEWIDTH2D() {
            JniInitializer.checkInit();
            return getRECTANGLEWIDTH2DNative();
        }

        private static native int getSEGMENTHOLESCOUNT2DNative();

        private static int getSEGMENTHOLESCOUNT2D() {
            JniInitializer.checkInit();
            return getSEGMENTHOLESCOUNT2DNative();
        }

        private static native int getPOLYGONEPERIMETER2DNative();

        private static int getPOLYGONEPERIMETER2D() {
            JniInitializer.checkInit();
            return getPOLYGONEPERIMETER2DNative();
        }

        private static native int getSHAPEFACTORAP2DNative();

        private static int getSHAPEFACTORAP2D() {
            JniInitializer.checkInit();
            return getSHAPEFACTORAP2DNative();
        }

        private static native int getSHAPEFACTORVA3DNative();

        private static int getSHAPEFACTORVA3D() {
            JniInitializer.checkInit();
            return getSHAPEFACTORVA3DNative();
        }

        private static native int getINTENSITYSTANDARDDEVIATIONNative();

        private static int getINTENSITYSTANDARDDEVIATION() {
            JniInitializer.checkInit();
            return getINTENSITYSTANDARDDEVIATIONNative();
        }

        private static native int getSYMMETRY2DNative();

        private static int getSYMMETRY2D() {
            JniInitializer.checkInit();
            return getSYMMETRY2DNative();
        }

        private static native int getINTENSITYINTEGRALNative();

        private static int getINTENSITYINTEGRAL() {
            JniInitializer.checkInit();
            return getINTENSITYINTEGRALNative();
        }

        private static native int getSQUAREINTENSITYINTEGRALNative();

        private static int getSQUAREINTENSITYINTEGRAL() {
            JniInitializer.checkInit();
            return getSQUAREINTENSITYINTEGRALNative();
        }

        private static native int getVOLUME3DNative();

        private static int getVOLUME3D() {
            JniInitializer.checkInit();
            return getVOLUME3DNative();
        }

        private static native int getVOXELFACEAREA3DNative();

        private static int getVOXELFACEAREA3D() {
            JniInitializer.checkInit();
            return getVOXELFACEAREA3DNative();
        }

        private static native int getWIDTH2DNative();

        private static int getWIDTH2D() {
            JniInitializer.checkInit();
            return getWIDTH2DNative();
        }

        private static native int getWIDTH3DNative();

        private static int getWIDTH3D() {
            JniInitializer.checkInit();
            return getWIDTH3DNative();
        }

        private static native int getWIDTHORIENTATIONPHI3DNative();

        private static int getWIDTHORIENTATIONPHI3D() {
            JniInitializer.checkInit();
            return getWIDTHORIENTATIONPHI3DNative();
        }

        private static native int getWIDTHORIENTATIONTHETA3DNative();

        private static int getWIDTHORIENTATIONTHETA3D() {
            JniInitializer.checkInit();
            return getWIDTHORIENTATIONTHETA3DNative();
        }

        private static native int getWIDTHORIENTATION2DNative();

        private static int getWIDTHORIENTATION2D() {
            JniInitializer.checkInit();
            return getWIDTHORIENTATION2DNative();
        }

        private static native int getBREADTH3DNative();

        private static int getBREADTH3D() {
            JniInitializer.checkInit();
            return getBREADTH3DNative();
        }

        private static native int getBREADTHORIENTATIONPHI3DNative();

        private static int getBREADTHORIENTATIONPHI3D() {
            JniInitializer.checkInit();
            return getBREADTHORIENTATIONPHI3DNative();
        }

        private static native int getBREADTHORIENTATIONTHETA3DNative();

        private static int getBREADTHORIENTATIONTHETA3D() {
            JniInitializer.checkInit();
            return getBREADTHORIENTATIONTHETA3DNative();
        }

        private static native int getTHICKNESS3DNative();

        private static int getTHICKNESS3D() {
            JniInitializer.checkInit();
            return getTHICKNESS3DNative();
        }

        private static native int getTHICKNESSORIENTATIONPHI3DNative();

        private static int getTHICKNESSORIENTATIONPHI3D() {
            JniInitializer.checkInit();
            return getTHICKNESSORIENTATIONPHI3DNative();
        }

        private static native int getTHICKNESSORIENTATIONTHETA3DNative();

        private static int getTHICKNESSORIENTATIONTHETA3D() {
            JniInitializer.checkInit();
            return getTHICKNESSORIENTATIONTHETA3DNative();
        }

        /**
         * The GRAY_ getters mirror the non-gray ones name for name, for example
         * getGRAYEIGENVALUE1Native beside getEIGENVALUE1Native. They are separate native methods,
         * so each needs its own native implementation.
         */
        private static native int getGRAYANISOTROPYNative();

        /**
         * Runs when GRAY_ANISOTROPY is created, well into initialization, after every earlier
         * helper has returned. A failure here still fails initialization of the whole enum, so the
         * constants built before it never become usable either.
         */
        private static int getGRAYANISOTROPY() {
            JniInitializer.checkInit();
            return getGRAYANISOTROPYNative();
        }

        private static native int getGRAYEIGENVALUE1Native();

        private static int getGRAYEIGENVALUE1() {
            JniInitializer.checkInit();
            return getGRAYEIGENVALUE1Native();
        }

        private static native int getGRAYEIGENVALUE2Native();

        private static int getGRAYEIGENVALUE2() {
            JniInitializer.checkInit();
            return getGRAYEIGENVALUE2Native();
        }

        private static native int getGRAYEIGENVALUE33DNative();

        private static int getGRAYEIGENVALUE33D() {
            JniInitializer.checkInit();
            return getGRAYEIGENVALUE33DNative();
        }

        private static native int getGRAYEIGENVECTOR1XNative();

        private static int getGRAYEIGENVECTOR1X() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR1XNative();
        }

        private static native int getGRAYEIGENVECTOR1YNative();

        private static int getGRAYEIGENVECTOR1Y() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR1YNative();
        }

        private static native int getGRAYEIGENVECTOR1Z3DNative();

        private static int getGRAYEIGENVECTOR1Z3D() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR1Z3DNative();
        }

        private static native int getGRAYEIGENVECTOR2XNative();

        private static int getGRAYEIGENVECTOR2X() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR2XNative();
        }

        private static native int getGRAYEIGENVECTOR2YNative();

        private static int getGRAYEIGENVECTOR2Y() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR2YNative();
        }

        private static native int getGRAYEIGENVECTOR2Z3DNative();

        private static int getGRAYEIGENVECTOR2Z3D() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR2Z3DNative();
        }

        private static native int getGRAYEIGENVECTOR3X3DNative();

        private static int getGRAYEIGENVECTOR3X3D() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR3X3DNative();
        }

        private static native int getGRAYEIGENVECTOR3Y3DNative();

        private static int getGRAYEIGENVECTOR3Y3D() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR3Y3DNative();
        }

        private static native int getGRAYEIGENVECTOR3Z3DNative();

        private static int getGRAYEIGENVECTOR3Z3D() {
            JniInitializer.checkInit();
            return getGRAYEIGENVECTOR3Z3DNative();
        }

        private static native int getGRAYELONGATIONNative();

        private static int getGRAYELONGATION() {
            JniInitializer.checkInit();
            return getGRAYELONGATIONNative();
        }

        private static native int getGRAYEXTENTMAX1Native();

        private static int getGRAYEXTENTMAX1() {
            JniInitializer.checkInit();
            return getGRAYEXTENTMAX1Native();
        }

        private static native int getGRAYEXTENTMAX2Native();

        private static int getGRAYEXTENTMAX2() {
            JniInitializer.checkInit();
            return getGRAYEXTENTMAX2Native();
        }

        private static native int getGRAYEXTENTMAX33DNative();

        private static int getGRAYEXTENTMAX33D() {
            JniInitializer.checkInit();
            return getGRAYEXTENTMAX33DNative();
        }

        private static native int getGRAYEXTENTMIN1Native();

        private static int getGRAYEXTENTMIN1() {
            JniInitializer.checkInit();
            return getGRAYEXTENTMIN1Native();
        }

        private static native int getGRAYEXTENTMIN2Native();

        private static int getGRAYEXTENTMIN2() {
            JniInitializer.checkInit();
            return getGRAYEXTENTMIN2Native();
        }

        private static native int getGRAYEXTENTMIN33DNative();

        private static int getGRAYEXTENTMIN33D() {
            JniInitializer.checkInit();
            return getGRAYEXTENTMIN33DNative();
        }

        private static native int getGRAYFLATNESS3DNative();

        private static int getGRAYFLATNESS3D() {
            JniInitializer.checkInit();
            return getGRAYFLATNESS3DNative();
        }

        private static native int getGRAYMOMENT2XNative();

        private static int getGRAYMOMENT2X() {
            JniInitializer.checkInit();
            return getGRAYMOMENT2XNative();
        }

        private static native int getGRAYMOMENT2YNative();

        private static int getGRAYMOMENT2Y() {
            JniInitializer.checkInit();
            return getGRAYMOMENT2YNative();
        }

        private static native int getGRAYMOMENT2ZNative();

        private static int getGRAYMOMENT2Z() {
            JniInitializer.checkInit();
            return getGRAYMOMENT2ZNative();
        }

        private static native int getGRAYMOMENTXYNative();

        private static int getGRAYMOMENTXY() {
            JniInitializer.checkInit();
            return getGRAYMOMENTXYNative();
        }

        private static native int getGRAYMOMENTXZNative();

        private static int getGRAYMOMENTXZ() {
            JniInitializer.checkInit();
            return getGRAYMOMENTXZNative();
        }

        private static native int getGRAYMOMENTYZNative();

        private static int getGRAYMOMENTYZ() {
            JniInitializer.checkInit();
            return getGRAYMOMENTYZNative();
        }

        private static native int getINTENSITYCOUNTNative();

        private static int getINTENSITYCOUNT() {
            JniInitializer.checkInit();
            return getINTENSITYCOUNTNative();
        }

        private static native int getNEIGHBORCOUNTNative();

        private static int getNEIGHBORCOUNT() {
            JniInitializer.checkInit();
            return getNEIGHBORCOUNTNative();
        }

        private static native int getLENGTHINPUTX3DNative();

        /**
         * Backs LENGTH_INPUT_X_3D, the first of the coordinate constants. The same
         * check-then-native sequence applies, and its only caller is that constant's initializer.
         */
        private static int getLENGTHINPUTX3D() {
            JniInitializer.checkInit();
            return getLENGTHINPUTX3DNative();
        }

        private static native int getLENGTHINPUTY3DNative();

        private static int getLENGTHINPUTY3D() {
            JniInitializer.checkInit();
            return getLENGTHINPUTY3DNative();
        }

        private static native int getLENGTHINPUTZ3DNative();

        private static int getLENGTHINPUTZ3D() {
            JniInitializer.checkInit();
            return getLENGTHINPUTZ3DNative();
        }

        private static native int getLENGTHOUTPUTX3DNative();

        private static int getLENGTHOUTPUTX3D() {
            JniInitializer.checkInit();
            return getLENGTHOUTPUTX3DNative();
        }

        private static native int getLENGTHOUTPUTY3DNative();

        private static int getLENGTHOUTPUTY3D() {
            JniInitializer.checkInit();
            return getLENGTHOUTPUTY3DNative();
        }

        private static native int getLENGTHOUTPUTZ3DNative();

        private static int getLENGTHOUTPUTZ3D() {
            JniInitializer.checkInit();
            return getLENGTHOUTPUTZ3DNative();
        }

        private static native int getWIDTHINPUTX3DNative();

        private static int getWIDTHINPUTX3D() {
            JniInitializer.checkInit();
            return getWIDTHINPUTX3DNative();
        }

        private static native int getWIDTHINPUTY3DNative();

        private static int getWIDTHINPUTY3D() {
            JniInitializer.checkInit();
            return getWIDTHINPUTY3DNative();
        }

        private static native int getWIDTHINPUTZ3DNative();

        private static int getWIDTHINPUTZ3D() {
            JniInitializer.checkInit();
            return getWIDTHINPUTZ3DNative();
        }

        private static native int getWIDTHOUTPUTX3DNative();

        private static int getWIDTHOUTPUTX3D() {
            JniInitializer.checkInit();
            return getWIDTHOUTPUTX3DNative();
        }

        private static native int getWIDTHOUTPUTY3DNative();

        private static int getWIDTHOUTPUTY3D() {
            JniInitializer.checkInit();
            return getWIDTHOUTPUTY3DNative();
        }

        private static native int getWIDTHOUTPUTZ3DNative();

        private static int getWIDTHOUTPUTZ3D() {
            JniInitializer.checkInit();
            return getWIDTHOUTPUTZ3DNative();
        }

        private static native int getBREADTHINPUTX3DNative();

        private static int getBREADTHINPUTX3D() {
            JniInitializer.checkInit();
            return getBREADTHINPUTX3DNative();
        }

        private static native int getBREADTHINPUTY3DNative();

        private static int getBREADTHINPUTY3D() {
            JniInitializer.checkInit();
            return getBREADTHINPUTY3DNative();
        }

        private static native int getBREADTHINPUTZ3DNative();

        private static int getBREADTHINPUTZ3D() {
            JniInitializer.checkInit();
            return getBREADTHINPUTZ3DNative();
        }

        private static native int getBREADTHOUTPUTX3DNative();

        private static int getBREADTHOUTPUTX3D() {
            JniInitializer.checkInit();
            return getBREADTHOUTPUTX3DNative();
        }

        private static native int getBREADTHOUTPUTY3DNative();

        private static int getBREADTHOUTPUTY3D() {
            JniInitializer.checkInit();
            return getBREADTHOUTPUTY3DNative();
        }

        private static native int getBREADTHOUTPUTZ3DNative();

        private static int getBREADTHOUTPUTZ3D() {
            JniInitializer.checkInit();
            return getBREADTHOUTPUTZ3DNative();
        }

        private static native int getTHICKNESSINPUTX3DNative();

        private static int getTHICKNESSINPUTX3D() {
            JniInitializer.checkInit();
            return getTHICKNESSINPUTX3DNative();
        }

        private static native int getTHICKNESSINPUTY3DNative();

        private static int getTHICKNESSINPUTY3D() {
            JniInitializer.checkInit();
            return getTHICKNESSINPUTY3DNative();
        }

        private static native int getTHICKNESSINPUTZ3DNative();

        private static int getTHICKNESSINPUTZ3D() {
            JniInitializer.checkInit();
            return getTHICKNESSINPUTZ3DNative();
        }

        private static native int getTHICKNESSOUTPUTX3DNative();

        private static int getTHICKNESSOUTPUTX3D() {
            JniInitializer.checkInit();
            return getTHICKNESSOUTPUTX3DNative();
        }

        private static native int getTHICKNESSOUTPUTY3DNative();

        private static int getTHICKNESSOUTPUTY3D() {
            JniInitializer.checkInit();
            return getTHICKNESSOUTPUTY3DNative();
        }

        private static native int getTHICKNESSOUTPUTZ3DNative();

        private static int getTHICKNESSOUTPUTZ3D() {
            JniInitializer.checkInit();
            return getTHICKNESSOUTPUTZ3DNative();
        }

        /**
         * Backs VOXEL_COUNT, which sits near the end of the constant list. Its place there means
         * it is one of the last getters to run during initialization.
         */
        private static native int getVOXELCOUNTNative();

        /**
         * Like every helper, it returns the native int straight into the enum constructor. No
         * caching exists beyond the value field, because each helper runs only once per enum
         * initialization.
         */
        private static int getVOXELCOUNT() {
            JniInitializer.checkInit();
            return getVOXELCOUNTNative();
        }

        private static native int getINSIDECENTERX2DNative();

        private static int getINSIDECENTERX2D() {
            JniInitializer.checkInit();
            return getINSIDECENTERX2DNative();
        }

        /**
         * This last native getter backs INSIDE_CENTER_Y_2D, the final constant.
         */
        private static native int getINSIDECENTERY2DNative();

        /**
         * When this helper returns and the constructor stores its result, enum initialization is
         * complete and all constants hold their integers.
         */
        private static int getINSIDECENTERY2D() {
            JniInitializer.checkInit();
            return getINSIDECENTERY2DNative();
        }

        /**
         * Enum constructors are implicitly private, so only the constant list above can call this.
         * Each call receives the int already fetched by a helper: the native lookup happens while
         * the constant's argument is evaluated, before this body runs.
         */
        PredefinedMeasures(int value) {
            this.value = value;
        }

        /*
        * @return Computed value of attribute value
        */
        @Override
        public int getValue() {
            // Returns the integer stored at initialization without calling native code again. For
            // example, AREA_2D.getValue() returns exactly what getAREA2DNative returned when the
            // enum was initialized. This is the number passed to ctorImpl1 and getNameImpl.
            return value;
        }

        /**
         * Overloads the compiler-generated valueOf(String). An int argument looks the constant up
         * by its native integer through IntegerValuedEnumHelper, whereas a String argument looks
         * it up by constant name, such as "AREA_2D". The result for an integer that no constant
         * holds is decided by IntegerValuedEnumHelper, not here.
         */
        public static PredefinedMeasures valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(PredefinedMeasures.class, intValue);
        }
    }


    /**
     * Creates the native object with its default measure and returns its handle as a long. The
     * handle is not kept here; it goes straight to the protected constructor.
     */
    private static native long ctorImpl();

    /**
     * Same as ctorImpl, but receives the native integer of the chosen measure rather than the enum
     * constant or its ordinal.
     */
    private static native long ctorImpl1(final int value);

    /**
     * A new instance of SoDataMeasurePredefined has type
     * SoDataMeasurePredefined.
     */
    public SoDataMeasurePredefined() {
        // Delegates through this(...) so that both public constructors share the field binding in
        // the protected constructor. The native object is created while the argument is evaluated,
        // before the superclass constructor runs.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * A new instance of SoDataMeasurePredefined has type
     * SoDataMeasurePredefined and the passed predefined measure.
     */
    public SoDataMeasurePredefined(final SoDataMeasurePredefined.PredefinedMeasures value) {
        // value.getValue() is evaluated first, so a null value throws NullPointerException before
        // ctorImpl1 is called and no native object is created. With PredefinedMeasures.VOLUME_3D,
        // the int that getVOLUME3DNative returned at initialization goes to ctorImpl1, and the
        // resulting handle then reaches the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(value.getValue()));
    }

    /**
     * Takes the native integer of a measure and returns a String produced on the native side. It
     * reads no Java state.
     */
    private static native String getNameImpl(final int value);

    /**
     * Translates the constant to its integer and asks the native side for the name. It needs no
     * instance, so it can be called before any SoDataMeasurePredefined exists. A null argument
     * throws NullPointerException from getValue() before the native call. The text comes from
     * native code, and nothing here ties it to the constant's Java name.
     */
    public static String getName(final SoDataMeasurePredefined.PredefinedMeasures value) {
        return getNameImpl(value.getValue());
    }

    /**
     * Static native method visible only within this package. It takes no instance or argument, so
     * its result cannot depend on any object's state.
     */
    static native String getClassTypeId();


    // pseudo-fields

    /*
    * Identification of the measurement to compute
    */
    public final SoSFEnum<SoDataMeasurePredefined.PredefinedMeasures> predefinedMeasure;


    /**
     * Every other constructor funnels into this one; command and instanceHandle are passed up
     * unchanged. A subclass can call it with its own handle to reuse the binding of
     * predefinedMeasure.
     */
    protected SoDataMeasurePredefined(Inventor.ConstructorCommand command, long instanceHandle) {
        // Java requires this call to come first, and it is where the handle reaches the
        // superclass. getNativeResourceHandle() below is called only after it returns.
        super(command, instanceHandle);
        // Runs between the superclass constructor and the binding of predefinedMeasure. While it
        // runs, that final field still reads as null, so nothing reached from here may rely on it.
        this.initializeFields();
        // Looks up the native field by its string name, which has to match the name the native
        // node uses; a mismatch is not caught at compile time. The cast to
        // SoSFEnum<PredefinedMeasures> is unchecked because generics are erased, so the
        // PredefinedMeasures.class argument is the only place the enum type is passed at run time.
        // As a final field, it is assigned exactly once, here.
        predefinedMeasure = (SoSFEnum<PredefinedMeasures>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "predefinedMeasure"), PredefinedMeasures.class);
    }
}
