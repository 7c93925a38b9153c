/*
 * Describes, through a native object, where each trace header attribute sits: its byte position,
 * its byte length and its byte format, and reads an attribute's value from a trace header object.
 * Two nested enums carry integer codes that are fetched from native code while each enum class
 * initializes, so the numbers are never fixed in Java. Instance methods hand the native handle and
 * those codes to static native methods and turn returned codes back into enum constants. The
 * public constructors allocate a native object, and a nested handle class frees objects created
 * that way when the base handle class deletes them.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/**
 * Wrapper around one native byte-position object whose handle is reached through
 * getNativeResourceHandle(). No Java field holds per-attribute data: every getter and setter goes
 * to the native side, so two wrappers that share no handle share no state.
 */
public class SoVRSegyTraceHeaderBytePosition extends Inventor {
    static {
        // Runs once when the outer class initializes, before any constructor or static method of
        // this class can execute.
        JarInitializer.checkInit();
    }

    /**
     * Attribute keys used by every getter and setter of the outer class. Each constant takes its
     * integer from a native getter while this enum initializes, so the same Java constant may map
     * to whatever number the native library reports. Because a nested enum can be initialized
     * without the outer class ever initializing, the outer static block is not enough, and each
     * getter runs JniInitializer.checkInit() itself.
     */
    public enum TraceAttributes implements IntegerValuedEnum {
        /**
         * Constants are built in declaration order, so this getter is the first native call made
         * when the enum initializes; if it throws, the enum class fails to initialize and no
         * constant is usable.
         */
        SEGY_TRACL(getSEGYTRACL()),
        SEGY_TRACR(getSEGYTRACR()),
        SEGY_FLDR(getSEGYFLDR()),
        SEGY_TRACF(getSEGYTRACF()),
        SEGY_EP(getSEGYEP()),
        SEGY_CDP(getSEGYCDP()),
        SEGY_CDPT(getSEGYCDPT()),
        SEGY_TRID(getSEGYTRID()),
        SEGY_NVS(getSEGYNVS()),
        SEGY_NHS(getSEGYNHS()),
        SEGY_DUSE(getSEGYDUSE()),
        SEGY_OFFSET(getSEGYOFFSET()),
        SEGY_GELEV(getSEGYGELEV()),
        SEGY_SELEV(getSEGYSELEV()),
        SEGY_SDEPTH(getSEGYSDEPTH()),
        SEGY_GDEL(getSEGYGDEL()),
        SEGY_SDEL(getSEGYSDEL()),
        SEGY_SWDEP(getSEGYSWDEP()),
        SEGY_GWDEP(getSEGYGWDEP()),
        SEGY_SCALEL(getSEGYSCALEL()),
        SEGY_SCALCO(getSEGYSCALCO()),
        SEGY_SX(getSEGYSX()),
        SEGY_SY(getSEGYSY()),
        SEGY_GX(getSEGYGX()),
        SEGY_GY(getSEGYGY()),
        SEGY_COUNIT(getSEGYCOUNIT()),
        SEGY_WEVEL(getSEGYWEVEL()),
        SEGY_SWEVEL(getSEGYSWEVEL()),
        SEGY_SUT(getSEGYSUT()),
        SEGY_GUT(getSEGYGUT()),
        SEGY_SSTAT(getSEGYSSTAT()),
        SEGY_GSTAT(getSEGYGSTAT()),
        SEGY_TSTAT(getSEGYTSTAT()),
        SEGY_LAGA(getSEGYLAGA()),
        SEGY_LAGB(getSEGYLAGB()),
        SEGY_DELRT(getSEGYDELRT()),
        SEGY_MUTS(getSEGYMUTS()),
        SEGY_MUTE(getSEGYMUTE()),
        SEGY_NS(getSEGYNS()),
        SEGY_DT(getSEGYDT()),
        SEGY_GAIN(getSEGYGAIN()),
        SEGY_IGC(getSEGYIGC()),
        SEGY_IGI(getSEGYIGI()),
        SEGY_CORR(getSEGYCORR()),
        SEGY_SFS(getSEGYSFS()),
        SEGY_SFE(getSEGYSFE()),
        SEGY_SLEN(getSEGYSLEN()),
        SEGY_STYP(getSEGYSTYP()),
        SEGY_STAS(getSEGYSTAS()),
        SEGY_STAE(getSEGYSTAE()),
        SEGY_TATYP(getSEGYTATYP()),
        SEGY_AFILF(getSEGYAFILF()),
        SEGY_AFILS(getSEGYAFILS()),
        SEGY_NOFILF(getSEGYNOFILF()),
        SEGY_NOFILS(getSEGYNOFILS()),
        SEGY_LCF(getSEGYLCF()),
        SEGY_HCF(getSEGYHCF()),
        SEGY_LCS(getSEGYLCS()),
        SEGY_HCS(getSEGYHCS()),
        SEGY_YEAR(getSEGYYEAR()),
        SEGY_DAY(getSEGYDAY()),
        SEGY_HOUR(getSEGYHOUR()),
        SEGY_MINUTE(getSEGYMINUTE()),
        SEGY_SEC(getSEGYSEC()),
        SEGY_TIMBAS(getSEGYTIMBAS()),
        SEGY_TRWF(getSEGYTRWF()),
        SEGY_GRNORS(getSEGYGRNORS()),
        SEGY_GRNOFR(getSEGYGRNOFR()),
        SEGY_GRNLOF(getSEGYGRNLOF()),
        SEGY_GAPS(getSEGYGAPS()),
        SEGY_OTRAV(getSEGYOTRAV()),
        SEGY_CDPX(getSEGYCDPX()),
        SEGY_CDPY(getSEGYCDPY()),
        SEGY_INLINENUMBER(getSEGYINLINENUMBER()),
        SEGY_CROSSLINENUMBER(getSEGYCROSSLINENUMBER()),
        SEGY_SHOTPOINTNUMBER(getSEGYSHOTPOINTNUMBER()),
        SEGY_SHOTPOINTSCALE(getSEGYSHOTPOINTSCALE()),
        SEGY_TVMU(getSEGYTVMU()),
        SEGY_TRANSDUCTIONCONSTANTM(getSEGYTRANSDUCTIONCONSTANTM()),
        SEGY_TRANSDUCTIONCONSTANTP(getSEGYTRANSDUCTIONCONSTANTP()),
        SEGY_TRANSDUCTIONUNITS(getSEGYTRANSDUCTIONUNITS()),
        SEGY_DTID(getSEGYDTID()),
        SEGY_TSCALE(getSEGYTSCALE()),
        /**
         * Declared among the attributes and fetched the same way, so it is accepted by every
         * method that takes a TraceAttributes argument.
         */
        SEGY_NUM_FIELDS(getSEGYNUMFIELDS()),
        SEGY_CROSSLINE(getSEGYCROSSLINE()),
        /**
         * Last constant; once its getter returns, all codes are fixed for the life of the class.
         */
        SEGY_INLINE(getSEGYINLINE());

