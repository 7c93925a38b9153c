package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * SoMarkerSet derives from SoPointSet and uses much of its functionality (such as fields). A
 * SoMarkerSet displays a marker at each of a set of 3D points.
 */
public class SoMarkerSet extends SoPointSet {

  /**
   * This enum contains values of well known markers, such as squares, diamonds, triangles, etc.
   * Each set of markers is available in 5x5, 7x7 and 9x9 sizes. Some markers are "filled" and the
   * others are just made of a line. The actual values are obtained from the native library.
   */
  public enum MarkerTypes implements IntegerValuedEnum {
    /** 5x5 cross. */
    CROSS_5_5(getCROSS55()),

    /** 5x5 plus. */
    PLUS_5_5(getPLUS55()),

    /** 5x5 minus. */
    MINUS_5_5(getMINUS55()),

    /** 5x5 slash. */
    SLASH_5_5(getSLASH55()),

    /** 5x5 backslash. */
    BACKSLASH_5_5(getBACKSLASH55()),

    /** 5x5 bar. */
    BAR_5_5(getBAR55()),

    /** 5x5 star. */
    STAR_5_5(getSTAR55()),

    /** 5x5 y. */
    Y_5_5(getY55()),

    /** 5x5 lightning arrow. */
    LIGHTNING_5_5(getLIGHTNING55()),

    /** 5x5 square well. */
    WELL_5_5(getWELL55()),

    /** 5x5 circle. */
    CIRCLE_LINE_5_5(getCIRCLELINE55()),

    /** 5x5 square. */
    SQUARE_LINE_5_5(getSQUARELINE55()),

    /** 5x5 diamond. */
    DIAMOND_LINE_5_5(getDIAMONDLINE55()),

    /** 5x5 triangle. */
    TRIANGLE_LINE_5_5(getTRIANGLELINE55()),

    /** 5x5 rhombus. */
    RHOMBUS_LINE_5_5(getRHOMBUSLINE55()),

    /** 5x5 hourglass. */
    HOURGLASS_LINE_5_5(getHOURGLASSLINE55()),

    /** 5x5 satellite. */
    SATELLITE_LINE_5_5(getSATELLITELINE55()),

    /** 5x5 pine tree. */
    PINE_TREE_LINE_5_5(getPINETREELINE55()),

    /** 5x5 caution sign. */
    CAUTION_LINE_5_5(getCAUTIONLINE55()),

    /** 5x5 ship. */
    SHIP_LINE_5_5(getSHIPLINE55()),

    /** 5x5 filled circle. */
    CIRCLE_FILLED_5_5(getCIRCLEFILLED55()),

    /** 5x5 filled square. */
    SQUARE_FILLED_5_5(getSQUAREFILLED55()),

    /** 5x5 filled diamond. */
    DIAMOND_FILLED_5_5(getDIAMONDFILLED55()),

    /** 5x5 filled triangle. */
    TRIANGLE_FILLED_5_5(getTRIANGLEFILLED55()),

    /** 5x5 filled rhombus. */
    RHOMBUS_FILLED_5_5(getRHOMBUSFILLED55()),

    /** 5x5 filled hourglass. */
    HOURGLASS_FILLED_5_5(getHOURGLASSFILLED55()),

    /** 5x5 filled satellite. */
    SATELLITE_FILLED_5_5(getSATELLITEFILLED55()),

    /** 5x5 filled pine tree. */
    PINE_TREE_FILLED_5_5(getPINETREEFILLED55()),

    /** 5x5 filled caution sign. */
    CAUTION_FILLED_5_5(getCAUTIONFILLED55()),

    /** 5x5 filled ship. */
    SHIP_FILLED_5_5(getSHIPFILLED55()),

    /** 7x7 cross. */
    CROSS_7_7(getCROSS77()),

    /** 7x7 plus. */
    PLUS_7_7(getPLUS77()),

    /** 7x7 minus. */
    MINUS_7_7(getMINUS77()),

    /** 7x7 slash. */
    SLASH_7_7(getSLASH77()),

    /** 7x7 backslash. */
    BACKSLASH_7_7(getBACKSLASH77()),

    /** 7x7 bar. */
    BAR_7_7(getBAR77()),

    /** 7x7 star. */
    STAR_7_7(getSTAR77()),

    /** 7x7 y. */
    Y_7_7(getY77()),

    /** 7x7 lightning arrow. */
    LIGHTNING_7_7(getLIGHTNING77()),

