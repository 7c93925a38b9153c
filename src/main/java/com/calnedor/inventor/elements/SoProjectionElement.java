/*
 * Wraps a native replaced element that carries the current projection node of a traversal state,
 * passing every call through JNI with object arguments reduced to native handles. A null state,
 * node, projection or element argument is sent as ZeroHandle rather than rejected on the Java
 * side. The static block runs nativeDerivedClassInit when the class loads, so it comes before any
 * other Java call into these natives. The static get and getInternalProjection turn the returned
 * handle into a Java object through ObjectManager, while the two set overloads differ only in
 * whether a node handle goes along with the projection.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoProjection;

public class SoProjectionElement extends com.calnedor.inventor.elements.SoReplacedElement {
  //! \cond
  protected SoProjectionElement(ConstructorCommand command, long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }
  protected SoProjectionElement(ConstructorCommand command, String msg, Object... objects) {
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
  private static native void setImpl1(long state_id, long node_id, long projection_id);
  private static native void nativeDerivedClassInit();
  private static native int getClassStackIndexImpl();
  private static native void setImpl(long state_id, long projection_id);
  private static native void initImpl(long nativeHandle, long state_id);

  /*!
  Sets up the initial instance of the element in the state.*/
  protected void init(SoState state) {
    // The state may be null, in which case initImpl receives ZeroHandle instead of a state handle.
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  /*!
  Returns the internal SbProjection object from the
state.
  */
  @SuppressWarnings("unchecked")
  public static com.calnedor.inventor.projection.SbProjection getInternalProjection(SoState state) {
    Class<com.calnedor.inventor.projection.SbProjection> nativeClz = com.calnedor.inventor.projection.SbProjection.class;
    // The native call returns a handle, and ObjectManager maps it to a Java SbProjection, not to
    // an SoProjection node.
    return ObjectManager.getManagedObjectFor(nativeClz, getInternalProjectionImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
  }
  private static native boolean matchesImpl(long nativeHandle, long cur_id);
  private static native long getInternalProjectionImpl(long state_id);
  private static native void setProjectionImpl(long nativeHandle, long projection_id);
  private static native long getImpl(long state_id);
  private static native long copyMatchInfoImpl(long nativeHandle);

  /*!
  Creates the element and registers its class with the native element manager.
*/
  protected SoProjectionElement() {
    // The native object is created first and wrapped through the handle constructor, so
    // getNativeResourceHandle is valid before the class registration below uses it.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());
    Class clz = this.getClass();
    boolean customClass = NativeTypeMap.processCustomClass(clz);
    String nativeTypeName = NativeTypeMap.getNativeTypeName(clz);
    // Reads the stack index and element key saved for this runtime class, so a later instance of
    // the same class passes the values that an earlier construction stored.
    int savedStackIndex = ElementManager.getSavedClassStackIndex(clz);
    int savedElementKey = ElementManager.getSavedClassElementKey(clz);
    int[] array = initCustomClass(getNativeResourceHandle(), this, customClass, nativeTypeName, savedStackIndex, savedElementKey);
    // Stores what initCustomClass returned, the stack index from slot 0 and the element key from
    // slot 1, keyed by the runtime class so each subclass keeps its own entries.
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
  Sets the projection for the current element.
  */
  protected void setProjection(SoProjection projection) {
    // Acts on this element instance rather than on a state, and a null projection reaches native
    // code as ZeroHandle.
    setProjectionImpl(getNativeResourceHandle(), (projection != null) ? projection.getNativeResourceHandle() : ZeroHandle);
  }
  /*!
  Sets the state projection.
  */
  public static void set(SoState state, SoProjection projection) {
    // Sends only the state and projection handles through setImpl, while the three-argument
    // overload below also sends a node handle through setImpl1.
    setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (projection != null) ? projection.getNativeResourceHandle() : ZeroHandle);
  }
  /*!
  Returns a pointer to the current
projection node from the state.
  */
  @SuppressWarnings("unchecked")
  public static SoProjection get(SoState state) {
    Class<SoProjection> nativeClz = SoProjection.class;
    // The native call returns a node handle, and ObjectManager maps it back to its Java
    // SoProjection.
    return ObjectManager.getManagedObjectFor(nativeClz, getImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
  }
  /*!
  
  
\copydoc SoReplacedElement::matches()
  */
  protected boolean matches(SoElement cur) {
    // The comparison happens in native code on the two handles, and a null cur is passed as
    // ZeroHandle.
    return matchesImpl(getNativeResourceHandle(), (cur != null) ? cur.getNativeResourceHandle() : ZeroHandle);
  }
  /*!
  
  
\copydoc SoElement::copyMatchInfo()
  */
  @SuppressWarnings("unchecked")
  protected SoElement copyMatchInfo() {
    Class<SoElement> nativeClz = SoElement.class;
    // The copy comes back typed only as SoElement, so a caller that needs the subclass has to cast
    // it.
    return ObjectManager.getManagedObjectFor(nativeClz, copyMatchInfoImpl(getNativeResourceHandle()));
  }
  /*!
  Sets the projection for a given node.
  */
  public static void set(SoState state, SoNode node, SoProjection projection) {
    // Uses setImpl1, which takes the node handle between the state handle and the projection
    // handle, each replaced by ZeroHandle when null.
    setImpl1((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, (projection != null) ? projection.getNativeResourceHandle() : ZeroHandle);
  }
}