        /**
         * Holds the native code; it is assigned only in the constructor below and read only by
         * getValue.
         */
        private int value;
        TraceAttributes(int value) {
            this.value = value;
        }

        /**
         * Int-to-constant lookup that goes through IntegerValuedEnumHelper rather than the Java
         * switch on names, so it matches on the native code; the outer getByteFormat makes the
         * same kind of call for TraceByteFormats.
         */
        public static TraceAttributes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(TraceAttributes.class, value);
        }

        /**
         * Returns the code passed to the native methods as the attr argument.
         */
        public int getValue() {
            return value;
        }

        /**
         * Native source of one code; it is private and reached only through the checking wrapper
         * below.
         */
        private static native int getSEGYTRACLNative();

        /**
         * Two steps in fixed order: JniInitializer.checkInit() first, then the native call.
         * Swapping them would let the native call run before that check. Every getter that follows
         * repeats this pattern for its own constant.
         */
        private static final int getSEGYTRACL() {
            JniInitializer.checkInit();
            return getSEGYTRACLNative();
        }

        private static native int getSEGYTRACRNative();

        private static final int getSEGYTRACR() {
            JniInitializer.checkInit();
            return getSEGYTRACRNative();
        }

        private static native int getSEGYFLDRNative();

        private static final int getSEGYFLDR() {
            JniInitializer.checkInit();
            return getSEGYFLDRNative();
        }

