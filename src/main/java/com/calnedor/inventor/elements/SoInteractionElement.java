/*
 * Wraps a native interaction-state element used during scene traversal. Each Java method turns its
 * SoState, element or flag arguments into native handles, using Inventor.ZeroHandle for null, and
 * forwards them to a matching private native method. Static methods act on a state directly: set,
 * isInteracting, getElapsedFrames and getElapsedSeconds. Instance methods act on this element's
 * own native resource. The no-argument constructor creates the native object first, then registers
 * this Java class's stack index and element key with ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

/**
 * @exclude
 */
public class SoInteractionElement extends SoElement
{
   private static native int getClassStackIndexImpl();
   @Deprecated
   public static int getClassStackIndex() { return getClassStackIndexImpl(); }
   private static native void nativeDerivedClassInit();
   static { nativeDerivedClassInit(); }
   private static native int[] initCustomClass(long resourceHandle, Inventor interfaceObject, boolean isCustomType, String nativeTypeName, int parentClassStackIndex, int parentClassClassElementKey);
   private static native long ctorImpl();
   static native String getClassTypeId();
   protected SoInteractionElement() {
      // Creates the native element and wraps its handle through the two-argument constructor, so
      // getNativeResourceHandle is already valid for the initCustomClass call below.
      this(ConstructorCommand.CreateFromInstance, ctorImpl());
      Class<? extends SoElement> cls = this.getClass();
      // initCustomClass receives whether cls is a custom type, its native type name, and the index
      // and key saved earlier for cls. It returns two ints: index 0 is the stack index and index 1
      // the element key, both saved back for later constructions of cls.
      int[] customClassInitData = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
      ElementManager.saveClassStackIndex(cls, customClassInitData[0]);
      ElementManager.saveClassElementKey(cls, customClassInitData[1]);
   }
   protected SoInteractionElement(ConstructorCommand command, long resourceHandle) { super(command, resourceHandle); initializeFields(); }
   protected SoInteractionElement(ConstructorCommand command, String nativeTypeName, Object... args) { super(command, nativeTypeName, args); initializeFields(); }
   private static native void setImpl(long state_internal, boolean flag);
   public static void set(SoState state, boolean flag) {
      setImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, flag);
   }
   /**
    * Holds the SoState most recently passed to setElt on this instance.
    */
   private SoState m_state_setElt;
   private static native void setEltImpl(long resourceHandle, long state_internal, boolean flag);
   /**
    * Unlike the static set, this writes through this element's own native handle as well as the
    * state's.
    */
   protected void setElt(SoState state, boolean flag) {
      m_state_setElt = state;
      setEltImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, flag);
   }
   private static native boolean matchesImpl(long resourceHandle, long element_internal);
   @Override
   protected boolean matches(SoElement element) {
      return matchesImpl(this.getNativeResourceHandle(), (element != null) ? element.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native long copyMatchInfoImpl(long resourceHandle);
   @Override
   protected SoElement copyMatchInfo() {
      // The native call yields a raw handle; ObjectManager maps it to the managed SoElement object
      // that represents it.
      long element_internal = copyMatchInfoImpl(this.getNativeResourceHandle().longValue());
      return ObjectManager.<SoElement>getManagedObjectFor(SoElement.class, element_internal);
   }
   private static native boolean isInteractingImpl(long state_internal);
   public static boolean isInteracting(SoState state) {
      return isInteractingImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native int getElapsedFramesImpl(long state_internal);
   /**
    * Returns an int count from native code for the given state; a null state is passed as
    * ZeroHandle.
    */
   public static int getElapsedFrames(SoState state) {
      return getElapsedFramesImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native double getElapsedSecondsImpl(long state_internal);
   public static double getElapsedSeconds(SoState state) {
      return getElapsedSecondsImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
}
