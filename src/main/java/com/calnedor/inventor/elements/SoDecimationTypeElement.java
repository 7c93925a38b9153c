/*
 * Exposes an integer-valued element of the traversal state that holds a decimation type,
 * converting between the nested Types enum and the raw int the native calls store. Setters turn
 * the enum into an int with getValue, and getters map the returned int back through
 * IntegerValuedEnumHelper.fromIntValue, so Java callers work only with Types constants. A null
 * state or node is passed on as Inventor.ZeroHandle. The protected no-argument constructor
 * allocates a native object, registers the class with saved stack and element indices, and stores
 * the pair it gets back.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoDecimationTypeElement extends SoInt32Element
{ private static native int[] initCustomClass(long thisHandle, Inventor thisWrapper, boolean processed, String thisTypeName, int stackIndex, int elementIndex);
  private static native long ctorImpl();
  private static native void nativeDerivedClassInit();
  static native String getClassTypeId();
  private static native int getClassStackIndexImpl();
  private static native void initImpl(long thisHandle, long stateHandle);
  /**
   * Returns the raw int, which getDefault maps to a Types constant through
   * IntegerValuedEnumHelper.
   */
  private static native int getDefaultImpl();
  /**
   * Takes the int from Types.getValue(), which is evaluated while the caller builds its arguments,
   * so a null type throws NullPointerException before this native call is reached.
   */
  private static native void setImpl(long stateHandle, int value);
  private static native void setImpl1(long stateHandle, long nodeHandle, int value);
  private static native int getImpl(long stateHandle);
  /**
   * Wraps a native object that already exists; the no-argument constructor passes it a new one
   * together with CreateFromInstance.
   */
  protected SoDecimationTypeElement(Inventor.ConstructorCommand command, long thisHandle)
  { super(command, thisHandle);
    initializeFields();
  }
  protected SoDecimationTypeElement(Inventor.ConstructorCommand command, String nativeTypeName, Object... args)
  { super(command, nativeTypeName, args);
    initializeFields();
  }
  /**
   * Reads the saved indices before initCustomClass runs and saves the returned pair afterwards, so
   * every instance after the first passes the stored values back in.
   */
  protected SoDecimationTypeElement()
  { this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
    Class classObj = this.getClass();
    boolean processCustomClass = NativeTypeMap.processCustomClass(classObj);
    String nativeTypeName = NativeTypeMap.getNativeTypeName(classObj);
    int stackIndex = ElementManager.getSavedClassStackIndex(classObj);
    int elementIndex = ElementManager.getSavedClassElementKey(classObj);
    int[] generatedStackAndElementIndex = initCustomClass(this.getNativeResourceHandle(), this, processCustomClass, nativeTypeName, stackIndex, elementIndex);
    // Store the generated stack and element values so they can be reused for subsequently created instances.
    ElementManager.saveClassStackIndex(classObj, generatedStackAndElementIndex[0]);
    ElementManager.saveClassElementKey(classObj, generatedStackAndElementIndex[1]);
  }
  static
  { nativeDerivedClassInit();
  }
  /**
   * Returns the stack index of this element class.
   */
@Deprecated
  public static int getClassStackIndex(){ return getClassStackIndexImpl(); }
  /**
   * Sets the decimation type in the state.
   */
  public static void set(SoState state,  Types decimationType)
  { setImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), decimationType.getValue());
  }
  /**
   * Returns the default decimation type.
   */
  public static Types getDefault()
  { return IntegerValuedEnumHelper.fromIntValue(Types.class, getDefaultImpl());
  }
  /**
   * Sets the decimation type in the state. This version of the
   * method also notes the node that set it.
   */
  public static void set(SoState state,  SoNode node,  Types decimationType)
  { setImpl1(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), ((node != null)?node.getNativeResourceHandle().longValue():Inventor.ZeroHandle), decimationType.getValue());
  }
  /**
   * Initializes this element in the given state.
   */
  protected void init( SoState state)
  { initImpl(getNativeResourceHandle(), ((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Returns the current decimation type.
   */
  public static Types get(SoState state)
  { return IntegerValuedEnumHelper.fromIntValue(Types.class, getImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle)));
  }
  /**
   * Enumeration type for decimation types.
   */
  public enum Types implements IntegerValuedEnum
  {
    /**
     * Each constant takes its int from native code while the enum class initializes, so getValue
     * returns the native numbering rather than ordinal().
     */
    AUTOMATIC(getAUTOMATIC()),
    HIGHEST(getHIGHEST()),
    LOWEST(getLOWEST()),
    PERCENTAGE(getPERCENTAGE());
    /**
     * Calls JniInitializer.checkInit before the native lookup, because these getters run during
     * enum class initialization, which can happen before any element method has been called.
     */
    private static int getAUTOMATIC()
    { JniInitializer.checkInit();
      return getAUTOMATICNative();
     }
    private static native int getAUTOMATICNative();
    private static int getHIGHEST()
    { JniInitializer.checkInit();
      return getHIGHESTNative();
     }
    private static native int getHIGHESTNative();
    private static int getLOWEST()
    { JniInitializer.checkInit();
      return getLOWESTNative();
     }
    private static native int getLOWESTNative();
    private static int getPERCENTAGE()
    { JniInitializer.checkInit();
      return getPERCENTAGENative();
     }
    private static native int getPERCENTAGENative();
    private int value;
    Types(int value)
    { this.value = value;
    }
    public int getValue()
    { return value;
    }
    /**
     * Overloads the name-based valueOf(String) that every enum has; it looks a constant up by its
     * native int, using the same helper that get and getDefault use.
     */
    public static Types valueOf(int value)
    { return IntegerValuedEnumHelper.fromIntValue(Types.class, value);
    }
  }
}