        private static native int getSEGYTRACFNative();

        private static final int getSEGYTRACF() {
            JniInitializer.checkInit();
            return getSEGYTRACFNative();
        }

        private static native int getSEGYEPNative();

        private static final int getSEGYEP() {
            JniInitializer.checkInit();
            return getSEGYEPNative();
        }

        private static native int getSEGYCDPNative();

        private static final int getSEGYCDP() {
            JniInitializer.checkInit();
            return getSEGYCDPNative();
        }

        private static native int getSEGYCDPTNative();

        private static final int getSEGYCDPT() {
            JniInitializer.checkInit();
            return getSEGYCDPTNative();
        }

        private static native int getSEGYTRIDNative();

        private static final int getSEGYTRID() {
            JniInitializer.checkInit();
            return getSEGYTRIDNative();
        }

        private static native int getSEGYNVSNative();

        private static final int getSEGYNVS() {
            JniInitializer.checkInit();
            return getSEGYNVSNative();
        }

        private static native int getSEGYNHSNative();

        private static final int getSEGYNHS() {
            JniInitializer.checkInit();
            return getSEGYNHSNative();
        }

        private static native int getSEGYDUSENative();

        private static final int getSEGYDUSE() {
            JniInitializer.checkInit();
            return getSEGYDUSENative();
        }

        private static native int getSEGYOFFSETNative();

        private static final int getSEGYOFFSET() {
            JniInitializer.checkInit();
            return getSEGYOFFSETNative();
        }

        private static native int getSEGYGELEVNative();

        private static final int getSEGYGELEV() {
            JniInitializer.checkInit();
            return getSEGYGELEVNative();
        }

        private static native int getSEGYSELEVNative();

        private static final int getSEGYSELEV() {
            JniInitializer.checkInit();
            return getSEGYSELEVNative();
        }

        private static native int getSEGYSDEPTHNative();

        private static final int getSEGYSDEPTH() {
            JniInitializer.checkInit();
            return getSEGYSDEPTHNative();
        }

        private static native int getSEGYGDELNative();

        private static final int getSEGYGDEL() {
            JniInitializer.checkInit();
            return getSEGYGDELNative();
        }

        private static native int getSEGYSDELNative();

        private static final int getSEGYSDEL() {
            JniInitializer.checkInit();
            return getSEGYSDELNative();
        }

        private static native int getSEGYSWDEPNative();

        private static final int getSEGYSWDEP() {
            JniInitializer.checkInit();
            return getSEGYSWDEPNative();
        }

        private static native int getSEGYGWDEPNative();

        private static final int getSEGYGWDEP() {
            JniInitializer.checkInit();
            return getSEGYGWDEPNative();
        }

        private static native int getSEGYSCALELNative();

        private static final int getSEGYSCALEL() {
            JniInitializer.checkInit();
            return getSEGYSCALELNative();
        }

        private static native int getSEGYSCALCONative();

        private static final int getSEGYSCALCO() {
            JniInitializer.checkInit();
            return getSEGYSCALCONative();
        }

        private static native int getSEGYSXNative();

        private static final int getSEGYSX() {
            JniInitializer.checkInit();
            return getSEGYSXNative();
        }

        private static native int getSEGYSYNative();

        private static final int getSEGYSY() {
            JniInitializer.checkInit();
            return getSEGYSYNative();
        }

        private static native int getSEGYGXNative();

        private static final int getSEGYGX() {
            JniInitializer.checkInit();
            return getSEGYGXNative();
        }

        private static native int getSEGYGYNative();

        private static final int getSEGYGY() {
            JniInitializer.checkInit();
            return getSEGYGYNative();
        }

        private static native int getSEGYCOUNITNative();

