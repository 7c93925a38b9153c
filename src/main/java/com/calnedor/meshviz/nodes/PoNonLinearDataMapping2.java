/*
 * A data mapping node that exposes four native fields as managed Java field objects: an enum type
 * and the value, color and transparency lists. The nested Types enum takes its integer codes from
 * native code while the enum class initializes. The public constructor creates the native object,
 * and the protected constructor wraps it and looks up each field by its native name.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoMFColor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoNonLinearDataMapping2 extends PoDataMapping {
  public final com.calnedor.inventor.fields.SoSFEnum<Types> type;

  public final com.calnedor.inventor.fields.SoMFFloat value;

  public final com.calnedor.inventor.fields.SoMFColor color;

  public final com.calnedor.inventor.fields.SoMFFloat transparency;

  /**
   * Each constant stores an integer that native code supplies, which makes it possible to convert
   * between constants and native codes in both directions.
   */
  public enum Types implements IntegerValuedEnum {

    /**
     * The integer for each constant comes from a native getter called while the enum initializes,
     * after JniInitializer.checkInit. These numbers are not fixed in the Java source.
     */
    NON_LINEAR_PER_LEVEL(getNONLINEARPERLEVEL()),

    LINEAR_PER_LEVEL(getLINEARPERLEVEL());

    private int value;

    private static native int getNONLINEARPERLEVELNative();

    private static int getNONLINEARPERLEVEL() {
      JniInitializer.checkInit();
      return getNONLINEARPERLEVELNative();
    }

    private static native int getLINEARPERLEVELNative();

    private static int getLINEARPERLEVEL() {
      JniInitializer.checkInit();
      return getLINEARPERLEVELNative();
    }

    Types(int v) {
      value = v;
    }

    /**
     * This overload maps a native integer back to its constant through IntegerValuedEnumHelper. It
     * sits beside the built-in valueOf(String) and does not replace it.
     */
    public static Types valueOf(int v) {
      return IntegerValuedEnumHelper.fromIntValue(Types.class, v);
    }

    public int getValue() {
      return value;
    }

  }

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();


  protected PoNonLinearDataMapping2(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    // The field handles are fetched only after initializeFields, each one by the string name of
    // the native field. The enum field also passes Types.class, which ties the managed SoSFEnum to
    // this enum.
    type = (com.calnedor.inventor.fields.SoSFEnum<Types>)ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "type")), Types.class);
    value = (com.calnedor.inventor.fields.SoMFFloat)ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "value")));
    color = (com.calnedor.inventor.fields.SoMFColor)ObjectManager.getManagedObjectFor(SoMFColor.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "color")));
    transparency = (com.calnedor.inventor.fields.SoMFFloat)ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "transparency")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 public PoNonLinearDataMapping2() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

}
