/*
 * Java side of the native pick-method element, which holds an int in the traversal state and
 * presents it as the Methods enum. Enum constant values are read from native code when the enum
 * initializes, so the numbers come from the native library and are not fixed in Java. The static
 * get, getDefault and both set methods convert between the enum and its int and forward native
 * handles, with null arguments sent as ZeroHandle. The no-argument constructor creates the native
 * instance and records its stack index and element key per class in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
This element manages the current picking method. It's used by the SoRayPickAction classes to determine the specific algorithm to use for picking (CPU or GPU for instance).
*/
public class SoPickMethodElement extends SoInt32Element {
  static {
        nativeDerivedClassInit();
  }
   /** 
   These are the possible picking methods: AUTO, GPU & CPU.
   */
  public enum Methods implements IntegerValuedEnum {
     /**
      This method is chosen by the library (automatic).
      */
     AUTO(getAUTO()),
     /**
      This method is the GPU picking process.
      */
     GPU(getGPU()),
     /**
      This method describes the CPU picking process.
      */
     CPU(getCPU());

     private int value;
     private static native int getCPUNative();
     private static int getCPU() {
         JniInitializer.checkInit();
         return getCPUNative();
     }

     Methods(int value) {
         this.value = value;
     }


     private static int getGPU() {
         JniInitializer.checkInit();
         return getGPUNative();
     }

     private static native int getAUTONative();
     private static int getAUTO() {
         JniInitializer.checkInit();
         return getAUTONative();
     }
 	
     private static native int getGPUNative();
     /**
      * Finds the constant for a native int through IntegerValuedEnumHelper, the same lookup that
      * get and getDefault use on native results.
      */
     public static Methods valueOf(int value) {
         return IntegerValuedEnumHelper.fromIntValue(Methods.class, value);
     }     @Override
     public int getValue() {
         return value;
     }
  }
  private static native void setImpl1(long state, long node, int module);
  private static native long ctorImpl();
  private static native void initImpl(long nativeAddress, long state);
  private static native int getDefaultImpl();
  private static native int getImpl(long state);
  private static native void nativeDerivedClassInit();
  private static native void setImpl(long state, int module);
  private static native int [] initCustomClass(final long nativeAddress, final Inventor managedObj, final boolean isProcessed, final String parentClassName, int stackIndex, int originElementKey);
  private static native int getClassStackIndexImpl();

  protected SoPickMethodElement(final ConstructorCommand command, final java.lang.String className, final java.lang.Object... args) {
     super(command, className, args);
     initializeFields();
  }


  protected SoPickMethodElement(final ConstructorCommand command, final long address) {
    super(command, address);
    initializeFields();
  }


    static native String getClassTypeId();

  protected SoPickMethodElement() {
     this(ConstructorCommand.CreateFromInstance, ctorImpl());
     Class clazz = getClass();
     // Uses the pair saved for this runtime class, and the two returned ints are stored back so
     // the next instance of the same class passes them in again.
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
    public static Methods getDefault() {
      // The native default arrives as an int and is mapped to a constant through the same helper
      // as valueOf.
      return IntegerValuedEnumHelper.fromIntValue(Methods.class, getDefaultImpl());
   }
  /** 
  Sets picking method in current state.
  */
  public static void set(com.calnedor.inventor.misc.SoState state, Methods module) {
    // module.getValue() runs without a null check, so a null module throws NullPointerException
    // before any native call, while a null state is still sent as ZeroHandle.
    setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, module.getValue());
  }
  /** 
  Returns the current state description of the picking method.
  */
  public static Methods get(com.calnedor.inventor.misc.SoState state) {
    // The native int read from the state is converted back into a Methods constant.
    return IntegerValuedEnumHelper.fromIntValue(Methods.class, getImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
  }
  /** 
  Sets picking method in current state.
  */
  public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, Methods module) {
    // Same as the two-argument set but also forwards the node handle, with a null node sent as
    // ZeroHandle.
    setImpl1((state != null) ? state.getNativeResourceHandle() : ZeroHandle, (node != null) ? node.getNativeResourceHandle() : ZeroHandle, module.getValue());
  }
}
