package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Automatically scales its children using the bounding box of a container node.
 */
public class SoSurroundScale extends SoTransformation {
  /**
   * Sets the level above the current node to begin calculating the scale.
   */
  final public SoSFInt32 numNodesUpToContainer;
  /**
   * Sets the number of nodes to search back, starting at 
   * the _numNodesUpToContainer node.
   */
  final public SoSFInt32 numNodesUpToReset;
    
    
  private static native long ctorImpl();
  static native String getClassTypeId();

    /**
     * Forwards to the native node using its resource handle.
     */
    private static native void invalidateImpl(long handle);

    public SoSurroundScale()
  {  
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * Both level counts are 32-bit integer fields bound by native name after initializeFields.
   */
  protected SoSurroundScale(Inventor.ConstructorCommand command, long handle)
  {
    super(command, handle);

    initializeFields();

    numNodesUpToContainer = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numNodesUpToContainer"));
    numNodesUpToReset = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numNodesUpToReset"));
  }

    /**
     * Delegates entirely to the native node; nothing is cached on the Java side.
     */
    public void invalidate()
    {
        invalidateImpl(getNativeResourceHandle());
    }
}
