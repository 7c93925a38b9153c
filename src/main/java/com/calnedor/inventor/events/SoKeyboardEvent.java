/*
 * Wraps a native keyboard event for Java callers and defines the Keys enum, whose constants get
 * their integer codes from native getters while the enum class initializes. Instance methods pass
 * the wrapper's native handle to static native functions to read or set the key and to read the
 * printable character. The static press and release tests accept any SoEvent, or null. getKeySym
 * turns a Java AWT key code into a Keys constant through a lookup table that its first call builds
 * and that every later caller shares. Keys values cross the native boundary as plain ints from
 * getValue and come back through IntegerValuedEnumHelper.fromIntValue.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

import java.awt.event.KeyEvent;
import java.util.Hashtable;

/**
 * Keyboard event wrapper built on SoButtonEvent. Every instance accessor below reaches the native
 * object through getNativeResourceHandle rather than keeping key state in Java fields, so reads
 * reflect the native side.
 */
public class SoKeyboardEvent extends SoButtonEvent {
  /**
   * Adopts the given native handle instead of creating one. The dummy command goes unchanged to
   * the superclass, and initializeFields is called only after the superclass constructor has
   * returned.
   */
  protected SoKeyboardEvent(Inventor.ConstructorCommand dummy, long nativeHandle) {
    super(dummy, nativeHandle);
    initializeFields();
  }

  /** @exclude */
  static native String getClassTypeId();

  /**
   * Creates a new native keyboard event. ctorImpl runs first, as the argument expression, and its
   * handle is then wrapped by the protected constructor with the CreateInstance command.
   */
  public SoKeyboardEvent() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * Allocates the native event and returns its handle as a long; only the public constructor above
   * calls it.
   */
  private static native long ctorImpl();

  /**
   * Key codes whose integer values are not fixed in Java. Each constant's argument calls a helper
   * that reads the value from native code, and these calls happen once, in declaration order,
   * while the enum class initializes. The first use of Keys therefore calls into native code. If
   * that throws, the failure surfaces as an ExceptionInInitializerError, and later uses of Keys
   * fail with NoClassDefFoundError.
   */
  public enum Keys implements IntegerValuedEnum {
    ANY(getANY()),
    LEFT_SHIFT(getLEFTSHIFT()),
    RIGHT_SHIFT(getRIGHTSHIFT()),
    LEFT_CONTROL(getLEFTCONTROL()),
    RIGHT_CONTROL(getRIGHTCONTROL()),
    LEFT_ALT(getLEFTALT()),
    RIGHT_ALT(getRIGHTALT()),
    LEFT_META(getLEFTMETA()),
    RIGHT_META(getRIGHTMETA()),
    NUMBER_0(getNUMBER0()),
    NUMBER_1(getNUMBER1()),
    NUMBER_2(getNUMBER2()),
    NUMBER_3(getNUMBER3()),
    NUMBER_4(getNUMBER4()),
    NUMBER_5(getNUMBER5()),
    NUMBER_6(getNUMBER6()),
    NUMBER_7(getNUMBER7()),
    NUMBER_8(getNUMBER8()),
    NUMBER_9(getNUMBER9()),
    A(getA()),
    B(getB()),
    C(getC()),
    D(getD()),
    E(getE()),
    F(getF()),
    G(getG()),
    H(getH()),
    I(getI()),
    J(getJ()),
    K(getK()),
    L(getL()),
    M(getM()),
    N(getN()),
    O(getO()),
    P(getP()),
    Q(getQ()),
    R(getR()),
    S(getS()),
    T(getT()),
    U(getU()),
    V(getV()),
    W(getW()),
    X(getX()),
    Y(getY()),
    Z(getZ()),
    HOME(getHOME()),
    LEFT_ARROW(getLEFTARROW()),
    UP_ARROW(getUPARROW()),
    RIGHT_ARROW(getRIGHTARROW()),
    DOWN_ARROW(getDOWNARROW()),
    PAGE_UP(getPAGEUP()),
    PAGE_DOWN(getPAGEDOWN()),
    PRIOR(getPRIOR()),
    NEXT(getNEXT()),
    END(getEND()),
    PAD_ENTER(getPADENTER()),
    PAD_F1(getPADF1()),
    PAD_F2(getPADF2()),
    PAD_F3(getPADF3()),
    PAD_F4(getPADF4()),
    PAD_0(getPAD0()),
    PAD_1(getPAD1()),
    PAD_2(getPAD2()),
    PAD_3(getPAD3()),
    PAD_4(getPAD4()),
    PAD_5(getPAD5()),
    PAD_6(getPAD6()),
    PAD_7(getPAD7()),
    PAD_8(getPAD8()),
    PAD_9(getPAD9()),
    PAD_ADD(getPADADD()),
    PAD_SUBTRACT(getPADSUBTRACT()),
    PAD_MULTIPLY(getPADMULTIPLY()),
    PAD_DIVIDE(getPADDIVIDE()),
    PAD_SPACE(getPADSPACE()),
    PAD_TAB(getPADTAB()),
    PAD_INSERT(getPADINSERT()),
    PAD_DELETE(getPADDELETE()),
    PAD_PERIOD(getPADPERIOD()),
    F1(getF1()),
    F2(getF2()),
    F3(getF3()),
    F4(getF4()),
    F5(getF5()),
    F6(getF6()),
    F7(getF7()),
    F8(getF8()),
    F9(getF9()),
    F10(getF10()),
    F11(getF11()),
    F12(getF12()),
    BACKSPACE(getBACKSPACE()),
    TAB(getTAB()),
    RETURN(getRETURN()),
    ENTER(getENTER()),
    PAUSE(getPAUSE()),
    SCROLL_LOCK(getSCROLLLOCK()),
    ESCAPE(getESCAPE()),
    KEY_DELETE(getKEYDELETE()),
    PRINT(getPRINT()),
    INSERT(getINSERT()),
    NUM_LOCK(getNUMLOCK()),
    CAPS_LOCK(getCAPSLOCK()),
    SHIFT_LOCK(getSHIFTLOCK()),
    SPACE(getSPACE()),
    APOSTROPHE(getAPOSTROPHE()),
    COMMA(getCOMMA()),
    MINUS(getMINUS()),
    PERIOD(getPERIOD()),
    SLASH(getSLASH()),
    SEMICOLON(getSEMICOLON()),
    EQUAL(getEQUAL()),
    BRACKETLEFT(getBRACKETLEFT()),
    BACKSLASH(getBACKSLASH()),
    BRACKETRIGHT(getBRACKETRIGHT()),
    GRAVE(getGRAVE()),
    TWO_SUPERIOR(getTWOSUPERIOR()),
    /**
     * The semicolon ends the constant list. A new constant also needs its own helper and native
     * getter below, and it needs a pair in the getKeySym table if that method should be able to
     * return it.
     */
    TILDE(getTILDE());