    /** 7x7 square well. */
    WELL_7_7(getWELL77()),

    /** 7x7 circle. */
    CIRCLE_LINE_7_7(getCIRCLELINE77()),

    /** 7x7 square. */
    SQUARE_LINE_7_7(getSQUARELINE77()),

    /** 7x7 diamond. */
    DIAMOND_LINE_7_7(getDIAMONDLINE77()),

    /** 7x7 triangle. */
    TRIANGLE_LINE_7_7(getTRIANGLELINE77()),

    /** 7x7 rhombus. */
    RHOMBUS_LINE_7_7(getRHOMBUSLINE77()),

    /** 7x7 hourglass. */
    HOURGLASS_LINE_7_7(getHOURGLASSLINE77()),

    /** 7x7 satellite. */
    SATELLITE_LINE_7_7(getSATELLITELINE77()),

    /** 7x7 pine tree. */
    PINE_TREE_LINE_7_7(getPINETREELINE77()),

    /** 7x7 caution sign. */
    CAUTION_LINE_7_7(getCAUTIONLINE77()),

    /** 7x7 ship. */
    SHIP_LINE_7_7(getSHIPLINE77()),

    /** 7x7 filled circle. */
    CIRCLE_FILLED_7_7(getCIRCLEFILLED77()),

    /** 7x7 filled square. */
    SQUARE_FILLED_7_7(getSQUAREFILLED77()),

    /** 7x7 filled diamond. */
    DIAMOND_FILLED_7_7(getDIAMONDFILLED77()),

    /** 7x7 filled triangle. */
    TRIANGLE_FILLED_7_7(getTRIANGLEFILLED77()),

    /** 7x7 filled rhombus. */
    RHOMBUS_FILLED_7_7(getRHOMBUSFILLED77()),

    /** 7x7 filled hourglass. */
    HOURGLASS_FILLED_7_7(getHOURGLASSFILLED77()),

    /** 7x7 filled satellite. */
    SATELLITE_FILLED_7_7(getSATELLITEFILLED77()),

    /** 7x7 filled pine tree. */
    PINE_TREE_FILLED_7_7(getPINETREEFILLED77()),

    /** 7x7 filled caution. */
    CAUTION_FILLED_7_7(getCAUTIONFILLED77()),

    /** 7x7 filled ship. */
    SHIP_FILLED_7_7(getSHIPFILLED77()),

    /** 9x9 cross. */
    CROSS_9_9(getCROSS99()),

    /** 9x9 plus. */
    PLUS_9_9(getPLUS99()),

    /** 9x9 minus. */
    MINUS_9_9(getMINUS99()),

    /** 9x9 slash. */
    SLASH_9_9(getSLASH99()),

    /** 9x9 backslash. */
    BACKSLASH_9_9(getBACKSLASH99()),

    /** 9x9 bar. */
    BAR_9_9(getBAR99()),

    /** 9x9 star. */
    STAR_9_9(getSTAR99()),

    /** 9x9 y. */
    Y_9_9(getY99()),

    /** 9x9 lightning. */
    LIGHTNING_9_9(getLIGHTNING99()),

    /** 9x9 square well. */
    WELL_9_9(getWELL99()),

    /** 9x9 circle. */
    CIRCLE_LINE_9_9(getCIRCLELINE99()),

    /** 9x9 square. */
    SQUARE_LINE_9_9(getSQUARELINE99()),

    /** 9x9 diamond. */
    DIAMOND_LINE_9_9(getDIAMONDLINE99()),

    /** 9x9 triangle. */
    TRIANGLE_LINE_9_9(getTRIANGLELINE99()),

    /** 9x9 rhombus. */
    RHOMBUS_LINE_9_9(getRHOMBUSLINE99()),

    /** 9x9 hourglass. */
    HOURGLASS_LINE_9_9(getHOURGLASSLINE99()),

    /** 9x9 satellite. */
    SATELLITE_LINE_9_9(getSATELLITELINE99()),

    /** 9x9 pine tree. */
    PINE_TREE_LINE_9_9(getPINETREELINE99()),

    /** 9x9 caution. */
    CAUTION_LINE_9_9(getCAUTIONLINE99()),

    /** 9x9 ship. */
    SHIP_LINE_9_9(getSHIPLINE99()),

    /** 9x9 filled circle. */
    CIRCLE_FILLED_9_9(getCIRCLEFILLED99()),

    /** 9x9 filled square. */
    SQUARE_FILLED_9_9(getSQUAREFILLED99()),

