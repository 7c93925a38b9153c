/*
 * Wraps a native replaced element that holds the projection matrix of a traversal state, moving
 * each matrix across JNI as the backing float array of an SbMatrix. Writes go through the static
 * set, which also sends a node handle, or through setElt on an element instance; reads come from
 * the static get, which fills a fresh matrix. The constructor builds the native object, then
 * registers its runtime class using the stack index and element key that ElementManager saved, and
 * saves the values returned. A null state or node becomes ZeroHandle, and a null matrix becomes a
 * null array.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoProjectionMatrixElement extends com.calnedor.inventor.elements.SoReplacedElement {
  //! \cond
  protected SoProjectionMatrixElement(ConstructorCommand command, long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }
  protected SoProjectionMatrixElement(ConstructorCommand command, String msg, Object... objects) {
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
  private static native boolean matchesImpl(long nativeHandle, long cur_id);
  private static native void setImpl(long state_id, long node_id, float[] matrix);
  private static native void getImpl(long state_id, float[] result);
  private static native void setEltImpl(long nativeHandle, float[] projectionMatrix);
  private static native void nativeDerivedClassInit();
  private static native long copyMatchInfoImpl(long nativeHandle);
  private static native int getClassStackIndexImpl();
  private static native void initImpl(long nativeHandle, long state_id);

  /*!
  Sets up the initial instance of the element in the state.*/
  protected void init(SoState state) {
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  /*!
  
  
\copydoc SoReplacedElement::matches()
  */
  protected boolean matches(SoElement cur) {
    return matchesImpl(getNativeResourceHandle(), (cur != null) ? cur.getNativeResourceHandle() : ZeroHandle);
  }

  /*!
  Creates the element and registers its class with the native element manager.
*/
  protected SoProjectionMatrixElement() {
    // The native object must exist before initCustomClass, which takes this element's handle.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());
    Class clz = this.getClass();
    boolean customClass = NativeTypeMap.processCustomClass(clz);
    String nativeTypeName = NativeTypeMap.getNativeTypeName(clz);
    int savedStackIndex = ElementManager.getSavedClassStackIndex(clz);
    int savedElementKey = ElementManager.getSavedClassElementKey(clz);
    // The returned array holds the stack index in slot 0 and the element key in slot 1, as the
    // next two lines read them.
    int[] array = initCustomClass(getNativeResourceHandle(), this, customClass, nativeTypeName, savedStackIndex, savedElementKey);
    ElementManager.saveClassStackIndex(clz, array[0]);
    ElementManager.saveClassElementKey(clz, array[1]);
  }
  /*!
  Sets the current matrix value.
  */
  protected void setElt(SbMatrix matrix) {
    // Hands the matrix's backing array straight to native code with no Java-side copy, so any
    // change native code makes to it is visible through the caller's matrix.
    setEltImpl(getNativeResourceHandle(), (matrix != null) ? matrix.array : null);
  }
  /*!
  Sets the matrix for a node.
  */
  public static void set(SoState state, SoNode node, SbMatrix matrix) {
    // Null arguments are not rejected here: the state and node become ZeroHandle and the matrix
    // becomes a null array.
    setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, (matrix != null) ? matrix.array : null);
  }
  /*!
  Returns the current projection matrix from the
current state.
  */
  public static SbMatrix get(SoState state) {
    // Each call builds a new SbMatrix, so every caller gets its own array, which getImpl then
    // fills in place.
    SbMatrix result = new SbMatrix();
    getImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, result.array);
    return result;
  }
  /*!
  Returns the unique stack index assigned to this element class.
  */
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  /*!
  
  
\copydoc SoReplacedElement::copyMatchInfo()
  */
  @SuppressWarnings("unchecked")
  protected SoElement copyMatchInfo() {
    Class<SoElement> nativeClz = SoElement.class;
    // The copied native element is wrapped as a plain SoElement, so a caller that needs this
    // subclass has to cast it.
    return ObjectManager.getManagedObjectFor(nativeClz, copyMatchInfoImpl(getNativeResourceHandle()));
  }
}
