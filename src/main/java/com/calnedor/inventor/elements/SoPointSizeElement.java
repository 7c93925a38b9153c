/*
 * Java binding for a native float element holding the point size. The static get, getDefault and
 * both set methods pass the float straight through and convert only the state and node to native
 * handles, with null sent as ZeroHandle. Loading the class registers it with the native layer. The
 * no-argument constructor creates the native instance and then saves its reserved stack index and
 * element key in ElementManager for its runtime class.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoPointSizeElement extends SoFloatElement {
  static {
        nativeDerivedClassInit();
  }
  private static native void setImpl1(long state, long node, float size);
  private static native long ctorImpl();
  private static native void initImpl(long nativeAddress, long state);
  private static native float getDefaultImpl();
  private static native float getImpl(long state);
  private static native void nativeDerivedClassInit();
  private static native void setImpl(long state, float size);
  private static native int [] initCustomClass(final long nativeAddress, final Inventor managedObj, final boolean isProcessed, final String parentClassName, int stackIndex, int originElementKey);
  private static native int getClassStackIndexImpl();

  protected SoPointSizeElement(final ConstructorCommand command, final java.lang.String className, final java.lang.Object... args) {
     super(command, className, args);
     initializeFields();
  }


  protected SoPointSizeElement(final ConstructorCommand command, final long address) {
    super(command, address);
    initializeFields();
  }


    static native String getClassTypeId();

  protected SoPointSizeElement() {
     this(ConstructorCommand.CreateFromInstance, ctorImpl());
     Class clazz = getClass();
     // The index and key saved for this runtime class are passed in, and the returned pair
     // replaces them, index first and key second.
     int [] reservedIndices = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
     ElementManager.saveClassStackIndex(clazz, reservedIndices[0]);
     ElementManager.saveClassElementKey(clazz, reservedIndices[1]);
  }
  /** 
  Initializes element
  */
  @Override
  protected void init(com.calnedor.inventor.misc.SoState state) {
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }


  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
    public static float getDefault() {
      // Returns the native default size unchanged, with no conversion.
      return getDefaultImpl();
   }
  /** 
  Sets size in current state
  */
  public static void set(com.calnedor.inventor.misc.SoState state, float size) {
    // The size is forwarded as given, with no range check in Java.
    setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, size);
  }
  /** 
  Returns the current state description of the point size.
  */
  public static float get(com.calnedor.inventor.misc.SoState state) {
    return getImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  /** 
  Sets size in current state.
  */
  public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, float size) {
    // Same as the two-argument set but also forwards the node handle, with a null node sent as
    // ZeroHandle.
    setImpl1((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, size);
  }
}