    /** 9x9 filled diamond. */
    DIAMOND_FILLED_9_9(getDIAMONDFILLED99()),

    /** 9x9 filled triangle. */
    TRIANGLE_FILLED_9_9(getTRIANGLEFILLED99()),

    /** 9x9 filled rhombus. */
    RHOMBUS_FILLED_9_9(getRHOMBUSFILLED99()),

    /** 9x9 filled hourglass. */
    HOURGLASS_FILLED_9_9(getHOURGLASSFILLED99()),

    /** 9x9 filled satellite. */
    SATELLITE_FILLED_9_9(getSATELLITEFILLED99()),

    /** 9x9 filled pine tree. */
    PINE_TREE_FILLED_9_9(getPINETREEFILLED99()),

    /** 9x9 filled caution. */
    CAUTION_FILLED_9_9(getCAUTIONFILLED99()),

    /** 9x9 filled ship. */
    SHIP_FILLED_9_9(getSHIPFILLED99());

    /**
     * Set once per constant from the native library during class initialization, so the numbers
     * can differ between native builds and must not be stored or compared as fixed literals.
     */
    private int value;

    /** Returns the CROSS_9_9 marker indexed identifier. */
    private static int getCROSS99() {
      // Enum constants are built while the enum class initializes, so the native library may not
      // be loaded yet; checkInit must run before any native getter is called, or the call has no
      // bound native implementation.
      JniInitializer.checkInit();
      return getCROSS99Native();
    }

    private static native int getCROSS99Native();

    private static native int getPLUS99Native();

    private static native int getMINUS99Native();

    private static int getPLUS99() {
      JniInitializer.checkInit();
      return getPLUS99Native();
    }

    private static int getSHIPFILLED77() {
      JniInitializer.checkInit();
      return getSHIPFILLED77Native();
    }

    private static int getPINETREEFILLED77() {
      JniInitializer.checkInit();
      return getPINETREEFILLED77Native();
    }

    private static native int getPINETREEFILLED77Native();

    private static native int getCAUTIONFILLED77Native();

    private static native int getSHIPFILLED77Native();

    private static int getCAUTIONFILLED77() {
      JniInitializer.checkInit();
      return getCAUTIONFILLED77Native();
    }

    private static native int getSTAR99Native();

    private static int getBAR99() {
      JniInitializer.checkInit();
      return getBAR99Native();
    }

    private static int getSTAR99() {
      JniInitializer.checkInit();
      return getSTAR99Native();
    }

    private static int getY99() {
      JniInitializer.checkInit();
      return getY99Native();
    }

    private static native int getY99Native();

    private static native int getBAR99Native();

    private static native int getSLASH99Native();

    private static int getMINUS99() {
      JniInitializer.checkInit();
      return getMINUS99Native();
    }

    private static int getSLASH99() {
      JniInitializer.checkInit();
      return getSLASH99Native();
    }

    private static int getBACKSLASH99() {
      JniInitializer.checkInit();
      return getBACKSLASH99Native();
    }

    private static native int getBACKSLASH99Native();

    private static int getSATELLITEFILLED77() {
      JniInitializer.checkInit();
      return getSATELLITEFILLED77Native();
    }

    private static native int getSHIPLINE77Native();

    private static int getCAUTIONLINE77() {
      JniInitializer.checkInit();
      return getCAUTIONLINE77Native();
    }

    private static int getSHIPLINE77() {
      JniInitializer.checkInit();
      return getSHIPLINE77Native();
    }

    private static int getCIRCLEFILLED77() {
      JniInitializer.checkInit();
      return getCIRCLEFILLED77Native();
    }

    private static native int getCIRCLEFILLED77Native();

    private static native int getCAUTIONLINE77Native();

    private static native int getSATELLITELINE77Native();

    private static int getHOURGLASSLINE77() {
      JniInitializer.checkInit();
      return getHOURGLASSLINE77Native();
    }

    private static int getSATELLITELINE77() {
      JniInitializer.checkInit();
      return getSATELLITELINE77Native();
    }

    private static int getPINETREELINE77() {
      JniInitializer.checkInit();
      return getPINETREELINE77Native();
    }

    private static native int getPINETREELINE77Native();

    private static int getRHOMBUSFILLED77() {
      JniInitializer.checkInit();
      return getRHOMBUSFILLED77Native();
    }

    private static native int getRHOMBUSFILLED77Native();

