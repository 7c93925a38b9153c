/*
 * A node that exposes three native number-formatting fields as managed Java objects: a format
 * kind, a decimal count and a power of ten. The nested FormatTypes enum reads its integer codes
 * from native getters while the enum class initializes. The public constructor creates the native
 * object through ctorImpl. The protected constructor binds each field by its native name after
 * initializeFields.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFShort;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoNumericDisplayFormat extends PoNode {
  public final com.calnedor.inventor.fields.SoSFEnum<FormatTypes> formatType;

  public final com.calnedor.inventor.fields.SoSFShort numDecimal;

  public final com.calnedor.inventor.fields.SoSFShort tenPower;

  public enum FormatTypes implements IntegerValuedEnum {

    /**
     * The integer for each constant comes from its own native getter, and JniInitializer.checkInit
     * is called before each getter. The codes are fixed only when the enum class initializes.
     */
    AUTO_FORMAT(getAUTOFORMAT()),

    FLOAT_FORMAT(getFLOATFORMAT()),

    INTEGER_FORMAT(getINTEGERFORMAT());

    private int value;

    private static native int getAUTOFORMATNative();

    private static int getAUTOFORMAT() {
      JniInitializer.checkInit();
      return getAUTOFORMATNative();
    }

    private static native int getFLOATFORMATNative();

    private static int getFLOATFORMAT() {
      JniInitializer.checkInit();
      return getFLOATFORMATNative();
    }

    private static native int getINTEGERFORMATNative();

    private static int getINTEGERFORMAT() {
      JniInitializer.checkInit();
      return getINTEGERFORMATNative();
    }

    FormatTypes(int v) {
      value = v;
    }

    /**
     * This converts a native integer code back to a constant through IntegerValuedEnumHelper. It
     * overloads, and does not replace, the built-in valueOf(String).
     */
    public static FormatTypes valueOf(int v) {
      return IntegerValuedEnumHelper.fromIntValue(FormatTypes.class, v);
    }

    public int getValue() {
      return value;
    }

  }

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();


  protected PoNumericDisplayFormat(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    // The names passed to getFieldHandle must match the native field names. The enum field also
    // passes FormatTypes.class, which ties the managed SoSFEnum to this enum.
    formatType = (com.calnedor.inventor.fields.SoSFEnum<FormatTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "formatType")), FormatTypes.class);
    numDecimal = (com.calnedor.inventor.fields.SoSFShort)ObjectManager.getManagedObjectFor(SoSFShort.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "numDecimal")));
    tenPower = (com.calnedor.inventor.fields.SoSFShort)ObjectManager.getManagedObjectFor(SoSFShort.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "tenPower")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 public PoNumericDisplayFormat() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

}
