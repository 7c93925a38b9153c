/*
 * Wraps a native abstract shape node for Java: the constructor takes a native handle that already
 * exists, and the boundingBoxIgnoring field object is looked up once, by name, from that handle.
 * ShapeTypes mirrors a native enumeration whose integer values are read from native code when the
 * enum class loads. getShapeType maps the integer reported by the native node back to one of those
 * constants. isPrimitiveRestartAvailable asks native code, optionally passing the handle of a
 * rendering state.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

/**
 * Base shape node class
 * 
 * This is an abstract base class for all shape nodes.
 * 
 *  It provides the SoShape._boundingBoxIgnoring field
 */
public abstract class SoShape extends SoNode {
  public final SoSFBool boundingBoxIgnoring;

  public enum ShapeTypes implements IntegerValuedEnum {

    /**
     * Each constant's value comes from a native getter at class initialization, so the Java
     * ordinal has no fixed relation to the integer value.
     */
    POINTS(getPOINTS()),

    LINES(getLINES()),

    POLYGONS(getPOLYGONS()),

    TEXT(getTEXT())
    ;
    private int value;
    /**
     * Calls JniInitializer.checkInit before the native call because this runs while the enum class
     * is being initialized, which can happen before any node has been created.
     */
    private static int getPOINTS() {
      JniInitializer.checkInit();
      return getPOINTSNative();
    }
    private static native int getPOINTSNative();
    private static int getLINES() {
      JniInitializer.checkInit();
      return getLINESNative();
    }
    private static native int getLINESNative();
    private static int getPOLYGONS() {
      JniInitializer.checkInit();
      return getPOLYGONSNative();
    }
    private static native int getPOLYGONSNative();
    private static int getTEXT() {
      JniInitializer.checkInit();
      return getTEXTNative();
    }
    private static native int getTEXTNative();

    ShapeTypes(int value)
    {
      this.value = value;
    }

    /**
     * Overloads the built-in valueOf(String) and finds the constant whose native integer equals
     * intValue through IntegerValuedEnumHelper.
     */
    public static ShapeTypes valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(ShapeTypes.class, intValue);
    }

    @Override
    public int getValue()
    {
      return value;
    }
  }

  static native String getClassTypeId();

  public static boolean isPrimitiveRestartAvailable(){
    // Delegates with no state, which the overload below turns into Inventor.ZeroHandle.
    return isPrimitiveRestartAvailable((SoState)null);
  }

  private static native boolean isPrimitiveRestartAvailableImpl(long stateHandle);

  private static native int getShapeTypeImpl(long handle);

  /**
   * The native integer for this node is turned back into a constant, so it must be one of the four
   * values read into ShapeTypes.
   */
  public ShapeTypes getShapeType(){
    return IntegerValuedEnumHelper.fromIntValue(
      ShapeTypes.class, getShapeTypeImpl(
        getNativeResourceHandle()));
  }

  public static boolean isPrimitiveRestartAvailable(com.calnedor.inventor.misc.SoState state)
  {
    return isPrimitiveRestartAvailableImpl(
      (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
  }



  protected SoShape(Inventor.ConstructorCommand command, long handle)
  {
    super(command, handle);

    initializeFields();

    // Resolved by the exact field name string, after the parent constructor and initializeFields
    // have run.
    boundingBoxIgnoring = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "boundingBoxIgnoring"));
  }
}
