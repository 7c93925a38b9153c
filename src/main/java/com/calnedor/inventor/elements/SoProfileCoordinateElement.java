package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Java wrapper over a native profile coordinate element. Every call forwards to native code
 * through the handle held by this object, and null Java arguments are passed as ZeroHandle.
 */
public class SoProfileCoordinateElement extends com.calnedor.inventor.elements.SoReplacedElement {
  //! \cond
  protected SoProfileCoordinateElement(ConstructorCommand command, long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }
  protected SoProfileCoordinateElement(ConstructorCommand command, String msg, Object... objects) {
    super(command, msg, objects);
    initializeFields();
  }
  //! \endcond

  static native String getClassTypeId();
  static {
    // Runs once per class load, so the native side is set up before any instance or static call
    // needs it.
    nativeDerivedClassInit();
  }
  private static native int[] initCustomClass(long nativeHandle, Inventor object, boolean processCustomClass, String nativeTypeName, int savedStackIndex, int savedElementKey);
  private static native long ctorImpl();
  private static native void nativeDerivedClassInit();
  private static native int getClassStackIndexImpl();
  private static native long getInstanceImpl(long state_id);

  /*!
  Sets up the initial instance of the element in the state.*/
  protected void init(SoState state) {
    // A null state is sent as ZeroHandle rather than rejected, so any null check is left to the
    // native side.
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  private static native void initImpl(long nativeHandle, long state_id);

  /*!
  Creates the element and registers its class with the native element manager.
  */
  protected SoProfileCoordinateElement() {
    // The native object is created first so that getNativeResourceHandle() is valid for the
    // registration that follows.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());
    // The runtime class is used instead of the declared one, so a Java subclass registers under
    // its own stack index and element key.
    Class clz = this.getClass();
    boolean customClass = NativeTypeMap.processCustomClass(clz);
    String nativeTypeName = NativeTypeMap.getNativeTypeName(clz);
    int savedStackIndex = ElementManager.getSavedClassStackIndex(clz);
    int savedElementKey = ElementManager.getSavedClassElementKey(clz);
    // The returned array holds two values, the stack index at [0] and the element key at [1]. Both
    // are saved per class so later instances reuse them.
    int[] array = initCustomClass(getNativeResourceHandle(), this, customClass, nativeTypeName, savedStackIndex, savedElementKey);
    ElementManager.saveClassStackIndex(clz, array[0]);
    ElementManager.saveClassElementKey(clz, array[1]);
  }
  /*!
  Sets the values of the profile coordinate element.
  */
  public static void set2(SoState state, SoNode node, SbVec2f coords[]) {
    // The count passed to native code is always coords.length, and it is 0 for a null array, so
    // native code never reads beyond the Java array.
    set2Impl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, (coords != null) ? coords.length : 0, coords);
  }
  private static native void set2Impl(long state_id, long node_id, int numCoords, Object[] coords);
  
  /*!
  Returns the number of coordinates in the element.
  */
  public int getNum() {
    return getNumImpl(getNativeResourceHandle());
  }
  private static native int getNumImpl(long nativeHandle);
  /*!
  Returns one coordinate as a 3D coordinate.
  */
  public SbVec3f get3(int index) {
    SbVec3f result = new SbVec3f();
    // Native code writes the coordinate directly into the backing array of the new vector, so
    // every call returns a fresh SbVec3f.
    get3Impl(getNativeResourceHandle(), index, result.array);
    return result;
  }
  private static native void get3Impl(long nativeHandle, int index, float[] result);
  /*!
  Returns the unique stack index assigned to this element class.
  */
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  /*!
  Sets the values of the profile coordinate element.
  */
  public static void set3(SoState state, SoNode node, SbVec3f coords[]) {
    set3Impl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, (coords != null) ? coords.length : 0, coords);
  }
  private static native void set3Impl(long state_id, long node_id, int numCoords, Object[] coords);
  /*!
  Returns an instance of this element class from the state.
  */
  @SuppressWarnings("unchecked")
  public static SoProfileCoordinateElement getInstance(SoState state) {
    Class<SoProfileCoordinateElement> nativeClz = SoProfileCoordinateElement.class;
    return ObjectManager.getManagedObjectFor(nativeClz, getInstanceImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
  }
  private static native void getDefault2Impl(float[] result);
  /*!
  Returns the default 2D coordinate for the element.
  */
  public static SbVec2f getDefault2() {
    SbVec2f result = new SbVec2f();
    getDefault2Impl(result.array);
    return result;
  }
  /*!
  Returns one coordinate as a 2D coordinate.
  */
  public SbVec2f get2(int index) {
    // The result is filled in place, the same way as get3. Whether an index outside 0..getNum()-1
    // is checked is up to native code.
    SbVec2f result = new SbVec2f();
    get2Impl(getNativeResourceHandle(), index, result.array);
    return result;
  }
  private static native void get2Impl(long nativeHandle, int index, float[] result);
  private static native boolean is2DImpl(long nativeHandle);
  /*!
  Returns TRUE if element contains 2D coordinates.
  */
  public boolean is2D() {
    return is2DImpl(getNativeResourceHandle());
  }
  private static native void getDefault3Impl(float[] result);
  /*!
  Returns the default 3D coordinate for the element.
  */
  public static SbVec3f getDefault3() {
    SbVec3f result = new SbVec3f();
    getDefault3Impl(result.array);
    return result;
  }
}
