/*
 * Wraps a native 32-bit integer element for interactive switching within a traversal state. The
 * static get and set methods read and write a numActiveChildren value for a given state, and one
 * set overload also passes a node. getDefault returns a default integer from native code. The
 * no-argument constructor creates the native object, then registers the class's stack index and
 * element key with ElementManager, as the sibling element classes do.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * @exclude
 */
public class SoInteractiveSwitchElement extends SoInt32Element
{
   private static native int getClassStackIndexImpl();
   @Deprecated
   public static int getClassStackIndex() { return getClassStackIndexImpl(); }
   private static native void nativeDerivedClassInit();
   static { nativeDerivedClassInit(); }
   private static native int[] initCustomClass(long resourceHandle, Inventor interfaceObject, boolean isCustomType, String nativeTypeName, int parentClassStackIndex, int parentClassClassElementKey);
   private static native long ctorImpl();
   static native String getClassTypeId();
   protected SoInteractiveSwitchElement() {
      this(ConstructorCommand.CreateFromInstance, ctorImpl());
      Class<? extends SoElement> cls = this.getClass();
      // Index 0 of the result is the stack index and index 1 the element key; both are saved per
      // class for the next construction.
      int[] customClassInitData = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
      ElementManager.saveClassStackIndex(cls, customClassInitData[0]);
      ElementManager.saveClassElementKey(cls, customClassInitData[1]);
   }
   protected SoInteractiveSwitchElement(ConstructorCommand command, long resourceHandle) { super(command, resourceHandle); initializeFields(); }
   protected SoInteractiveSwitchElement(ConstructorCommand command, String nativeTypeName, Object... args) { super(command, nativeTypeName, args); initializeFields(); }
   private static native void initImpl(long resourceHandle, long state_internal);
   @Override
   protected void init(SoState state) {
      // Overrides the initial-setup hook and sends this element's handle and the state handle to
      // native code.
      initImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native int getDefaultImpl();
   public static int getDefault() {
      return getDefaultImpl();
   }
   private static native int getImpl(long state_internal);
   public static int get(SoState state) {
      // Reads the int stored in this element for the given state; a null state is passed as
      // ZeroHandle.
      return getImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
   }
   private static native void setImpl(long state_internal, int numActiveChildren);
   public static void set(SoState state, int numActiveChildren) {
      setImpl((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, numActiveChildren);
   }
   private static native void setImpl1(long state_internal, long node_internal, int numActiveChildren);
   public static void set(SoState state, SoNode node, int numActiveChildren) {
      // Like the two-argument set, but also sends the node's handle, or ZeroHandle if node is
      // null, along with the count.
      setImpl1((state != null) ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (node != null) ? node.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, numActiveChildren);
   }
}
