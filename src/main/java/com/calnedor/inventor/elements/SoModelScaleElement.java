/*
 * Wraps a native element that holds a model scale factor, and adds scale lookup to the
 * model-matrix element it extends. Every member forwards to a static native method. Each call
 * passes this wrapper's native handle, and element or state arguments become their own handles, or
 * Inventor.ZeroHandle when null. Native class setup runs once when the class loads. Each
 * default-constructed instance then registers its runtime class and caches the returned stack
 * index and element key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.misc.SoState;

/**
 * This class provides a complete access to the native open-inventor SoModelScaleElement class.
 */
public class SoModelScaleElement extends SoModelMatrixElement {

  static {
    // Runs once at class load, so native class setup is done before any constructor or static
    // accessor below can run.
    nativeDerivedClassInit();
  }

  //
  // Internal constructor from scratch
  //
  private static native long ctorImpl();
  
  //
  // Internal constructor from an existing native instance
  //
  protected SoModelScaleElement(Inventor.ConstructorCommand command, long nativeRef) {
    super(command, nativeRef);
    initializeFields();
  }
  
  protected SoModelScaleElement(Inventor.ConstructorCommand command, String fixedTypeId, Object... privateForSubClass) {
    super(command, fixedTypeId, privateForSubClass);
    initializeFields();
  }
  
  static native String getClassTypeId();
  
  private static native void nativeDerivedClassInit();
  private static native int[] initCustomClass(long nativeWrapper, com.calnedor.inventor.Inventor helper, boolean noPairRequired, String myFixedTypeId, int myStackIndex, int myElementKey);
  
  //
  // Default constructor
  //
  protected SoModelScaleElement() {
    // ctorImpl allocates the native object first; the handle read by getNativeResourceHandle on
    // the next lines exists only after this delegating call binds it.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());

    Class<? extends SoElement> clazz = getClass();
    // Registers the runtime class, which may be a subclass, with the stack index and element key
    // saved for it earlier; the native side returns the pair to keep, index at slot 0 and key at
    // slot 1.
    int[] res = initCustomClass(getNativeResourceHandle(), (Inventor)this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz),
        ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
    ElementManager.saveClassStackIndex(clazz, res[0]);
    ElementManager.saveClassElementKey(clazz, res[1]);
  }

  //
  // Class API
  //
  
  private static native boolean matchesImpl(long nativeWrapper, long arg0);
  @Override
  protected boolean matches(SoElement arg0) {
    // A null element is sent as Inventor.ZeroHandle instead of being dereferenced.
    return matchesImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  
  private static native void getScaleFactorImpl1(long nativeWrapper, float[] jEvent);
  public com.calnedor.inventor.SbVec3f getScaleFactor() {
    // A new vector is built on each call, and the native side writes the three scale components
    // straight into its backing array.
    com.calnedor.inventor.SbVec3f res = new SbVec3f();
    getScaleFactorImpl1((long)getNativeResourceHandle(), res.array);
    return res;
  }
  private static native int getClassStackIndexImpl();
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }

    private static native void getScaleFactorImpl(long state, float[] m);
    /**
     * Static overload that reads the scale current in a traversal state instead of one element
     * instance; a null state is passed as Inventor.ZeroHandle.
     */
    public static com.calnedor.inventor.SbVec3f getScaleFactor (SoState s) {
      com.calnedor.inventor.SbVec3f m = new SbVec3f();
      getScaleFactorImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, m.array);
      return m;
    }
  
}
