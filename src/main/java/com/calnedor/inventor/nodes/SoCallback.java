/*
 * Lets a Java CB run whenever native code calls invoke with a node and an action handle;
 * setCallback stores the CB and registers the native hook the first time.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoAction;

public class SoCallback extends com.calnedor.inventor.nodes.SoNode
{
  static native String getClassTypeId();
  
  

  static private native long ctorImpl();

  protected SoCallback(Inventor.ConstructorCommand command, long fieldHandle)
  {
    super(command, fieldHandle);

    this.initializeFields();

  }

  /** Constructor. */
  public SoCallback()
  {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

  }

private CB m_callback = null;

/** (java specific) Callback types. */
public interface CB
{
  /** (java specific) Invoke the callback. */
  void invoke(SoAction action);
}

/** (java specific) Set the callback. */
public void setCallback(CB callback)
{
  m_callback = callback;
  // The native hook is registered at most once per node; later calls only replace m_callback.
  if (!m_nativeCallbackInitialized)
  {
    initNativeCallback(this.getNativeResourceHandle());
    m_nativeCallbackInitialized = true;
  }
}
private boolean m_nativeCallbackInitialized = false;
  static private native void initNativeCallback(long nativeNodeHandle);
  /** (java specific) Native method for invoking the callback. */
  static private void invoke(long nativeNodeHandle, long nativeActionHandle)
  {
    SoCallback node = ObjectManager.getManagedObjectFor(SoCallback.class, nativeNodeHandle);
    // setCallback(null) after registration leaves the native hook in place, so this check turns
    // such calls into no-ops.
    if (node.m_callback != null)
    {
      SoAction action = ObjectManager.getManagedObjectFor(SoAction.class, nativeActionHandle);
      node.m_callback.invoke(action);
    }
  }
}
