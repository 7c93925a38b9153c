package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Java wrapper over a native float element; every accessor forwards to native code, passing a null
 * state or node as the zero handle.
 */
public class SoCreaseAngleElement extends SoFloatElement
{ private static native int[] initCustomClass(long thisHandle, Inventor thisWrapper, boolean processed, String thisTypeName, int stackIndex, int elementIndex);
  private static native long ctorImpl();
  private static native void nativeDerivedClassInit();
  static native String getClassTypeId();
  private static native int getClassStackIndexImpl();
  private static native void initImpl(long thisHandle, long stateHandle);
  private static native float getDefaultImpl();
  private static native void setImpl(long stateHandle, float value);
  private static native void setImpl1(long stateHandle, long nodeHandle, float value);
  private static native float getImpl(long stateHandle);
  protected SoCreaseAngleElement(Inventor.ConstructorCommand command, long thisHandle)
  { super(command, thisHandle);
    initializeFields();
  }
  protected SoCreaseAngleElement(Inventor.ConstructorCommand command, String nativeTypeName, Object... args)
  { super(command, nativeTypeName, args);
    initializeFields();
  }
  /**
   * Subclass constructor: creates the native object first, then registers the runtime class so the
   * native side can assign it a stack index and element key.
   */
  protected SoCreaseAngleElement()
  { this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
    Class classObj = this.getClass();
    boolean processCustomClass = NativeTypeMap.processCustomClass(classObj);
    String nativeTypeName = NativeTypeMap.getNativeTypeName(classObj);
    // These saved values are reused, so the native side gets the indices already assigned to this
    // class on every later construction.
    int stackIndex = ElementManager.getSavedClassStackIndex(classObj);
    int elementIndex = ElementManager.getSavedClassElementKey(classObj);
    int[] generatedStackAndElementIndex = initCustomClass(this.getNativeResourceHandle(), this, processCustomClass, nativeTypeName, stackIndex, elementIndex);
    // Store the generated stack and element values so they can be reused for subsequently created instances.
    ElementManager.saveClassStackIndex(classObj, generatedStackAndElementIndex[0]);
    ElementManager.saveClassElementKey(classObj, generatedStackAndElementIndex[1]);
  }
  /**
   * Native class setup runs once when the class loads, before any static accessor can reach native
   * code.
   */
  static
  { nativeDerivedClassInit();
  }
  /**
   * Returns the stack index of this element class.
   */
@Deprecated
  public static int getClassStackIndex(){ return getClassStackIndexImpl(); }
  /**
   * Sets the crease angle in the state.
   */
  public static void set(SoState state,  float creaseAngle)
  { setImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), creaseAngle);
  }
  /**
   * Returns the default crease angle.
   */
  public static float getDefault()
  { return getDefaultImpl();
  }
  /**
   * Initializes this element in the given state.
   */
  protected void init( SoState state)
  { initImpl(getNativeResourceHandle(), ((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Returns the crease angle currently in the state.
   */
  public static float get(SoState state)
  { return getImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Sets the crease angle in the state, also noting the node that set it.
   */
  public static void set(SoState state,  SoNode node,  float creaseAngle)
  { setImpl1(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), ((node != null)?node.getNativeResourceHandle().longValue():Inventor.ZeroHandle), creaseAngle);
  }
}
