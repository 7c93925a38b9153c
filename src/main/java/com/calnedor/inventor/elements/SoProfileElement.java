package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoProfile;

/**
 * Accumulated element that holds the profile nodes in effect. Profiles are added to a list instead
 * of replacing earlier ones.
 */
public class SoProfileElement extends com.calnedor.inventor.elements.SoAccumulatedElement {
  //! \cond
  protected SoProfileElement(ConstructorCommand command, long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }
  protected SoProfileElement(ConstructorCommand command, String msg, Object... objects) {
    super(command, msg, objects);
    initializeFields();
  }
  //! \endcond

  static native String getClassTypeId();
  static {
    nativeDerivedClassInit();
  }
  private static native int[] initCustomClass(long nativeHandle, Inventor object, boolean processCustomClass, String nativeTypeName, int savedStackIndex, int savedElementKey);
  private static native long ctorImpl();
  private static native long[] getImpl(long state_id);
  private static native void addImpl(long state_id, long profile_id);
  private static native void nativeDerivedClassInit();
  private static native int getClassStackIndexImpl();
  private static native void initImpl(long nativeHandle, long state_id);

  /*!
  Sets up the initial instance of the element in the state.*/
  protected void init(SoState state) {
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  private static native void pushImpl(long nativeHandle, long state_id);

  /*!
  Creates the element and registers its class with the native element manager.
  */
  protected SoProfileElement() {
    this(ConstructorCommand.CreateFromInstance, ctorImpl());
    Class clz = this.getClass();
    boolean customClass = NativeTypeMap.processCustomClass(clz);
    String nativeTypeName = NativeTypeMap.getNativeTypeName(clz);
    int savedStackIndex = ElementManager.getSavedClassStackIndex(clz);
    int savedElementKey = ElementManager.getSavedClassElementKey(clz);
    int[] array = initCustomClass(getNativeResourceHandle(), this, customClass, nativeTypeName, savedStackIndex, savedElementKey);
    ElementManager.saveClassStackIndex(clz, array[0]);
    ElementManager.saveClassElementKey(clz, array[1]);
  }
  /*!
  Returns the unique stack index assigned to this element class.
  */
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  /*!
  
\copydoc SoElement::push()
  */
  public void push(SoState state) {
    pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  /**
   * The constant values come from native code when the enum is initialized. Their numbers are not
   * fixed in Java, so compare through getValue() or valueOf(int), never ordinal().
   */
  public enum ProfileType implements IntegerValuedEnum {
  /*!
  * Setting profile of a path node
  */
    START_FIRST(getSTARTFIRST()),
  /*!
  * Setting a new profile for a shape node
  */
    START_NEW(getSTARTNEW()),
  /*!
  * Adding to a current profile
  */
    ADD_TO_CURRENT(getADDTOCURRENT());

    private int value;
    private static native int getSTARTFIRSTNative();
    private static int getSTARTFIRST() {
      // Makes sure the JNI library is loaded before the native getter runs. Enum constants can be
      // initialized before the outer class's static block has run.
      JniInitializer.checkInit();
      return getSTARTFIRSTNative();
    }
    private static native int getSTARTNEWNative();
    private static int getSTARTNEW() {
      JniInitializer.checkInit();
      return getSTARTNEWNative();
    }
    private static native int getADDTOCURRENTNative();
    private static int getADDTOCURRENT() {
      JniInitializer.checkInit();
      return getADDTOCURRENTNative();
    }
    ProfileType(int value) {
      this.value = value;
    }
  
    /*!
    *
    * Returns the enum value
    */
    public int getValue() {
      return value;
    }
  
    /*!
    *
    * Returns the enum corresponding to the value passed in
    */
    public static ProfileType valueOf(int a) {
      // The lookup goes through the native-supplied values. It maps an int back to the matching
      // constant by value, not by position.
      return IntegerValuedEnumHelper.fromIntValue(ProfileType.class, a);
    }
  }; 
  /*!
  Returns the current list of profile nodes.
  */
  @SuppressWarnings("unchecked")
  public static java.util.Vector<SoNode> get(SoState state) {
    Class<SoNode> nativeClz = SoNode.class;
    // The native call returns an array of node handles, and toVector wraps each one as a managed
    // SoNode. The unchecked cast relies on the requested class being SoNode.
    return toVector(nativeClz, getImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
  }
  /*!
  Adds a profile node of the appropriate type.
  */
  public static void add(SoState state, SoProfile profile) {
    // A null profile is sent as ZeroHandle, and the native side decides whether that adds
    // anything.
    addImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (profile != null) ? profile.getNativeResourceHandle() : ZeroHandle);
  }
}
