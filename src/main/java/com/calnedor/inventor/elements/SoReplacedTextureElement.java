package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Texture variant of a replaced element. It extends SoElement directly, so it does not inherit
 * from SoReplacedElement.
 */
public class SoReplacedTextureElement extends com.calnedor.inventor.elements.SoElement {
  //! \cond
  protected SoReplacedTextureElement(ConstructorCommand command, long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }
  protected SoReplacedTextureElement(ConstructorCommand command, String msg, Object... objects) {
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
  /**
   * Same as the SoReplacedElement lookup. The cast fails if the native element is not an instance
   * of clz.
   */
  protected static <T extends SoReplacedTextureElement> T getElement(SoState state, Class<T> clz, SoNode node) {
    SoElement element = getElement(state, clz, getClassStackIndex(clz), node);
    return clz.cast(element);
  }
  private static native boolean matchesImpl(long nativeHandle, long cur_id);
  private static native void nativeDerivedClassInit();
  private static native int getClassStackIndexImpl();
  private static native void setNodeIdImpl(long nativeHandle, long state_id, long node_id);

  /*!
  Creates the element and registers its class with the native element manager.
*/
  protected SoReplacedTextureElement() {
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
  Sets the id of the node that will be providing the texture
  */
  private SoState m_state_setNodeId;
  protected void setNodeId(SoState state, SoNode node) {
    // The state is kept in a Java field as well as being passed to native code, which keeps a Java
    // reference to it while this element is alive.
    m_state_setNodeId = state;
    setNodeIdImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle);
  }
  /*!
  Returns the unique stack index assigned to this element class.
  */
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  /*!
  Returns the element for the appropriate node type.
  */
  @SuppressWarnings("unchecked")
  protected static SoElement getElement(SoState state, Class<? extends Inventor> clz, int stackIndex, SoNode node) {
    // Classes with no native type name are rejected before the native lookup.
    final String nativeTypeName = NativeTypeMap.getNativeTypeName(clz);
    if (nativeTypeName == null)
      throw new IllegalArgumentException();
    Class<SoElement> nativeClz = SoElement.class;
    return ObjectManager.getManagedObjectFor(nativeClz, getElementImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, nativeTypeName, stackIndex, (node != null) ? node.getNativeResourceHandle() : ZeroHandle));
  }
  /*!
  Returns TRUE if the element and this one specify
the same texture
  */
  protected boolean matches(SoElement elt) {
    // Reports whether the given element specifies the same texture. The comparison itself is done
    // in native code.
    return matchesImpl(getNativeResourceHandle(), (elt != null) ? elt.getNativeResourceHandle() : ZeroHandle);
  }
  private static native long getElementImpl(long state_id, String elementName, int classStackIndex, long node_id);

  /*!
  Makes a copy of the element and returns it.
  */
  @SuppressWarnings("unchecked")
  protected SoElement copyMatchInfo()  {
    Class<SoElement> nativeClz = SoElement.class;
    return ObjectManager.getManagedObjectFor(nativeClz, copyMatchInfoImpl(getNativeResourceHandle()));
  }
  private static native long copyMatchInfoImpl(long nativeHandle);
  private static native void pushImpl(long nativeHandle, long state_id);
  /*!
  Use this to push this element onto the state. When popped, the
previous top value will be restored.
  */
  public void push(SoState state) {
    // The push is handled in native code, and the element's previous value comes back when the
    // state pops it.
    pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
}
