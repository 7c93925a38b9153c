/*
 * A one-dimensional mesh filter with a float period field and an axis enum field, both bound by
 * name from the native node. The nested AxisType enum reads its two integer codes from native
 * getters while it initializes. The public constructor creates the native object through ctorImpl,
 * and the protected constructor wraps it.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoPeriodFilter extends PoMesh1DFilter {
  public final com.calnedor.inventor.fields.SoSFFloat period;

  public final com.calnedor.inventor.fields.SoSFEnum<AxisType> axis;

  public enum AxisType implements IntegerValuedEnum {

    /**
     * The codes for X and Y are read from native code, after JniInitializer.checkInit, while the
     * enum class initializes.
     */
    X(getX()),

    Y(getY());

    private int value;

    private static native int getXNative();

    private static int getX() {
      JniInitializer.checkInit();
      return getXNative();
    }

    private static native int getYNative();

    private static int getY() {
      JniInitializer.checkInit();
      return getYNative();
    }

    AxisType(int v) {
      value = v;
    }

    /**
     * This maps a native integer code back to X or Y through IntegerValuedEnumHelper. It is an
     * overload beside valueOf(String).
     */
    public static AxisType valueOf(int v) {
      return IntegerValuedEnumHelper.fromIntValue(AxisType.class, v);
    }

    public int getValue() {
      return value;
    }

  }

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();


  protected PoPeriodFilter(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    // Fields are looked up after initializeFields. The axis field also passes AxisType.class,
    // which ties the managed SoSFEnum to this enum.
    period = (com.calnedor.inventor.fields.SoSFFloat)ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "period")));
    axis = (com.calnedor.inventor.fields.SoSFEnum<AxisType>)ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "axis")), AxisType.class);
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 public PoPeriodFilter() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

}
