/*
 * Exposes a native pattern element to Java, where each method converts its Java arguments to
 * native handles and forwards them to a matching static native function that does the actual work.
 * The static initializer registers the class with the native layer when it loads. The no-argument
 * constructor creates the native instance and then reserves a stack index and element key, saving
 * them per runtime class in ElementManager so later instances of the same class pass the saved
 * pair back. A pattern is applied through the static set method with a state, a node, a category
 * and a name.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
The SoPatternElement class defines an element that stores the current pattern.
*/
public class SoPatternElement extends SoReplacedElement {
  static {
        // Runs once when the class loads, so the native registration is in place before any
        // constructor or static method here reaches native code.
        nativeDerivedClassInit();
  }

  private static native long ctorImpl();
  private static native void initImpl(long nativeAddress, long state);
  private static native boolean matchesImpl(long nativeAddress, long element);
  private static native long copyMatchInfoImpl(long nativeAddress);
  private static native void pushImpl(long nativeAddress, long state);
  private static native int [] initCustomClass(final long nativeAddress, final Inventor managedObj, final boolean isProcessed, final String parentClassName, int stackIndex, int originElementKey);
  private static native void nativeDerivedClassInit();
  private static native int getClassStackIndexImpl();
  private static native void setImpl(long state, long node, java.lang.String category, java.lang.String name);

  protected SoPatternElement(final ConstructorCommand command, final long address) {
    super(command, address);
    initializeFields();
  }


  protected SoPatternElement(final ConstructorCommand command, final java.lang.String className, final java.lang.Object... args) {
     super(command, className, args);
     initializeFields();
  }


    static native String getClassTypeId();

  protected SoPatternElement() {
     this(ConstructorCommand.CreateFromInstance, ctorImpl());
     Class clazz = getClass();
     // The saved index and key are looked up for this exact runtime class, so a subclass keeps its
     // own pair. The native call returns the pair to keep, with the stack index at position 0 and
     // the element key at position 1.
     int [] reservedIndices = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
     ElementManager.saveClassStackIndex(clazz, reservedIndices[0]);
     ElementManager.saveClassElementKey(clazz, reservedIndices[1]);
  }
  /** 
  Initializes element
  */
  @Override
  protected void init(com.calnedor.inventor.misc.SoState state) {
    // A null state is sent as ZeroHandle instead of being dereferenced, and every method in this
    // class that takes a handle-backed argument uses the same mapping.
    initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
  }/** 
  Returns TRUE if top element matches
  */
  @Override
  protected boolean matches(com.calnedor.inventor.elements.SoElement elt) {
    return matchesImpl(getNativeResourceHandle(), (elt != null) ? elt.getNativeResourceHandle() : ZeroHandle);
  }/** 
  Copies the match info
  */
  @Override
  protected com.calnedor.inventor.elements.SoElement copyMatchInfo() {
    // The native call returns an address, and ObjectManager turns it into the managed SoElement
    // object for that address.
    return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
  }


  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
    /** 
   Overrides method in SoReplacedElement.
   */
   @Override
   public void push(com.calnedor.inventor.misc.SoState state) {
     // Forwards with this element's own handle, so the native push works on the instance this
     // wrapper owns.
     pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
   }
  /** 
  Sets pattern in current state.
  */
  public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, java.lang.String category, java.lang.String name) {
    // Node and state are mapped to handles, while category and name are passed through unchanged,
    // including null.
    setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, category, name);
  }
}
