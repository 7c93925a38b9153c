/*
 * Wraps the native element that carries polygon offset settings: a factor, units, a Styles value
 * and an on flag. The Styles values are read from native code when the enum initializes. Settings
 * reach the element in two ways: the static set forwards the state and node handles together with
 * all four values, and the protected setElt writes them directly into this instance. matches,
 * copyMatchInfo, push and init forward the element protocol to native code. The no-argument
 * constructor creates the native instance and records its class's stack index and element key in
 * ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
The SoPolygonOffsetElement class is an OpenGL management class, it allows to set various parameters for polygon rendering when using OpenGL. Check OpenGL references for in-depth documentation.
*/
public class SoPolygonOffsetElement extends SoReplacedElement {
  static {
        nativeDerivedClassInit();
  }
  public static enum Styles implements IntegerValuedEnum {
     /**
      Fill the polygons.
      */
     FILLED(getFILLED()),
     /**
      Draw lines.
      */
     LINES(getLINES()),
     /**
      Draw points.
      */
     POINTS(getPOINTS());

     private int value;
     private static native int getPOINTSNative();
     private static int getPOINTS() {
         JniInitializer.checkInit();
         return getPOINTSNative();
     }

     Styles(int value) {
         this.value = value;
     }


     private static int getLINES() {
         JniInitializer.checkInit();
         return getLINESNative();
     }

     private static native int getFILLEDNative();
     private static int getFILLED() {
         JniInitializer.checkInit();
         return getFILLEDNative();
     }
 	
     private static native int getLINESNative();
     public static Styles valueOf(int value) {
         // Finds the constant for a native int through IntegerValuedEnumHelper.
         return IntegerValuedEnumHelper.fromIntValue(Styles.class, value);
     }     @Override
     public int getValue() {
         return value;
     }
  }
  private static native long ctorImpl();
  private static native void setEltImpl(long nativeAddress, float factor, float units, int styles, boolean on);
  private static native void initImpl(long nativeAddress, long state);
  private static native boolean matchesImpl(long nativeAddress, long element);
  private static native long copyMatchInfoImpl(long nativeAddress);
  private static native void pushImpl(long nativeAddress, long state);
  private static native int [] initCustomClass(final long nativeAddress, final Inventor managedObj, final boolean isProcessed, final String parentClassName, int stackIndex, int originElementKey);
  private static native void nativeDerivedClassInit();
  private static native int getClassStackIndexImpl();
  private static native void setImpl(long state, long node, float factor, float units, int styles, boolean on);

  protected SoPolygonOffsetElement(final ConstructorCommand command, final long address) {
    super(command, address);
    initializeFields();
  }


  protected SoPolygonOffsetElement(final ConstructorCommand command, final java.lang.String className, final java.lang.Object... args) {
     super(command, className, args);
     initializeFields();
  }


    static native String getClassTypeId();

  protected SoPolygonOffsetElement() {
     this(ConstructorCommand.CreateFromInstance, ctorImpl());
     Class clazz = getClass();
     // Uses the pair saved for this runtime class and stores back the returned index at position 0
     // and key at position 1.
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
  }/** 
  Return TRUE if instances match.
  */
  @Override
  protected boolean matches(com.calnedor.inventor.elements.SoElement elt) {
    // A null element is sent as ZeroHandle.
    return matchesImpl(getNativeResourceHandle(), (elt != null) ? elt.getNativeResourceHandle() : ZeroHandle);
  }/** 
  Copies the relevant matching stuff.
  */
  @Override
  protected com.calnedor.inventor.elements.SoElement copyMatchInfo() {
    // ObjectManager maps the returned native address to its managed SoElement.
    return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
  }/** 
  Sets the element to specified value.
  */
  protected void setElt(float factor, float units, Styles styles, boolean on) {
    // Writes into this element's own native instance and not through a state. A null styles throws
    // NullPointerException before the native call.
    setEltImpl(getNativeResourceHandle(), factor, units, styles.getValue(), on);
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
     // Forwards with this element's own handle, and a null state is sent as ZeroHandle.
     pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
   }
  /** 
  Sets the polygon offset in the current state.
  */
  public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, float factor, float units, Styles styles, boolean on) {
    // styles.getValue() runs first, so a null styles throws NullPointerException before the native
    // call, while a null state or node becomes ZeroHandle.
    setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, factor, units, styles.getValue(), on);
  }
}