    private static native int getHOURGLASSFILLED77Native();

    private static native int getSATELLITEFILLED77Native();

    private static int getHOURGLASSFILLED77() {
      JniInitializer.checkInit();
      return getHOURGLASSFILLED77Native();
    }

    private static int getTRIANGLEFILLED77() {
      JniInitializer.checkInit();
      return getTRIANGLEFILLED77Native();
    }

    private static int getSQUAREFILLED77() {
      JniInitializer.checkInit();
      return getSQUAREFILLED77Native();
    }

    private static native int getSQUAREFILLED77Native();

    private static native int getDIAMONDFILLED77Native();

    private static native int getTRIANGLEFILLED77Native();

    private static int getDIAMONDFILLED77() {
      JniInitializer.checkInit();
      return getDIAMONDFILLED77Native();
    }

    private static native int getTRIANGLEFILLED99Native();

    private static int getDIAMONDFILLED99() {
      JniInitializer.checkInit();
      return getDIAMONDFILLED99Native();
    }

    private static int getTRIANGLEFILLED99() {
      JniInitializer.checkInit();
      return getTRIANGLEFILLED99Native();
    }

    private static int getRHOMBUSFILLED99() {
      JniInitializer.checkInit();
      return getRHOMBUSFILLED99Native();
    }

    private static native int getRHOMBUSFILLED99Native();

    private static native int getDIAMONDFILLED99Native();

    private static native int getCIRCLEFILLED99Native();

    private static int getSHIPLINE99() {
      JniInitializer.checkInit();
      return getSHIPLINE99Native();
    }

    private static int getCIRCLEFILLED99() {
      JniInitializer.checkInit();
      return getCIRCLEFILLED99Native();
    }

    private static int getSQUAREFILLED99() {
      JniInitializer.checkInit();
      return getSQUAREFILLED99Native();
    }

    private static native int getSQUAREFILLED99Native();

    private static int getCAUTIONFILLED99() {
      JniInitializer.checkInit();
      return getCAUTIONFILLED99Native();
    }

    private static native int getCAUTIONFILLED99Native();

    private static native int getSHIPFILLED99Native();

    /**
     * Receives the number returned by the matching native getter; reordering the constants changes
     * only their ordinals, not these values.
     */
    MarkerTypes(int value) {
      this.value = value;
    }

    private static int getSHIPFILLED99() {
      JniInitializer.checkInit();
      return getSHIPFILLED99Native();
    }

    /** Returns the PINE_TREE_FILLED_9_9 marker indexed identifier. */
    private static int getPINETREEFILLED99() {
      JniInitializer.checkInit();
      return getPINETREEFILLED99Native();
    }

    private static int getHOURGLASSFILLED99() {
      JniInitializer.checkInit();
      return getHOURGLASSFILLED99Native();
    }

    private static native int getHOURGLASSFILLED99Native();

    private static native int getSATELLITEFILLED99Native();

    private static native int getPINETREEFILLED99Native();

    private static int getSATELLITEFILLED99() {
      JniInitializer.checkInit();
      return getSATELLITEFILLED99Native();
    }

    private static native int getSHIPLINE99Native();

    private static int getSQUARELINE99() {
      JniInitializer.checkInit();
      return getSQUARELINE99Native();
    }

    private static native int getSQUARELINE99Native();

    private static native int getDIAMONDLINE99Native();

    private static native int getTRIANGLELINE99Native();

    private static int getDIAMONDLINE99() {
      JniInitializer.checkInit();
      return getDIAMONDLINE99Native();
    }

    private static int getCIRCLELINE99() {
      JniInitializer.checkInit();
      return getCIRCLELINE99Native();
    }

    private static int getLIGHTNING99() {
      JniInitializer.checkInit();
      return getLIGHTNING99Native();
    }

    private static native int getLIGHTNING99Native();

    private static native int getWELL99Native();

    private static native int getCIRCLELINE99Native();

    private static int getWELL99() {
      JniInitializer.checkInit();
      return getWELL99Native();
    }

    private static native int getPINETREELINE99Native();

    private static int getSATELLITELINE99() {
      JniInitializer.checkInit();
      return getSATELLITELINE99Native();
    }

    private static int getPINETREELINE99() {
      JniInitializer.checkInit();
      return getPINETREELINE99Native();
    }

    private static int getCAUTIONLINE99() {
      JniInitializer.checkInit();
      return getCAUTIONLINE99Native();
    }

    private static native int getCAUTIONLINE99Native();

