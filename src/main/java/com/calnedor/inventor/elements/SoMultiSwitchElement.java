/*
 * Binds a native multi-switch element that extends the integer-list element. Its only static query
 * reports the traversal mode held for a state and converts the native integer into an
 * SoMultiSwitch.TraversalModes constant. The init override passes this wrapper's handle and the
 * state's handle to native code. The default constructor registers the runtime class natively and
 * saves the returned stack index and element key in ElementManager for later instances of that
 * class.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoMultiSwitch;

/**
 * This class provides a complete access to the native open-inventor SoMultiSwitchElement class.
 */
public class SoMultiSwitchElement extends SoInt32ListElement {

  static {
    // Class-level native setup at load time, before any instance or static query.
    nativeDerivedClassInit();
  }

  //
  // Internal constructor from scratch
  //
  private static native long ctorImpl();
  
  //
  // Internal constructor from an existing native instance
  //
  protected SoMultiSwitchElement(Inventor.ConstructorCommand command, long nativeRef) {
    super(command, nativeRef);
    initializeFields();
  }
  
  protected SoMultiSwitchElement(Inventor.ConstructorCommand command, String fixedTypeId, Object... privateForSubClass) {
    super(command, fixedTypeId, privateForSubClass);
    initializeFields();
  }
  
  static native String getClassTypeId();
  
  private static native void nativeDerivedClassInit();
  private static native int[] initCustomClass(long nativeWrapper, com.calnedor.inventor.Inventor helper, boolean noPairRequired, String myFixedTypeId, int myStackIndex, int myElementKey);
  
  //
  // Default constructor
  //
  protected SoMultiSwitchElement() {
    // The native instance is created here first, because the registration on the next lines needs
    // its handle.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());

    Class<? extends SoElement> clazz = getClass();
    // The stack index and element key saved for this runtime class are sent in, and the pair
    // returned in slots 0 and 1 replaces them.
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
    // A null state is passed as Inventor.ZeroHandle rather than dereferenced.
    initImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  private static native int getClassStackIndexImpl();
  @Deprecated
  public static int getClassStackIndex() {
    // Static and marked deprecated; it simply returns the native class stack index.
    return getClassStackIndexImpl();
  }
  
    private static native int getTraversalModeImpl(long state);
    public static SoMultiSwitch.TraversalModes getTraversalMode(SoState s) {
      // The native side returns a raw integer, and IntegerValuedEnumHelper.fromIntValue maps it
      // back to the matching TraversalModes constant.
      return IntegerValuedEnumHelper.fromIntValue(SoMultiSwitch.TraversalModes.class, getTraversalModeImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
  
}
