/*
 * Exposes a native indexed face set node with outline settings to Java, as seven field wrappers
 * bound to the native node's named fields. Construction allocates or adopts a native object, runs
 * the inherited field setup, and then looks up each field handle by its string name through
 * ObjectManager. The two nested enums get every constant's integer from native code when the enum
 * class initializes, so loading either enum needs the native library. Both color-mode fields share
 * ColorModes.
 */
package com.calnedor.inventor.nodes.internal;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoIndexedFaceSet;

public class _IndexedFaceSetOutline extends SoIndexedFaceSet {

  /**
   * Holds one Outlines constant; bound in the constructor to the native field named "outline".
   */
  public final SoSFEnum<Outlines> outline;

  /**
   * Each constant's integer comes from a native getter during enum class initialization. The
   * declaration order says nothing about the numeric values.
   */
  public static enum Outlines implements IntegerValuedEnum {

    SCREENSPACE(getSCREENSPACE()),

    
    MODELSPACE(getMODELSPACE()),

    DISABLED(getDISABLED());

    private static native int getDISABLEDNative();

    /**
     * The init check comes first because this runs during enum class initialization, possibly
     * before any other library class has triggered native setup. The other two getters follow the
     * same order.
     */
    private static int getDISABLED() {
      JniInitializer.checkInit();
      return getDISABLEDNative();
    }

    @Override
    public int getValue() {
      return value;
    }

    private static int getMODELSPACE() {
      JniInitializer.checkInit();
      return getMODELSPACENative();
    }

    private static native int getSCREENSPACENative();

    private static int getSCREENSPACE() {
      JniInitializer.checkInit();
      return getSCREENSPACENative();
    }

    /**
     * Set only by the constructor, from the native lookup. getValue returns it and valueOf matches
     * against it.
     */
    private int value;

    private static native int getMODELSPACENative();

    private Outlines(int value) {
      this.value = value;
    }

    /**
     * Creates an instance of this enumeration type from the specified integer value.
     * 
     * @param intValue The integer value for which to get an enumeration instance.
     * @return An instance of this enumeration type or <code>null</code>.
     */
     public static Outlines valueOf(int intValue) {
      return IntegerValuedEnumHelper.fromIntValue(Outlines.class, intValue);
     }

  }

  /**
   * Uses the same ColorModes enum as faceColorMode, so the two fields accept the same constant
   * set.
   */
  public final SoSFEnum<ColorModes> lineColorMode;

  public final SoSFColor lineColor;

  public final SoSFEnum<ColorModes> faceColorMode;

  public final SoSFColor faceColor;

  public final SoSFBool enableFading;

  public final SoSFFloat transparency;

  /**
   * Has two constants and follows the same native lookup pattern as Outlines. The init check runs
   * before each native getter.
   */
  public static enum ColorModes implements IntegerValuedEnum {

    COLOR(getCOLOR()),
    
    CONTOURING(getCONTOURING());

    private static int getCONTOURING() {
      JniInitializer.checkInit();
      return getCONTOURINGNative();
    }

    private static native int getCONTOURINGNative();

    private ColorModes(int value) {
      this.value = value;
    }

    private static native int getCOLORNative();

    private static int getCOLOR() {
      JniInitializer.checkInit();
      return getCOLORNative();
    }

    private int value;

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Creates an instance of this enumeration type from the specified integer value.
     * 
     * @param intValue The integer value for which to get an enumeration instance.
     * @return An instance of this enumeration type or <code>null</code>.
     */
     public static ColorModes valueOf(int intValue) {
      return IntegerValuedEnumHelper.fromIntValue(ColorModes.class, intValue);
    }

  }

  private static native boolean isCompatibleWithStateImpl(final long nativeHandleThis, final long pstate);

  /**
   * A null state is sent as Inventor.ZeroHandle rather than rejected, so native code decides the
   * result for that case.
   */
  public boolean isCompatibleWithState(final SoState pstate) {
    return isCompatibleWithStateImpl(this.getNativeResourceHandle(), pstate != null ? pstate.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private static native long ctorImpl();

  /**
   * Public constructor which allocates a native resource for this object.
   */
  public _IndexedFaceSetOutline() {
    // Allocates the native node first, then tags the handle with CreateInstance so that it is
    // wrapped as a newly created instance.
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * The super call and initializeFields run before any field lookup, because each lookup reads
   * getNativeResourceHandle(). Each string must equal the native field name, since the lookup is
   * by name alone.
   */
  protected _IndexedFaceSetOutline(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    // The enum class is passed as an extra argument for the two enum-typed fields. The result
    // needs an unchecked cast because SoSFEnum.class carries no type argument.
    outline = (SoSFEnum<Outlines>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "outline"), Outlines.class);
    lineColorMode = (SoSFEnum<ColorModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lineColorMode"), ColorModes.class);
    lineColor = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "lineColor"));
    faceColorMode = (SoSFEnum<ColorModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "faceColorMode"), ColorModes.class);
    faceColor = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "faceColor"));
    enableFading = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "enableFading"));
    transparency = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "transparency"));
  }

  /**
   * Static, package-private native accessor; it needs no instance handle.
   */
  static native String getClassTypeId();

}