    private static native int getSATELLITELINE99Native();

    private static native int getRHOMBUSLINE99Native();

    private static int getTRIANGLELINE99() {
      JniInitializer.checkInit();
      return getTRIANGLELINE99Native();
    }

    private static int getRHOMBUSLINE99() {
      JniInitializer.checkInit();
      return getRHOMBUSLINE99Native();
    }

    private static int getHOURGLASSLINE99() {
      JniInitializer.checkInit();
      return getHOURGLASSLINE99Native();
    }

    private static native int getHOURGLASSLINE99Native();

    /** Returns the HOURGLASS_LINE_7_7 marker indexed identifier. */
    private static native int getHOURGLASSLINE77Native();

    /** Returns the HOURGLASS_LINE_5_5 marker indexed identifier. */
    private static native int getHOURGLASSLINE55Native();

    /** Returns the RHOMBUS_LINE_5_5 marker indexed identifier. */
    private static int getRHOMBUSLINE55() {
      JniInitializer.checkInit();
      return getRHOMBUSLINE55Native();
    }

    /** Returns the HOURGLASS_LINE_5_5 marker indexed identifier. */
    private static int getHOURGLASSLINE55() {
      JniInitializer.checkInit();
      return getHOURGLASSLINE55Native();
    }

    /** Returns the SATELLITE_LINE_5_5 marker indexed identifier. */
    private static int getSATELLITELINE55() {
      JniInitializer.checkInit();
      return getSATELLITELINE55Native();
    }

    private static native int getSATELLITELINE55Native();

    private static native int getRHOMBUSLINE55Native();

    private static native int getDIAMONDLINE55Native();

    /** Returns the SQUARE_LINE_5_5 marker indexed identifier. */
    private static int getSQUARELINE55() {
      JniInitializer.checkInit();
      return getSQUARELINE55Native();
    }

    /** Returns the DIAMOND_LINE_5_5 marker indexed identifier. */
    private static int getDIAMONDLINE55() {
      JniInitializer.checkInit();
      return getDIAMONDLINE55Native();
    }

    /** Returns the TRIANGLE_LINE_5_5 marker indexed identifier. */
    private static int getTRIANGLELINE55() {
      JniInitializer.checkInit();
      return getTRIANGLELINE55Native();
    }

    private static native int getTRIANGLELINE55Native();

    /** Returns the CIRCLE_FILLED_5_5 marker indexed identifier. */
    private static int getCIRCLEFILLED55() {
      JniInitializer.checkInit();
      return getCIRCLEFILLED55Native();
    }

    /** Returns the CIRCLE_FILLED_5_5 marker indexed identifier. */
    private static native int getCIRCLEFILLED55Native();

    /** Returns the SQUARE_FILLED_5_5 marker indexed identifier. */
    private static native int getSQUAREFILLED55Native();

    /** Returns the DIAMOND_FILLED_5_5 marker indexed identifier. */
    private static native int getDIAMONDFILLED55Native();

    private static int getSQUAREFILLED55() {
      JniInitializer.checkInit();
      return getSQUAREFILLED55Native();
    }

    /** Returns the SHIP_LINE_5_5 marker indexed identifier. */
    private static int getSHIPLINE55() {
      JniInitializer.checkInit();
      return getSHIPLINE55Native();
    }

    /** Returns the PINE_TREE_LINE_5_5 marker indexed identifier. */
    private static int getPINETREELINE55() {
      JniInitializer.checkInit();
      return getPINETREELINE55Native();
    }

    private static native int getPINETREELINE55Native();

    /** Returns the CAUTION_LINE_5_5 marker indexed identifier. */
    private static native int getCAUTIONLINE55Native();

    /** Returns the SHIP_LINE_5_5 marker indexed identifier. */
    private static native int getSHIPLINE55Native();

    private static int getCAUTIONLINE55() {
      JniInitializer.checkInit();
      return getCAUTIONLINE55Native();
    }

    private static native int getSQUARELINE55Native();

    private static int getSLASH55() {
      JniInitializer.checkInit();
      return getSLASH55Native();
    }

    private static native int getSLASH55Native();

    private static native int getBACKSLASH55Native();

    private static native int getBAR55Native();

    private static int getBACKSLASH55() {
      JniInitializer.checkInit();
      return getBACKSLASH55Native();
    }

    /** Returns the MINUS_5_5 marker indexed identifier. */
    private static int getMINUS55() {
      JniInitializer.checkInit();
      return getMINUS55Native();
    }

