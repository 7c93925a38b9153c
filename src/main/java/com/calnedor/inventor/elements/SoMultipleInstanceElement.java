/*
 * Binds a native element that records which SoMultipleInstance node applies, together with a
 * target node, in a traversal state. The static set call records both as native handles. Other
 * static calls report instance and batch counts, or fetch the current or default
 * SoMultipleInstance as a managed wrapper through ObjectManager. The matches, init and
 * copyMatchInfo overrides forward caching hooks to native code. Default-constructed instances
 * register their runtime class natively and cache the returned stack index and element key in
 * ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoMultipleInstance;
import com.calnedor.inventor.nodes.SoNode;

/**
 * This class provides a complete access to the native open-inventor SoMultipleInstanceElement class.
 */
public class SoMultipleInstanceElement extends SoReplacedElement {

  static {
    // Native class setup happens once at load time.
    nativeDerivedClassInit();
  }

  //
  // Internal constructor from scratch
  //
  private static native long ctorImpl();
  
  //
  // Internal constructor from an existing native instance
  //
  protected SoMultipleInstanceElement(Inventor.ConstructorCommand command, long nativeRef) {
    super(command, nativeRef);
    initializeFields();
  }
  
  protected SoMultipleInstanceElement(Inventor.ConstructorCommand command, String fixedTypeId, Object... privateForSubClass) {
    super(command, fixedTypeId, privateForSubClass);
    initializeFields();
  }
  
  static native String getClassTypeId();
  
  private static native void nativeDerivedClassInit();
  private static native int[] initCustomClass(long nativeWrapper, com.calnedor.inventor.Inventor helper, boolean noPairRequired, String myFixedTypeId, int myStackIndex, int myElementKey);
  
  //
  // Default constructor
  //
  protected SoMultipleInstanceElement() {
    // Allocates the native object before anything reads its handle.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());

    Class<? extends SoElement> clazz = getClass();
    // Registers the runtime class with its previously saved stack index and element key; the
    // returned index (slot 0) and key (slot 1) are saved back for reuse.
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
    // A null element is compared as Inventor.ZeroHandle.
    return matchesImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  
  private static native void initImpl(long nativeWrapper, long arg0);
  @Override
  protected void init(SoState arg0) {
    // Forwards initialization with this element's handle and the state's handle.
    initImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  
  private static native long copyMatchInfoImpl(long nativeWrapper);
  @Override
  protected SoElement copyMatchInfo() {
    // The returned native handle is turned into a managed SoElement by ObjectManager.
    return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl((long)getNativeResourceHandle()));
  }
  private static native int getClassStackIndexImpl();
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  
   private static native void setImpl(long state, long node, long instance);
   public static void set(SoState s, SoNode node, SoMultipleInstance instance) {
     // Each of the three arguments is converted on its own, so any null state, node or instance
     // reaches native code as Inventor.ZeroHandle.
     setImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle,
             node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
             instance != null ? instance.getNativeResourceHandle() : Inventor.ZeroHandle);
   }
   private static native int getNumInstancesImpl(long nativeState);
   public static int getNumInstances(SoState s) {
     // The instance count is computed natively from the given state.
     return getNumInstancesImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle);
   }
   private static native int getNumBatchesImpl(long nativeState);
   public static int getNumBatches(SoState s) {
     // Like getNumInstances, but for the batch count; both take only the state.
     return getNumBatchesImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle);
   }

      private static native long getDefaultImpl();
      public static SoMultipleInstance getDefault() {
          // Needs no state; ObjectManager maps the native default handle to an SoMultipleInstance
          // wrapper.
          return ObjectManager.getManagedObjectFor(SoMultipleInstance.class, getDefaultImpl());
      }
      private static native long getImpl(long nativeState);
      public static SoMultipleInstance get(SoState s) {
          // Returns the instance node current in the state as a managed wrapper, looked up by its
          // native handle.
          return ObjectManager.getManagedObjectFor(SoMultipleInstance.class, getImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle));
      }
  
}
