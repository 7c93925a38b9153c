/*
 * Java side of a scene node whose traversal behaviour lives in native code. Each traversal method
 * sends this node's native handle and the action's native handle to a matching static native
 * method, and nothing is computed in Java. The static initializer runs the jar check and then
 * native class setup before any instance is built. The two protected constructors wrap a native
 * object supplied by the caller. The no-argument constructor first creates a fresh native object,
 * then registers the concrete Java subclass with native code, then sets the render engine mode, in
 * that order.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoGetPrimitiveCountAction;
import com.calnedor.inventor.actions.SoWriteAction;
import com.calnedor.meshviz.internal.JarInitializer;

abstract public class PoNode extends com.calnedor.inventor.nodes.SoNode {
  static {
    // This runs before nativeDerivedClassInit, so the jar check happens ahead of the first native
    // call made by this class.
    JarInitializer.checkInit();
    nativeDerivedClassInit();
  }

  private static native void doActionImpl(long jniNativeHandle, long action);

  private static native void handleEventImpl(long jniNativeHandle, long action);

  private static native void pickImpl(long jniNativeHandle, long action);

  private static native void getMatrixImpl(long jniNativeHandle, long action);

  private static native void GLRenderImpl(long jniNativeHandle, long action);

  private static native void getBoundingBoxImpl(long jniNativeHandle, long action);

  private static native void callbackImpl(long jniNativeHandle, long action);

  private static native void searchImpl(long jniNativeHandle, long action);

  /**
   * The no-argument constructor passes the node itself here, together with a custom-class flag and
   * a native type name, both derived from the runtime Java class.
   */
  private static native void initCustomClass(long jniNativeHandle, Inventor inv, boolean isCustomClass,
                                             String nativeTypeName);

  private static native void initCustomRenderEngineMode(long jniNativeHandle);

  private static native void nativeDerivedClassInit();

  private static native long ctorImpl();

  private static native void getPrimitiveCountImpl(long jniNativeHandle, long action);

  /**
   * Both handle-based constructors call initializeFields as soon as the superclass constructor
   * returns, so field setup always follows the binding of the native object.
   */
  protected PoNode(Inventor.ConstructorCommand command, String actualType, Object... args) {
    super(command, actualType, args);
    initializeFields();
  }

  protected PoNode(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }

  private static native void writeImpl(long jniNativeHandle, long action);

  @Override
  public void doAction(SoAction action) {
    // A null action is sent as Inventor.ZeroHandle instead of being dereferenced. Every traversal
    // method in this class uses the same pattern, so the native side receives ZeroHandle whenever
    // the caller passes null.
    doActionImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 /**
  * PoNode is abstract, so this constructor runs only as part of building a subclass, and the
  * registration below describes that subclass.
  */
 protected PoNode() {
    // ctorImpl is evaluated as the argument to this(), so the native object exists before the
    // superclass constructor and initializeFields run.
    this(ConstructorCommand.CreateInstance, ctorImpl());
    // getClass returns the concrete subclass, not PoNode, so processCustomClass and
    // getNativeTypeName work on the class actually being instantiated.
    Class inst = this.getClass();
    initCustomClass(getNativeResourceHandle(), this,
                    NativeTypeMap.processCustomClass(inst),
                    NativeTypeMap.getNativeTypeName(inst)
    );
    // The render engine mode is set only after initCustomClass has registered the class, and both
    // calls use the same handle.
    initCustomRenderEngineMode(getNativeResourceHandle());
 }

  public void handleEvent(com.calnedor.inventor.actions.SoHandleEventAction action) {
      handleEventImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
   }

  public void getMatrix(com.calnedor.inventor.actions.SoGetMatrixAction action) {
      getMatrixImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  public void callback(com.calnedor.inventor.actions.SoCallbackAction action) {
      callbackImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  public void getBoundingBox(com.calnedor.inventor.actions.SoGetBoundingBoxAction action) {
      getBoundingBoxImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  public void GLRender(com.calnedor.inventor.actions.SoGLRenderAction action) {
      GLRenderImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  public void getPrimitiveCount(final SoGetPrimitiveCountAction action) {
      getPrimitiveCountImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  public void write(SoWriteAction action) {
      writeImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  public void pick(final com.calnedor.inventor.actions.SoPickAction action) {
      pickImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  public void search(final com.calnedor.inventor.actions.SoSearchAction action) {
      searchImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

}