    /** Returns the CROSS_5_5 marker indexed identifier. */
    private static int getCROSS55() {
      JniInitializer.checkInit();
      return getCROSS55Native();
    }

    private static native int getCROSS55Native();

    private static native int getPLUS55Native();

    private static native int getMINUS55Native();

    private static int getPLUS55() {
      JniInitializer.checkInit();
      return getPLUS55Native();
    }

    /** Returns the WELL_5_5 marker indexed identifier. */
    private static native int getWELL55Native();

    /** Returns the LIGHTNING_5_5 marker indexed identifier. */
    private static int getLIGHTNING55() {
      JniInitializer.checkInit();
      return getLIGHTNING55Native();
    }

    /** Returns the WELL_5_5 marker indexed identifier. */
    private static int getWELL55() {
      JniInitializer.checkInit();
      return getWELL55Native();
    }

    /** Returns the CIRCLE_LINE_5_5 marker indexed identifier. */
    private static int getCIRCLELINE55() {
      JniInitializer.checkInit();
      return getCIRCLELINE55Native();
    }

    private static native int getCIRCLELINE55Native();

    private static native int getLIGHTNING55Native();

    /** Returns the STAR_5_5 marker indexed identifier. */
    private static native int getSTAR55Native();

    /** Returns the BAR_5_5 marker indexed identifier. */
    private static int getBAR55() {
      JniInitializer.checkInit();
      return getBAR55Native();
    }

    private static int getSTAR55() {
      JniInitializer.checkInit();
      return getSTAR55Native();
    }

    /** Returns the Y_5_5 marker indexed identifier. */
    private static int getY55() {
      JniInitializer.checkInit();
      return getY55Native();
    }

    /** Returns the Y_5_5 marker indexed identifier. */
    private static native int getY55Native();

    /** Returns the Y_7_7 marker indexed identifier. */
    private static int getY77() {
      JniInitializer.checkInit();
      return getY77Native();
    }

    /** Returns the Y_7_7 marker indexed identifier. */
    private static native int getY77Native();

    private static native int getLIGHTNING77Native();

    private static native int getWELL77Native();

    private static int getLIGHTNING77() {
      JniInitializer.checkInit();
      return getLIGHTNING77Native();
    }

    private static int getSTAR77() {
      JniInitializer.checkInit();
      return getSTAR77Native();
    }

    private static int getBACKSLASH77() {
      JniInitializer.checkInit();
      return getBACKSLASH77Native();
    }

    private static native int getBACKSLASH77Native();

    private static native int getBAR77Native();

    /** Returns the STAR_7_7 marker indexed identifier. */
    private static native int getSTAR77Native();

    /** Returns the BAR_7_7 marker indexed identifier. */
    private static int getBAR77() {
      JniInitializer.checkInit();
      return getBAR77Native();
    }

    /** Returns the TRIANGLE_LINE_7_7 marker indexed identifier. */
    private static native int getTRIANGLELINE77Native();

    private static int getDIAMONDLINE77() {
      JniInitializer.checkInit();
      return getDIAMONDLINE77Native();
    }

    /** Returns the TRIANGLE_LINE_7_7 marker indexed identifier. */
    private static int getTRIANGLELINE77() {
      JniInitializer.checkInit();
      return getTRIANGLELINE77Native();
    }

    /** Returns the RHOMBUS_LINE_7_7 marker indexed identifier. */
    private static int getRHOMBUSLINE77() {
      JniInitializer.checkInit();
      return getRHOMBUSLINE77Native();
    }

    private static native int getRHOMBUSLINE77Native();

    private static native int getDIAMONDLINE77Native();

    private static native int getCIRCLELINE77Native();

    private static int getWELL77() {
      JniInitializer.checkInit();
      return getWELL77Native();
    }

    /** Returns the CIRCLE_LINE_7_7 marker indexed identifier. */
    private static int getCIRCLELINE77() {
      JniInitializer.checkInit();
      return getCIRCLELINE77Native();
    }

    /** Returns the SQUARE_LINE_7_7 marker indexed identifier. */
    private static int getSQUARELINE77() {
      JniInitializer.checkInit();
      return getSQUARELINE77Native();
    }

    /** Returns the SQUARE_LINE_7_7 marker indexed identifier. */
    private static native int getSQUARELINE77Native();

    /** Returns the SLASH_7_7 marker indexed identifier. */
    private static int getSLASH77() {
      JniInitializer.checkInit();
      return getSLASH77Native();
    }

