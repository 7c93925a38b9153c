/*
 * Binds a native element that stores a four-float logical viewport value per traversal state.
 * Static set, get and getDefault move that value across the native boundary through the backing
 * array of an SbVec4f. The init, matches and copyMatchInfo overrides forward the element's caching
 * hooks to native code using this wrapper's handle. Null Java arguments become Inventor.ZeroHandle
 * or a null array before the call. Default-constructed instances register their runtime class
 * natively and save the returned stack index and element key in ElementManager, so later instances
 * of the same class reuse them.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.misc.SoState;

/**
 * This class provides a complete access to the native open-inventor SoModifyLogicalViewportElement class.
 */
public class SoModifyLogicalViewportElement extends SoElement {

  static {
    // Native class setup at load time, before any static accessor or constructor is used.
    nativeDerivedClassInit();
  }

  //
  // Internal constructor from scratch
  //
  private static native long ctorImpl();
  
  //
  // Internal constructor from an existing native instance
  //
  protected SoModifyLogicalViewportElement(Inventor.ConstructorCommand command, long nativeRef) {
    super(command, nativeRef);
    initializeFields();
  }
  
  protected SoModifyLogicalViewportElement(Inventor.ConstructorCommand command, String fixedTypeId, Object... privateForSubClass) {
    super(command, fixedTypeId, privateForSubClass);
    initializeFields();
  }
  
  static native String getClassTypeId();
  
  private static native void nativeDerivedClassInit();
  private static native int[] initCustomClass(long nativeWrapper, com.calnedor.inventor.Inventor helper, boolean noPairRequired, String myFixedTypeId, int myStackIndex, int myElementKey);
  
  //
  // Default constructor
  //
  protected SoModifyLogicalViewportElement() {
    // The native instance must exist before the handle is passed to initCustomClass.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());

    Class<? extends SoElement> clazz = getClass();
    // The saved index and key for this exact runtime class are sent in, and the values handed back
    // are stored over them.
    int[] res = initCustomClass(getNativeResourceHandle(), (Inventor)this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz),
        ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
    ElementManager.saveClassStackIndex(clazz, res[0]);
    ElementManager.saveClassElementKey(clazz, res[1]);
  }

  //
  // Class API
  //
  
  private static native void initImpl(long nativeWrapper, long arg0);
  @Override
  protected void init(SoState arg0) {
    // The state handle, or Inventor.ZeroHandle for null, is passed along with this element's own
    // handle.
    initImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  
  private static native boolean matchesImpl(long nativeWrapper, long arg0);
  @Override
  protected boolean matches(SoElement arg0) {
    return matchesImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  
  private static native long copyMatchInfoImpl(long nativeWrapper);
  @Override
  protected SoElement copyMatchInfo() {
    // The native call yields a handle, and ObjectManager maps it to a managed SoElement wrapper.
    return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl((long)getNativeResourceHandle()));
  }
  private static native int getClassStackIndexImpl();
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  
    private static native void setImpl(long state, float[] info);
    public static void set (SoState s, com.calnedor.inventor.SbVec4f m) {
        // A null vector reaches native code as a null array, and a null state reaches it as
        // Inventor.ZeroHandle.
        setImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, m != null ? m.array : null);
    }
    
    private static native void getDefaultImpl(float[] m);
    public static com.calnedor.inventor.SbVec4f getDefault () {
        com.calnedor.inventor.SbVec4f m = new SbVec4f();
        // The default is written into a freshly allocated SbVec4f, so every call returns a
        // distinct object.
        getDefaultImpl(m.array);
        return m;
    }

  
    private static native void getImpl(long state, float[] m);
    public static com.calnedor.inventor.SbVec4f get (SoState s) {
      com.calnedor.inventor.SbVec4f m = new SbVec4f();
      // Copies the viewport value current in the given state into a new vector.
      getImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, m.array);
      return m;
    }

  
}
