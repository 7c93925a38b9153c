/*
 * Binds a native float element that holds a neighbor tolerance per traversal state. Static set and
 * get work on a given state, and setDefault and getDefault take no state at all. Each accessor
 * passes the state as its native handle, or Inventor.ZeroHandle when null. The init override
 * forwards to native code with this wrapper's handle. The default constructor registers the
 * runtime class natively and caches the returned stack index and element key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

/**
 * This class provides a complete access to the native open-inventor SoNeighborToleranceElement class.
 */
public class SoNeighborToleranceElement extends SoFloatElement {

  static {
    // Native class setup at load time, before any accessor or constructor below.
    nativeDerivedClassInit();
  }

  //
  // Internal constructor from scratch
  //
  private static native long ctorImpl();
  
  //
  // Internal constructor from an existing native instance
  //
  protected SoNeighborToleranceElement(Inventor.ConstructorCommand command, long nativeRef) {
    super(command, nativeRef);
    initializeFields();
  }
  
  protected SoNeighborToleranceElement(Inventor.ConstructorCommand command, String fixedTypeId, Object... privateForSubClass) {
    super(command, fixedTypeId, privateForSubClass);
    initializeFields();
  }
  
  static native String getClassTypeId();
  
  private static native void nativeDerivedClassInit();
  private static native int[] initCustomClass(long nativeWrapper, com.calnedor.inventor.Inventor helper, boolean noPairRequired, String myFixedTypeId, int myStackIndex, int myElementKey);
  
  //
  // Default constructor
  //
  protected SoNeighborToleranceElement() {
    // Creates the native object first; its handle is what the registration below passes.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());

    Class<? extends SoElement> clazz = getClass();
    // The saved index and key for this runtime class go in, and the pair returned in slots 0 and 1
    // is stored for the next construction.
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
    // A null state is passed as Inventor.ZeroHandle.
    initImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  private static native int getClassStackIndexImpl();
  @Deprecated
  public static int getClassStackIndex() {
    // Marked deprecated; it returns the native class stack index directly.
    return getClassStackIndexImpl();
  }

   private static native void setDefaultImpl(float tolerance);
   public static void setDefault(float tolerance) {
       // Takes no state, unlike set, and passes the float to native code unchecked.
       setDefaultImpl(tolerance);
   }
   private static native void setImpl(long state, float tolerance);
   public static void set(SoState s, float tolerance) {
       // Stores the tolerance for the given state; the Java side does not check the float's range.
       setImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, tolerance);
   }
   private static native float getDefaultImpl();
   public static float getDefault() {
       // Returns the default tolerance held on the native side.
       return getDefaultImpl();
   }
   private static native float getImpl(long state);
   public static float get(SoState s) {
       // Reads the tolerance current in the given state.
       return getImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle);
   }
  
}