        private static final int getSEGYCOUNIT() {
            JniInitializer.checkInit();
            return getSEGYCOUNITNative();
        }

        private static native int getSEGYWEVELNative();

        private static final int getSEGYWEVEL() {
            JniInitializer.checkInit();
            return getSEGYWEVELNative();
        }

        private static native int getSEGYSWEVELNative();

        private static final int getSEGYSWEVEL() {
            JniInitializer.checkInit();
            return getSEGYSWEVELNative();
        }

        private static native int getSEGYSUTNative();

        private static final int getSEGYSUT() {
            JniInitializer.checkInit();
            return getSEGYSUTNative();
        }

        private static native int getSEGYGUTNative();

        private static final int getSEGYGUT() {
            JniInitializer.checkInit();
            return getSEGYGUTNative();
        }

        private static native int getSEGYSSTATNative();

        private static final int getSEGYSSTAT() {
            JniInitializer.checkInit();
            return getSEGYSSTATNative();
        }

        private static native int getSEGYGSTATNative();

        private static final int getSEGYGSTAT() {
            JniInitializer.checkInit();
            return getSEGYGSTATNative();
        }

        private static native int getSEGYTSTATNative();

        private static final int getSEGYTSTAT() {
            JniInitializer.checkInit();
            return getSEGYTSTATNative();
        }

        private static native int getSEGYLAGANative();

        private static final int getSEGYLAGA() {
            JniInitializer.checkInit();
            return getSEGYLAGANative();
        }

        private static native int getSEGYLAGBNative();

        private static final int getSEGYLAGB() {
            JniInitializer.checkInit();
            return getSEGYLAGBNative();
        }

        private static native int getSEGYDELRTNative();

        private static final int getSEGYDELRT() {
            JniInitializer.checkInit();
            return getSEGYDELRTNative();
        }

        private static native int getSEGYMUTSNative();

        private static final int getSEGYMUTS() {
            JniInitializer.checkInit();
            return getSEGYMUTSNative();
        }

        private static native int getSEGYMUTENative();

        private static final int getSEGYMUTE() {
            JniInitializer.checkInit();
            return getSEGYMUTENative();
        }

        private static native int getSEGYNSNative();

        private static final int getSEGYNS() {
            JniInitializer.checkInit();
            return getSEGYNSNative();
        }

        private static native int getSEGYDTNative();

        private static final int getSEGYDT() {
            JniInitializer.checkInit();
            return getSEGYDTNative();
        }

        private static native int getSEGYGAINNative();

        private static final int getSEGYGAIN() {
            JniInitializer.checkInit();
            return getSEGYGAINNative();
        }

        private static native int getSEGYIGCNative();

        private static final int getSEGYIGC() {
            JniInitializer.checkInit();
            return getSEGYIGCNative();
        }

        private static native int getSEGYIGINative();

        private static final int getSEGYIGI() {
            JniInitializer.checkInit();
            return getSEGYIGINative();
        }

        private static native int getSEGYCORRNative();

        private static final int getSEGYCORR() {
            JniInitializer.checkInit();
            return getSEGYCORRNative();
        }

        private static native int getSEGYSFSNative();

        private static final int getSEGYSFS() {
            JniInitializer.checkInit();
            return getSEGYSFSNative();
        }

        private static native int getSEGYSFENative();

        private static final int getSEGYSFE() {
            JniInitializer.checkInit();
            return getSEGYSFENative();
        }

        private static native int getSEGYSLENNative();

        private static final int getSEGYSLEN() {
            JniInitializer.checkInit();
            return getSEGYSLENNative();
        }

        private static native int getSEGYSTYPNative();

        private static final int getSEGYSTYP() {
            JniInitializer.checkInit();
            return getSEGYSTYPNative();
        }

        private static native int getSEGYSTASNative();

        private static final int getSEGYSTAS() {
            JniInitializer.checkInit();
            return getSEGYSTASNative();
        }

        private static native int getSEGYSTAENative();

        private static final int getSEGYSTAE() {
            JniInitializer.checkInit();
            return getSEGYSTAENative();
        }

        private static native int getSEGYTATYPNative();

