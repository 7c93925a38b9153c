package com.calnedor.inventor.manips;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.draggers.SoDragger;
import com.calnedor.inventor.nodes.SoTransform;

/**
 * Manipulator base class for transform nodes.
 *
 * This manipulator keeps its transformation synchronized with the dragger it contains.
 *
 * @see SoTransform
 */
public class SoTransformManip extends com.calnedor.inventor.nodes.SoTransform {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static boolean replaceManipImpl(long instance,long path,long newOne);
  private native static boolean replaceNodeImpl(long instance,long path);
  private native static long ctorImpl();
  private native static long getDraggerImpl(long instance);

  
  /**
   * Subclasses pass their own native instance here, so each subclass supplies its own dragger
   * through native code.
   */
  protected SoTransformManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
	*  Replace the current transform node specified in the path with
	*   newOne. path is a path leading to a transform. Returns TRUE
	*   if replacement succeeds.
	*
	*/
  public boolean replaceManip(SoPath path,
                                                                  SoTransform newOne) {
    // Null arguments become Inventor.ZeroHandle; native code reports success.
    return replaceManipImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle,
                                                            newOne != null ? newOne.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
 /**
	*  Replace the manipulator node by its original one.
	*/
  public boolean replaceNode(SoPath path) {
    // A null path is sent to native code as Inventor.ZeroHandle.
    return replaceNodeImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
  }



/**
	*  Create transform manipulator node.
	*/
        public  SoTransformManip() {
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }
  
/**
	* Gets the dragger in active the state.
	*/
        public SoDragger getDragger() {
    // Uses ObjectManager to get the managed wrapper for the native dragger handle.
    return ObjectManager.getManagedObjectFor(SoDragger.class,getDraggerImpl(getNativeResourceHandle()));
  }
}