    private static native int getSATELLITEFILLED55Native();

    /** Returns the HOURGLASS_FILLED_5_5 marker indexed identifier. */
    private static int getHOURGLASSFILLED55() {
      JniInitializer.checkInit();
      return getHOURGLASSFILLED55Native();
    }

    /** Returns the SATELLITE_FILLED_5_5 marker indexed identifier. */
    private static int getSATELLITEFILLED55() {
      JniInitializer.checkInit();
      return getSATELLITEFILLED55Native();
    }

    /** Returns the PINE_TREE_FILLED_5_5 marker indexed identifier. */
    private static int getPINETREEFILLED55() {
      JniInitializer.checkInit();
      return getPINETREEFILLED55Native();
    }

    /** Returns the PINE_TREE_FILLED_5_5 marker indexed identifier. */
    private static native int getPINETREEFILLED55Native();

    private static native int getHOURGLASSFILLED55Native();

    private static native int getTRIANGLEFILLED55Native();

    private static int getDIAMONDFILLED55() {
      JniInitializer.checkInit();
      return getDIAMONDFILLED55Native();
    }

    private static int getTRIANGLEFILLED55() {
      JniInitializer.checkInit();
      return getTRIANGLEFILLED55Native();
    }

    /** Returns the RHOMBUS_FILLED_5_5 marker indexed identifier. */
    private static int getRHOMBUSFILLED55() {
      JniInitializer.checkInit();
      return getRHOMBUSFILLED55Native();
    }

    private static native int getRHOMBUSFILLED55Native();

    /** Returns the PLUS_7_7 marker indexed identifier. */
    private static int getPLUS77() {
      JniInitializer.checkInit();
      return getPLUS77Native();
    }

    /** Returns the PLUS_7_7 marker indexed identifier. */
    private static native int getPLUS77Native();

    private static native int getMINUS77Native();

    /** Returns the SLASH_7_7 marker indexed identifier. */
    private static native int getSLASH77Native();

    /** Returns the MINUS_7_7 marker indexed identifier. */
    private static int getMINUS77() {
      JniInitializer.checkInit();
      return getMINUS77Native();
    }

    /** Returns the CROSS_7_7 marker indexed identifier. */
    private static int getCROSS77() {
      JniInitializer.checkInit();
      return getCROSS77Native();
    }

    /** Returns the CAUTION_FILLED_5_5 marker indexed identifier. */
    private static int getCAUTIONFILLED55() {
      JniInitializer.checkInit();
      return getCAUTIONFILLED55Native();
    }

    /** Returns the CAUTION_FILLED_5_5 marker indexed identifier. */
    private static native int getCAUTIONFILLED55Native();

    /** Returns the SHIP_FILLED_5_5 marker indexed identifier. */
    private static native int getSHIPFILLED55Native();

    /** Returns the CROSS_7_7 marker indexed identifier. */
    private static native int getCROSS77Native();

    private static int getSHIPFILLED55() {
      JniInitializer.checkInit();
      return getSHIPFILLED55Native();
    }

    /**
     * Maps a native marker number back to its constant; the lookup goes by getValue(), not by
     * ordinal, because the numbers come from the native side and need not follow declaration
     * order.
     */
    public static MarkerTypes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(MarkerTypes.class, value);
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static native void addMarkerImpl1(
      int markerId, short[] xy, byte[] bitmaps, int[] transparencyMasks, boolean dontAddOnCollision, boolean dontModifyExistingIds);

  private static native void addMarkerImpl2(int markerId, long markerHandle);

  /** Returns the marker having the given identifier. */
  public static SoMarker getMarker(int markerId) {
    // The native call returns a handle for the marker at markerId; ObjectManager turns that handle
    // into the SoMarker wrapper it manages for it.
    return ObjectManager.getManagedObjectFor(SoMarker.class, getMarkerImpl1(markerId));
  }

  private static native long getMarkerImpl1(int markerId);

  /**
   * Removes the marker having the given identifier.
   *
   * @param markerId - the marker id to be removed.
   * @return true if removed, false otherwise.
   */
  public static boolean removeMarker(int markerId) {
    // The marker set is global and static, so removing an identifier affects every SoMarkerSet
    // that refers to it.
    return removeMarkerImpl(markerId);
  }

  private static native boolean removeMarkerImpl(int markerId);