        private static final int getSEGYTATYP() {
            JniInitializer.checkInit();
            return getSEGYTATYPNative();
        }

        private static native int getSEGYAFILFNative();

        private static final int getSEGYAFILF() {
            JniInitializer.checkInit();
            return getSEGYAFILFNative();
        }

        private static native int getSEGYAFILSNative();

        private static final int getSEGYAFILS() {
            JniInitializer.checkInit();
            return getSEGYAFILSNative();
        }

        private static native int getSEGYNOFILFNative();

        private static final int getSEGYNOFILF() {
            JniInitializer.checkInit();
            return getSEGYNOFILFNative();
        }

        private static native int getSEGYNOFILSNative();

        private static final int getSEGYNOFILS() {
            JniInitializer.checkInit();
            return getSEGYNOFILSNative();
        }

        private static native int getSEGYLCFNative();

        private static final int getSEGYLCF() {
            JniInitializer.checkInit();
            return getSEGYLCFNative();
        }

        private static native int getSEGYHCFNative();

        private static final int getSEGYHCF() {
            JniInitializer.checkInit();
            return getSEGYHCFNative();
        }

        private static native int getSEGYLCSNative();

        private static final int getSEGYLCS() {
            JniInitializer.checkInit();
            return getSEGYLCSNative();
        }

        private static native int getSEGYHCSNative();

        private static final int getSEGYHCS() {
            JniInitializer.checkInit();
            return getSEGYHCSNative();
        }

        private static native int getSEGYYEARNative();

        private static final int getSEGYYEAR() {
            JniInitializer.checkInit();
            return getSEGYYEARNative();
        }

        private static native int getSEGYDAYNative();

        private static final int getSEGYDAY() {
            JniInitializer.checkInit();
            return getSEGYDAYNative();
        }

        private static native int getSEGYHOURNative();

        private static final int getSEGYHOUR() {
            JniInitializer.checkInit();
            return getSEGYHOURNative();
        }

        private static native int getSEGYMINUTENative();

        private static final int getSEGYMINUTE() {
            JniInitializer.checkInit();
            return getSEGYMINUTENative();
        }

        private static native int getSEGYSECNative();

        private static final int getSEGYSEC() {
            JniInitializer.checkInit();
            return getSEGYSECNative();
        }

        private static native int getSEGYTIMBASNative();

        private static final int getSEGYTIMBAS() {
            JniInitializer.checkInit();
            return getSEGYTIMBASNative();
        }

        private static native int getSEGYTRWFNative();

        private static final int getSEGYTRWF() {
            JniInitializer.checkInit();
            return getSEGYTRWFNative();
        }

        private static native int getSEGYGRNORSNative();

        private static final int getSEGYGRNORS() {
            JniInitializer.checkInit();
            return getSEGYGRNORSNative();
        }

        private static native int getSEGYGRNOFRNative();

        private static final int getSEGYGRNOFR() {
            JniInitializer.checkInit();
            return getSEGYGRNOFRNative();
        }

        private static native int getSEGYGRNLOFNative();

        private static final int getSEGYGRNLOF() {
            JniInitializer.checkInit();
            return getSEGYGRNLOFNative();
        }

        private static native int getSEGYGAPSNative();

        private static final int getSEGYGAPS() {
            JniInitializer.checkInit();
            return getSEGYGAPSNative();
        }

        private static native int getSEGYOTRAVNative();

        private static final int getSEGYOTRAV() {
            JniInitializer.checkInit();
            return getSEGYOTRAVNative();
        }

        private static native int getSEGYCDPXNative();

        private static final int getSEGYCDPX() {
            JniInitializer.checkInit();
            return getSEGYCDPXNative();
        }

        private static native int getSEGYCDPYNative();

        private static final int getSEGYCDPY() {
            JniInitializer.checkInit();
            return getSEGYCDPYNative();
        }

        private static native int getSEGYINLINENUMBERNative();

        private static final int getSEGYINLINENUMBER() {
            JniInitializer.checkInit();
            return getSEGYINLINENUMBERNative();
        }

