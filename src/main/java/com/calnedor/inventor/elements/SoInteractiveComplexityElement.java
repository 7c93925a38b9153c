/*
 * Wraps a native accumulated element that tracks SoInteractiveComplexity settings within a
 * traversal state. Public static getters take a state and a field and return that field's boolean,
 * scalar or enum value for the state. The protected Internal variants do the same lookup through
 * this element's own native resource. init, push and pop override the element stack hooks and
 * forward them to native code, while set and setElt store a complexity node in a state. Every
 * object argument becomes a native handle, with null replaced by Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSField;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoInteractiveComplexity;

/**
 * @exclude
 */
public class SoInteractiveComplexityElement extends SoAccumulatedElement
{
   private static native int getClassStackIndexImpl();
   @Deprecated
   public static int getClassStackIndex() { return getClassStackIndexImpl(); }
   private static native void nativeDerivedClassInit();
   static { nativeDerivedClassInit(); }
   private static native int[] initCustomClass(long resourceHandle, Inventor interfaceObject, boolean isCustomType, String nativeTypeName, int parentClassStackIndex, int parentClassClassElementKey);
   private static native long ctorImpl();
   static native String getClassTypeId();
   protected SoInteractiveComplexityElement() {
      // Builds the native element first, so the handle exists before initCustomClass needs it.
      this(ConstructorCommand.CreateFromInstance, ctorImpl());
      Class<? extends SoElement> cls = this.getClass();
      // The returned array carries the stack index at 0 and the element key at 1. Both are stored
      // per class in ElementManager and passed back in as the saved values on the next
      // construction of the same class.
      int[] customClassInitData = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
      ElementManager.saveClassStackIndex(cls, customClassInitData[0]);
      ElementManager.saveClassElementKey(cls, customClassInitData[1]);
   }
   protected SoInteractiveComplexityElement(ConstructorCommand command, long resourceHandle) { super(command, resourceHandle); initializeFields(); }
   protected SoInteractiveComplexityElement(ConstructorCommand command, String nativeTypeName, Object... args) { super(command, nativeTypeName, args); initializeFields(); }
   private static native void setImpl(long state_internal, long complexity_internal);
   public static void set(SoState state, SoInteractiveComplexity complexity) {
      // A null state or complexity does not fail here in Java; each reaches native code as
      // Inventor.ZeroHandle.
      setImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (complexity != null) ? complexity.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   /**
    * Holds the SoState most recently given to setElt on this instance.
    */
   private SoState m_state_setElt;
   private static native void setEltImpl(long resourceHandle, long state_internal, long complexity_internal);
   /**
    * The instance form of set: it passes this element's native handle along with the state and
    * complexity handles.
    */
   protected void setElt(SoState state, SoInteractiveComplexity complexity) {
      m_state_setElt = state;
      setEltImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (complexity != null) ? complexity.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native long findComplexityImpl(long resourceHandle, long field_internal);
   protected SoInteractiveComplexity findComplexity(SoSField field) {
      // Searches from this element for the complexity node that covers the given field. The raw
      // handle it returns is mapped by ObjectManager to a managed SoInteractiveComplexity.
      long complexity_internal = findComplexityImpl(this.getNativeResourceHandle().longValue(), (field != null) ? field.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
      return ObjectManager.<SoInteractiveComplexity>getManagedObjectFor(SoInteractiveComplexity.class, complexity_internal);
   }
   private static native void initImpl(long resourceHandle, long state_internal);
   @Override
   protected void init(SoState state) {
      // Overrides the element's initial-setup hook; all work happens in native code on this
      // element's handle.
      initImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native void pushImpl(long resourceHandle, long state_internal);
   @Override
   public void push(SoState state) {
      // Forwards the stack push for this element and state to native code.
      pushImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native void popImpl(long resourceHandle, long state_internal, long prevTopElement_internal);
   @Override
   public void pop(SoState state, SoElement prevTopElement) {
      // Both the state and the element that was on top before the pop are sent as handles; either
      // one is ZeroHandle when null.
      popImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (prevTopElement != null) ? prevTopElement.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native boolean getBooleanFieldValueImpl(long complexity_internal, long field_internal);
   public static boolean getBooleanFieldValue(SoState state, SoSFBool field) {
      // The state's handle is passed in the native method's first argument, beside the field's
      // handle.
      return getBooleanFieldValueImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (field != null) ? field.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native boolean getBooleanFieldValueInternalImpl(long resourceHandle, long complexity_internal, long field_internal);
   protected boolean getBooleanFieldValueInternal(SoState state, SoSFBool field) {
      return getBooleanFieldValueInternalImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (field != null) ? field.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native double getScalarFieldValueImpl(long complexity_internal, long field_internal);
   /**
    * Takes any single-value field and returns its value as a double, whatever the field's own
    * numeric type.
    */
   public static double getScalarFieldValue(SoState state, SoSField field) {
      return getScalarFieldValueImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (field != null) ? field.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native double getScalarFieldValueInternalImpl(long resourceHandle, long complexity_internal, long field_internal);
   protected double getScalarFieldValueInternal(SoState state, SoSField field) {
      return getScalarFieldValueInternalImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (field != null) ? field.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native int getEnumFieldValueImpl(long complexity_internal, long field_internal);
   /**
    * The enum value comes back as a plain int, not as the SoSFEnum's type parameter.
    */
   public static int getEnumFieldValue(SoState state, SoSFEnum<?> field) {
      return getEnumFieldValueImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (field != null) ? field.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native int getEnumFieldValueInternalImpl(long resourceHandle, long complexity_internal, long field_internal);
   /**
    * Same lookup as getEnumFieldValue, but routed through this element's native resource, so it
    * needs an instance.
    */
   protected int getEnumFieldValueInternal(SoState state, SoSFEnum<?> field) {
      return getEnumFieldValueInternalImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (field != null) ? field.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
}
