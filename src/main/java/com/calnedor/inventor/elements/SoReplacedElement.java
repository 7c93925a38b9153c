package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Base class for elements whose value replaces the inherited one instead of being accumulated.
 * Subclasses reuse its getElement lookup and match support.
 */
public class SoReplacedElement extends com.calnedor.inventor.elements.SoElement {
  //! \cond
  protected SoReplacedElement(ConstructorCommand command, long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }
  protected SoReplacedElement(ConstructorCommand command, String msg, Object... objects) {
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
  protected static <T extends SoReplacedElement> T getElement(SoState state, Class<T> clz, SoNode node) {
    // Resolves the stack index for the class first and then delegates. The cast throws
    // ClassCastException if native code returns an element of another type.
    SoElement element = getElement(state, clz, getClassStackIndex(clz), node);
    return clz.cast(element);
  }
  private static native boolean matchesImpl(long nativeHandle, long cur_id);
  private static native void nativeDerivedClassInit();
  private static native int getClassStackIndexImpl();
  private static native void initImpl(long nativeHandle, long state_id);

  /*!
  Sets up the initial instance of the element in the state.*/
  protected void init(SoState state) {
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  /*!
  Copies information needed for match() into the
generic SoElement provided.
  */
  protected SoElement copyMatchInfo () {
    return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
  }
  private static native long copyMatchInfoImpl(long nativeHandle);
  /*!
  Returns the element associated with this type of node.
  */
  @SuppressWarnings("unchecked")
  protected static SoElement getElement(SoState state, Class<? extends Inventor> clz, int stackIndex, SoNode node) {
    // The Java class must map to a native type name. Unmapped classes are rejected before any
    // native call is made.
    final String nativeTypeName = NativeTypeMap.getNativeTypeName(clz);
    if (nativeTypeName == null)
      throw new IllegalArgumentException();
    Class<SoElement> nativeClz = SoElement.class;
    // The type name and the stack index are both sent to native code, so together they identify
    // which element to fetch for the node.
    return ObjectManager.getManagedObjectFor(nativeClz, getElementImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, nativeTypeName, stackIndex, (node != null) ? node.getNativeResourceHandle() : ZeroHandle));
  }
  private static native long getElementImpl(long state_id, String elementName, int classStackIndex, long node_id);
  /*!
  Checks to see if this element and the one passed
have the same values. Returns TRUE if this is the case.
  */
  protected boolean matches(SoElement element) {
    // A null element is sent as ZeroHandle, and the result in that case depends on native code.
    return matchesImpl(getNativeResourceHandle(), (element != null) ? element.getNativeResourceHandle() : ZeroHandle);
  }

  /*!
  Returns the unique stack index assigned to this element class.
  */
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  /*!
  Creates the element and registers its class with the native element manager.
*/
  protected SoReplacedElement() {
    this(ConstructorCommand.CreateFromInstance, ctorImpl());
    Class clz = this.getClass();
    boolean customClass = NativeTypeMap.processCustomClass(clz);
    String nativeTypeName = NativeTypeMap.getNativeTypeName(clz);
    int savedStackIndex = ElementManager.getSavedClassStackIndex(clz);
    int savedElementKey = ElementManager.getSavedClassElementKey(clz);
    // This is the same registration sequence as in the subclasses. Each constructor in the chain
    // calls initCustomClass for the runtime class.
    int[] array = initCustomClass(getNativeResourceHandle(), this, customClass, nativeTypeName, savedStackIndex, savedElementKey);
    ElementManager.saveClassStackIndex(clz, array[0]);
    ElementManager.saveClassElementKey(clz, array[1]);
  }
}