        private static native int getSEGYCROSSLINENUMBERNative();

        private static final int getSEGYCROSSLINENUMBER() {
            JniInitializer.checkInit();
            return getSEGYCROSSLINENUMBERNative();
        }

        private static native int getSEGYSHOTPOINTNUMBERNative();

        private static final int getSEGYSHOTPOINTNUMBER() {
            JniInitializer.checkInit();
            return getSEGYSHOTPOINTNUMBERNative();
        }

        private static native int getSEGYSHOTPOINTSCALENative();

        private static final int getSEGYSHOTPOINTSCALE() {
            JniInitializer.checkInit();
            return getSEGYSHOTPOINTSCALENative();
        }

        private static native int getSEGYTVMUNative();

        private static final int getSEGYTVMU() {
            JniInitializer.checkInit();
            return getSEGYTVMUNative();
        }

        private static native int getSEGYTRANSDUCTIONCONSTANTMNative();

        private static final int getSEGYTRANSDUCTIONCONSTANTM() {
            JniInitializer.checkInit();
            return getSEGYTRANSDUCTIONCONSTANTMNative();
        }

        private static native int getSEGYTRANSDUCTIONCONSTANTPNative();

        private static final int getSEGYTRANSDUCTIONCONSTANTP() {
            JniInitializer.checkInit();
            return getSEGYTRANSDUCTIONCONSTANTPNative();
        }

        private static native int getSEGYTRANSDUCTIONUNITSNative();

        private static final int getSEGYTRANSDUCTIONUNITS() {
            JniInitializer.checkInit();
            return getSEGYTRANSDUCTIONUNITSNative();
        }

        private static native int getSEGYDTIDNative();

        private static final int getSEGYDTID() {
            JniInitializer.checkInit();
            return getSEGYDTIDNative();
        }

        private static native int getSEGYTSCALENative();

        private static final int getSEGYTSCALE() {
            JniInitializer.checkInit();
            return getSEGYTSCALENative();
        }

        private static native int getSEGYNUMFIELDSNative();

        private static final int getSEGYNUMFIELDS() {
            JniInitializer.checkInit();
            return getSEGYNUMFIELDSNative();
        }

        private static native int getSEGYCROSSLINENative();

        private static final int getSEGYCROSSLINE() {
            JniInitializer.checkInit();
            return getSEGYCROSSLINENative();
        }

        private static native int getSEGYINLINENative();