  /** Adds the given marker under the given identifier. */
  public static void addMarker(int markerId, SoMarker marker) {
    // A null marker is sent as Inventor.ZeroHandle rather than failing in Java, so how a null
    // entry is treated is decided on the native side.
    addMarkerImpl2(markerId, marker != null ? marker.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private static native void addMarkerImpl(int markerId, short[] xy, byte[] bitmaps, boolean dontAddOnCollision, boolean dontModifyExistingIds);

  /** Creates and adds a marker to the global marker set. */
  public static void addMarker(int markerId, SbVec2s xy, byte[] bitmaps, boolean dontAddOnCollision) {
    // Defaults dontModifyExistingIds to true, so existing identifiers are kept unless the
    // five-argument overload says otherwise.
    addMarker(markerId, xy, bitmaps, dontAddOnCollision, true);
  }

  /** Creates and adds a marker to the global marker set. */
  public static void addMarker(int markerId, SbVec2s xy, byte[] bitmaps) {
    // Defaults both dontAddOnCollision and dontModifyExistingIds to true, so by default a
    // colliding identifier is not added and existing identifiers are left alone.
    addMarker(markerId, xy, bitmaps, true, true);
  }

  /** Creates and adds a marker to the global marker set. */
  public static void addMarker(int markerId, SbVec2s xy, byte[] bitmaps, boolean dontAddOnCollision, boolean dontModifyExistingIds) {
    // A null xy is passed through as a null array; its two shorts are otherwise read straight from
    // SbVec2s.array without copying on this side.
    addMarkerImpl(markerId, xy != null ? xy.array : null, bitmaps, dontAddOnCollision, dontModifyExistingIds);
  }

  private static native int getNumDefinedMarkersImpl();

  /** Returns the number of defined markers. */
  public static int getNumDefinedMarkers() {
    // Counts markers in the global set, including ones added through addMarker, not only the
    // predefined MarkerTypes.
    return getNumDefinedMarkersImpl();
  }

  /**
   * Creates and adds a marker with dedicated transparency masks to the global marker set.
   */
  public static void addMarker(int markerId, SbVec2s xy, byte[] bitmaps, int[] transparencyMasks, boolean dontAddOnCollision, boolean dontModifyExistingIds) {
    // Same as the plain overload but also forwards per-marker transparency masks; xy is handled
    // the same way, with null passed through.
    addMarkerImpl1(markerId, xy != null ? xy.array : null, bitmaps, transparencyMasks, dontAddOnCollision, dontModifyExistingIds);
  }

  /**
   * Creates and adds a marker with dedicated transparency masks to the global marker set.
   */
  public static void addMarker(int markerId, SbVec2s xy, byte[] bitmaps, int[] transparencyMasks, boolean dontAddOnCollision) {
    // Defaults dontModifyExistingIds to true, matching the overload without transparency masks.
    addMarker(markerId, xy, bitmaps, transparencyMasks, dontAddOnCollision, true);
  }

  /**
   * Creates and adds a marker with dedicated transparency masks to the global marker set.
   */
  public static void addMarker(int markerId, SbVec2s xy, byte[] bitmaps, int[] transparencyMasks) {
    // Defaults both flags to true, matching addMarker(int, SbVec2s, byte[]).
    addMarker(markerId, xy, bitmaps, transparencyMasks, true, true);
  }

  /** Marker index for each point. */
  public final SoMFInt32 markerIndex;

  /** Scale factor for each marker. */
  public final SoMFFloat markerScale;

  /** Scale factor applied to all markers. */
  public final SoSFFloat markerGlobalScale;

  /**
   * Shared by the public constructor and by subclasses or wrappers that already hold a native
   * handle; cmd says whether the handle was just created.
   */
  protected SoMarkerSet(Inventor.ConstructorCommand cmd, long handle) {
    super(cmd, handle);
    // Fields must be initialized before the three lookups below, which resolve native field
    // handles by name on this node's native resource.
    initializeFields();
    // The strings passed to getFieldHandle must match the native field names exactly; renaming the
    // Java field alone keeps the lookup working, but changing a string breaks it.
    this.markerIndex = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "markerIndex"));
    this.markerScale = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "markerScale"));
    this.markerGlobalScale = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "markerGlobalScale"));
  }

  private static native long ctorImpl();

  public SoMarkerSet() {
    // Builds the native node first, then hands its handle to the protected constructor, which
    // binds the Java field wrappers to it.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * Returns the native type identifier for this node class, looked up from the native library.
   */
  static native String getClassTypeId();
}
