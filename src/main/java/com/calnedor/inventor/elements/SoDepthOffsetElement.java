package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Float element wrapper for depth offset; besides the factor it also carries units, a clamp and a
 * maximum offset, all kept natively.
 */
public class SoDepthOffsetElement extends SoFloatElement
{ private static native int[] initCustomClass(long thisHandle, Inventor thisWrapper, boolean processed, String thisTypeName, int stackIndex, int elementIndex);
  private static native long ctorImpl();
  private static native void nativeDerivedClassInit();
  static native String getClassTypeId();
  private static native int getClassStackIndexImpl();
  private static native void initImpl(long thisHandle, long stateHandle);
  private static native void pushImpl(long thisHandle, long stateHandle);
  private static native void setImpl(long stateHandle, float factor);
  private static native void popImpl(long thisHandle, long stateHandle, long prevTopHandle);
  private static native float getImpl(long stateHandle);
  private static native void setImpl1(long stateHandle, long nodeHandle, float factor);
  private static native float getMaxOffsetImpl(long stateHandle);
  /**
   * Three-value variant: factor, units, then offset limit, in that native argument order.
   */
  private static native void setImpl2(long stateHandle, float factor, float units, float offsetLimit);
  private static native void setMaxOffsetImpl(long stateHandle, float maxOffset);
  protected SoDepthOffsetElement(Inventor.ConstructorCommand command, long thisHandle)
  { super(command, thisHandle);
    initializeFields();
  }
  protected SoDepthOffsetElement(Inventor.ConstructorCommand command, String nativeTypeName, Object... args)
  { super(command, nativeTypeName, args);
    initializeFields();
  }
  /**
   * Creates the native element, then registers the runtime class to obtain or reuse its stack
   * index and element key.
   */
  protected SoDepthOffsetElement()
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
  /**
   * Native class initialisation runs once when the class loads, before the static setters and
   * getters can be used.
   */
  static
  { nativeDerivedClassInit();
  }
  /**
   * Sets the depth offset value. 
   */
  public static void set(SoState state,  float factor)
  { setImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), factor);
  }
  /**
   * Sets the depth offset value. This version of the method also
   * notes the node that set it.
   */
  public static void set(SoState state,  SoNode node,  float factor)
  { setImpl1(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), ((node != null)?node.getNativeResourceHandle().longValue():Inventor.ZeroHandle), factor);
  }
  /**
   * Returns the maximum offset factor.
   */
  public static float getMaxOffset(SoState state)
  { return getMaxOffsetImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Returns the stack index of this element class.
   */
@Deprecated
  public static int getClassStackIndex(){ return getClassStackIndexImpl(); }
  /**
   * Sets the depth offset factor, units and clamp values.
   */
  public static void set(SoState state,  float factor,  float units, float clamp)
  { setImpl2(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), factor, units, clamp);
  }
  /**
   * Initializes this element in the given state.
   */
  protected void init( SoState state)
  { initImpl(getNativeResourceHandle(), ((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Pushes to next instance in the stack.
   */
  public void push( SoState state)
  { pushImpl(getNativeResourceHandle(), ((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Sets the maximum offset factor. 
   */
  public static void setMaxOffset(SoState state,  float maxOffset)
  { setMaxOffsetImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), maxOffset);
  }
  /**
   * Pops off the top of the stack so the element's state is
   * restored to the way it was before the push().
   */
  public void pop( SoState state,  SoElement prevTopElement)
  { popImpl(getNativeResourceHandle(), ((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), ((prevTopElement != null)?prevTopElement.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Returns the depth offset value.
   */
  public static float get(SoState state)
  { return getImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
}
