/*
 * Wraps a stacked native state element that holds depth buffer settings: a write flag, a test
 * flag, a comparison function from DepthWriteFunctions, and a two-float depth range. The static
 * set methods write these for a given SoState, and one overload also passes the SoDepthBuffer
 * node. The instance methods init, push, pop, matches and copyMatchInfo forward this element's own
 * handle to native code. Every object argument is reduced to a native handle, with null sent as
 * Inventor.ZeroHandle, and an SbVec2f range is passed as its array field or as null. The
 * no-argument constructor registers stack and element indices the same way the other elements here
 * do.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoDepthBuffer;

public class SoDepthBufferElement extends SoElement
{ private static native int[] initCustomClass(long thisHandle, Inventor thisWrapper, boolean processed, String thisTypeName, int stackIndex, int elementIndex);
  private static native long ctorImpl();
  private static native void nativeDerivedClassInit();
  private static native void initImpl(long thisHandle, long stateHandle);
  private static native void pushImpl(long thisHandle, long stateHandle);
  /**
   * The function argument is the native int from DepthWriteFunctions.getValue(), so a null
   * function throws NullPointerException in Java before this call. The range is the SbVec2f's
   * array field, or null when no range is given.
   */
  private static native void setEltImpl(long thisHandle, long bufferHandle, boolean zWrite, boolean zTest, int function, float[] range);
  /**
   * Returns a native handle, which copyMatchInfo turns into a Java object through
   * ObjectManager.getManagedObjectFor, typed as the base SoElement.
   */
  private static native long copyMatchInfoImpl(long thisHandle);
  /**
   * Compares this element's handle with the other element's handle, which is ZeroHandle when
   * matches receives null.
   */
  private static native boolean matchesImpl(long thisHandle, long eltHandle);
  /**
   * The native order is zWrite then zTest. Both set overloads pass writeEnable then bufferEnable
   * straight into those slots, unlike setElt, whose parameter order differs.
   */
  private static native void setImpl(long stateHandle, boolean zWrite, boolean zTest, int function, float[] range);
  /**
   * Receives this element's handle, the state's handle and prevTopElement's handle, with each null
   * replaced by ZeroHandle.
   */
  private static native void popImpl(long thisHandle, long stateHandle, long prevTopHandle);
  private static native void setImpl1(long stateHandle, long bufferHandle, boolean zWrite, boolean zTest, int function, float[] range);
  static native String getClassTypeId();
  private static native int getClassStackIndexImpl();
  /**
   * Adopts an existing native element handle; the no-argument constructor reaches it with a new
   * handle and CreateFromInstance.
   */
  protected SoDepthBufferElement(Inventor.ConstructorCommand command, long thisHandle)
  { super(command, thisHandle);
    initializeFields();
  }
  protected SoDepthBufferElement(Inventor.ConstructorCommand command, String nativeTypeName, Object... args)
  { super(command, nativeTypeName, args);
    initializeFields();
  }
  /**
   * Allocates the native object first, because initCustomClass needs its handle. The saved indices
   * are read before that call and the returned pair is stored after it, so later instances reuse
   * the first result.
   */
  protected SoDepthBufferElement()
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
   * test is forwarded into the native zTest position and write into zWrite; a null range is
   * passed as a null array.
   */
  protected void setElt( SoDepthBuffer buffer, boolean test, boolean write,  DepthWriteFunctions func,  SbVec2f depthRange)
  { setEltImpl(getNativeResourceHandle(), ((buffer != null)?buffer.getNativeResourceHandle().longValue():Inventor.ZeroHandle), write, test, func.getValue(), ((depthRange != null)?depthRange.array:null));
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
   * Returns TRUE if this element matches the given one.
   */
  protected boolean matches( SoElement matchElement)
  { return matchesImpl(getNativeResourceHandle(), ((matchElement != null)?matchElement.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Returns a copy of this element, which is used for matching.
   */
  protected SoElement copyMatchInfo()
  { return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle().longValue()));
  }
  /**
   * Sets the current depth buffer parameters.
   */
  public static void set(SoState state,  boolean writeEnable,  boolean bufferEnable,  DepthWriteFunctions function,  SbVec2f range)
  { setImpl(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), writeEnable, bufferEnable, function.getValue(), ((range != null)?range.array:null));
  }
  /**
   * Pops off the top of the stack so the element's state is
   * restored to the way it was before the push().
   */
  public void pop( SoState state,  SoElement prevTopElement)
  { popImpl(getNativeResourceHandle(), ((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), ((prevTopElement != null)?prevTopElement.getNativeResourceHandle().longValue():Inventor.ZeroHandle));
  }
  /**
   * Sets the current depth buffer parameters, also noting the
   * depth buffer node that set them.
   */
  public static void set(SoState state,  SoDepthBuffer node,  boolean writeEnable,  boolean bufferEnable,  DepthWriteFunctions function,  SbVec2f range)
  { setImpl1(((state != null)?state.getNativeResourceHandle().longValue():Inventor.ZeroHandle), ((node != null)?node.getNativeResourceHandle().longValue():Inventor.ZeroHandle), writeEnable, bufferEnable, function.getValue(), ((range != null)?range.array:null));
  }
  /**
   * Depth comparison functions.
   */
  public enum DepthWriteFunctions implements IntegerValuedEnum
  {
    /**
     * Every comparison value is read from native code during enum initialization, so getValue
     * returns the native constant rather than the ordinal. These ints are what set and setElt
     * send.
     */
    NEVER(getNEVER()),
    LESS(getLESS()),
    EQUAL(getEQUAL()),
    LEQUAL(getLEQUAL()),
    GREATER(getGREATER()),
    NOTEQUAL(getNOTEQUAL()),
    GEQUAL(getGEQUAL()),
    ALWAYS(getALWAYS());
    /**
     * Calls checkInit before each native read, because these getters run while the enum class
     * initializes, which may be before any other native call has been made.
     */
    private static int getNEVER()
    { JniInitializer.checkInit();
      return getNEVERNative();
     }
    private static native int getNEVERNative();
    private static int getLESS()
    { JniInitializer.checkInit();
      return getLESSNative();
     }
    private static native int getLESSNative();
    private static int getEQUAL()
    { JniInitializer.checkInit();
      return getEQUALNative();
     }
    private static native int getEQUALNative();
    private static int getLEQUAL()
    { JniInitializer.checkInit();
      return getLEQUALNative();
     }
    private static native int getLEQUALNative();
    private static int getGREATER()
    { JniInitializer.checkInit();
      return getGREATERNative();
     }
    private static native int getGREATERNative();
    private static int getNOTEQUAL()
    { JniInitializer.checkInit();
      return getNOTEQUALNative();
     }
    private static native int getNOTEQUALNative();
    private static int getGEQUAL()
    { JniInitializer.checkInit();
      return getGEQUALNative();
     }
    private static native int getGEQUALNative();
    private static int getALWAYS()
    { JniInitializer.checkInit();
      return getALWAYSNative();
     }
    private static native int getALWAYSNative();
    /**
     * Set once by the constructor from the native lookup; nothing in the shown code changes it
     * afterwards.
     */
    private int value;
    DepthWriteFunctions(int value)
    { this.value = value;
    }
    public int getValue()
    { return value;
    }
    /**
     * Maps a native int back to a constant through IntegerValuedEnumHelper. It overloads, rather
     * than replaces, the name-based valueOf(String) that every enum has.
     */
    public static DepthWriteFunctions valueOf(int value)
    { return IntegerValuedEnumHelper.fromIntValue(DepthWriteFunctions.class, value);
    }
  }
}
