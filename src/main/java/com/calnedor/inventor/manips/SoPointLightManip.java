package com.calnedor.inventor.manips;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.draggers.SoDragger;
import com.calnedor.inventor.nodes.SoPointLight;

/**
 * Manipulator for a SoPointLight.
 *
 * This manipulator changes its position to match
 * motions applied to the dragger it contains.
 *
 * To hide the dragger, insert an SoSwitch in the SoDragger (e.g. at the top).
 *
 * @see SoPointLight
 * @see SoDragger
 */
public class SoPointLightManip extends com.calnedor.inventor.nodes.SoPointLight {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static boolean replaceNodeImpl(long instance,long path);
  private native static boolean replaceManipImpl(long instance,long path,long newOne);
  private native static long ctorImpl();
  private native static long getDraggerImpl(long instance);
  

  
  /**
   * Wraps the native handle and initializes the point light fields.
   */
  protected SoPointLightManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
 * Replace the manipulator node leading to a path by its original node.
 */
  public boolean replaceNode(SoPath path) {
    // A null path is sent to native code as Inventor.ZeroHandle.
    return replaceNodeImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
/**
 *  Replace the current light node specified in the path with
 *   newOne. path is a path leading to a light. Returns TRUE
 *   if replacement succeeds.
 */
  public boolean replaceManip(SoPath path,
                                                                  SoPointLight newOne) {
    // Null arguments become Inventor.ZeroHandle; native code reports success.
    return replaceManipImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle,
                                                            newOne != null ? newOne.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
/**
 * Gets the dragger in active the state.
 */
  public SoDragger getDragger() {
    // Uses ObjectManager to get the managed wrapper for the native dragger handle.
    return ObjectManager.getManagedObjectFor(SoDragger.class,getDraggerImpl(getNativeResourceHandle()));
  }

/**
	*  Create point light manipulator.
	*/
        public  SoPointLightManip() {
    // Creates the native point light manipulator, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }


}
