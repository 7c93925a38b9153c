/*
 * Wraps a native projection object in a Java class and exposes its settings and conversions. Three
 * public constructors each get a handle from a native factory call and pass it to a protected
 * constructor, and every instance method forwards that handle, with plain ints or booleans, to a
 * static native method. Three nested enums hold projection kinds, coordinate systems and
 * predefined ellipsoids, and each constant's integer code is fetched from the native library when
 * its enum class is initialized, so JniInitializer.checkInit() runs before any code is read.
 * Getters turn the native ints back into constants by value through IntegerValuedEnumHelper. The
 * two conversion methods return newly allocated SbVec3f results whose backing arrays are handed to
 * native code.
 */
package com.calnedor.inventor.projection;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoProjection;

/**
 * Declares no instance fields of its own, so every accessor below reads or writes through the
 * native handle inherited from SbProjection rather than through Java state.
 */
public class SbProj4Projection extends SbProjection {

    /**
     * Projection kinds whose integer codes come from native code rather than from ordinals, so
     * ordinal() and getValue() can differ, and anything that crosses to native code must use
     * getValue().
     */
    public enum Projections implements IntegerValuedEnum {

        /**
         * Constant arguments are evaluated in declaration order while the enum class initializes,
         * so the first touch of Projections makes one native call per constant and needs the
         * native library to be loadable at that moment.
         */
        CASSINI(getCASSINI()),
        EQUAL_AREA_CYLINDRICAL(getEQUALAREACYLINDRICAL()),
        COLLIGNON(getCOLLIGNON()),
        CRASTER_PARABOLIC(getCRASTERPARABOLIC()),
        ECKERT_I(getECKERTI()),
        ECKERT_II(getECKERTII()),
        ECKERT_III(getECKERTIII()),
        ECKERT_IV(getECKERTIV()),
        ECKERT_V(getECKERTV()),
        ECKERT_VI(getECKERTVI()),
        EQUIDISTANT_CYLINDRICAL(getEQUIDISTANTCYLINDRICAL()),
        FAHEY(getFAHEY()),
        FOUCAUT_SINUSOIDAL(getFOUCAUTSINUSOIDAL()),
        GALL(getGALL()),
        GEOCENTRIC_PROJ(getGEOCENTRICPROJ()),
        HATANO_ASYMMETRICAL_EQUAL_AREA(getHATANOASYMMETRICALEQUALAREA()),
        KAVRAISKY_VII(getKAVRAISKYVII()),
        KROVAK(getKROVAK()),
        LAMBERT_AZIMUTHAL_EQUAL_AREA(getLAMBERTAZIMUTHALEQUALAREA()),
        LAT_LONG(getLATLONG()),
        LONG_LAT(getLONGLAT()),
        LAMBERT_EQUAL_AREA_CONIC(getLAMBERTEQUALAREACONIC()),
        LOXIMUTHAL(getLOXIMUTHAL()),
        MCBRYDE_THOMAS_FLAT_POLE_SINE(getMCBRYDETHOMASFLATPOLESINE()),
        MCBRYDE_THOMAS_FLAT_POLAR_PARABOLIC(getMCBRYDETHOMASFLATPOLARPARABOLIC()),
        MCBRYDE_THOMAS_FLAT_POLAR_QUARTIC(getMCBRYDETHOMASFLATPOLARQUARTIC()),
        MCBRYDE_THOMAS_FLAT_POLAR_SINUSOIDAL(getMCBRYDETHOMASFLATPOLARSINUSOIDAL()),
        MERCATOR(getMERCATOR()),
        MILLER_CYLINDRICAL(getMILLERCYLINDRICAL()),
        MOLLWEIDE(getMOLLWEIDE()),
        NELL(getNELL()),
        NELL_HAMMER(getNELLHAMMER()),
        OBLIQUE_CYLINDRICAL_EQUAL_AREA(getOBLIQUECYLINDRICALEQUALAREA()),
        POLYCONIC(getPOLYCONIC()),
        PUTNINS_P1(getPUTNINSP1()),
        PUTNINS_P2(getPUTNINSP2()),
        PUTNINS_P3_2(getPUTNINSP32()),
        PUTNINS_P4_2(getPUTNINSP42()),
        PUTNINS_P5(getPUTNINSP5()),
        PUTNINS_P5_2(getPUTNINSP52()),
        PUTNINS_P6(getPUTNINSP6()),
        PUTNINS_P6_2(getPUTNINSP62()),
        ROBINSON(getROBINSON()),
        SINUSOIDAL(getSINUSOIDAL()),
        SWISS_OBL_MERCATOR(getSWISSOBLMERCATOR()),
        OBLIQUE_STEREOGRAPHIC_ALTERNATIVE(getOBLIQUESTEREOGRAPHICALTERNATIVE()),
        TRANSVERSE_CYLINDRICAL_EQUAL_AREA(getTRANSVERSECYLINDRICALEQUALAREA()),
        TRANSVERSE_MERCATOR(getTRANSVERSEMERCATOR()),
        UNIVERSAL_POLAR_STEREOGRAPHIC(getUNIVERSALPOLARSTEREOGRAPHIC()),
        UNIVERSAL_TRANSVERSE_MERCATOR(getUNIVERSALTRANSVERSEMERCATOR()),
        VAN_DER_GRINTEN_I(getVANDERGRINTENI()),
        WAGNER_I(getWAGNERI()),
        WAGNER_II(getWAGNERII()),
        WAGNER_III(getWAGNERIII()),
        WAGNER_IV(getWAGNERIV()),
        WAGNER_V(getWAGNERV()),
        WAGNER_VI(getWAGNERVI()),
        WERENSKIOLD_I(getWERENSKIOLDI()),
        WINKEL_I(getWINKELI()),
        WINKEL_TRIPEL(getWINKELTRIPEL()),
        /**
         * This count sentinel is an ordinary constant, so values() returns it alongside the real
         * projections, and a loop over values() that calls setProjection with every constant would
         * also pass the count.
         */
        NUM_PROJ4_PROJECTIONS(getNUMPROJ4PROJECTIONS());