    /**
     * Native code for this constant, fixed at class initialization; only the constructor writes
     * it.
     */
    private int value;
    /**
     * Receives the int returned by the helper named in the constant's declaration.
     */
    Keys(int value) {
      this.value = value;
    }
    /**
     * Reverse lookup from a native int to a constant, overloading the inherited valueOf(String).
     * getKeySym relies on it and treats a null result as no match.
     */
    public static Keys valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(Keys.class, value);
    }
    /**
     * This int is what setKeyImpl and the press and release tests receive, and it is the value
     * stored in java2NativeKey.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Every helper below follows the same two steps: JniInitializer.checkInit is called, then the
     * matching native getter. That check therefore comes before each native read made while the
     * enum constants are built.
     */
    private static int getANY() {
      JniInitializer.checkInit();
      return getANYNative();
    }
    /**
     * Native getter paired with getANY. Only that helper calls it; no enum constant calls it
     * directly.
     */
    private static native int getANYNative();
    private static int getLEFTSHIFT() {
      JniInitializer.checkInit();
      return getLEFTSHIFTNative();
    }
    private static native int getLEFTSHIFTNative();
    private static int getRIGHTSHIFT() {
      JniInitializer.checkInit();
      return getRIGHTSHIFTNative();
    }
    private static native int getRIGHTSHIFTNative();
    private static int getLEFTCONTROL() {
      JniInitializer.checkInit();
      return getLEFTCONTROLNative();
    }
    private static native int getLEFTCONTROLNative();
    private static int getRIGHTCONTROL() {
      JniInitializer.checkInit();
      return getRIGHTCONTROLNative();
    }
    private static native int getRIGHTCONTROLNative();
    private static int getLEFTALT() {
      JniInitializer.checkInit();
      return getLEFTALTNative();
    }
    private static native int getLEFTALTNative();
    private static int getRIGHTALT() {
      JniInitializer.checkInit();
      return getRIGHTALTNative();
    }
    private static native int getRIGHTALTNative();
    private static int getLEFTMETA() {
      JniInitializer.checkInit();
      return getLEFTMETANative();
    }
    private static native int getLEFTMETANative();
    private static int getRIGHTMETA() {
      JniInitializer.checkInit();
      return getRIGHTMETANative();
    }
    private static native int getRIGHTMETANative();
    private static int getNUMBER0() {
      JniInitializer.checkInit();
      return getNUMBER0Native();
    }
    private static native int getNUMBER0Native();
    private static int getNUMBER1() {
      JniInitializer.checkInit();
      return getNUMBER1Native();
    }
    private static native int getNUMBER1Native();
    private static int getNUMBER2() {
      JniInitializer.checkInit();
      return getNUMBER2Native();
    }
    private static native int getNUMBER2Native();
    private static int getNUMBER3() {
      JniInitializer.checkInit();
      return getNUMBER3Native();
    }
    private static native int getNUMBER3Native();
    private static int getNUMBER4() {
      JniInitializer.checkInit();
      return getNUMBER4Native();
    }
    private static native int getNUMBER4Native();
    private static int getNUMBER5() {
      JniInitializer.checkInit();
      return getNUMBER5Native();
    }
    private static native int getNUMBER5Native();
    private static int getNUMBER6() {
      JniInitializer.checkInit();
      return getNUMBER6Native();
    }
    private static native int getNUMBER6Native();
    private static int getNUMBER7() {
      JniInitializer.checkInit();
      return getNUMBER7Native();
    }
    private static native int getNUMBER7Native();
    private static int getNUMBER8() {
      JniInitializer.checkInit();
      return getNUMBER8Native();
    }
    private static native int getNUMBER8Native();
    private static int getNUMBER9() {
      JniInitializer.checkInit();
      return getNUMBER9Native();
    }
    private static native int getNUMBER9Native();
    private static int getA() {
      JniInitializer.checkInit();
      return getANative();
    }
    private static native int getANative();
    private static int getB() {
      JniInitializer.checkInit();
      return getBNative();
    }
    private static native int getBNative();
    private static int getC() {
      JniInitializer.checkInit();
      return getCNative();
    }
    private static native int getCNative();
    private static int getD() {
      JniInitializer.checkInit();
      return getDNative();
    }
    private static native int getDNative();
    private static int getE() {
      JniInitializer.checkInit();
      return getENative();
    }
    private static native int getENative();
    private static int getF() {
      JniInitializer.checkInit();
      return getFNative();
    }
    private static native int getFNative();
    private static int getG() {
      JniInitializer.checkInit();
      return getGNative();
    }
    private static native int getGNative();
    private static int getH() {
      JniInitializer.checkInit();
      return getHNative();
    }
    private static native int getHNative();
    private static int getI() {
      JniInitializer.checkInit();
      return getINative();
    }
    private static native int getINative();
    private static int getJ() {
      JniInitializer.checkInit();
      return getJNative();
    }
    private static native int getJNative();
    private static int getK() {
      JniInitializer.checkInit();
      return getKNative();
    }
    private static native int getKNative();
    private static int getL() {
      JniInitializer.checkInit();
      return getLNative();
    }
    private static native int getLNative();
    private static int getM() {
      JniInitializer.checkInit();
      return getMNative();
    }
    private static native int getMNative();
    private static int getN() {
      JniInitializer.checkInit();
      return getNNative();
    }
    private static native int getNNative();
    private static int getO() {
      JniInitializer.checkInit();
      return getONative();
    }
    private static native int getONative();
    private static int getP() {
      JniInitializer.checkInit();
      return getPNative();
    }
    private static native int getPNative();
    private static int getQ() {
      JniInitializer.checkInit();
      return getQNative();
    }
    private static native int getQNative();
    private static int getR() {
      JniInitializer.checkInit();
      return getRNative();
    }
    private static native int getRNative();
    private static int getS() {
      JniInitializer.checkInit();
      return getSNative();
    }
    private static native int getSNative();
    private static int getT() {
      JniInitializer.checkInit();
      return getTNative();
    }
    private static native int getTNative();
    private static int getU() {
      JniInitializer.checkInit();
      return getUNative();
    }
    private static native int getUNative();
    private static int getV() {
      JniInitializer.checkInit();
      return getVNative();
    }
    private static native int getVNative();
    private static int getW() {
      JniInitializer.checkInit();
      return getWNative();
    }
    private static native int getWNative();
    private static int getX() {
      JniInitializer.checkInit();
      return getXNative();
    }
    private static native int getXNative();
    private static int getY() {
      JniInitializer.checkInit();
      return getYNative();
    }
    private static native int getYNative();
    private static int getZ() {
      JniInitializer.checkInit();
      return getZNative();
    }
    private static native int getZNative();
    private static int getHOME() {
      JniInitializer.checkInit();
      return getHOMENative();
    }
    private static native int getHOMENative();
    private static int getLEFTARROW() {
      JniInitializer.checkInit();
      return getLEFTARROWNative();
    }
    private static native int getLEFTARROWNative();
    private static int getUPARROW() {
      JniInitializer.checkInit();
      return getUPARROWNative();
    }
    private static native int getUPARROWNative();
    private static int getRIGHTARROW() {
      JniInitializer.checkInit();
      return getRIGHTARROWNative();
    }
    private static native int getRIGHTARROWNative();
    private static int getDOWNARROW() {
      JniInitializer.checkInit();
      return getDOWNARROWNative();
    }
    private static native int getDOWNARROWNative();
    private static int getPAGEUP() {
      JniInitializer.checkInit();
      return getPAGEUPNative();
    }
    private static native int getPAGEUPNative();
    private static int getPAGEDOWN() {
      JniInitializer.checkInit();
      return getPAGEDOWNNative();
    }
    private static native int getPAGEDOWNNative();
    private static int getPRIOR() {
      JniInitializer.checkInit();
      return getPRIORNative();
    }
    private static native int getPRIORNative();
    private static int getNEXT() {
      JniInitializer.checkInit();
      return getNEXTNative();
    }
    private static native int getNEXTNative();
    private static int getEND() {
      JniInitializer.checkInit();
      return getENDNative();
    }
    private static native int getENDNative();
    private static int getPADENTER() {
      JniInitializer.checkInit();
      return getPADENTERNative();
    }
    private static native int getPADENTERNative();
    private static int getPADF1() {
      JniInitializer.checkInit();
      return getPADF1Native();
    }
    private static native int getPADF1Native();
    private static int getPADF2() {
      JniInitializer.checkInit();
      return getPADF2Native();
    }
    private static native int getPADF2Native();
    private static int getPADF3() {
      JniInitializer.checkInit();
      return getPADF3Native();
    }
    private static native int getPADF3Native();
    private static int getPADF4() {
      JniInitializer.checkInit();
      return getPADF4Native();
    }
    private static native int getPADF4Native();
    private static int getPAD0() {
      JniInitializer.checkInit();
      return getPAD0Native();
    }
    private static native int getPAD0Native();
    private static int getPAD1() {
      JniInitializer.checkInit();
      return getPAD1Native();
    }
    private static native int getPAD1Native();
    private static int getPAD2() {
      JniInitializer.checkInit();
      return getPAD2Native();
    }
    private static native int getPAD2Native();
    private static int getPAD3() {
      JniInitializer.checkInit();
      return getPAD3Native();
    }
    private static native int getPAD3Native();
    private static int getPAD4() {
      JniInitializer.checkInit();
      return getPAD4Native();
    }
    private static native int getPAD4Native();
    private static int getPAD5() {
      JniInitializer.checkInit();
      return getPAD5Native();
    }
    private static native int getPAD5Native();
    private static int getPAD6() {
      JniInitializer.checkInit();
      return getPAD6Native();
    }
    private static native int getPAD6Native();
    private static int getPAD7() {
      JniInitializer.checkInit();
      return getPAD7Native();
    }
    private static native int getPAD7Native();
    private static int getPAD8() {
      JniInitializer.checkInit();
      return getPAD8Native();
    }
    private static native int getPAD8Native();
    private static int getPAD9() {
      JniInitializer.checkInit();
      return getPAD9Native();
    }
    private static native int getPAD9Native();
    private static int getPADADD() {
      JniInitializer.checkInit();
      return getPADADDNative();
    }
    private static native int getPADADDNative();
    private static int getPADSUBTRACT() {
      JniInitializer.checkInit();
      return getPADSUBTRACTNative();
    }
    private static native int getPADSUBTRACTNative();
    private static int getPADMULTIPLY() {
      JniInitializer.checkInit();
      return getPADMULTIPLYNative();
    }
    private static native int getPADMULTIPLYNative();
    private static int getPADDIVIDE() {
      JniInitializer.checkInit();
      return getPADDIVIDENative();
    }
    private static native int getPADDIVIDENative();
    private static int getPADSPACE() {
      JniInitializer.checkInit();
      return getPADSPACENative();
    }
    private static native int getPADSPACENative();
    private static int getPADTAB() {
      JniInitializer.checkInit();
      return getPADTABNative();
    }
    private static native int getPADTABNative();
    private static int getPADINSERT() {
      JniInitializer.checkInit();
      return getPADINSERTNative();
    }
    private static native int getPADINSERTNative();
    private static int getPADDELETE() {
      JniInitializer.checkInit();
      return getPADDELETENative();
    }
    private static native int getPADDELETENative();
    private static int getPADPERIOD() {
      JniInitializer.checkInit();
      return getPADPERIODNative();
    }
    private static native int getPADPERIODNative();
    private static int getF1() {
      JniInitializer.checkInit();
      return getF1Native();
    }
    private static native int getF1Native();
    private static int getF2() {
      JniInitializer.checkInit();
      return getF2Native();
    }
    private static native int getF2Native();
    private static int getF3() {
      JniInitializer.checkInit();
      return getF3Native();
    }
    private static native int getF3Native();
    private static int getF4() {
      JniInitializer.checkInit();
      return getF4Native();
    }
    private static native int getF4Native();
    private static int getF5() {
      JniInitializer.checkInit();
      return getF5Native();
    }
    private static native int getF5Native();
    private static int getF6() {
      JniInitializer.checkInit();
      return getF6Native();
    }
    private static native int getF6Native();
    private static int getF7() {
      JniInitializer.checkInit();
      return getF7Native();
    }
    private static native int getF7Native();
    private static int getF8() {
      JniInitializer.checkInit();
      return getF8Native();
    }
    private static native int getF8Native();
    private static int getF9() {
      JniInitializer.checkInit();
      return getF9Native();
    }
    private static native int getF9Native();
    private static int getF10() {
      JniInitializer.checkInit();
      return getF10Native();
    }
    private static native int getF10Native();
    private static int getF11() {
      JniInitializer.checkInit();
      return getF11Native();
    }
    private static native int getF11Native();
    private static int getF12() {
      JniInitializer.checkInit();
      return getF12Native();
    }
    private static native int getF12Native();
    private static int getBACKSPACE() {
      JniInitializer.checkInit();
      return getBACKSPACENative();
    }
    private static native int getBACKSPACENative();
    private static int getTAB() {
      JniInitializer.checkInit();
      return getTABNative();
    }
    private static native int getTABNative();
    private static int getRETURN() {
      JniInitializer.checkInit();
      return getRETURNNative();
    }
    private static native int getRETURNNative();
    private static int getENTER() {
      JniInitializer.checkInit();
      return getENTERNative();
    }
    private static native int getENTERNative();
    private static int getPAUSE() {
      JniInitializer.checkInit();
      return getPAUSENative();
    }
    private static native int getPAUSENative();
    private static int getSCROLLLOCK() {
      JniInitializer.checkInit();
      return getSCROLLLOCKNative();
    }
    private static native int getSCROLLLOCKNative();
    private static int getESCAPE() {
      JniInitializer.checkInit();
      return getESCAPENative();
    }
    private static native int getESCAPENative();
    private static int getKEYDELETE() {
      JniInitializer.checkInit();
      return getKEYDELETENative();
    }
    private static native int getKEYDELETENative();
    private static int getPRINT() {
      JniInitializer.checkInit();
      return getPRINTNative();
    }
    private static native int getPRINTNative();
    private static int getINSERT() {
      JniInitializer.checkInit();
      return getINSERTNative();
    }
    private static native int getINSERTNative();
    private static int getNUMLOCK() {
      JniInitializer.checkInit();
      return getNUMLOCKNative();
    }
    private static native int getNUMLOCKNative();
    private static int getCAPSLOCK() {
      JniInitializer.checkInit();
      return getCAPSLOCKNative();
    }
    private static native int getCAPSLOCKNative();
    private static int getSHIFTLOCK() {
      JniInitializer.checkInit();
      return getSHIFTLOCKNative();
    }
    private static native int getSHIFTLOCKNative();
    private static int getSPACE() {
      JniInitializer.checkInit();
      return getSPACENative();
    }
    private static native int getSPACENative();
    private static int getAPOSTROPHE() {
      JniInitializer.checkInit();
      return getAPOSTROPHENative();
    }
    private static native int getAPOSTROPHENative();
    private static int getCOMMA() {
      JniInitializer.checkInit();
      return getCOMMANative();
    }
    private static native int getCOMMANative();
    private static int getMINUS() {
      JniInitializer.checkInit();
      return getMINUSNative();
    }
    private static native int getMINUSNative();
    private static int getPERIOD() {
      JniInitializer.checkInit();
      return getPERIODNative();
    }
    private static native int getPERIODNative();
    private static int getSLASH() {
      JniInitializer.checkInit();
      return getSLASHNative();
    }
    private static native int getSLASHNative();
    private static int getSEMICOLON() {
      JniInitializer.checkInit();
      return getSEMICOLONNative();
    }
    private static native int getSEMICOLONNative();
    private static int getEQUAL() {
      JniInitializer.checkInit();
      return getEQUALNative();
    }
    private static native int getEQUALNative();
    private static int getBRACKETLEFT() {
      JniInitializer.checkInit();
      return getBRACKETLEFTNative();
    }
    private static native int getBRACKETLEFTNative();
    private static int getBACKSLASH() {
      JniInitializer.checkInit();
      return getBACKSLASHNative();
    }
    private static native int getBACKSLASHNative();
    private static int getBRACKETRIGHT() {
      JniInitializer.checkInit();
      return getBRACKETRIGHTNative();
    }
    private static native int getBRACKETRIGHTNative();
    private static int getGRAVE() {
      JniInitializer.checkInit();
      return getGRAVENative();
    }
    private static native int getGRAVENative();
    private static int getTWOSUPERIOR() {
      JniInitializer.checkInit();
      return getTWOSUPERIORNative();
    }
    private static native int getTWOSUPERIORNative();
    /**
     * Last helper pair. Helpers may sit in any order in the enum body, because the order of the
     * constant list, not where a helper is placed, fixes the order of the native calls.
     */
    private static int getTILDE() {
      JniInitializer.checkInit();
      return getTILDENative();
    }
    private static native int getTILDENative();
  }

  /**
   * Static native test that takes the event's handle and the key's int code. isKeyPressEvent
   * passes the zero handle when the event is null.
   */
  private static native boolean isKeyPressEventImpl(long nativeHandle, int key);

  /** Returns TRUE if the given event represents the given key going from "up" to "down", and FALSE otherwise.
  */
  public static boolean isKeyPressEvent(SoEvent event, Keys key) {
    // A null event is not rejected in Java: it becomes Inventor.ZeroHandle, and the native side
    // decides the result. The key is not null-checked, so a null key throws NullPointerException
    // from getValue before the native call is made.
    return isKeyPressEventImpl(event != null ? event.getNativeResourceHandle() : Inventor.ZeroHandle,
            key.getValue());
  }

  /**
   * Native counterpart for the release test, with the same handle and int arguments as
   * isKeyPressEventImpl.
   */
  private static native boolean isKeyReleaseEventImpl(long nativeHandle, int key);

  /** Returns TRUE if the given event represents the given key going from "down" to "up", and FALSE otherwise.
  */
  public static boolean isKeyReleaseEvent(SoEvent event, Keys key) {
    // Handles a null event and a null key the same way as isKeyPressEvent. Because the parameter
    // type is SoEvent, handles of other event kinds also reach the native test.
    return isKeyReleaseEventImpl(event != null ? event.getNativeResourceHandle() : Inventor.ZeroHandle,
            key.getValue());
  }

  /**
   * Writes the int code into the native event that the handle identifies.
   */
  private static native void setKeyImpl(long nativeHandle, int key);

  /** Sets the keysym of an SoKeyboardEvent, as defined in SoKeyboardEvent.<br>
  */
  public void setKey(Keys key) {
    // Stores only the int from getValue, and a null key throws NullPointerException. getKey later
    // maps that int back to a constant, so the constant it returns is whichever one fromIntValue
    // resolves for that int.
    setKeyImpl(getNativeResourceHandle(), key.getValue());
  }

  /**
   * Returns the native event's current key as a raw int.
   */
  private static native int getKeyImpl(long nativeHandle);

  /** Returns the event's key, as defined in SoKeyboardEvent<br>
  */
  public Keys getKey() {
    // The int is converted back through IntegerValuedEnumHelper.fromIntValue, the same lookup
    // Keys.valueOf uses. Unlike getKeySym, no ANY fallback is applied here, so whatever
    // fromIntValue yields for an unmatched int is returned as is.
    int nativeKeyValue = getKeyImpl(getNativeResourceHandle());
    return IntegerValuedEnumHelper.fromIntValue(Keys.class, nativeKeyValue);
  }

  /**
   * Returns a single byte, not a Java char, so the result is limited to the signed byte range of
   * -128 to 127.
   */
  private static native byte getPrintableCharacterImpl(long nativeHandle);

  /** Returns the printable character corresponding to the event's key code.
   */
  public byte getPrintableCharacter() {
    // The value passes through unchanged. A caller that wants it read as unsigned can use (char)
    // (b & 0xFF), so a byte of -1 becomes 255.
    return getPrintableCharacterImpl(getNativeResourceHandle());
  }


  /**
   * Guards the lazy build of java2NativeKey. It is false until getKeySym has inserted every pair,
   * and nothing in this class resets it afterwards.
   */
  private static boolean hashtableIsFilled = false;

  /** Translates a Java key code into the corresponding key, or ANY if there is none. */
  public static Keys getKeySym(int aKey) {
    // The first call builds the table; later calls go straight to the lookup.
    if (!hashtableIsFilled) {
      // Each run of this branch assigns a fresh table, so any entries other code placed in the
      // protected field before the first call are discarded.
      java2NativeKey = new Hashtable<Integer, Integer>();
      // Pairs of Java key code and key
      Object[] a = {
        KeyEvent.VK_UNDEFINED, Keys.ANY,
        KeyEvent.VK_SHIFT, Keys.LEFT_SHIFT,
        KeyEvent.VK_CONTROL, Keys.LEFT_CONTROL,
        KeyEvent.VK_ALT, Keys.LEFT_ALT,
        21, Keys.RIGHT_ALT,
        // It seems there is no equivalent for right meta
        KeyEvent.VK_0, Keys.NUMBER_0,
        KeyEvent.VK_1, Keys.NUMBER_1,
        KeyEvent.VK_2, Keys.NUMBER_2,
        KeyEvent.VK_3, Keys.NUMBER_3,
        KeyEvent.VK_4, Keys.NUMBER_4,
        KeyEvent.VK_5, Keys.NUMBER_5,
        KeyEvent.VK_6, Keys.NUMBER_6,
        KeyEvent.VK_7, Keys.NUMBER_7,
        KeyEvent.VK_8, Keys.NUMBER_8,
        KeyEvent.VK_9, Keys.NUMBER_9,
        KeyEvent.VK_A, Keys.A,
        KeyEvent.VK_B, Keys.B,
        KeyEvent.VK_C, Keys.C,
        KeyEvent.VK_D, Keys.D,
        KeyEvent.VK_E, Keys.E,
        KeyEvent.VK_F, Keys.F,
        KeyEvent.VK_G, Keys.G,
        KeyEvent.VK_H, Keys.H,
        KeyEvent.VK_I, Keys.I,
        KeyEvent.VK_J, Keys.J,
        KeyEvent.VK_K, Keys.K,
        KeyEvent.VK_L, Keys.L,
        KeyEvent.VK_M, Keys.M,
        KeyEvent.VK_N, Keys.N,
        KeyEvent.VK_O, Keys.O,
        KeyEvent.VK_P, Keys.P,
        KeyEvent.VK_Q, Keys.Q,
        KeyEvent.VK_R, Keys.R,
        KeyEvent.VK_S, Keys.S,
        KeyEvent.VK_T, Keys.T,
        KeyEvent.VK_U, Keys.U,
        KeyEvent.VK_V, Keys.V,
        KeyEvent.VK_W, Keys.W,
        KeyEvent.VK_X, Keys.X,
        KeyEvent.VK_Y, Keys.Y,
        KeyEvent.VK_Z, Keys.Z,
        KeyEvent.VK_HOME, Keys.HOME,
        KeyEvent.VK_LEFT, Keys.LEFT_ARROW,
        KeyEvent.VK_UP, Keys.UP_ARROW,
        KeyEvent.VK_RIGHT, Keys.RIGHT_ARROW,
        KeyEvent.VK_DOWN, Keys.DOWN_ARROW,
        KeyEvent.VK_PAGE_UP, Keys.PAGE_UP,
        KeyEvent.VK_PAGE_DOWN, Keys.PAGE_DOWN,
        KeyEvent.VK_META, Keys.LEFT_META,
        KeyEvent.VK_END, Keys.END,
        KeyEvent.VK_NUMPAD0, Keys.PAD_0,
        KeyEvent.VK_NUMPAD1, Keys.PAD_1,
        KeyEvent.VK_NUMPAD2, Keys.PAD_2,
        KeyEvent.VK_NUMPAD3, Keys.PAD_3,
        KeyEvent.VK_NUMPAD4, Keys.PAD_4,
        KeyEvent.VK_NUMPAD5, Keys.PAD_5,
        KeyEvent.VK_NUMPAD6, Keys.PAD_6,
        KeyEvent.VK_NUMPAD7, Keys.PAD_7,
        KeyEvent.VK_NUMPAD8, Keys.PAD_8,
        KeyEvent.VK_NUMPAD9, Keys.PAD_9,
        KeyEvent.VK_ADD, Keys.PAD_ADD,
        KeyEvent.VK_SUBTRACT, Keys.PAD_SUBTRACT,
        KeyEvent.VK_MULTIPLY, Keys.PAD_MULTIPLY,
        KeyEvent.VK_DIVIDE, Keys.PAD_DIVIDE,
        KeyEvent.VK_F1, Keys.F1,
        KeyEvent.VK_F2, Keys.F2,
        KeyEvent.VK_F3, Keys.F3,
        KeyEvent.VK_F4, Keys.F4,
        KeyEvent.VK_F5, Keys.F5,
        KeyEvent.VK_F6, Keys.F6,
        KeyEvent.VK_F7, Keys.F7,
        KeyEvent.VK_F8, Keys.F8,
        KeyEvent.VK_F9, Keys.F9,
        KeyEvent.VK_F10, Keys.F10,
        KeyEvent.VK_F11, Keys.F11,
        KeyEvent.VK_F12, Keys.F12,
        KeyEvent.VK_BACK_SPACE, Keys.BACKSPACE,
        KeyEvent.VK_TAB, Keys.TAB,
        KeyEvent.VK_ENTER, Keys.ENTER,
        KeyEvent.VK_PAUSE, Keys.PAUSE,
        KeyEvent.VK_SCROLL_LOCK, Keys.SCROLL_LOCK,
        KeyEvent.VK_ESCAPE, Keys.ESCAPE,
        KeyEvent.VK_DELETE, Keys.KEY_DELETE,
        KeyEvent.VK_PRINTSCREEN, Keys.PRINT,
        KeyEvent.VK_INSERT, Keys.INSERT,
        KeyEvent.VK_NUM_LOCK, Keys.NUM_LOCK,
        KeyEvent.VK_CAPS_LOCK, Keys.CAPS_LOCK,
        KeyEvent.VK_SPACE, Keys.SPACE,
        KeyEvent.VK_QUOTE, Keys.APOSTROPHE,
        KeyEvent.VK_COMMA, Keys.COMMA,
        KeyEvent.VK_MINUS, Keys.MINUS,
        KeyEvent.VK_PERIOD, Keys.PERIOD,
        KeyEvent.VK_SLASH, Keys.SLASH,
        KeyEvent.VK_SEMICOLON, Keys.SEMICOLON,
        KeyEvent.VK_EQUALS, Keys.EQUAL,
        KeyEvent.VK_OPEN_BRACKET, Keys.BRACKETLEFT,
        KeyEvent.VK_BACK_SLASH, Keys.BACKSLASH,
        KeyEvent.VK_CLOSE_BRACKET, Keys.BRACKETRIGHT,
        KeyEvent.VK_BACK_QUOTE, Keys.GRAVE,
      };

      // Walks the array two slots at a time. a[i] must be an Integer and a[i + 1] a Keys constant,
      // or the casts throw ClassCastException, and an odd length would throw
      // ArrayIndexOutOfBoundsException on the last step. The stored values are native ints from
      // getValue, not constants. A Java code listed twice keeps only its later pair, because put
      // replaces the earlier value.
      for (int i = 0; i < a.length; i += 2)
        java2NativeKey.put((Integer)a[i], ((Keys)a[i + 1]).getValue());

      // Set only after the loop completes. If a cast throws partway through, the flag stays false
      // and the next call rebuilds the table from scratch.
      hashtableIsFilled = true;
    }
    
    // aKey is boxed to an Integer for the lookup, and a code with no pair, such as
    // KeyEvent.VK_F13, gives null here. Constants that appear in no pair, such as RIGHT_SHIFT,
    // RIGHT_META, PAD_ENTER, RETURN or TILDE, can come out of a table hit only if a listed key
    // shares their native value.
    Integer otherKey = java2NativeKey.get(aKey);
    // Worked example: for getKeySym(KeyEvent.VK_A), where VK_A is 65, the lookup finds Keys.A's
    // native int, and Keys.valueOf of that int yields A. For an unmapped code, otherKey is null
    // and valueOf is skipped.
    Keys key = otherKey == null? null : 
      Keys.valueOf(otherKey);
    // A missing table entry and a null result from Keys.valueOf both end in ANY, so this method
    // never returns null. ANY is also what KeyEvent.VK_UNDEFINED maps to through the table.
    if (key == null) key = Keys.ANY;
    return key;
  }

  /**
   * Maps Java AWT key codes to native Keys ints. It is null until the first getKeySym call and is
   * then shared by all callers. Being protected and static, it is one table for this class and any
   * subclass.
   */
  protected static Hashtable<Integer, Integer> java2NativeKey;
}
