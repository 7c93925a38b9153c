/*
 * Exposes a float-valued element of the traversal state that holds a decimation percentage. Static
 * methods reduce an SoState and an optional SoNode to native handles and forward them to native
 * calls, with a null state or node sent as Inventor.ZeroHandle rather than rejected in Java.
 * Instances either wrap an existing native handle or come from the protected no-argument
 * constructor, which allocates a native object and registers the Java class with saved stack and
 * element indices. The static initializer calls nativeDerivedClassInit once, when the class loads.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoDecimationPercentageElement extends SoFloatElement
{ private static native int[] initCustomClass(long thisHandle, Inventor thisWrapper, boolean processed, String thisTypeName, int stackIndex, int elementIndex);
  private static native long ctorImpl();
  private static native void nativeDerivedClassInit();
  static native String getClassTypeId();
  private static native int getClassStackIndexImpl();
  private static native void initImpl(long thisHandle, long stateHandle);
  private static native float getDefaultImpl();
  /**
   * Receives the state handle, or ZeroHandle for a null state, and the percentage exactly as
   * given, since the Java side does no range check.
   */
  private static native void setImpl(long stateHandle, float value);
  /**
   * Works like setImpl but also receives the handle of the node doing the setting, which is
   * ZeroHandle when that node is null.
   */
  private static native void setImpl1(long stateHandle, long nodeHandle, float value);
  private static native float getImpl(long stateHandle);
  /**
   * Wraps a native object that already exists; the no-argument constructor reaches it with
   * CreateFromInstance and a freshly allocated handle.
   */
  protected SoDecimationPercentageElement(Inventor.ConstructorCommand command, long thisHandle)
  { super(command, thisHandle);
    initializeFields();
  }
  protected SoDecimationPercentageElement(Inventor.ConstructorCommand command, String nativeTypeName, Object... args)
  { super(command, nativeTypeName, args);
    initializeFields();
  }
  /**
   * Chains to the handle constructor with a new native object first, because initCustomClass needs
   * that handle. The saved indices are read before the call and the returned pair is written back
   * after it, so each later instance of the same class passes in what the first one obtained.
   */
  protected SoDecimationPercentageElement()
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
   * Sets the current decimation percentage.
   */
  public static void set(SoState state,  float percentage)
  { setImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), percentage);
  }
  /**
   * Returns the default decimation percentage.
   */
  public static float getDefault()
  { return getDefaultImpl();
  }
  /**
   * Gets the decimation percentage from the state.
   */
  public static float get(SoState state)
  { return getImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Sets the current decimation percentage. This version of the
   * method also notes the node that set it.
   */
  public static void set(SoState state,  SoNode node,  float percentage)
  { setImpl1(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), ((node != null)?node.getNativeResourceHandle().longValue():Inventor.ZeroHandle), percentage);
  }
  /**
   * Initializes this element in the given state.
   */
  protected void init( SoState state)
  { initImpl(getNativeResourceHandle(), ((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
}
