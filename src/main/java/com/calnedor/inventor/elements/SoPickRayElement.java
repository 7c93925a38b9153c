/*
 * Wraps the native element that holds the pick ray, which is stored as an SbViewVolume. The static
 * get and set methods move the volume into and out of a state through native handles, while
 * matches, copyMatchInfo and init forward the element protocol to native code. The static
 * initializer registers the class once at load. The no-argument constructor creates a native
 * instance and saves its class's reserved stack index and element key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
This element describes the pick ray for the current ray intersection action.
*/
public class SoPickRayElement extends SoElement {
  static {
        nativeDerivedClassInit();
  }
  private static native void getImpl(long state, long ray);
  private static native long ctorImpl();
  private static native void initImpl(long nativeAddress, long state);
  private static native boolean matchesImpl(long nativeAddress, long element);
  private static native long copyMatchInfoImpl(long nativeAddress);
  private static native int [] initCustomClass(final long nativeAddress, final Inventor managedObj, final boolean isProcessed, final String parentClassName, int stackIndex, int originElementKey);
  private static native void nativeDerivedClassInit();
  private static native void setImpl(long state, long ray);
  private static native int getClassStackIndexImpl();

  protected SoPickRayElement(final ConstructorCommand command, final java.lang.String className, final java.lang.Object... args) {
     super(command, className, args);
     initializeFields();
  }


  protected SoPickRayElement(final ConstructorCommand command, final long address) {
    super(command, address);
    initializeFields();
  }


    static native String getClassTypeId();

  protected SoPickRayElement() {
     this(ConstructorCommand.CreateFromInstance, ctorImpl());
     Class clazz = getClass();
     // The returned array holds the stack index first and the element key second, and both are
     // saved per runtime class for later instances.
     int [] reservedIndices = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
     ElementManager.saveClassStackIndex(clazz, reservedIndices[0]);
     ElementManager.saveClassElementKey(clazz, reservedIndices[1]);
  }
  /** 
  Returns TRUE if this element matches the given one.
  */
  @Override
  protected boolean matches(com.calnedor.inventor.elements.SoElement elt) {
    // A null element is sent as ZeroHandle rather than dereferenced.
    return matchesImpl(getNativeResourceHandle(), (elt != null) ? elt.getNativeResourceHandle() : ZeroHandle);
  }/** 
  Copies the match info
  */
  @Override
  protected com.calnedor.inventor.elements.SoElement copyMatchInfo() {
    // The returned native address is turned into its managed SoElement by ObjectManager.
    return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
  }/** 
  Initializes element
  */
  @Override
  protected void init(com.calnedor.inventor.misc.SoState state) {
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }
  /** 
  Returns the current pick ray as a view volume.
  */
  public static com.calnedor.inventor.SbViewVolume get(com.calnedor.inventor.misc.SoState state) {
    // A new SbViewVolume is allocated on every call and the native call fills it through its
    // handle, so each caller receives a distinct object.
    com.calnedor.inventor.SbViewVolume ray = new com.calnedor.inventor.SbViewVolume();
    getImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, ray.getNativeResourceHandle());
    return ray;
  }
  /** 
  Sets the ray in current state.
  */
  public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.SbViewVolume ray) {
    // Both arguments are mapped to handles, and a null ray or state is sent as ZeroHandle.
    setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (ray != null) ? ray.getNativeResourceHandle() : ZeroHandle);
  }

  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }


}