        /**
         * Overloads the compiler-generated valueOf(String) and looks a constant up by its native
         * code, not by name or ordinal; what happens for a code that no constant carries is up to
         * IntegerValuedEnumHelper.
         */
        public static Projections valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Projections.class, value);
        }

        /**
         * The codes are supplied through static methods because a static field declared below the
         * constants would still be unset while the enum constructors run, and static methods can
         * be called at that point.
         */
        Projections(int value) {
            this.value = value;
        }

        /**
         * This is the code that every setter and every static name or string lookup in the outer
         * class passes across JNI.
         */
        public int getValue() { return value; }

        private final int value;

        // Each value is read from the native library once it is initialized.
        private static int getCASSINI() { JniInitializer.checkInit(); return getCASSININative(); }
        /**
         * Each native getter is paired with the wrapper above it, which runs checkInit first;
         * calling a native method that has no bound implementation throws UnsatisfiedLinkError, so
         * a new constant needs both halves and a native counterpart.
         */
        private static native int getCASSININative();
        private static int getEQUALAREACYLINDRICAL() { JniInitializer.checkInit(); return getEQUALAREACYLINDRICALNative(); }
        private static native int getEQUALAREACYLINDRICALNative();
        private static int getCOLLIGNON() { JniInitializer.checkInit(); return getCOLLIGNONNative(); }
        private static native int getCOLLIGNONNative();
        private static int getCRASTERPARABOLIC() { JniInitializer.checkInit(); return getCRASTERPARABOLICNative(); }
        private static native int getCRASTERPARABOLICNative();
        private static int getECKERTI() { JniInitializer.checkInit(); return getECKERTINative(); }
        private static native int getECKERTINative();
        private static int getECKERTII() { JniInitializer.checkInit(); return getECKERTIINative(); }
        private static native int getECKERTIINative();
        private static int getECKERTIII() { JniInitializer.checkInit(); return getECKERTIIINative(); }
        private static native int getECKERTIIINative();
        private static int getECKERTIV() { JniInitializer.checkInit(); return getECKERTIVNative(); }
        private static native int getECKERTIVNative();
        private static int getECKERTV() { JniInitializer.checkInit(); return getECKERTVNative(); }
        private static native int getECKERTVNative();
        private static int getECKERTVI() { JniInitializer.checkInit(); return getECKERTVINative(); }
        private static native int getECKERTVINative();
        private static int getEQUIDISTANTCYLINDRICAL() { JniInitializer.checkInit(); return getEQUIDISTANTCYLINDRICALNative(); }
        private static native int getEQUIDISTANTCYLINDRICALNative();
        private static int getFAHEY() { JniInitializer.checkInit(); return getFAHEYNative(); }
        private static native int getFAHEYNative();
        private static int getFOUCAUTSINUSOIDAL() { JniInitializer.checkInit(); return getFOUCAUTSINUSOIDALNative(); }
        private static native int getFOUCAUTSINUSOIDALNative();
        private static int getGALL() { JniInitializer.checkInit(); return getGALLNative(); }
        private static native int getGALLNative();
        private static int getGEOCENTRICPROJ() { JniInitializer.checkInit(); return getGEOCENTRICPROJNative(); }
        private static native int getGEOCENTRICPROJNative();
        private static int getHATANOASYMMETRICALEQUALAREA() { JniInitializer.checkInit(); return getHATANOASYMMETRICALEQUALAREANative(); }
        private static native int getHATANOASYMMETRICALEQUALAREANative();
        private static int getKAVRAISKYVII() { JniInitializer.checkInit(); return getKAVRAISKYVIINative(); }
        private static native int getKAVRAISKYVIINative();
        private static int getKROVAK() { JniInitializer.checkInit(); return getKROVAKNative(); }
        private static native int getKROVAKNative();
        private static int getLAMBERTAZIMUTHALEQUALAREA() { JniInitializer.checkInit(); return getLAMBERTAZIMUTHALEQUALAREANative(); }
        private static native int getLAMBERTAZIMUTHALEQUALAREANative();
        private static int getLATLONG() { JniInitializer.checkInit(); return getLATLONGNative(); }
        private static native int getLATLONGNative();
        private static int getLONGLAT() { JniInitializer.checkInit(); return getLONGLATNative(); }
        private static native int getLONGLATNative();
        private static int getLAMBERTEQUALAREACONIC() { JniInitializer.checkInit(); return getLAMBERTEQUALAREACONICNative(); }
        private static native int getLAMBERTEQUALAREACONICNative();
        private static int getLOXIMUTHAL() { JniInitializer.checkInit(); return getLOXIMUTHALNative(); }
        private static native int getLOXIMUTHALNative();
        /**
         * The three MCBRYDE_THOMAS_FLAT_POLAR wrappers that follow use the same pattern but differ
         * from this one only in the middle of their names, so a new entry must call the native
         * getter whose name matches its own wrapper exactly.
         */
        private static int getMCBRYDETHOMASFLATPOLESINE() { JniInitializer.checkInit(); return getMCBRYDETHOMASFLATPOLESINENative(); }
        private static native int getMCBRYDETHOMASFLATPOLESINENative();
        private static int getMCBRYDETHOMASFLATPOLARPARABOLIC() { JniInitializer.checkInit(); return getMCBRYDETHOMASFLATPOLARPARABOLICNative(); }
        private static native int getMCBRYDETHOMASFLATPOLARPARABOLICNative();
        private static int getMCBRYDETHOMASFLATPOLARQUARTIC() { JniInitializer.checkInit(); return getMCBRYDETHOMASFLATPOLARQUARTICNative(); }
        private static native int getMCBRYDETHOMASFLATPOLARQUARTICNative();
        private static int getMCBRYDETHOMASFLATPOLARSINUSOIDAL() { JniInitializer.checkInit(); return getMCBRYDETHOMASFLATPOLARSINUSOIDALNative(); }
        private static native int getMCBRYDETHOMASFLATPOLARSINUSOIDALNative();
        private static int getMERCATOR() { JniInitializer.checkInit(); return getMERCATORNative(); }
        private static native int getMERCATORNative();
        private static int getMILLERCYLINDRICAL() { JniInitializer.checkInit(); return getMILLERCYLINDRICALNative(); }
        private static native int getMILLERCYLINDRICALNative();
        private static int getMOLLWEIDE() { JniInitializer.checkInit(); return getMOLLWEIDENative(); }
        private static native int getMOLLWEIDENative();
        private static int getNELL() { JniInitializer.checkInit(); return getNELLNative(); }
        private static native int getNELLNative();
        private static int getNELLHAMMER() { JniInitializer.checkInit(); return getNELLHAMMERNative(); }
        private static native int getNELLHAMMERNative();
        private static int getOBLIQUECYLINDRICALEQUALAREA() { JniInitializer.checkInit(); return getOBLIQUECYLINDRICALEQUALAREANative(); }
        private static native int getOBLIQUECYLINDRICALEQUALAREANative();
        private static int getPOLYCONIC() { JniInitializer.checkInit(); return getPOLYCONICNative(); }
        private static native int getPOLYCONICNative();
        private static int getPUTNINSP1() { JniInitializer.checkInit(); return getPUTNINSP1Native(); }
        private static native int getPUTNINSP1Native();
        private static int getPUTNINSP2() { JniInitializer.checkInit(); return getPUTNINSP2Native(); }
        private static native int getPUTNINSP2Native();
        /**
         * The underscore in PUTNINS_P3_2 is dropped in both the wrapper and native names, the same
         * as for the other PUTNINS variants with a second number.
         */
        private static int getPUTNINSP32() { JniInitializer.checkInit(); return getPUTNINSP32Native(); }
        private static native int getPUTNINSP32Native();
        private static int getPUTNINSP42() { JniInitializer.checkInit(); return getPUTNINSP42Native(); }
        private static native int getPUTNINSP42Native();
        private static int getPUTNINSP5() { JniInitializer.checkInit(); return getPUTNINSP5Native(); }
        private static native int getPUTNINSP5Native();
        private static int getPUTNINSP52() { JniInitializer.checkInit(); return getPUTNINSP52Native(); }
        private static native int getPUTNINSP52Native();
        private static int getPUTNINSP6() { JniInitializer.checkInit(); return getPUTNINSP6Native(); }
        private static native int getPUTNINSP6Native();
        private static int getPUTNINSP62() { JniInitializer.checkInit(); return getPUTNINSP62Native(); }
        private static native int getPUTNINSP62Native();
        private static int getROBINSON() { JniInitializer.checkInit(); return getROBINSONNative(); }
        private static native int getROBINSONNative();
        private static int getSINUSOIDAL() { JniInitializer.checkInit(); return getSINUSOIDALNative(); }
        private static native int getSINUSOIDALNative();
        private static int getSWISSOBLMERCATOR() { JniInitializer.checkInit(); return getSWISSOBLMERCATORNative(); }
        private static native int getSWISSOBLMERCATORNative();
        private static int getOBLIQUESTEREOGRAPHICALTERNATIVE() { JniInitializer.checkInit(); return getOBLIQUESTEREOGRAPHICALTERNATIVENative(); }
        private static native int getOBLIQUESTEREOGRAPHICALTERNATIVENative();
        private static int getTRANSVERSECYLINDRICALEQUALAREA() { JniInitializer.checkInit(); return getTRANSVERSECYLINDRICALEQUALAREANative(); }
        private static native int getTRANSVERSECYLINDRICALEQUALAREANative();
        private static int getTRANSVERSEMERCATOR() { JniInitializer.checkInit(); return getTRANSVERSEMERCATORNative(); }
        private static native int getTRANSVERSEMERCATORNative();
        private static int getUNIVERSALPOLARSTEREOGRAPHIC() { JniInitializer.checkInit(); return getUNIVERSALPOLARSTEREOGRAPHICNative(); }
        private static native int getUNIVERSALPOLARSTEREOGRAPHICNative();
        private static int getUNIVERSALTRANSVERSEMERCATOR() { JniInitializer.checkInit(); return getUNIVERSALTRANSVERSEMERCATORNative(); }
        private static native int getUNIVERSALTRANSVERSEMERCATORNative();
        private static int getVANDERGRINTENI() { JniInitializer.checkInit(); return getVANDERGRINTENINative(); }
        private static native int getVANDERGRINTENINative();
        private static int getWAGNERI() { JniInitializer.checkInit(); return getWAGNERINative(); }
        private static native int getWAGNERINative();
        private static int getWAGNERII() { JniInitializer.checkInit(); return getWAGNERIINative(); }
        private static native int getWAGNERIINative();
        private static int getWAGNERIII() { JniInitializer.checkInit(); return getWAGNERIIINative(); }
        private static native int getWAGNERIIINative();
        private static int getWAGNERIV() { JniInitializer.checkInit(); return getWAGNERIVNative(); }
        private static native int getWAGNERIVNative();
        private static int getWAGNERV() { JniInitializer.checkInit(); return getWAGNERVNative(); }
        private static native int getWAGNERVNative();
        private static int getWAGNERVI() { JniInitializer.checkInit(); return getWAGNERVINative(); }
        private static native int getWAGNERVINative();
        private static int getWERENSKIOLDI() { JniInitializer.checkInit(); return getWERENSKIOLDINative(); }
        private static native int getWERENSKIOLDINative();
        private static int getWINKELI() { JniInitializer.checkInit(); return getWINKELINative(); }
        private static native int getWINKELINative();
        private static int getWINKELTRIPEL() { JniInitializer.checkInit(); return getWINKELTRIPELNative(); }
        private static native int getWINKELTRIPELNative();
        /**
         * The count is fetched like every other code, so its value is only known at runtime and
         * cannot be used in a switch label or a constant expression.
         */
        private static int getNUMPROJ4PROJECTIONS() { JniInitializer.checkInit(); return getNUMPROJ4PROJECTIONSNative(); }
        private static native int getNUMPROJ4PROJECTIONSNative();
    }

    /**
     * Static lookup that needs no instance and goes straight to native code with the constant's
     * code; a null argument throws NullPointerException at proj.getValue() before native code is
     * reached.
     */
    public static String getProjectionName(SbProj4Projection.Projections proj) {
        return getProjectionNameImpl(proj.getValue());
    }

    private static native String getProjectionNameImpl(int proj);

    /**
     * Follows the same path as getProjectionName but through a separate native entry, so the name
     * and the string for one projection come from two independent native functions.
     */
    public static String getProjectionString(SbProj4Projection.Projections proj) {
        return getProjectionStringImpl(proj.getValue());
    }

    private static native String getProjectionStringImpl(int proj);

    /**
     * Coordinate systems use the same mechanism as Projections: codes are fetched from native code
     * during class initialization and looked up by value rather than by ordinal.
     */
    public static enum CoordinateSystems implements IntegerValuedEnum {
        /**
         *  PROJ Coordinate Systems
         */
        GEOCENTRIC(getGEOCENTRIC()),

        GEODETIC(getGEODETIC()),

        /**
         * Like the other counts, this sentinel is a real constant that values() includes and that
         * can be passed to setCoordinateSystem without any Java-side rejection.
         */
        NUM_COORDINATE_SYSTEMS(getNUMCOORDINATESYSTEMS());

        /**
         * Looks the constant up by native code through the shared helper, as
         * Projections.valueOf(int) does.
         */
        public static CoordinateSystems valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(CoordinateSystems.class, value);
        }

        /**
         * Receives the code from the matching static getter below while the enum class
         * initializes.
         */
        CoordinateSystems(int value) {
            this.value = value;
        }

        public int getValue() { return value; }

        private final int value;

        /**
         * Each wrapper runs checkInit before its native getter, so the three constants trigger
         * three guarded native calls the first time this enum is used.
         */
        private static int getGEOCENTRIC() { JniInitializer.checkInit(); return getGEOCENTRICNative(); }
        private static native int getGEOCENTRICNative();
        private static int getGEODETIC() { JniInitializer.checkInit(); return getGEODETICNative(); }
        private static native int getGEODETICNative();
        private static int getNUMCOORDINATESYSTEMS() { JniInitializer.checkInit(); return getNUMCOORDINATESYSTEMSNative(); }
        private static native int getNUMCOORDINATESYSTEMSNative();
    }

    /**
     * Predefined ellipsoids, with codes read from native code at class initialization;
     * setEllipsoid, setEllipsoidIn and getEllipsoidString pass these codes back unchanged.
     */
    public static enum PredefinedEllipsoids implements IntegerValuedEnum {
        SPHERE(getSPHERE()),
        AIRY(getAIRY()),
        AIRYM(getAIRYM()),
        ANDRAE(getANDRAE()),
        APL(getAPL()),
        AUST_SA(getAUSTSA()),
        BESSEL(getBESSEL()),
        BESS_NAM(getBESSNAM()),
        CLRK66(getCLRK66()),
        CLRK80(getCLRK80()),
        CPM(getCPM()),
        DELMBR(getDELMBR()),
        ENGELIS(getENGELIS()),
        EVRST30(getEVRST30()),
        EVRST48(getEVRST48()),
        EVRST56(getEVRST56()),
        EVRST69(getEVRST69()),
        EVRSTSS(getEVRSTSS()),
        FSCHR60(getFSCHR60()),
        FSCHR60M(getFSCHR60M()),
        FSCHR68(getFSCHR68()),
        GRS67(getGRS67()),
        GRS80(getGRS80()),
        HELMERT(getHELMERT()),
        HOUGH(getHOUGH()),
        IAU76(getIAU76()),
        INTL(getINTL()),
        KAULA(getKAULA()),
        KRASS(getKRASS()),
        LERCH(getLERCH()),
        MERIT(getMERIT()),
        MPRTS(getMPRTS()),
        NEW_INTL(getNEWINTL()),
        NWL9D(getNWL9D()),
        PLESSIS(getPLESSIS()),
        SE_ASIA(getSEASIA()),
        SGS85(getSGS85()),
        WALBECK(getWALBECK()),
        WGS60(getWGS60()),
        WGS66(getWGS66()),
        WGS72(getWGS72()),
        WGS84(getWGS84()),
        /**
         * NUM_ELLIPSOIDS is the count sentinel for this enum, and values() includes it, as it does
         * the other sentinels.
         */
        NUM_ELLIPSOIDS(getNUMELLIPSOIDS());

        /**
         * Reverse lookup by native code, used indirectly by getEllipsoid and getEllipsoidIn
         * through the same helper.
         */
        public static PredefinedEllipsoids valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(PredefinedEllipsoids.class, value);
        }

        PredefinedEllipsoids(int value) {
            this.value = value;
        }

        public int getValue() { return value; }

        private final int value;

        /**
         * Every ellipsoid wrapper follows the checkInit-then-native pattern, and the order of
         * these calls during initialization follows the order in which the constants are declared
         * above.
         */
        private static int getSPHERE() { JniInitializer.checkInit(); return getSPHERENative(); }
        private static native int getSPHERENative();
        private static int getAIRY() { JniInitializer.checkInit(); return getAIRYNative(); }
        private static native int getAIRYNative();
        private static int getAIRYM() { JniInitializer.checkInit(); return getAIRYMNative(); }
        private static native int getAIRYMNative();
        private static int getANDRAE() { JniInitializer.checkInit(); return getANDRAENative(); }
        private static native int getANDRAENative();
        private static int getAPL() { JniInitializer.checkInit(); return getAPLNative(); }
        private static native int getAPLNative();
        private static int getAUSTSA() { JniInitializer.checkInit(); return getAUSTSANative(); }
        private static native int getAUSTSANative();
        private static int getBESSEL() { JniInitializer.checkInit(); return getBESSELNative(); }
        private static native int getBESSELNative();
        private static int getBESSNAM() { JniInitializer.checkInit(); return getBESSNAMNative(); }
        private static native int getBESSNAMNative();
        private static int getCLRK66() { JniInitializer.checkInit(); return getCLRK66Native(); }
        private static native int getCLRK66Native();
        private static int getCLRK80() { JniInitializer.checkInit(); return getCLRK80Native(); }
        private static native int getCLRK80Native();
        private static int getCPM() { JniInitializer.checkInit(); return getCPMNative(); }
        private static native int getCPMNative();
        private static int getDELMBR() { JniInitializer.checkInit(); return getDELMBRNative(); }
        private static native int getDELMBRNative();
        private static int getENGELIS() { JniInitializer.checkInit(); return getENGELISNative(); }
        private static native int getENGELISNative();
        private static int getEVRST30() { JniInitializer.checkInit(); return getEVRST30Native(); }
        private static native int getEVRST30Native();
        private static int getEVRST48() { JniInitializer.checkInit(); return getEVRST48Native(); }
        private static native int getEVRST48Native();
        private static int getEVRST56() { JniInitializer.checkInit(); return getEVRST56Native(); }
        private static native int getEVRST56Native();
        private static int getEVRST69() { JniInitializer.checkInit(); return getEVRST69Native(); }
        private static native int getEVRST69Native();
        private static int getEVRSTSS() { JniInitializer.checkInit(); return getEVRSTSSNative(); }
        private static native int getEVRSTSSNative();
        private static int getFSCHR60() { JniInitializer.checkInit(); return getFSCHR60Native(); }
        private static native int getFSCHR60Native();
        private static int getFSCHR60M() { JniInitializer.checkInit(); return getFSCHR60MNative(); }
        private static native int getFSCHR60MNative();
        private static int getFSCHR68() { JniInitializer.checkInit(); return getFSCHR68Native(); }
        private static native int getFSCHR68Native();
        private static int getGRS67() { JniInitializer.checkInit(); return getGRS67Native(); }
        private static native int getGRS67Native();
        private static int getGRS80() { JniInitializer.checkInit(); return getGRS80Native(); }
        private static native int getGRS80Native();
        private static int getHELMERT() { JniInitializer.checkInit(); return getHELMERTNative(); }
        private static native int getHELMERTNative();
        private static int getHOUGH() { JniInitializer.checkInit(); return getHOUGHNative(); }
        private static native int getHOUGHNative();
        private static int getIAU76() { JniInitializer.checkInit(); return getIAU76Native(); }
        private static native int getIAU76Native();
        private static int getINTL() { JniInitializer.checkInit(); return getINTLNative(); }
        private static native int getINTLNative();
        private static int getKAULA() { JniInitializer.checkInit(); return getKAULANative(); }
        private static native int getKAULANative();
        private static int getKRASS() { JniInitializer.checkInit(); return getKRASSNative(); }
        private static native int getKRASSNative();
        private static int getLERCH() { JniInitializer.checkInit(); return getLERCHNative(); }
        private static native int getLERCHNative();
        private static int getMERIT() { JniInitializer.checkInit(); return getMERITNative(); }
        private static native int getMERITNative();
        private static int getMPRTS() { JniInitializer.checkInit(); return getMPRTSNative(); }
        private static native int getMPRTSNative();
        private static int getNEWINTL() { JniInitializer.checkInit(); return getNEWINTLNative(); }
        private static native int getNEWINTLNative();
        private static int getNWL9D() { JniInitializer.checkInit(); return getNWL9DNative(); }
        private static native int getNWL9DNative();
        private static int getPLESSIS() { JniInitializer.checkInit(); return getPLESSISNative(); }
        private static native int getPLESSISNative();
        private static int getSEASIA() { JniInitializer.checkInit(); return getSEASIANative(); }
        private static native int getSEASIANative();
        private static int getSGS85() { JniInitializer.checkInit(); return getSGS85Native(); }
        private static native int getSGS85Native();
        private static int getWALBECK() { JniInitializer.checkInit(); return getWALBECKNative(); }
        private static native int getWALBECKNative();
        private static int getWGS60() { JniInitializer.checkInit(); return getWGS60Native(); }
        private static native int getWGS60Native();
        private static int getWGS66() { JniInitializer.checkInit(); return getWGS66Native(); }
        private static native int getWGS66Native();
        private static int getWGS72() { JniInitializer.checkInit(); return getWGS72Native(); }
        private static native int getWGS72Native();
        private static int getWGS84() { JniInitializer.checkInit(); return getWGS84Native(); }
        private static native int getWGS84Native();
        private static int getNUMELLIPSOIDS() { JniInitializer.checkInit(); return getNUMELLIPSOIDSNative(); }
        private static native int getNUMELLIPSOIDSNative();
    }

    /**
     * A null node is not rejected in Java: Inventor.ZeroHandle is passed to ctorImpl1 instead, so
     * any handling of the missing node happens in native code.
     */
    public SbProj4Projection(SoProjection proj) {
        this(
            Inventor.ConstructorCommand.CreateInstance,
            ctorImpl1(proj != null ? proj.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    /**
     * Returns the handle of the new native object, which the delegated constructor passes on to
     * SbProjection.
     */
    private static native long ctorImpl1(long proj);

    /**
     * No-argument form: ctorImpl() supplies a fresh native handle, and the constructor then
     * follows the same path as the other two.
     */
    public SbProj4Projection() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long ctorImpl();

    /**
     * The other instance's handle is passed to ctorImpl2, which returns a separate handle that
     * this object wraps; a null argument becomes Inventor.ZeroHandle, as in the SoProjection
     * constructor.
     */
    public SbProj4Projection(SbProj4Projection proj) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(proj != null ? proj.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    private static native long ctorImpl2(long proj);

    /**
     * All three public constructors funnel here with CreateInstance; initializeFields() runs only
     * after the superclass constructor has received the handle, so it runs with the handle already
     * given to SbProjection.
     */
    protected SbProj4Projection(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * The constant's native code and this object's handle go to native code; a null constant
     * throws NullPointerException at getValue() before any native call.
     */
    public void setProjection(SbProj4Projection.Projections proj) {
        setProjectionImpl(getNativeResourceHandle(), proj.getValue());
    }
    private static native void setProjectionImpl(long nativeHandle,int proj);

    /**
     * Round trip: native code returns an int, and IntegerValuedEnumHelper maps it back to the
     * constant that carries that code.
     */
    public SbProj4Projection.Projections getProjection() {
        return IntegerValuedEnumHelper.fromIntValue(Projections.class, getProjectionImpl(getNativeResourceHandle()));
    }
    private static native int getProjectionImpl(long nativeHandle);

    /**
     * The In variants use their own native entries, separate from setProjection and getProjection,
     * so each setter and getter pair reads back through its own native call.
     */
    public void setProjectionIn(SbProj4Projection.Projections proj) {
        setProjectionInImpl(getNativeResourceHandle(), proj.getValue());
    }
    private static native void setProjectionInImpl(long nativeHandle,int proj);

    /**
     * Reads the value set through setProjectionIn and converts it by code, the same way
     * getProjection does.
     */
    public SbProj4Projection.Projections getProjectionIn() {
        return IntegerValuedEnumHelper.fromIntValue(Projections.class, getProjectionInImpl(getNativeResourceHandle()));
    }
    private static native int getProjectionInImpl(long nativeHandle);

    /**
     * Passes the ellipsoid's native code; a null ellipsoid fails in Java at getValue() before the
     * native call.
     */
    public void setEllipsoid(SbProj4Projection.PredefinedEllipsoids ellipsoid) {
        setEllipsoidImpl(getNativeResourceHandle(), ellipsoid.getValue());
    }
    private static native void setEllipsoidImpl(long nativeHandle,int ellipsoid);

    /**
     * Maps the native int back to a PredefinedEllipsoids constant by value through the helper.
     */
    public SbProj4Projection.PredefinedEllipsoids getEllipsoid() {
        return IntegerValuedEnumHelper.fromIntValue(PredefinedEllipsoids.class, getEllipsoidImpl(getNativeResourceHandle()));
    }
    private static native int getEllipsoidImpl(long nativeHandle);

    /**
     * Static, like getProjectionString: it needs no instance and depends only on the constant's
     * code.
     */
    public static String getEllipsoidString(SbProj4Projection.PredefinedEllipsoids ellipsoid) {
        return getEllipsoidStringImpl(ellipsoid.getValue());
    }
    private static native String getEllipsoidStringImpl(int ellipsoid);

    /**
     * The ellipsoid counterpart of setProjectionIn, with its own native entry separate from
     * setEllipsoid.
     */
    public void setEllipsoidIn(SbProj4Projection.PredefinedEllipsoids ellipsoid) {
        setEllipsoidInImpl(getNativeResourceHandle(), ellipsoid.getValue());
    }
    private static native void setEllipsoidInImpl(long nativeHandle,int ellipsoid);

    /**
     * Reads back through getEllipsoidInImpl and converts by code, matching getEllipsoid.
     */
    public SbProj4Projection.PredefinedEllipsoids getEllipsoidIn() {
        return IntegerValuedEnumHelper.fromIntValue(PredefinedEllipsoids.class, getEllipsoidInImpl(getNativeResourceHandle()));
    }
    private static native int getEllipsoidInImpl(long nativeHandle);

    /**
     * Returns the native answer directly; nothing in the Java code ties this result to the flag
     * last passed to setRevertCoord, since the two use different native entries.
     */
    public boolean isRevertCoordNeeded() {
        return isRevertCoordNeededImpl(getNativeResourceHandle());
    }
    private static native boolean isRevertCoordNeededImpl(long nativeHandle);

    /**
     * Forwards the boolean unchanged with the handle, and no Java-side state records it.
     */
    public void setRevertCoord(boolean revertCoord) {
        setRevertCoordImpl(getNativeResourceHandle(), revertCoord);
    }
    private static native void setRevertCoordImpl(long nativeHandle,boolean revertCoord);

    /**
     * The zone number is passed unchecked, so zero, negative or out-of-range zones are left for
     * native code to handle.
     */
    public void setUTMZone(int zone) {
        setUTMZoneImpl(getNativeResourceHandle(), zone);
    }
    private static native void setUTMZoneImpl(long nativeHandle,int zone);

    /**
     * Returns whatever zone native code holds for this handle, without any Java caching.
     */
    public int getUTMZone() {
        return getUTMZoneImpl(getNativeResourceHandle());
    }
    private static native int getUTMZoneImpl(long nativeHandle);

    /**
     * The south flag is read from native code on each call rather than cached in Java.
     */
    public boolean isUTMSouth() {
        return isUTMSouthImpl(getNativeResourceHandle());
    }
    private static native boolean isUTMSouthImpl(long nativeHandle);

    /**
     * Sets the south flag through the handle; the zone and the flag are stored by separate native
     * calls, and the Java code does not order them.
     */
    public void setUTMSouth(boolean south) {
        setUTMSouthImpl(getNativeResourceHandle(), south);
    }
    private static native void setUTMSouthImpl(long nativeHandle,boolean south);

    /**
     * Passes the coordinate system's code; the NUM_COORDINATE_SYSTEMS sentinel is not filtered out
     * here.
     */
    public void setCoordinateSystem(SbProj4Projection.CoordinateSystems coordSystem) {
        setCoordinateSystemImpl(getNativeResourceHandle(), coordSystem.getValue());
    }
    private static native void setCoordinateSystemImpl(long nativeHandle,int coordSystem);

    /**
     * Converts the native int back to a CoordinateSystems constant by value.
     */
    public SbProj4Projection.CoordinateSystems getCoordinateSystem() {
        return IntegerValuedEnumHelper.fromIntValue(CoordinateSystems.class, getCoordinateSystemImpl(getNativeResourceHandle()));
    }
    private static native int getCoordinateSystemImpl(long nativeHandle);

    /**
     * Each call allocates a new vector, so results from repeated calls never share storage, and
     * the caller owns what is returned.
     */
    public SbVec3f toGeocentric() {
        SbVec3f out = new SbVec3f();
        // The vector's backing array, not the vector, crosses JNI, so any values native code
        // stores in it show up in the returned vector without a copy back in Java.
        toGeocentricImpl(getNativeResourceHandle(), out != null ? out.array : null);
        return out;
    }
    private static native void toGeocentricImpl(long nativeHandle,float[] out);

    /**
     * Same pattern as toGeocentric: a new SbVec3f is created and its array is handed to the
     * geodetic native entry.
     */
    public SbVec3f toGeodetic() {
        SbVec3f out = new SbVec3f();
        // As in toGeocentric, the returned vector exposes whatever native code left in its array.
        toGeodeticImpl(getNativeResourceHandle(), out != null ? out.array : null);
        return out;
    }
    private static native void toGeodeticImpl(long nativeHandle,float[] out);
}