        /**
         * Final getter in the same pattern, called for the last constant declared above.
         */
        private static final int getSEGYINLINE() {
            JniInitializer.checkInit();
            return getSEGYINLINENative();
        }
    }

    /**
     * Static native entry points. All but ctorImpl and toArrayImpl take this object's native
     * handle first, and the int attr is a TraceAttributes code; the public methods below are the
     * only callers shown, which keeps the handle and codes paired correctly.
     */
    private static native long ctorImpl();
    private static native void setValueImpl(long handle, long values);
    private static native void toArrayImpl(long arr, long[] data);
    private static native int getByteFormatImpl(long handle, int attr);
    private static native void setByteFormatImpl(long handle, int attr, int value);
    private static native void setBytePositionImpl(long handle, int attr, byte value);
    private static native byte getByteLengthImpl(long handle, int attr);
    private static native int getFieldValueImpl(long handle, int attr, long segytracehdr);
    private static native byte getBytePositionImpl(long handle, int attr);

    /**
     * Format codes that getByteFormat returns and setByteFormat accepts. Like TraceAttributes,
     * each code is fetched from native code with JniInitializer.checkInit() run first, because
     * this enum can also initialize without the outer class.
     */
    public enum TraceByteFormats implements IntegerValuedEnum {

        /**
         * 8 bit integer
         */
        SEGY_INTEGER8_FORMAT(getSEGYINTEGER8FORMAT()),

        /**
         * 16 bit integer
         */
        SEGY_INTEGER16_FORMAT(getSEGYINTEGER16FORMAT()),

        /**
         * 32 bit integer
         */
        SEGY_INTEGER32_FORMAT(getSEGYINTEGER32FORMAT()),

        /**
         * IBM Float
         */
        SEGY_IBM_FLOAT_FORMAT(getSEGYIBMFLOATFORMAT()),

        /**
         * IEEE Float
         */
        SEGY_IEEE_FLOAT_FORMAT(getSEGYIEEEFLOATFORMAT());

        /**
         * Native code for this format, set once in the constructor.
         */
        private int value;
        TraceByteFormats(int value) {
            this.value = value;
        }

        /**
         * Same lookup as getByteFormat uses internally, exposed for callers holding a raw format
         * code.
         */
        public static TraceByteFormats valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(TraceByteFormats.class, value);
        }

        public int getValue() {
            return value;
        }

        private static native int getSEGYINTEGER8FORMATNative();

        /**
         * Runs the check before its native call, like every other code getter in this file.
         */
        private static final int getSEGYINTEGER8FORMAT() {
            JniInitializer.checkInit();
            return getSEGYINTEGER8FORMATNative();
        }

        private static native int getSEGYINTEGER16FORMATNative();

        private static final int getSEGYINTEGER16FORMAT() {
            JniInitializer.checkInit();
            return getSEGYINTEGER16FORMATNative();
        }

        private static native int getSEGYINTEGER32FORMATNative();

        private static final int getSEGYINTEGER32FORMAT() {
            JniInitializer.checkInit();
            return getSEGYINTEGER32FORMATNative();
        }

        private static native int getSEGYIBMFLOATFORMATNative();

        private static final int getSEGYIBMFLOATFORMAT() {
            JniInitializer.checkInit();
            return getSEGYIBMFLOATFORMATNative();
        }

        private static native int getSEGYIEEEFLOATFORMATNative();

        private static final int getSEGYIEEEFLOATFORMAT() {
            JniInitializer.checkInit();
            return getSEGYIEEEFLOATFORMATNative();
        }
    }

    /**
     * Entry for subclasses and the public constructors: the superclass stores the handle under
     * cmd, which also reaches createHandleForNativeResource below, and initializeFields() runs
     * only after that.
     */
    protected SoVRSegyTraceHeaderBytePosition(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }


    /**
     * Copy constructor: this() first allocates a fresh native object, then setValue copies the
     * original's native state into it, so the two wrappers end up with separate handles. A null
     * original throws NullPointerException inside setValue, after the new native object already
     * exists.
     */
    public SoVRSegyTraceHeaderBytePosition(SoVRSegyTraceHeaderBytePosition original) {
        this();
        setValue(original);
    }

    /**
     * Allocates a new native object with ctorImpl() and registers it under CreateInstance, so it
     * gets the nested NativeResourceHandle that deletes it.
     */
    public SoVRSegyTraceHeaderBytePosition() {
        this(ConstructorCommand.CreateInstance,
            ctorImpl()
        );
    }

    /**
     * Copies the other object's native state into this one by passing both handles; this object
     * keeps its own handle. A null other throws NullPointerException before the native call.
     */
    public void setValue(SoVRSegyTraceHeaderBytePosition other) {
        setValueImpl(getNativeResourceHandle(),
            other.getNativeResourceHandle()
        );
    }

    /**
     * Builds Java wrappers for a native array of size elements at arr. Each wrapper is first
     * created with its own fresh native object, then toArrayImpl receives arr and the collected
     * handles. For size 2, two default objects are made, handles holds their two handles, and the
     * same two wrappers are returned.
     */
    public static SoVRSegyTraceHeaderBytePosition[] toArray(long arr, long size) {
        // size is narrowed with (int), so it must fit in an int. A negative size throws
        // NegativeArraySizeException here, and 0 yields empty arrays while toArrayImpl is still
        // called with an empty handle array.
        SoVRSegyTraceHeaderBytePosition[] data = new SoVRSegyTraceHeaderBytePosition[(int) size];
        long[] handles = new long[(int) size];
        // The loop compares the int index with the long size, and the handles are collected in the
        // same order as data, so handles[i] always belongs to data[i].
        for (int i = 0; i < size; ++i) {
            data[i] = new SoVRSegyTraceHeaderBytePosition();
            handles[i] = data[i].getNativeResourceHandle();
        }
        // Called only after every wrapper exists, so the native side gets a complete handle array
        // matching the returned data.
        toArrayImpl(arr, handles);
        return data;
    }

    /**
     * Asks native code for the format code of attr and maps that number back to a TraceByteFormats
     * constant through IntegerValuedEnumHelper. A null attr throws NullPointerException at
     * attr.getValue().
     */
    public TraceByteFormats getByteFormat(TraceAttributes attr) {
        return IntegerValuedEnumHelper.fromIntValue(TraceByteFormats.class,
            getByteFormatImpl(getNativeResourceHandle(),
                attr.getValue()
            )
        );
    }

    /**
     * Passes both codes to native code; a null attr or value throws NullPointerException before
     * the native call.
     */
    public void setByteFormat(TraceAttributes attr, TraceByteFormats value) {
        setByteFormatImpl(getNativeResourceHandle(),
            attr.getValue(), value.getValue()
        );
    }

    /**
     * The position is a Java byte, so only -128 to 127 can be passed directly; a larger number
     * must be cast, and (byte) 200 arrives as -56.
     */
    public void setBytePosition(TraceAttributes attr, byte value) {
        setBytePositionImpl(getNativeResourceHandle(),
            attr.getValue(), value
        );
    }

    /**
     * Returns the native length as a signed byte; a value above 127 would read as negative unless
     * masked with & 0xFF.
     */
    public byte getByteLength(TraceAttributes field) {
        return getByteLengthImpl(getNativeResourceHandle(),
            field.getValue()
        );
    }

    /**
     * Reads attr's value from the given header using this object's layout. A null header is not
     * rejected: Inventor.ZeroHandle is sent in its place, and the result for that case is up to
     * the native side.
     */
    public int getFieldValue(TraceAttributes attr, SoVRSegyTraceIdHeader header) {
        return getFieldValueImpl(getNativeResourceHandle(),
            attr.getValue(),
            header != null? header.getNativeResourceHandle() : Inventor.ZeroHandle
        );
    }

    /**
     * Signed byte, with the same range limits as setBytePosition.
     */
    public byte getBytePosition(TraceAttributes field) {
        return getBytePositionImpl(getNativeResourceHandle(),
            field.getValue()
        );
    }

    /**
     * Chooses who frees the native object. Only CreateInstance, the path the public constructors
     * take, gets the local handle whose deleteNativeHandle calls deleteNativeHandleImpl. Every
     * other command gets the generic com.calnedor.internal handle instead.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource(
        Inventor.ConstructorCommand cmd,
        long handle
    ) {
        if (cmd != Inventor.ConstructorCommand.CreateInstance) {
            // Fully qualified because the nested class below shadows the simple name
            // NativeResourceHandle inside this file.
            return new com.calnedor.internal.NativeResourceHandle(this, handle, cmd);
        }
        // The unqualified name resolves to the private nested class, whose deleteNativeHandle
        // frees the object.
        return new NativeResourceHandle(this, handle, cmd);
    }

    /**
     * Private handle for objects this class allocated itself; DeletableNativeResourceHandle
     * decides when deleteNativeHandle runs.
     */
    private static final class NativeResourceHandle
        extends DeletableNativeResourceHandle {

        static {
            // Runs before deleteNativeHandleImpl can be invoked, because this nested class
            // initializes on its own, separately from the outer class.
            JniInitializer.checkInit();
        }

        /**
         * Passes the wrapper, the raw handle and the command unchanged to
         * DeletableNativeResourceHandle.
         */
        public NativeResourceHandle(
            Inventor obj,
            long handle,
            ConstructorCommand constructorCommand
        ) {
            super(obj, handle, constructorCommand);
        }

        /**
         * Hook the base class calls with the raw handle; it forwards to the native release routine
         * and does nothing else.
         */
        @Override
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }

        /**
         * Native release for objects made by ctorImpl.
         */
        private static native void deleteNativeHandleImpl(long nativeHandle);
    }
}
